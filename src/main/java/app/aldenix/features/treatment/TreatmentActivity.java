/*
 * Computes a pH value from the entered volume, temperature, TH and TAC. When that value is at
 * least 7.35, it also computes an amount to add, and a seek bar previews other amounts. The
 * validate button, or Enter/Done on the TAC field, runs allDouble and then updateValue.
 * updateValue fills the shared fields taylorTemperature, taylorTh, tacPlus, tacInput and
 * volumeInput. The seek bar listener reads only those stored fields, so it depends on updateValue
 * having run. The volume text is mirrored into Constants.PUMP_VALUE, which also pre-fills it.
 */
package app.aldenix.features.treatment;

import static java.lang.Math.log10;
import static java.lang.Math.pow;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.aldenix.R;
import app.aldenix.app.Constants;

public class TreatmentActivity extends AppCompatActivity {

    TextView resultValue;
    LinearLayout resultLayer, thLayer, tacLayer, temperatureLayer, volumeLayer;
    ConstraintLayout table, tableMinus;
    EditText volume, temperature, th, tac;

    TextView addResult;
    TextView phExpect;

    /**
     * Amount computed by updateValue; the seek bar shows exactly this at progress 50 and scales it
     * linearly.
     */
    Double tacPlus;
    Double roundedTacPlus;

    String phLabel;

    /**
     * Log terms set in updateValue from temperature, TH and TAC; the seek bar reuses the first
     * two.
     */
    Double taylorTemperature;
    Double taylorTh;
    Double taylorTac;
    Double TAC;
    Double tacMax;
    Double power;
    Double pH;
    Double newTAC;
    /**
     * The TAC and volume of the last computation. The seek bar works from them, so later edits of
     * the fields do not mix with the terms of that computation.
     */
    Float tacInput;
    Float volumeInput;

