/*
 * Gson target for an {"error":{"message":...}} body. getMessage returns null when "error" is
 * absent.
 */
package app.aldenix.data.retrofit;

public class HttpError {

    private ErrorContent error;

    public String getMessage() {
        if (error == null) return null;
        return error.message;
    }

    private class ErrorContent {

        private String message;

    }

}
