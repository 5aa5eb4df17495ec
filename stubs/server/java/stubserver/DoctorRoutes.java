// Stand-in for the app's back end, which can't be had: doctors (the reps' app submits them; here they come from the seed).
package stubserver;

import com.google.gson.*;

import java.util.List;
import java.util.Map;

/**
 * Doctors are stored as {id,name,code,contactNo,registrationNo,qualification,createdDate,createdById,approved,
 * specializationIds,locationIds} and sent with createdByName, specializationList and locationList (never null).
 */
final class DoctorRoutes {
    static void add(Map<String, Route> r) {
        r.put("GET api/doctor/pending", (s, b, q) -> list(s, false));
        r.put("GET api/doctor/approved", (s, b, q) -> list(s, true));
        // {ID, name, code, ContactNo, RegistrationNo, Qualification, Approve} -> {"status":"Success"|"Fail","error":{..}}
        // Keys left out keep their value; Approve true moves a pending doctor to the approved list.
        r.put("POST api/doctor/save", (s, b, q) -> {
            JsonObject d = Store.byId(s.doctors, Store.num(b, "ID"));
            if (d == null) return Store.status("Success", 1, "Doctor not found");
            if ("".equals(Store.str(b, "name"))) return Store.status("Success", 2, "Doctor name is required");
            String[][] keys = {{"name", "name"}, {"code", "code"}, {"contactNo", "ContactNo"},
                    {"registrationNo", "RegistrationNo"}, {"qualification", "Qualification"}};
            for (String[] k : keys) if (Store.get(b, k[1]) != null) d.addProperty(k[0], Store.str(b, k[1]));
            if (Store.flag(b, "Approve")) d.addProperty("approved", true);
            return Store.status("Success", 0, null);
        });
        // {DoctorID, LocationIDs:[..], SpecializationIDs:[..]} -> true once added to the doctor's; false for an unknown id
        r.put("POST api/doctor/assign", (s, b, q) -> {
            JsonObject d = Store.byId(s.doctors, Store.num(b, "DoctorID"));
            List<Integer> locations = Store.ids(b, "LocationIDs"), specializations = Store.ids(b, "SpecializationIDs");
            if (d == null) return new JsonPrimitive(false);
            for (int id : locations) if (Store.byId(s.locations, id) == null) return new JsonPrimitive(false);
            for (int id : specializations) if (Store.byId(s.specializations, id) == null) return new JsonPrimitive(false);
            Store.addAll(d.getAsJsonArray("locationIds"), locations);
            Store.addAll(d.getAsJsonArray("specializationIds"), specializations);
            return new JsonPrimitive(true);
        });
    }

    private static JsonArray list(Store s, boolean approved) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.doctors) {
            JsonObject d = e.getAsJsonObject().deepCopy(), l;
            if (d.remove("approved").getAsBoolean() != approved) continue;
            d.addProperty("createdByName", Store.nameOf(s.users, d.get("createdById").getAsInt()));
            JsonArray specs = new JsonArray(), locs = new JsonArray();
            for (JsonElement id : d.remove("specializationIds").getAsJsonArray()) specs.add(Store.byId(s.specializations, id.getAsInt()));
            for (JsonElement id : d.remove("locationIds").getAsJsonArray()) {
                if ((l = Store.byId(s.locations, id.getAsInt())) != null) locs.add(LocationRoutes.show(s, l)); // rejected: gone
            }
            d.add("specializationList", specs.deepCopy());
            d.add("locationList", locs);
            out.add(d);
        }
        return out;
    }
}
