// Stand-in for the app's back end, which can't be had: locations (the reps' app submits them; here they come from the seed).
package stubserver;

import com.google.gson.*;

import java.util.Map;

/**
 * Locations are stored as {id,name,address,area,town,districtId,latitude,longitude,createdById,locationTypeId,
 * locationType,approved} and sent with district and createdByName.
 */
final class LocationRoutes {
    static void add(Map<String, Route> r) {
        r.put("GET api/location/pending", (s, b, q) -> list(s, false));
        r.put("GET api/location/approved", (s, b, q) -> list(s, true));
        r.put("GET api/location/districts", (s, b, q) -> s.districts.deepCopy());
        // {ID, Approve, name, Address, Area, Town, DistrictID, Latitude, Longitude, LocationTypeID, LocationType} -> status
        // Keys left out keep their value. Approve true saves and approves; Approve false rejects (removes) a pending
        // location and saves an approved one.
        r.put("POST api/location/save", (s, b, q) -> {
            JsonObject l = Store.byId(s.locations, Store.num(b, "ID"));
            if (l == null) return Store.status("Success", 1, "Location not found");
            boolean approve = Store.flag(b, "Approve");
            if (!approve && !l.get("approved").getAsBoolean()) {
                s.locations.remove(l);
                return Store.status("Success", 0, null);
            }
            if ("".equals(Store.str(b, "name"))) return Store.status("Success", 2, "Location name is required");
            if (Store.get(b, "DistrictID") != null && Store.byId(s.districts, Store.num(b, "DistrictID")) == null) {
                return Store.status("Success", 3, "Unknown district");
            }
            String[][] keys = {{"name", "name"}, {"address", "Address"}, {"area", "Area"}, {"town", "Town"},
                    {"districtId", "DistrictID"}, {"latitude", "Latitude"}, {"longitude", "Longitude"},
                    {"locationTypeId", "LocationTypeID"}, {"locationType", "LocationType"}};
            for (String[] k : keys) if (Store.get(b, k[1]) != null) l.add(k[0], Store.get(b, k[1]));
            if (approve) l.addProperty("approved", true);
            return Store.status("Success", 0, null);
        });
    }

    /** A location as the app reads it. */
    static JsonObject show(Store s, JsonObject stored) {
        JsonObject l = stored.deepCopy();
        l.remove("approved");
        l.addProperty("district", Store.nameOf(s.districts, l.get("districtId").getAsInt()));
        l.addProperty("createdByName", Store.nameOf(s.users, l.get("createdById").getAsInt()));
        return l;
    }

    private static JsonArray list(Store s, boolean approved) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.locations) {
            if (e.getAsJsonObject().get("approved").getAsBoolean() == approved) out.add(show(s, e.getAsJsonObject()));
        }
        return out;
    }
}
