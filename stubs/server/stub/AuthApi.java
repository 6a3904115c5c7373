package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts: registration, OTPs, passwords, login and tokens, profile, logout and deletion. Users come
 * from stub-data/users.json (a commuter known by mobile number but without an app password, and a
 * registered user) and from registrations.
 */
final class AuthApi {
    /** The notification template an OTP is sent with, for each OTP type the app verifies. */
    private static final Map<Integer, Integer> TEMPLATE_OF_TYPE = Map.of(9, 9, 2, 6, 3, 7);
    private static final SecureRandom RANDOM = new SecureRandom();
    static final List<JsonObject> USERS = new ArrayList<>();
    /** user id -> template id -> OTP sent. */
    private static final Map<Integer, Map<Integer, Integer>> OTPS = new HashMap<>();
    /** user id -> the template whose OTP was last verified, good for one password change or deletion. */
    private static final Map<Integer, Integer> VERIFIED = new HashMap<>();
    private static final Map<String, Integer> TOKENS = new HashMap<>();
    private static int nextId;

    private AuthApi() {
    }

    static void register() {
        StubServer.onReset(() -> {
            USERS.clear();
            OTPS.clear();
            VERIFIED.clear();
            TOKENS.clear();
            for (JsonElement user : StubServer.data("users").getAsJsonArray()) {
                USERS.add(user.getAsJsonObject());
            }
            nextId = 1 + USERS.stream().mapToInt(AuthApi::id).max().orElse(1000);
        });
        String api = "/oprsapi/api/";
        StubServer.route(api + "auth/CheckUserDetails", call -> {
            JsonObject user = byMobile(call.text("strMobileNumber"));
            if (user == null) {
                return StubServer.fail(202, "Mobile number not registered");
            }
            if (user.has("password")) {
                return StubServer.fail(201, "This mobile number is already registered. Please login.");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strMobileNo", str(user, "mobile"));
            item.put("strFirstName", str(user, "name"));
            item.put("intCommuterUserID", id(user));
            item.put("intReturnCode", 200);
            item.put("strMsg", "Commuter found");
            item.put("strEmailID", str(user, "email"));
            return StubServer.ok(List.of(item), "Commuter found");
        });
        StubServer.route(api + "Auth/UserRegistraionWithOTP", call -> {
            if (byMobile(call.text("strMobileNumber")) != null) {
                return StubServer.fail(201, "This mobile number is already registered.");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", nextId++);
            user.addProperty("name", call.text("strFullName"));
            user.addProperty("email", call.text("strEmailID"));
            user.addProperty("mobile", call.text("strMobileNumber"));
            USERS.add(user);
            sendOtp(user, 9);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strMsg", "OTP sent");
            item.put("intUserMasterID", id(user));
            return StubServer.ok(List.of(item), "Registered. OTP sent to " + str(user, "mobile"));
        });
        StubServer.route(api + "Notification/GenerateDynamicNotificationTemplate", call -> {
            JsonObject user = byId(call.integer("intUserID"));
            if (user == null) {
                return StubServer.fail(201, "No such user");
            }
            sendOtp(user, call.integer("intNotificationsID"));
            return StubServer.ok(1, "OTP sent to " + str(user, "mobile"));
        });
        StubServer.route(api + "Notification/VerifyOtp", call -> {
            JsonObject user = byMobile(call.text("strPhoneNo"));
            Integer template = TEMPLATE_OF_TYPE.get(call.integer("intOTPType"));
            Integer sent = user == null ? null : OTPS.getOrDefault(id(user), Map.of()).get(template);
            if (sent == null || !sent.equals(call.integer("strOTPNo"))) {
                return StubServer.fail(201, "Invalid OTP");
            }
            OTPS.get(id(user)).remove(template);
            VERIFIED.put(id(user), template);
            return StubServer.ok(1, "OTP verified successfully");
        });
        StubServer.route(api + "Auth/UpdateUserPassword", call -> {
            JsonObject user = byId(call.integer("intUserMasterID"));
            Integer verified = user == null ? null : VERIFIED.remove(id(user));
            Map<String, Object> answer = new LinkedHashMap<>();
            boolean ok = verified != null && verified != 6;
            if (ok) {
                user.addProperty("password", call.text("strPassword"));
            }
            answer.put("IsSuccess", ok);
            answer.put("returnCode", ok ? 200 : 201);
            answer.put("message", ok ? "Password updated successfully" : "Please verify the OTP first");
            answer.put("Data", ok ? List.of(Map.of("status", 1, "strMsg", "Password updated successfully")) : List.of());
            answer.put("RowCount", ok ? 1 : 0);
            answer.put("Exception", null);
            return answer;
        });
        StubServer.route(api + "UserMaster/GetUserByMobileOREmail", call -> {
            JsonObject user = byLogin(call.text("strMobileNo"));
            if (user == null || !user.has("password")) {
                return StubServer.fail(201, "No registered user with this mobile number");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("intUserID", id(user));
            item.put("strMobileNo", str(user, "mobile"));
            item.put("strUserName", str(user, "name"));
            item.put("strEmailID", str(user, "email"));
            return StubServer.ok(List.of(item), "User found");
        });
        StubServer.route(api + "UserMaster/ForgotUserPassword", call -> {
            JsonObject user = byId(call.integer("intUserID"));
            Integer verified = user == null ? null : VERIFIED.remove(id(user));
            if (verified == null || verified != 6) {
                return StubServer.fail(201, "Please verify the OTP first");
            }
            user.addProperty("password", call.text("strNewPassword"));
            return StubServer.ok(1, "Password updated successfully");
        });
        StubServer.route(api + "Auth/Authentication_v1", call -> {
            JsonObject user = byLogin(call.text("strUserName"));
            if (user == null || !user.has("password") || !str(user, "password").equals(call.text("strPassword"))) {
                return StubServer.fail(201, "Invalid username or password");
            }
            Map<String, Object> item = account(user);
            item.put("strMsg", "Login successful");
            item.put("strUserName", str(user, "mobile"));
            item.putAll(newToken(user));
            return StubServer.ok(List.of(item), "Login successful");
        });
        StubServer.route(api + "Auth/VerifyRefreshTokenDetail", call -> {
            JsonObject user = byId(call.integer("intUserMasterID"));
            if (user == null || !call.text("strRefreshToken").equals(str(user, "refreshToken"))) {
                return StubServer.fail(205, "Session expired. Please login again.");
            }
            return StubServer.ok(newToken(user), "Token refreshed");
        });
        StubServer.route(api + "CommuterMobileAPI/GetUserDetails", call -> {
            JsonObject user = byId(call.integer("intUserID"));
            if (user == null) {
                return StubServer.fail(201, "No such user");
            }
            Map<String, Object> item = account(user);
            item.put("intCommuterUserID", id(user));
            item.put("intAccountMasterID", id(user));
            return StubServer.ok(List.of(item), "Success");
        });
        StubServer.route(api + "CommuterMobileAPI/UpdateUserProfile", call -> {
            JsonObject user = byId(call.integer("intAccountMasterID"));
            if (user == null) {
                return StubServer.fail(201, "No such user");
            }
            user.addProperty("name", call.text("strFullName"));
            List<byte[]> picture = call.files.get("strProfilePicture");
            if (picture != null) {
                String path = "profile/" + id(user) + "-" + System.nanoTime() + ".jpg";
                byte[] image = picture.get(0);
                StubServer.route("/" + path, c -> {
                    c.contentType = "image/jpeg";
                    return image;
                });
                user.addProperty("picture", StubServer.base() + path);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("strFirstName", str(user, "name"));
            item.put("strProfilePicture", str(user, "picture"));
            item.put("strFullProfileURL", str(user, "picture"));
            return StubServer.ok(List.of(item), "Profile updated successfully");
        });
        StubServer.route(api + "CommuterMobileAPI/LogoutUserAccount", call -> {
            Integer id = call.integer("intUserID");
            TOKENS.values().removeIf(id::equals);
            return StubServer.ok(1, "Logged out successfully");
        });
        StubServer.route(api + "CommuterMobileAPI/DeleteUserAccount", call -> {
            JsonObject user = byId(call.integer("intUserID"));
            Integer verified = user == null ? null : VERIFIED.remove(id(user));
            if (verified == null || verified != 9) {
                return StubServer.fail(201, "Please verify the OTP first");
            }
            USERS.remove(user);
            TOKENS.values().removeIf(Integer.valueOf(id(user))::equals);
            return StubServer.ok(1, "Account deleted successfully");
        });
    }

    /** The OTP last sent to this mobile number with this template, as the log shows it. */
    static Integer otp(String mobile, int template) {
        JsonObject user = byMobile(mobile);
        return user == null ? null : OTPS.getOrDefault(id(user), Map.of()).get(template);
    }

    /** The user a bearer token was issued to, or null. */
    static JsonObject userOfToken(String token) {
        Integer id = TOKENS.get(token);
        return id == null ? null : byId(id);
    }

    private static void sendOtp(JsonObject user, int template) {
        int code = 100000 + RANDOM.nextInt(900000);
        OTPS.computeIfAbsent(id(user), k -> new HashMap<>()).put(template, code);
        StubServer.log("SMS to " + str(user, "mobile") + ": your OTP is " + code + " (template " + template + ")");
    }

    private static Map<String, Object> newToken(JsonObject user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        TOKENS.put(access, id(user));
        user.addProperty("refreshToken", refresh);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("strAccessToken", access);
        token.put("strRefreshToken", refresh);
        token.put("strRefreshTokenGUID", UUID.randomUUID().toString());
        token.put("dteAccessTokenExpirationTime", java.time.LocalDateTime.now().plusHours(1).toString());
        return token;
    }

    private static Map<String, Object> account(JsonObject user) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("intUserMasterID", id(user));
        item.put("strFullName", str(user, "name"));
        item.put("strMobileNo", str(user, "mobile"));
        item.put("strEmailID", str(user, "email"));
        item.put("strProfilePicture", str(user, "picture"));
        return item;
    }

    static JsonObject byId(Integer id) {
        return id == null ? null : USERS.stream().filter(u -> id(u) == id).findFirst().orElse(null);
    }

    static JsonObject byMobile(String mobile) {
        return USERS.stream().filter(u -> str(u, "mobile").equals(mobile)).findFirst().orElse(null);
    }

    private static JsonObject byLogin(String login) {
        return USERS.stream().filter(u -> str(u, "mobile").equals(login) || str(u, "email").equalsIgnoreCase(String.valueOf(login)))
                .findFirst().orElse(null);
    }

    static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    static String str(JsonObject user, String key) {
        JsonElement value = user.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
