/*
 * Implements ActivityComponent by building presenters and setting them on activities. The Builder
 * collects an ActivityModule and the parent AppComponent, and initialize stores that component
 * plus a cached Activity provider. Each inject call builds a fresh presenter from the
 * AppComponent's RetrofitHelper and RealmHelper and hands it to BaseActivity_MembersInjector.
 * Presenters are not cached, so two inject calls on the same component create two presenters, both
 * fed by what the AppComponent returns.
 */
package app.aldenix.di.component;

import android.app.Activity;

import app.aldenix.base.BaseActivity_MembersInjector;
import app.aldenix.di.module.ActivityModule;
import app.aldenix.di.module.ActivityModule_ProvideActivityFactory;
import app.aldenix.features.Category.CategoryActivity;
import app.aldenix.features.Category.CategoryPresenter;
import app.aldenix.features.ColorInfo.ColorInfoActivity;
import app.aldenix.features.ColorInfo.ColorInfoPresenter;
import app.aldenix.features.Colors.ColorsActivity;
import app.aldenix.features.Colors.ColorsPresenter;
import app.aldenix.features.Dashboard.DashboardActivity;
import app.aldenix.features.MainActivity;
import app.aldenix.features.Map.MapActivity;
import app.aldenix.features.Map.MapPresenter;
import app.aldenix.features.Open.OpenActivity;
import app.aldenix.features.Pump.PumpActivity;
import app.aldenix.features.SignIn.SignInActivity;
import app.aldenix.features.SignIn.SignInPresenter;
import app.aldenix.features.Video.VideoActivity;
import app.aldenix.features.Video.VideoPresenter;
import app.aldenix.features.treatment.TreatmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies RetrofitHelper and RealmHelper; every presenter factory reads
   * from it.
   */
  private AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the module supplies the Activity once and later calls reuse it.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SignInPresenter getSignInPresenter() {
    // Builds a new SignInPresenter on each call. If the AppComponent returns null for either
    // helper, checkNotNull throws NullPointerException with this message, so a broken parent
    // binding fails at injection time rather than later inside the presenter.
    return new SignInPresenter(
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.realmHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private MapPresenter getMapPresenter() {
    // Built the same way as the sign-in presenter: a fresh instance, with both helpers
    // null-checked.
    return new MapPresenter(
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.realmHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private ColorsPresenter getColorsPresenter() {
    // The Colors, ColorInfo, Category and Video presenters follow that same pattern and differ
    // only in the class they build.
    return new ColorsPresenter(
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.realmHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private ColorInfoPresenter getColorInfoPresenter() {
    return new ColorInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.realmHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private CategoryPresenter getCategoryPresenter() {
    return new CategoryPresenter(
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.realmHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private VideoPresenter getVideoPresenter() {
    return new VideoPresenter(
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.realmHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck gives thread-safe lazy caching: the first getActivity call runs the module's
    // provide method, and later calls return that same object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The builder's references are copied here; the Builder itself is not kept.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // Returns the cached Activity from the module provider.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    injectMapActivity(mapActivity);
  }

  /**
   * This activity has no fields to inject, so the call does nothing; the Main, Open, Pump and
   * Treatment overloads behave the same way.
   */
  @Override
  public void inject(DashboardActivity dashboardActivity) {}

  @Override
  public void inject(MainActivity mainActivity) {}

  @Override
  public void inject(OpenActivity openActivity) {}

  @Override
  public void inject(PumpActivity pumpActivity) {}

  @Override
  public void inject(ColorsActivity colorsActivity) {
    injectColorsActivity(colorsActivity);
  }

  @Override
  public void inject(ColorInfoActivity colorInfoActivity) {
    injectColorInfoActivity(colorInfoActivity);
  }

  @Override
  public void inject(CategoryActivity categoryActivity) {
    injectCategoryActivity(categoryActivity);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    injectVideoActivity(videoActivity);
  }

  @Override
  public void inject(TreatmentActivity treatmentActivity) {}

  private SignInActivity injectSignInActivity(SignInActivity instance) {
    // Sets the activity's presenter field through the BaseActivity injector, so the presenter is
    // in place as soon as inject returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSignInPresenter());
    return instance;
  }

  private MapActivity injectMapActivity(MapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMapPresenter());
    return instance;
  }

  private ColorsActivity injectColorsActivity(ColorsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getColorsPresenter());
    return instance;
  }

  private ColorInfoActivity injectColorInfoActivity(ColorInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getColorInfoPresenter());
    return instance;
  }

  private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCategoryPresenter());
    return instance;
  }

  private VideoActivity injectVideoActivity(VideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getVideoPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the ActivityModule and the AppComponent must be set before build, or it throws
     * IllegalStateException naming the missing type. For example,
     * builder().appComponent(c).build() fails on ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null here throws NullPointerException at once, so build's null checks only catch
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
