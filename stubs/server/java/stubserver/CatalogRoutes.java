// Stand-in for the app's back end, which can't be had: specializations, principles, products, product assignments.
package stubserver;

import com.google.gson.*;

import java.util.List;
import java.util.Map;

/** Specializations and principles are {id,name}; products {id,name,code,description,principleId}. */
final class CatalogRoutes {
    static void add(Map<String, Route> r) {
        // {name, CreatedByID} -> true, or false for an empty or taken name
        r.put("POST api/specialization/save", (s, b, q) -> addNamed(s.specializations, Store.str(b, "name")));
        // ?id= (any value) -> every specialization
        r.put("GET api/specialization/list", (s, b, q) -> s.specializations.deepCopy());
        // {name, CreatedByID} -> true, or false for an empty or taken name
        r.put("POST api/principle/add", (s, b, q) -> addNamed(s.principles, Store.str(b, "name")));
        // ?userId= -> every principle as {id,name,checked:false}
        r.put("GET api/principle/list", (s, b, q) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.principles) out.add(Store.item(e.getAsJsonObject().get("id").getAsInt(), name(e), "checked"));
            return out;
        });
        // {name, code, PrincipleID, Description, CreatedByID} -> the stored product; {} (no code) for an empty name or
        // code, a taken code or an unknown principle
        r.put("POST api/product/add", (s, b, q) -> {
            String name = Store.str(b, "name"), code = Store.str(b, "code");
            int principleId = Store.num(b, "PrincipleID");
            if (Store.blank(name) || Store.blank(code) || Store.byId(s.principles, principleId) == null) return new JsonObject();
            for (JsonElement e : s.products) if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return new JsonObject();
            JsonObject p = Store.item(Store.nextId(s.products), name, null);
            p.addProperty("code", code);
            p.addProperty("description", Store.str(b, "Description"));
            p.addProperty("principleId", principleId);
            s.products.add(p);
            return p.deepCopy();
        });
        // ?userId= -> every product
        r.put("GET api/product/list", (s, b, q) -> s.products.deepCopy());
        // ?repId= -> the products assigned to that rep
        r.put("GET api/product/assigned", (s, b, q) -> {
            JsonArray out = new JsonArray();
            JsonObject rep = Store.byId(s.users, Integer.parseInt(q.get("repId")));
            if (rep != null && rep.has("productIds")) {
                for (JsonElement id : rep.getAsJsonArray("productIds")) out.add(Store.byId(s.products, id.getAsInt()).deepCopy());
            }
            return out;
        });
        // {RepID, ProductIDs:[..]} -> true once added to the rep's products; false for no products or an unknown rep or product
        r.put("POST api/product/assign", (s, b, q) -> {
            JsonObject rep = Store.byId(s.users, Store.num(b, "RepID"));
            List<Integer> ids = Store.ids(b, "ProductIDs");
            if (rep == null || rep.get("type").getAsInt() != 2 || ids.isEmpty()) return new JsonPrimitive(false);
            for (int id : ids) if (Store.byId(s.products, id) == null) return new JsonPrimitive(false);
            if (!rep.has("productIds")) rep.add("productIds", new JsonArray());
            Store.addAll(rep.getAsJsonArray("productIds"), ids);
            return new JsonPrimitive(true);
        });
    }

    private static String name(JsonElement e) {
        return e.getAsJsonObject().get("name").getAsString();
    }

    private static JsonPrimitive addNamed(JsonArray list, String name) {
        if (Store.blank(name)) return new JsonPrimitive(false);
        for (JsonElement e : list) if (name(e).equalsIgnoreCase(name)) return new JsonPrimitive(false);
        list.add(Store.item(Store.nextId(list), name, null));
        return new JsonPrimitive(true);
    }
}
