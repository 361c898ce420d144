/*
 * Builds the HTTP stack for the backend API and forwards each endpoint call to the Retrofit
 * service as an RxJava Flowable. Construction runs initOkHttp and then getApiService. These store
 * the client and the service in static fields, so all instances share them and each new instance
 * replaces them. An interceptor adds an app-version header and a token to every request; the token
 * is the one read when this instance was created.
 */
package app.aldenix.data.retrofit;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.data.api.AldenixApi;
import app.aldenix.data.models.Swatch;
import app.aldenix.data.models.request.LoginData;
import app.aldenix.data.models.request.PasswordRequest;
import app.aldenix.data.models.response.CategoriesResponse;
import app.aldenix.data.models.response.ColorChartsResponse;
import app.aldenix.data.models.response.ConcessionsResponse;
import app.aldenix.data.models.response.HttpResponse;
import app.aldenix.data.models.response.UserResponse;
import app.aldenix.util.UserUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;
import io.realm.RealmList;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static AldenixApi sAldenixApiService;
    private static OkHttpClient sOkHttpClient;

    public Retrofit mRetrofit;

    public RetrofitHelper() {
        init();
    }

    /**
     * Instance initializers run before the constructor body, so this token is read once, before
     * init builds the interceptor that sends it. A token saved later is not sent until a new
     * RetrofitHelper is created.
     */
    final String token = UserUtil.getToken();
    private void init() {
        initOkHttp();
        // Retrofit needs a base URL that ends in "/", and the appended "/v1/" guarantees it.
        // Endpoints declared as relative paths resolve under that version prefix.
        sAldenixApiService = getApiService(App.getAppComponent().getContext().getString(R.string.aldenix_api) + "/v1/", AldenixApi.class);
    }

    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        Interceptor headerInterceptor = chain -> {
            Request request = chain.request();
            request = request.newBuilder()
                    .addHeader("X-App-Version", getUserAgent())
                    .addHeader("X-Aldenix-Token", token)
                    .build();
            return chain.proceed(request);
        };
        builder.addInterceptor(headerInterceptor);
        // A connection attempt fails after 10 seconds; reads and writes each fail after 30 seconds
        // of inactivity.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        sOkHttpClient = builder.build();
    }

    private <T> T getApiService(String baseUrl, Class<T> serviceClass) {
        // Lenient mode lets Gson accept slightly malformed JSON instead of failing the response.
        Gson gson = new GsonBuilder().setLenient().create();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit.create(serviceClass);
    }

    /**
     * Returns "Android-" followed by the package's versionName; for example, "2.1" gives
     * "Android-2.1".
     */
    private String getUserAgent() {
        String versionNumber = "";
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = App.getInstance().getPackageManager().getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            versionNumber = (App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0)).versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        String applicationName = App.getInstance().getPackageManager().getApplicationLabel(applicationInfo).toString();
        return ("Android-" + versionNumber);
    }

    /**
     * Each endpoint method logs its name and returns the service's Flowable. The Retrofit RxJava2
     * adapter sends no request until that Flowable is subscribed.
     */
    public Flowable<UserResponse> signIn(LoginData loginData) {
        Logger.d("RetrofitHelper.signIn");
        return sAldenixApiService.signIn(loginData);
    }

    public Flowable<HttpResponse> forgotPassword(PasswordRequest email) {
        Logger.d("RetrofitHelper.forgotPassword");
        return sAldenixApiService.forgotPassword(email);
    }

    public Flowable<ConcessionsResponse> getConcessions() {
        Logger.d("RetrofitHelper.getConcessions");
        return sAldenixApiService.getConcessions();
    }

    public Flowable<ColorChartsResponse> getColorCharts() {
        Logger.d("RetrofitHelper.getColorCharts");
        return sAldenixApiService.getColorCharts();
    }

    /**
     * Unlike the other endpoints, swatches arrive as a bare list rather than inside a response
     * wrapper.
     */
    public Flowable<RealmList<Swatch>> getSwatches() {
        Logger.d("RetrofitHelper.getSwatches");
        return sAldenixApiService.getSwatches();
    }

    public Flowable<CategoriesResponse> getCategories() {
        Logger.d("RetrofitHelper.getCategories");
        return sAldenixApiService.getCategories();
    }

}
