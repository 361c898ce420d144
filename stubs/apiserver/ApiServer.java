// Stand-in for the app's API server (the string resource aldenix_api + "/v1/"), which can't be had
// here. It answers the calls of data/api/AldenixApi from data.json beside this file, on
// http://localhost:8377. Start it with the README's command; the tests start it themselves.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    public static final int PORT = 8377;
    private static final String DATA_FILE = "stubs/apiserver/data.json";

    private final Gson gson = new Gson();
    private final JsonObject data;
    /** The tokens that auth handed out; the colour and video calls need one of them. */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private ApiServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("API stand-in listening on http://localhost:" + PORT + "/v1/");
    }

    public static HttpServer start(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        ApiServer api = new ApiServer(new JsonParser().parse(json).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/", api::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/v1/".length());
        String token = exchange.getRequestHeaders().getFirst("X-Aldenix-Token");
        boolean signedIn = token != null && tokens.contains(token);
        switch (call) {
            case "POST auth":
                signIn(exchange);
                break;
            case "POST passwords":
                JsonElement email = body(exchange).get("email");
                if (email != null && findUser(email.getAsString()) != null) {
                    respond(exchange, 200, new JsonObject());
                } else {
                    error(exchange, 401, "Aucun compte ne correspond à cette adresse email");
                }
                break;
            case "GET concessions":
                respond(exchange, 200, wrap("concessions", data.get("concessions")));
                break;
            case "GET swatches":
            case "GET color_charts":
            case "GET videos":
                if (!signedIn) {
                    error(exchange, 401, "Jeton absent ou invalide");
                } else if (call.equals("GET swatches")) {
                    respond(exchange, 200, data.get("swatches"));
                } else if (call.equals("GET color_charts")) {
                    JsonArray charts = new JsonArray();
                    for (JsonElement swatch : data.getAsJsonArray("swatches")) {
                        charts.addAll(swatch.getAsJsonObject().getAsJsonArray("swatches"));
                    }
                    respond(exchange, 200, wrap("color_charts", charts));
                } else {
                    respond(exchange, 200, wrap("categories", data.get("categories")));
                }
                break;
            default:
                error(exchange, 404, "Ressource introuvable");
        }
    }

    /** A known user with that password gets a new token and the user, without its password. */
    private void signIn(HttpExchange exchange) throws IOException {
        JsonObject login = body(exchange);
        JsonObject user = login.has("email") ? findUser(login.get("email").getAsString()) : null;
        if (user == null || !user.get("password").equals(login.get("password"))) {
            error(exchange, 401, "Email ou mot de passe incorrect");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        JsonObject response = wrap("token", gson.toJsonTree(token));
        response.add("user", shown);
        respond(exchange, 200, response);
    }

    private JsonObject findUser(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject body(HttpExchange exchange) {
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        respond(exchange, status, wrap("error", wrap("message", gson.toJsonTree(message))));
    }

    private void respond(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
