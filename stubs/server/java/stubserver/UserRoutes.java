// Stand-in for the app's back end, which can't be had: sign-in, password reset, new reps, the reps list.
package stubserver;

import com.google.gson.*;

import java.util.Map;
import java.util.Random;

/** Users are {id,name,username,email,contactNo,password,type,productIds}; type 1 = admin, 2 = rep. */
final class UserRoutes {
    private static final Random CODES = new Random();

    static void add(Map<String, Route> r) {
        // {Username, Password} -> UserAccount
        r.put("POST api/user/login", (s, b, q) -> {
            JsonObject u = find(s, "username", Store.str(b, "Username"));
            boolean ok = u != null && u.get("password").getAsString().equals(Store.str(b, "Password"));
            return account(ok ? u : null, "Invalid username or password");
        });
        // {Email} -> {status:"Successful", message} or {status:"Fail", error}
        r.put("POST api/user/requestreset", (s, b, q) -> {
            String email = Store.str(b, "Email");
            JsonObject u = find(s, "email", email);
            if (u == null) return Store.status("Successful", 2, "No account has this email");
            String code = String.valueOf(100000 + CODES.nextInt(900000));
            s.resetCodes.put(code, u.get("id").getAsInt());
            JsonObject reply = Store.status("Successful", 0, null);
            reply.addProperty("message", "A reset code was sent to " + email);
            return reply;
        });
        // {Code, Username, Password} (the code names the request; RequestID is not needed) -> {status, message or error}
        r.put("POST api/user/resetpassword", (s, b, q) -> {
            String code = Store.str(b, "Code"), password = Store.str(b, "Password");
            Integer id = s.resetCodes.get(code);
            JsonObject u = id == null ? null : Store.byId(s.users, id);
            if (u == null || !u.get("username").getAsString().equals(Store.str(b, "Username"))) {
                return Store.status("Successful", 3, "Invalid reset code");
            }
            if (Store.blank(password)) return Store.status("Successful", 4, "Password is required");
            u.addProperty("password", password);
            s.resetCodes.remove(code);
            JsonObject reply = Store.status("Successful", 0, null);
            reply.addProperty("message", "Password changed");
            return reply;
        });
        // {name, Email, ContactNo, Username, Password, UserTypeID, PushTokenID, CreatedByID} -> UserAccount
        r.put("POST api/user/create", (s, b, q) -> {
            String username = Store.str(b, "Username"), password = Store.str(b, "Password");
            if (Store.blank(username) || Store.blank(password)) return account(null, "Username and password are required");
            if (find(s, "username", username) != null) return account(null, "Username already exists");
            JsonObject u = new JsonObject();
            u.addProperty("id", Store.nextId(s.users));
            u.addProperty("name", Store.str(b, "name"));
            u.addProperty("username", username);
            u.addProperty("email", Store.str(b, "Email"));
            u.addProperty("contactNo", Store.str(b, "ContactNo"));
            u.addProperty("password", password);
            u.addProperty("type", Store.get(b, "UserTypeID") == null ? 2 : Store.num(b, "UserTypeID"));
            u.add("productIds", new JsonArray());
            s.users.add(u);
            return account(u, null);
        });
        // -> [{id,name,enabled:false}] of the reps
        r.put("GET api/user/reps", (s, b, q) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.users) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("type").getAsInt() == 2) out.add(Store.item(u.get("id").getAsInt(), u.get("name").getAsString(), "enabled"));
            }
            return out;
        });
    }

    /** The user whose key equals value, ignoring case. */
    private static JsonObject find(Store s, String key, String value) {
        for (JsonElement e : s.users) if (e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    /** UserAccount: the account (no password) with status "Successful", or status "Fail" and error {code 1, error}. */
    private static JsonObject account(JsonObject u, String error) {
        JsonObject a = Store.status("Successful", 1, u == null ? error : null);
        for (String k : new String[]{"id", "name", "username", "email", "contactNo", "imageUrl"}) {
            if (u != null && u.has(k)) a.add(k, u.get(k));
        }
        return a;
    }
}
