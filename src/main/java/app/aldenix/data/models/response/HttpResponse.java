package app.aldenix.data.models.response;

/**
 * Body of the password reset call; nothing reads it.
 */
public class HttpResponse {
}
