package app.aldenix.app;

import android.app.Activity;
import android.app.Application;

import app.aldenix.data.models.Token;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.di.component.AppComponent;
import app.aldenix.di.component.DaggerAppComponent;
import app.aldenix.di.module.AppModule;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashSet;
import java.util.Set;

public class App extends Application {

    private static App instance;
    public static AppComponent appComponent;
    private final Set<Activity> allActivities = new HashSet<>();

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Prefs holds the current user, so it is set up before anything reads it.
        new Prefs.Builder().setContext(this).setPrefsName(getPackageName()).build();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public void addActivity(Activity act) {
        allActivities.add(act);
    }

    public void removeActivity(Activity act) {
        allActivities.remove(act);
    }

    /**
     * RetrofitHelper keeps its client and API service in static fields, so a new instance rebuilds
     * them for every holder with the token stored now (or none after a logout).
     */
    public static void initRetrofitInstance() {
        new RetrofitHelper();
    }

    /**
     * The stored session token, or null when none is stored.
     */
    public static Token getCurrentToken() {
        return appComponent.realmHelper().getToken();
    }
}
