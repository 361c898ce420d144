/*
 * Turns Retrofit failures into user-facing text. parseError decodes an HTTP error body into
 * HttpError with the app's Retrofit converter, and returns an empty HttpError when reading fails.
 * getError starts from the unknown-error string. It uses the server message for an HttpException
 * carrying a non-empty one, and the no-internet string for UnknownHostException. Any other
 * throwable keeps the default.
 */
package app.aldenix.util;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.data.retrofit.HttpError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorUtil {

    public static HttpError parseError(Response<?> response) {

        Converter<ResponseBody, HttpError> converter = App.getAppComponent().retrofitHelper().mRetrofit
                .responseBodyConverter(HttpError.class, new Annotation[0]);
        try {
            return converter.convert(response.errorBody());

        } catch (IOException e) {
            return new HttpError();
        }
    }

    public static String getError(Throwable e) {
        String errorText = App.appComponent.getContext().getString(R.string.error_unknown);
        if (e instanceof HttpException) {
            HttpError response = parseError(((HttpException) e).response());
            // An HttpError that is null, lacks a message or has an empty message falls back to the
            // unknown-error text.
            if (response != null && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                errorText = response.getMessage();
            }
        } else if (e instanceof UnknownHostException) {
            errorText = App.appComponent.getContext().getString(R.string.error_no_internet);
        }

        return errorText;
    }
}
