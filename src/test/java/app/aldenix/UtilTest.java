/*
 * Unit tests for two helpers. ErrorUtil.getError shows error.message from an HTTP error's JSON
 * body and falls back to the generic unknown-error text when that message is empty. An
 * UnknownHostException gives the no-connection text, and any other IOException the generic text.
 * StringUtil.upperFirstLetters capitalises each word.
 */
package app.aldenix;

import app.aldenix.util.ErrorUtil;
import app.aldenix.util.StringUtil;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UtilTest extends AppTestSupport {

    /**
     * A retrofit HttpException with status 500 whose error body is the given JSON.
     */
    private static HttpException httpError(String body) {
        return new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void errorTextComesFromTheServerMessageOrTheCause() {
        assertEquals("Jeton absent", ErrorUtil.getError(httpError("{\"error\":{\"message\":\"Jeton absent\"}}")));
        assertEquals("Une erreur inconnue est survenue", ErrorUtil.getError(httpError("{\"error\":{\"message\":\"\"}}")));
        assertEquals("Pas de connexion internet", ErrorUtil.getError(new UnknownHostException("localhost")));
        assertEquals("Une erreur inconnue est survenue", ErrorUtil.getError(new IOException("reset")));
    }

    @Test
    public void upperFirstLettersCapitalisesEachWord() {
        assertEquals("Ab Cd ", StringUtil.upperFirstLetters("ab cd"));
        // " ab  cd" gives the same "Ab Cd " as "ab cd": the leading and doubled spaces are dropped
        // and one trailing space is always added.
        assertEquals("Ab Cd ", StringUtil.upperFirstLetters(" ab  cd"));
    }
}
