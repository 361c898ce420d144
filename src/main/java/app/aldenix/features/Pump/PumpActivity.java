package app.aldenix.features.Pump;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.aldenix.R;
import app.aldenix.app.Constants;

/**
 * Screen that converts the pump value typed by the user into a result shown with two decimals.
 */
public class PumpActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pump);
        EditText value = findViewById(R.id.value);
        TextView result = findViewById(R.id.add_result);

        // PUMP_VALUE is static, so the last value typed is restored whenever this screen is
        // reopened.
        value.setText(Constants.PUMP_VALUE);
        if(!Constants.PUMP_VALUE.equals("")) {
            // Worked example: "10" gives 10 / 5.0 / 0.8 = 2.50.
            try {
                result.setText(String.format("%.2f",((Double.parseDouble(value.getText().toString()) / 5.0) / 0.8)) );
            } catch (NumberFormatException e) {
                // A value that is no number yet, such as "." or "-", shows no result.
            }
        }
        value.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field is ignored here, so PUMP_VALUE and the result keep their
                // previous value. A text that is no number yet, such as "." or "-", keeps the
                // previous result.
                if(s.length() != 0){
                    Constants.PUMP_VALUE = value.getText().toString();
                    try {
                        String res = String.format("%.2f",((Double.parseDouble(value.getText().toString()) / 5.0) / 0.8));
                        result.setText(res);
                    } catch (NumberFormatException e) {
                        // Keeps the previous result.
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void onClickCancel(View v) {
        finish();
    }

}
