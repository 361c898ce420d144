/*
 * Shows one color chart full screen. It reads a numeric chart id from its launch intent, loads the
 * matching ColorChart from Realm through the app component, then fills the bound views with the
 * chart's image, its name and a slider of gallery images. The views must already be bound when
 * initEventAndData runs.
 */
package app.aldenix.features.ColorInfo;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.base.BaseActivity;
import app.aldenix.data.models.ColorChart;
import app.aldenix.data.realm.RealmHelper;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderView;

public class ColorInfoActivity extends BaseActivity<ColorInfoPresenter> implements ColorInfoContract.View {

    private RealmHelper mRealmHelper;

    @BindView(R.id.imageSlider)
    SliderView sliderView;

    @BindView(R.id.image_color)
    ImageView imageColor;

    @BindView(R.id.text_color)
    TextView textColor;

    @Override
    protected void initEventAndData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The extra holds a chart id as a string, which ColorsAdapter builds from the chart id,
        // e.g. "12". Integer.parseInt turns it into getColor(12) and throws NumberFormatException
        // if the value is null or not numeric.
        String color = getIntent().getStringExtra("color");
        ColorChart colorChart = App.getAppComponent().realmHelper().getColor(Integer.parseInt(color));
        Glide.with(this).load(colorChart.imageUrl).into(imageColor);
        textColor.setText(colorChart.name);
        // The adapter keeps this gallery list as given and does not copy it.
        sliderView.setSliderAdapter(new ColorInfoAdapter(this, colorChart.galleryUrls));

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_color_info;
    }


    public void onClickClose(View view) {
        finish();
    }
}
