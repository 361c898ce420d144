/*
 * A Retrofit service with six endpoints relative to the client's base URL. Four GET calls fetch
 * data, and two POST calls send a request object as the body. Each returns a Flowable, so a
 * request runs only once it is subscribed.
 */
package app.aldenix.data.api;

import app.aldenix.data.models.Swatch;
import app.aldenix.data.models.request.LoginData;
import app.aldenix.data.models.request.PasswordRequest;
import app.aldenix.data.models.response.CategoriesResponse;
import app.aldenix.data.models.response.ColorChartsResponse;
import app.aldenix.data.models.response.ConcessionsResponse;
import app.aldenix.data.models.response.HttpResponse;
import app.aldenix.data.models.response.UserResponse;

import io.reactivex.Flowable;
import io.realm.RealmList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AldenixApi {

    @GET("concessions")
    Flowable<ConcessionsResponse> getConcessions();

    @GET("color_charts")
    Flowable<ColorChartsResponse> getColorCharts();

    /**
     * Unlike the other calls, the response is deserialized directly into a RealmList of swatches
     * rather than a response wrapper.
     */
    @GET("swatches")
    Flowable<RealmList<Swatch>> getSwatches();

    @GET("videos")
    Flowable<CategoriesResponse> getCategories();

    /**
     * LoginData is serialized by the client's converter as the request body.
     */
    @POST("auth")
    Flowable<UserResponse> signIn(@Body LoginData data);

    @POST("passwords")
    Flowable<HttpResponse>forgotPassword(@Body PasswordRequest data);
}
