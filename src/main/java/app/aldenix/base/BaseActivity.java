/*
 * Abstract base for screens. onCreate sets the layout, binds the views, lets the subclass inject
 * its presenter, attaches this view to the presenter, registers with the app, and then runs
 * subclass setup. onDestroy reverses that work. It also offers a loading HUD and success or error
 * toasts.
 */
package app.aldenix.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.aldenix.app.App;
import app.aldenix.di.component.ActivityComponent;
import app.aldenix.di.component.DaggerActivityComponent;
import app.aldenix.di.module.ActivityModule;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;

import es.dmoral.toasty.Toasty;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * T is the presenter type that the subclass's initInject is expected to fill into mPresenter.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * It stays null if the subclass injects nothing, which is why every use below is null-checked.
     */
    @Inject
    protected T mPresenter;

    private Unbinder mUnBinder;
    protected KProgressHUD hud;
    protected Activity  mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder =  ButterKnife.bind(this);
        mContext = this;

        // Injection must come before attachView, because mPresenter is only set here.
        initInject();

        if (mPresenter != null)
            mPresenter.attachView(this);

        App.getInstance().addActivity(this);

        // This runs after the presenter is attached, so subclass setup can already call the
        // presenter.
        initEventAndData();

        // The light-status-bar flag needs API 23 (M). On those versions the icons turn dark to
        // stay visible on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
    super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the views are unbound and the activity is deregistered.
        if (mPresenter != null)
            mPresenter.detachView();
        App.getInstance().removeActivity(this);
        mUnBinder.unbind();
        // Any loading HUD still on screen is dismissed so it does not outlive the activity.
        if(hud != null) hud.dismiss();
    }

    /**
     * inject module and component
     */
    protected abstract void initInject();

    /**
     * bind view layout
     */
    protected abstract int getLayout();

    /**
     *  init view and  event
     */
    protected abstract void initEventAndData();

    /**
     *  init dependencies
     */
    protected ActivityComponent getActivityComponent() {
        // A new component is built on each call. It joins the app-wide component with a module for
        // this activity.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * this method delay 500 millis while loading at the end show error or success
     * @param success
     * @param msg
     */
    public void hideLoadingAndShowMsg(boolean success, String msg) {
        // The handler uses the calling thread's looper. After 500 ms it closes the HUD. A null msg
        // only closes it; otherwise success chooses a success or an error toast.
        new Handler().postDelayed(() -> {
            if (hud != null)
                hud.dismiss();

            if (success && msg != null) {
                Toasty.success(this, msg, Toast.LENGTH_LONG, true).show();
            } else if (msg != null) {
                Toasty.error(this, msg, Toast.LENGTH_LONG, true).show();
            }
        }, 500);
    }


    public void showLoading(String msg) {
        // Each call builds a new HUD and replaces the hud reference that onDestroy and
        // hideLoadingAndShowMsg dismiss.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // With a null msg, the spinner shows with no label.
        if (msg != null)
            hud.setLabel(msg);
        hud.show();
    }

    @Override
    public void showError(String msg) {
        Toasty.error(this, msg, Toast.LENGTH_LONG, true).show();
    }
}
