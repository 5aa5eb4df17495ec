// Stand-in for the app's back end, which can't be had: visits (the reps' app makes them; here they come from the seed).
package stubserver;

import com.google.gson.*;

import java.util.Locale;
import java.util.Map;

/**
 * Visits are stored as {id,code,visitNumber,locationId,doctorId,repId,comment,visitDate "yyyy-MM-ddTHH:mm:ss",
 * latitude,longitude,productIds,samples[{sampleName,quantity}]} and sent with location, doctorName, repName and
 * products [{id,productId,visitId,productName,imageUrl}].
 */
final class VisitRoutes {
    static void add(Map<String, Route> r) {
        // ?userId=&month=&year=&search= : month 1-12 and year match visitDate (0 matches any); search is matched,
        // ignoring case, against code, doctor, location, rep and comment. The admin sees every rep's visits.
        r.put("GET api/visit/list", (s, b, q) -> {
            int month = number(q.get("month"));
            int year = number(q.get("year"));
            String search = q.get("search") == null ? "" : q.get("search").trim().toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.visits) {
                JsonObject v = show(s, e.getAsJsonObject());
                String date = v.get("visitDate").getAsString();
                if (year != 0 && Integer.parseInt(date.substring(0, 4)) != year) continue;
                if (month != 0 && Integer.parseInt(date.substring(5, 7)) != month) continue;
                StringBuilder text = new StringBuilder();
                for (String k : new String[]{"code", "doctorName", "location", "repName", "comment"}) {
                    if (v.has(k) && !v.get(k).isJsonNull()) text.append(v.get(k).getAsString().toLowerCase(Locale.ROOT)).append('\n');
                }
                if (text.indexOf(search) >= 0) out.add(v);
            }
            return out;
        });
    }

    private static int number(String s) {
        return s == null || s.trim().isEmpty() ? 0 : Integer.parseInt(s.trim());
    }

    private static JsonObject show(Store s, JsonObject stored) {
        JsonObject v = stored.deepCopy();
        int id = v.get("id").getAsInt();
        v.addProperty("location", Store.nameOf(s.locations, v.get("locationId").getAsInt()));
        v.addProperty("doctorName", Store.nameOf(s.doctors, v.get("doctorId").getAsInt()));
        v.addProperty("repName", Store.nameOf(s.users, v.get("repId").getAsInt()));
        JsonArray products = new JsonArray();
        int n = 0;
        for (JsonElement pid : v.remove("productIds").getAsJsonArray()) {
            JsonObject p = Store.byId(s.products, pid.getAsInt());
            JsonObject vp = new JsonObject();
            vp.addProperty("id", id * 100 + ++n);
            vp.addProperty("productId", pid.getAsInt());
            vp.addProperty("visitId", id);
            vp.addProperty("productName", p.get("name").getAsString());
            if (p.has("imageUrl")) vp.add("imageUrl", p.get("imageUrl"));
            products.add(vp);
        }
        v.add("products", products);
        if (!v.has("samples")) v.add("samples", new JsonArray());
        return v;
    }
}
