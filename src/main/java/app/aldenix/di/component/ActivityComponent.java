/*
 * Dagger component contract for activities, built from AppComponent's bindings plus
 * ActivityModule. ActivityScope makes scoped bindings live once per component instance.
 */
package app.aldenix.di.component;

import android.app.Activity;

import app.aldenix.di.ActivityScope;
import app.aldenix.di.module.ActivityModule;
import app.aldenix.features.Category.CategoryActivity;
import app.aldenix.features.ColorInfo.ColorInfoActivity;
import app.aldenix.features.Colors.ColorsActivity;
import app.aldenix.features.Dashboard.DashboardActivity;
import app.aldenix.features.MainActivity;
import app.aldenix.features.Map.MapActivity;
import app.aldenix.features.Open.OpenActivity;
import app.aldenix.features.Pump.PumpActivity;
import app.aldenix.features.SignIn.SignInActivity;
import app.aldenix.features.Video.VideoActivity;
import app.aldenix.features.treatment.TreatmentActivity;

import dagger.Component;

/**
 * This component inject dependencies to all Activities across the application
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Returns the Activity bound by ActivityModule, the same object on every call within one
     * component.
     */
    Activity getActivity();

    /**
     * Each inject overload fills in the given activity's fields. Dagger picks the overload by the
     * declared parameter type, so a subclass passed as its parent type gets only the parent's
     * injection.
     */
    void inject(SignInActivity signInActivity);

    void inject(MapActivity mapActivity);

    void inject(DashboardActivity dashboardActivity);

    void inject(MainActivity mainActivity);

    void inject(OpenActivity openActivity);

    void inject(PumpActivity pumpActivity);

    void inject(ColorsActivity colorsActivity);

    void inject(ColorInfoActivity colorInfoActivity);

    void inject(CategoryActivity categoryActivity);

    void inject(VideoActivity videoActivity);

    void inject(TreatmentActivity treatmentActivity);

}
