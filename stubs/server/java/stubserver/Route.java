// Stand-in for the app's back end, which can't be had: one endpoint of the in-process stub server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Answers one request from the in-memory store: body is the JSON body ({} for GET), query the URL query. */
interface Route {
    JsonElement handle(Store store, JsonObject body, Map<String, String> query);
}