    SeekBar seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment);

        resultLayer = findViewById(R.id.result_layer);
        table = findViewById(R.id.table);
        tableMinus = findViewById(R.id.table_minus);
        volume = findViewById(R.id.volume);
        temperature = findViewById(R.id.temperature);
        th = findViewById(R.id.th);
        tac =findViewById(R.id.tac_text);
        resultValue = findViewById(R.id.result_value);
        addResult = findViewById(R.id.add_result);
        phExpect = findViewById(R.id.ph_expect);

        volumeLayer = findViewById(R.id.volume_layer);
        temperatureLayer = findViewById(R.id.temperature_layer);
        thLayer = findViewById(R.id.th_layer);
        tacLayer = findViewById(R.id.tac_layer);

        table.setVisibility(View.GONE);
        tableMinus.setVisibility(View.GONE);
        resultLayer.setVisibility(View.GONE);

        volume.requestFocus();

        seekBar = findViewById(R.id.seekBar);

        // Pre-fills the volume before its watcher is attached below, so this assignment is not
        // written back to PUMP_VALUE.
        volume.setText(Constants.PUMP_VALUE);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b){
                // Progress scales the amount linearly: 50 gives tacPlus itself, 25 gives half of
                // it, and 0 gives nothing.
                Double tacPlusAtProgress = progress * tacPlus / 50;

                // Inverts the scaling used for tacPlus to get the TAC after adding this amount,
                // then recomputes pH from the stored temperature and TH terms rather than the
                // current field text.
                newTAC = tacInput + 1000 * tacPlusAtProgress / (volumeInput * 17);
                pH = taylorTemperature + taylorTh + 3.69897 - log10(newTAC);
                phExpect.setText("pour obtenir un pH de " + String.format("%.2f",pH));

                addResult.setText(String.format("%.2f",tacPlusAtProgress));
            }

            public void onStartTrackingTouch(SeekBar seekBar){

            }

            public void onStopTrackingTouch(SeekBar seekBar){

            }
        });

        volume.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Runs on every keystroke, so PUMP_VALUE holds the latest volume text.
                Constants.PUMP_VALUE = volume.getText().toString();
            }
        });

        tac.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event){
                // A hardware Enter key or the IME Done action takes the same path as the validate
                // button.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE){
                    if (allDouble()){
                        updateValue();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    private Double roundWithBag(Double value, Integer roundingModulo){
        Integer scale = 0;
        Double rest = value % roundingModulo;
        if (rest.equals(scale)){
            return  value;
        } else{
            Integer addToPrecedent;
            if (rest > roundingModulo / 2.0f){
                addToPrecedent = roundingModulo;
            } else{
                addToPrecedent = scale;
            }
            value = value - rest;
            value = value +addToPrecedent;
            return value;
        }
    }

    /**
     * Returns false if any of the four fields fails to parse, for example when it is empty. As a
     * side effect it shows or hides the table and result area. It must pass before updateValue,
     * which parses the same text without catching.
     */
    private Boolean allDouble(){
        Boolean valid = true;
        try{
            Double.parseDouble(tac.getText().toString());
            Double.parseDouble(th.getText().toString());
            Double.parseDouble(temperature.getText().toString());
            Double.parseDouble(volume.getText().toString());

            table.setVisibility(View.VISIBLE);
            resultLayer.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e){
            table.setVisibility(View.GONE);
            resultLayer.setVisibility(View.GONE);
            valid = false;
        }
        return  valid;
    }

    private void updateValue(){
        phLabel = "";

        // Each term is a constant minus log10 of an input; a zero input gives an infinite term,
        // and a negative one gives NaN.
        taylorTemperature = 3.6 - log10(Double.parseDouble(temperature.getText().toString()));
        taylorTh = 3.99897 - log10(Double.parseDouble(th.getText().toString()));
        taylorTac = 3.69897 - log10(Double.parseDouble(tac.getText().toString()));
        phLabel = String.format("%.2f",taylorTemperature + taylorTh + taylorTac);
        power = taylorTemperature + taylorTh + 3.69897 - 7.35;
        TAC = pow(10, power);
        // Scales the TAC difference by 17 times the volume over 1000; the result is negative when
        // the entered TAC is above the computed TAC.
        tacPlus = (TAC - Double.parseDouble(tac.getText().toString())) * 17 * Double.parseDouble(volume.getText().toString()) / 1000;

        tacInput = Float.valueOf(tac.getText().toString());
        volumeInput = Float.valueOf(volume.getText().toString());
        // This undoes the scaling above, so newTAC equals TAC up to float rounding, and pH comes
        // out at 7.35: the pH that tacPlus leads to.
        newTAC = tacInput + 1000 * tacPlus / (volumeInput * 17);
        pH = taylorTemperature + taylorTh + 3.69897 - log10(newTAC);
        // Moving the bar to 50 fires the listener only if the progress changes, and the listener
        // writes the same texts as the else branch. When the bar is already at 50 nothing fires,
        // so the else branch sets those texts itself.
        seekBar.setProgress(50);
        // Below 7.35 only the minus table and the label are shown; the amount table stays hidden.
        if (taylorTemperature + taylorTh + taylorTac <7.35){
            tableMinus.setVisibility(View.VISIBLE);
            table.setVisibility(View.GONE);
            resultValue.setText(phLabel);
        } else{
            table.setVisibility(View.VISIBLE);
            tableMinus.setVisibility(View.GONE);
            resultValue.setText(phLabel);
            phExpect.setText("pour obtenir un pH de " + String.format("%.2f",pH));
            addResult.setText(String.format("%.2f",tacPlus));
            tacMax = tacPlus * 2;
        }
    }

    /**
     * Same validate-then-compute path as the TAC field's Enter/Done action.
     */
    public void onClickValid(View v){
        if (allDouble()){
            updateValue();
        }
    }

    public void onClickCancel(View v){
        finish();
    }

    /**
     * Each of these handlers only moves focus to its field.
     */
    public void onClickVolume(View v){
        volume.requestFocus();
    }

    public void onClickTemperature(View v){
        temperature.requestFocus();
    }

    public void onClickTh(View v){
        th.requestFocus();
    }

    public void onClickTac(View v){
        tac.requestFocus();
    }
}
