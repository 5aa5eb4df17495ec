// Stand-in for the app's back end, which can't be had: the in-memory state, loaded from stubs/seed/seed.json.
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

/** Records are JSON objects shaped as the app's models, plus a few stand-in-only keys (approved, ...Ids, type). */
final class Store {
    JsonArray users, districts, specializations, principles, products, doctors, locations, visits;
    /** Issued password-reset codes: code -> user id. */
    final Map<String, Integer> resetCodes = new HashMap<>();

    /** Reads the seed file named by system property mr_mega.seed (default stubs/seed/seed.json, from the working dir). */
    void load() {
        String file = System.getProperty("mr_mega.seed", "stubs/seed/seed.json");
        try (Reader in = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            JsonObject seed = new Gson().fromJson(in, JsonObject.class);
            users = seed.getAsJsonArray("users");
            districts = seed.getAsJsonArray("districts");
            specializations = seed.getAsJsonArray("specializations");
            principles = seed.getAsJsonArray("principles");
            products = seed.getAsJsonArray("products");
            doctors = seed.getAsJsonArray("doctors");
            locations = seed.getAsJsonArray("locations");
            visits = seed.getAsJsonArray("visits");
            resetCodes.clear();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + Paths.get(file).toAbsolutePath(), e);
        }
    }

    static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static String nameOf(JsonArray list, int id) {
        JsonObject o = byId(list, id);
        return o == null ? null : o.get("name").getAsString();
    }

    /** Request values: the first of the keys present wins. */
    static JsonElement get(JsonObject body, String... keys) {
        for (String k : keys) if (body.has(k) && !body.get(k).isJsonNull()) return body.get(k);
        return null;
    }

    static String str(JsonObject body, String... keys) {
        JsonElement e = get(body, keys);
        return e == null ? null : e.getAsString().trim();
    }

    static int num(JsonObject body, String key) {
        String s = str(body, key);
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    static boolean flag(JsonObject body, String key) {
        return get(body, key) != null && body.get(key).getAsBoolean();
    }

    /** Ids given as a JSON array. */
    static List<Integer> ids(JsonObject body, String key) {
        List<Integer> out = new ArrayList<>();
        if (get(body, key) != null) for (JsonElement x : body.getAsJsonArray(key)) out.add(x.getAsInt());
        return out;
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** Adds the ids not yet in the array. */
    static void addAll(JsonArray to, List<Integer> ids) {
        for (Integer id : ids) if (!to.contains(new JsonPrimitive(id))) to.add(id);
    }

    /** {"status":ok or "Fail","error":{"code":0 or code,"description":"" or error}}. */
    static JsonObject status(String ok, int code, String error) {
        JsonObject o = new JsonObject(), err = new JsonObject();
        o.addProperty("status", error == null ? ok : "Fail");
        err.addProperty("code", error == null ? 0 : code);
        err.addProperty("description", error == null ? "" : error);
        o.add("error", err);
        return o;
    }

    /** {id, name} plus flagKey:false when flagKey is given. */
    static JsonObject item(int id, String name, String flagKey) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (flagKey != null) o.addProperty(flagKey, false);
        return o;
    }
}
