// Stands in for the app's backend (the API host of SSLConstants.BASE_URL and its file downloads), which cannot be had.
// In memory, plain HTTP on the loopback address; every answer is computed from the requests it was sent.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Start in-process with {@link #start(int, Consumer)}, or on its own with {@link #main} (port: -Dserver.port, else free). One-time codes (login,
 * email verification, unlock-all) are written to the log, since there is no mail here.
 */
public final class StandInServer {

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final long TOKEN_SECONDS = 7776000L;
    private static final List<String> DEFAULT_ALBUMS = Arrays.asList("Main Album", "Videos", "Cards & ID", "Significant Other");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A stored record: its JSON as the client reads it, plus what only the server knows. */
    private static final class Rec {
        final JsonObject j = new JsonObject();
        String owner;                                   // account (root user id)
        String albumId;                                 // share album: its album
        String coverId;                                 // album: the chosen cover attachment
        String activeCode;                              // album: the code that joins it
        final Set<String> members = new LinkedHashSet<>(); // album: accounts sharing it
        boolean purged;                                 // attachment: deleted for good
    }

    /** Thrown by a route to answer with an error envelope. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer mServer;
    private final Consumer<String> mLog;
    private final SecureRandom mRandom = new SecureRandom();
    private long mLastTime;

    private final Map<String, Rec> mUsers = new LinkedHashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();       // access token -> account
    private final Map<String, String> mSocial = new HashMap<>();       // type:accessToken -> account
    private final Map<String, String> mCodes = new HashMap<>();        // email -> one-time code
    private final Map<String, String> mUnlockCodes = new HashMap<>();  // account -> unlock-all code
    private final Map<String, Rec> mAlbums = new LinkedHashMap<>();
    private final Map<String, Rec> mAttachments = new LinkedHashMap<>();
    private final Map<String, Rec> mShares = new LinkedHashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();        // stored file name -> bytes
    private final Map<String, JsonObject> mPayments = new HashMap<>(); // account -> subscription product
    private final Map<String, String[]> mStorePurchases = new HashMap<>(); // purchase token -> sku, order, price, currency, time

    private StandInServer(int port, Consumer<String> log) throws IOException {
        mLog = log;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static StandInServer start(int port, Consumer<String> log) throws IOException {
        return new StandInServer(port, log);
    }

    public String url() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The store's record of a purchase the billing side really made. Nothing here makes one: only test code calls this,
     * so payments/verify and payments grant nothing otherwise.
     */
    public synchronized void recordStorePurchase(String purchaseToken, String sku, long priceMicros, String currency) {
        mStorePurchases.put(purchaseToken, new String[]{sku, "GPA." + hex(8), "" + priceMicros, currency, "" + System.currentTimeMillis()});
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(Integer.getInteger("server.port", 0), System.out::println);
        System.out.println("Backend stand-in listening on " + server.url());
        System.out.println("Point the app at it with -Dbackend.url=" + server.url());
        Thread.currentThread().join();
    }

    // MARK: - HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Object result;
            synchronized (this) {
                result = route(exchange, body);
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = mimeOf(exchange.getRequestURI().getPath());
            } else {
                JsonObject envelope = new JsonObject();
                envelope.add("data", GSON.toJsonTree(result));
                envelope.add("message", JsonNull.INSTANCE);
                envelope.add("error", JsonNull.INSTANCE);
                out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(status, f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = error(status, "Bad request: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("statusCode", status);
        error.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.add("data", JsonNull.INSTANCE);
        envelope.addProperty("message", message);
        envelope.add("error", error);
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    private Object route(HttpExchange exchange, byte[] raw) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        String route = path.startsWith("/api/") ? method + " " + path.substring(5).replaceAll("/+$", "") : "";
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        JsonObject body = multipart || raw.length == 0 ? new JsonObject() : new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();

        // Public routes
        switch (route) {
            case "POST users/login": return login(body);
            case "POST login": return socialLogin(body);
            case "POST users/check-account": return checkAccount(body);
            case "POST users/register": return register(body);
            case "POST users/resend-code": return resendCode(body);
            default: break;
        }
        if (method.equals("GET") && p.length == 5 && p[0].equals("api") && p[1].equals("users") && p[3].equals("verify")) {
            return verifyEmail(p[2], p[4]);
        }
        if (method.equals("GET") && mFiles.containsKey(p[p.length - 1])) {
            return mFiles.get(p[p.length - 1]);
        }
        if (route.isEmpty()) {
            mLog.accept("unmatched " + method + " " + path);
            throw new Fail(404, "Not found: " + path);
        }

        String account = account(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (route) {
            case "GET albums": return albums(account, query.get("syncedAt"));
            case "POST albums": return createAlbum(account, body);
            case "POST users/albums/unlock-all": return unlockAll(account, body);
            case "GET users/albums/unlock-code": return sendUnlockCode(account);
            case "POST attachments/move-to-trash": return trash(account, body, true);
            case "POST attachments/restore": return trash(account, body, false);
            case "DELETE attachments": return deleteAttachments(account, body);
            case "POST attachments/move": return move(account, body);
            case "POST attachments/copy": return copy(account, body);
            case "GET share-albums": return shareAlbums(account, query.get("syncedAt"));
            case "POST share-albums": return createShareAlbum(account, body);
            case "POST share-albums/join": return join(account, body);
            case "POST share-albums/users": return members(account, body);
            case "GET payments": return payment(account);
            case "POST payments": return createPayment(account, body);
            case "POST payments/verify": return verifyPurchase(body);
            case "GET users": return userJson(mUsers.get(account));
            case "PUT users": return updateUser(account, body);
            case "GET users/emails": return emails(account);
            case "POST users/emails": return addEmail(account, body);
            case "PUT users/emails": return updateEmail(account, body);
            case "DELETE users/emails": return removeEmail(account, body);
            default: break;
        }
        if ((p.length == 3 || p.length == 4) && p[1].equals("albums")) {
            String id = p[2];
            String rest = p.length == 4 ? p[3] : "";
            switch (method + " " + rest) {
                case "GET attachments": return attachments(account, id, query.get("syncedAt"));
                case "POST attachments": return upload(account, id, contentType, raw);
                case "PUT ": return updateAlbum(account, id, body);
                case "DELETE ": return deleteAlbum(account, id);
                case "POST lock": return lock(account, id, body, true);
                case "POST unlock": return lock(account, id, body, false);
                case "POST share-code": return shareCode(account, id);
                default: break;
            }
        }
        if (p.length >= 3 && p[1].equals("share-albums")) {
            if (method.equals("PUT") && p.length == 3) {
                return renameShareAlbum(account, p[2], body);
            }
            if (method.equals("DELETE") && p.length == 4 && p[3].equals("leave")) {
                return leave(account, p[2]);
            }
        }
        mLog.accept("unmatched " + method + " " + path);
        throw new Fail(404, "Not found: " + method + " " + path);
    }

    // MARK: - Accounts

    private String account(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        String account = token == null ? null : mTokens.get(token);
        if (account == null) {
            throw new Fail(401, "Authentication required");
        }
        return account;
    }

    private JsonObject token(String account) {
        String access = hex(16);
        mTokens.put(access, account);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", hex(16));
        token.addProperty("expires_in", TOKEN_SECONDS);
        return token;
    }

    /** A live email record (root or secondary) with this email, or null. */
    private Rec emailRecord(String email) {
        for (Rec user : mUsers.values()) {
            if (isNull(user.j, "deletedAt") && user.j.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private void issueCode(String email, String what) {
        String code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
        mCodes.put(email.toLowerCase(Locale.US), code);
        mLog.accept(what + " code for " + email + ": " + code);
    }

    private JsonObject login(JsonObject body) {
        String email = str(body, "email");
        String code = str(body, "code");
        if (code == null || code.isEmpty()) {
            throw new Fail(400, "Please enter the code we sent you.");
        }
        if (email == null) {
            for (Map.Entry<String, String> entry : mCodes.entrySet()) {
                if (entry.getValue().equals(code)) {
                    email = entry.getKey();
                }
            }
        }
        Rec user = email == null ? null : emailRecord(email);
        if (user == null || !code.equals(mCodes.get(email.toLowerCase(Locale.US)))) {
            throw new Fail(400, "The code is wrong or has expired.");
        }
        mCodes.remove(email.toLowerCase(Locale.US));
        user.j.addProperty("isVerified", true);
        touch(user.j);
        return token(user.owner);
    }

    private JsonObject socialLogin(JsonObject body) {
        String type = str(body, "type");
        String accessToken = str(body, "accessToken");
        if (type == null || accessToken == null || accessToken.isEmpty()) {
            throw new Fail(422, "The sign-in was not completed.");
        }
        String key = type + ":" + accessToken;
        if (!mSocial.containsKey(key)) {
            mSocial.put(key, newUser("", "", null).owner);
        }
        return token(mSocial.get(key));
    }

    private Boolean checkAccount(JsonObject body) {
        String email = str(body, "email");
        if (email == null || email.trim().isEmpty()) {
            throw new Fail(422, "Please enter your email.");
        }
        Rec user = emailRecord(email.trim());
        if (user == null || !(user.owner.equals(id(user)) || user.j.get("isVerified").getAsBoolean())) {
            throw new Fail(404, "There is no account for this email.");
        }
        issueCode(email.trim(), "login");
        return true;
    }

    private JsonObject register(JsonObject body) {
        String email = validEmail(str(body, "email"));
        String fullName = str(body, "fullName");
        Rec user = newUser(email, fullName == null ? "" : fullName, null);
        issueCode(email, "login");
        return userJson(user);
    }

    private Boolean resendCode(JsonObject body) {
        String email = str(body, "email");
        if (email == null || emailRecord(email) == null) {
            throw new Fail(404, "There is no account for this email.");
        }
        issueCode(email, "verification");
        return true;
    }

    private Boolean verifyEmail(String email, String code) {
        Rec user = emailRecord(email);
        if (user == null || !code.equals(mCodes.get(email.toLowerCase(Locale.US)))) {
            throw new Fail(400, "The code is wrong or has expired.");
        }
        mCodes.remove(email.toLowerCase(Locale.US));
        user.j.addProperty("isVerified", true);
        touch(user.j);
        return true;
    }

    private String validEmail(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+")) {
            throw new Fail(422, "Please enter a valid email.");
        }
        if (emailRecord(email.trim()) != null) {
            throw new Fail(409, "This email is already in use.");
        }
        return email.trim();
    }

    /** A new root user (rootId null) or email record of the account rootId. */
    private Rec newUser(String email, String fullName, String rootId) {
        Rec user = new Rec();
        String id = UUID.randomUUID().toString();
        user.owner = rootId == null ? id : rootId;
        user.j.addProperty("id", id);
        user.j.addProperty("email", email);
        user.j.addProperty("fullname", fullName);
        user.j.addProperty("fullName", fullName);
        user.j.addProperty("rootId", user.owner);
        user.j.addProperty("isVerified", false);
        user.j.addProperty("isDefault", rootId == null);
        stamp(user.j);
        mUsers.put(id, user);
        return user;
    }

    private JsonObject updateUser(String account, JsonObject body) {
        Rec user = mUsers.get(account);
        String fullName = str(body, "fullName");
        if (fullName == null || fullName.trim().isEmpty()) {
            throw new Fail(422, "Please enter your name.");
        }
        user.j.addProperty("fullname", fullName);
        user.j.addProperty("fullName", fullName);
        touch(user.j);
        return userJson(user);
    }

    private JsonArray emails(String account) {
        JsonArray list = new JsonArray();
        for (Rec user : mUsers.values()) {
            if (user.owner.equals(account)) {
                list.add(userJson(user));
            }
        }
        return list;
    }

    private JsonObject addEmail(String account, JsonObject body) {
        String email = validEmail(str(body, "email"));
        Rec user = newUser(email, mUsers.get(account).j.get("fullname").getAsString(), account);
        issueCode(email, "verification");
        return userJson(user);
    }

    private Rec ownEmail(String account, String email) {
        Rec user = email == null ? null : emailRecord(email);
        if (user == null || !user.owner.equals(account)) {
            throw new Fail(404, "This email is not on your account.");
        }
        return user;
    }

    private JsonObject updateEmail(String account, JsonObject body) {
        Rec user = ownEmail(account, str(body, "email"));
        String email = validEmail(str(body, "newEmail"));
        user.j.addProperty("email", email);
        user.j.addProperty("isVerified", false);
        touch(user.j);
        issueCode(email, "verification");
        return userJson(user);
    }

    private Boolean removeEmail(String account, JsonObject body) {
        Rec user = ownEmail(account, str(body, "email"));
        if (id(user).equals(account)) {
            throw new Fail(422, "The main email of the account cannot be removed.");
        }
        user.j.addProperty("deletedAt", touch(user.j));
        return true;
    }

    private static JsonObject userJson(Rec user) {
        return user.j.deepCopy();
    }

    // MARK: - Albums

    private Rec album(String account, String albumId) {
        Rec album = mAlbums.get(albumId);
        if (album == null || !isNull(album.j, "deletedAt") || !(album.owner.equals(account) || album.members.contains(account))) {
            throw new Fail(404, "This album was not found.");
        }
        return album;
    }

    private JsonObject albumJson(Rec album) {
        JsonObject j = album.j.deepCopy();
        j.add("user", userJson(mUsers.get(album.owner)));
        Rec cover = album.coverId == null ? null : mAttachments.get(album.coverId);
        if (!j.get("isCoverPhotoEnabled").getAsBoolean()) {
            cover = null;
            for (Rec attachment : mAttachments.values()) {
                if (live(attachment) && attachment.j.get("albumId").getAsString().equals(id(album))
                        && (cover == null || attachment.j.get("createdAt").getAsString().compareTo(cover.j.get("createdAt").getAsString()) >= 0)) {
                    cover = attachment;
                }
            }
        }
        j.add("attachment", cover != null && live(cover) ? cover.j.deepCopy() : JsonNull.INSTANCE);
        return j;
    }

    private JsonArray albums(String account, String syncedAt) {
        JsonArray list = new JsonArray();
        List<Rec> own = new ArrayList<>();
        for (Rec album : mAlbums.values()) {
            if (album.owner.equals(account) && "private".equals(str(album.j, "type")) && since(album.j, syncedAt)) {
                own.add(album);
            }
        }
        own.sort(Comparator.comparing(a -> a.j.get("createdAt").getAsString()));
        own.forEach(a -> list.add(albumJson(a)));
        return list;
    }

    private Rec newAlbum(String account, String id, String name, String type) {
        Rec album = new Rec();
        album.owner = account;
        album.j.addProperty("id", id);
        album.j.addProperty("name", name);
        album.j.addProperty("type", type);
        album.j.addProperty("isDefault", type.equals("private") && DEFAULT_ALBUMS.contains(name));
        album.j.addProperty("isCoverPhotoEnabled", false);
        album.j.add("coverPhoto", JsonNull.INSTANCE);
        album.j.add("password", JsonNull.INSTANCE);
        album.j.add("activeCodeId", JsonNull.INSTANCE);
        stamp(album.j);
        mAlbums.put(id, album);
        return album;
    }

    private JsonObject createAlbum(String account, JsonObject body) {
        String id = required(body, "id");
        String name = required(body, "name");
        Rec album = mAlbums.get(id);
        if (album != null && !album.owner.equals(account)) {
            throw new Fail(409, "This album id is already taken.");
        }
        if (album != null) {
            album.j.addProperty("name", name);
            touch(album.j);
        } else {
            album = newAlbum(account, id, name, "private");
        }
        return albumJson(album);
    }

    private JsonObject updateAlbum(String account, String albumId, JsonObject body) {
        Rec album = album(account, albumId);
        if (body.has("name")) {
            album.j.addProperty("name", required(body, "name"));
        }
        if (body.has("isCoverPhotoEnabled")) {
            album.j.addProperty("isCoverPhotoEnabled", body.get("isCoverPhotoEnabled").getAsBoolean());
        }
        if (body.has("coverPhoto")) {
            album.j.add("coverPhoto", body.get("coverPhoto"));
        }
        if (body.has("attachmentId")) {
            String attachmentId = str(body, "attachmentId");
            if (attachmentId == null) {
                album.coverId = null;
            } else if (mAttachments.containsKey(attachmentId)) {
                album.coverId = attachmentId;
            }
        }
        touch(album.j);
        return albumJson(album);
    }

    private JsonObject deleteAlbum(String account, String albumId) {
        Rec album = mAlbums.get(albumId);
        if (album != null && album.owner.equals(account) && !isNull(album.j, "deletedAt")) {
            return albumJson(album);
        }
        album = album(account, albumId);
        if (!album.owner.equals(account)) {
            throw new Fail(403, "Only the owner can delete this album.");
        }
        String now = touch(album.j);
        album.j.addProperty("deletedAt", now);
        for (Rec attachment : mAttachments.values()) {
            if (attachment.j.get("albumId").getAsString().equals(albumId) && isNull(attachment.j, "deletedAt")) {
                attachment.j.addProperty("deletedAt", touch(attachment.j));
            }
        }
        for (Rec share : mShares.values()) {
            if (share.albumId.equals(albumId) && isNull(share.j, "deletedAt")) {
                share.j.addProperty("deletedAt", touch(share.j));
            }
        }
        return albumJson(album);
    }

    private JsonObject lock(String account, String albumId, JsonObject body, boolean lock) {
        Rec album = album(account, albumId);
        String password = required(body, "password");
        if (lock) {
            album.j.addProperty("password", password);
        } else if (password.equals(str(album.j, "password"))) {
            album.j.add("password", JsonNull.INSTANCE);
        } else {
            throw new Fail(422, "The password is wrong.");
        }
        touch(album.j);
        return albumJson(album);
    }

    private Boolean sendUnlockCode(String account) {
        String code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
        mUnlockCodes.put(account, code);
        mLog.accept("unlock-all code for " + mUsers.get(account).j.get("email").getAsString() + ": " + code);
        return true;
    }

    private Boolean unlockAll(String account, JsonObject body) {
        String code = str(body, "code");
        if (code == null || !code.equals(mUnlockCodes.get(account))) {
            throw new Fail(400, "The code is wrong or has expired.");
        }
        mUnlockCodes.remove(account);
        for (Rec album : mAlbums.values()) {
            if (album.owner.equals(account) && !isNull(album.j, "password")) {
                album.j.add("password", JsonNull.INSTANCE);
                touch(album.j);
            }
        }
        return true;
    }

    // MARK: - Attachments

    private static boolean live(Rec attachment) {
        return !attachment.purged && isNull(attachment.j, "deletedAt");
    }

    private JsonArray attachments(String account, String albumId, String syncedAt) {
        JsonArray list = new JsonArray();
        Rec album = mAlbums.get(albumId);
        if (album == null) {
            return list;
        }
        if (!album.owner.equals(account) && !album.members.contains(account)) {
            throw new Fail(403, "You have no access to this album.");
        }
        for (Rec attachment : mAttachments.values()) {
            if (attachment.j.get("albumId").getAsString().equals(albumId) && since(attachment.j, syncedAt)) {
                list.add(attachment.j.deepCopy());
            }
        }
        return list;
    }

    private JsonObject upload(String account, String albumId, String contentType, byte[] raw) {
        album(account, albumId);
        Map<String, String> fields = new HashMap<>();
        Map<String, String[]> fileInfo = new HashMap<>();   // part -> {basename, content type}
        Map<String, byte[]> fileBytes = new HashMap<>();
        parseMultipart(contentType, raw, fields, fileInfo, fileBytes);
        String id = fields.get("id");
        if (id == null || !fileBytes.containsKey("file")) {
            throw new Fail(422, "The upload needs an id and a file.");
        }
        Rec attachment = mAttachments.get(id);
        if (attachment != null) {
            return attachment.j.deepCopy();
        }
        attachment = new Rec();
        String fileName = fileInfo.get("file")[0];
        String mime = fileInfo.get("file")[1] == null ? mimeOf(fileName) : fileInfo.get("file")[1];
        mFiles.put(fileName, fileBytes.get("file"));
        if (fileBytes.containsKey("thumbnail")) {
            mFiles.put(fileInfo.get("thumbnail")[0], fileBytes.get("thumbnail"));
        }
        attachment.j.addProperty("id", id);
        attachment.j.addProperty("albumId", albumId);
        attachment.j.addProperty("metadataId", fields.get("metadataId"));
        attachment.j.addProperty("name", fields.get("name"));
        attachment.j.addProperty("type", mime.startsWith("image/") ? "image" : mime.startsWith("video/") ? "video" : "document");
        attachment.j.addProperty("url", fileName);
        attachment.j.addProperty("thumbnailUrl", fields.get("thumbnailUrl"));
        JsonObject metadata = new JsonObject();
        metadata.addProperty("id", fields.get("metadataId") == null ? UUID.randomUUID().toString() : fields.get("metadataId"));
        metadata.addProperty("width", Long.parseLong(fields.getOrDefault("width", "0").trim()));
        metadata.addProperty("height", Long.parseLong(fields.getOrDefault("height", "0").trim()));
        metadata.addProperty("size", (long) fileBytes.get("file").length);
        stamp(metadata);
        attachment.j.add("metadata", metadata);
        stamp(attachment.j);
        mAttachments.put(id, attachment);
        return attachment.j.deepCopy();
    }

    /** The caller's attachments named in the body under attachmentIds, skipping unknown ones. */
    private List<Rec> named(String account, JsonObject body) {
        List<Rec> list = new ArrayList<>();
        for (JsonElement id : body.has("attachmentIds") ? body.getAsJsonArray("attachmentIds") : new JsonArray()) {
            Rec attachment = mAttachments.get(id.getAsString());
            Rec album = attachment == null ? null : mAlbums.get(attachment.j.get("albumId").getAsString());
            if (album != null && !attachment.purged && (album.owner.equals(account) || album.members.contains(account))) {
                list.add(attachment);
            }
        }
        return list;
    }

    private JsonArray trash(String account, JsonObject body, boolean toTrash) {
        JsonArray list = new JsonArray();
        for (Rec attachment : named(account, body)) {
            if (toTrash == isNull(attachment.j, "deletedAt")) {
                String now = touch(attachment.j);
                attachment.j.add("deletedAt", toTrash ? GSON.toJsonTree(now) : JsonNull.INSTANCE);
                list.add(attachment.j.deepCopy());
            }
        }
        return list;
    }

    private Boolean deleteAttachments(String account, JsonObject body) {
        for (Rec attachment : named(account, body)) {
            attachment.purged = true;
            mFiles.remove(str(attachment.j, "url"));
            mFiles.remove(str(attachment.j, "thumbnailUrl"));
            String now = touch(attachment.j);
            if (isNull(attachment.j, "deletedAt")) {
                attachment.j.addProperty("deletedAt", now);
            }
        }
        return true;
    }

    private JsonArray move(String account, JsonObject body) {
        String target = id(album(account, required(body, "albumId")));
        JsonArray list = new JsonArray();
        for (Rec attachment : named(account, body)) {
            if (!attachment.j.get("albumId").getAsString().equals(target)) {
                attachment.j.addProperty("albumId", target);
                touch(attachment.j);
                list.add(attachment.j.deepCopy());
            }
        }
        return list;
    }

    private JsonArray copy(String account, JsonObject body) {
        String target = id(album(account, required(body, "albumId")));
        JsonArray list = new JsonArray();
        for (JsonElement element : body.has("attachments") ? body.getAsJsonArray("attachments") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonArray ids = new JsonArray();
            ids.add(required(item, "currentAttachmentId"));
            JsonObject named = new JsonObject();
            named.add("attachmentIds", ids);
            List<Rec> sources = named(account, named);
            String newId = required(item, "newAttachmentId");
            if (sources.isEmpty() || mAttachments.containsKey(newId)) {
                continue;
            }
            Rec source = sources.get(0);
            Rec copy = new Rec();
            source.j.deepCopy().entrySet().forEach(e -> copy.j.add(e.getKey(), e.getValue()));
            String url = required(item, "newUrl");
            String thumbnailUrl = str(item, "newThumbnailUrl");
            copyFile(str(source.j, "url"), url);
            copyFile(str(source.j, "thumbnailUrl"), thumbnailUrl);
            copy.j.addProperty("id", newId);
            copy.j.addProperty("albumId", target);
            copy.j.addProperty("url", url);
            copy.j.addProperty("thumbnailUrl", thumbnailUrl);
            String metadataId = str(item, "newMetadataId");
            copy.j.addProperty("metadataId", metadataId == null || metadataId.isEmpty() ? UUID.randomUUID().toString() : metadataId);
            JsonObject metadata = copy.j.getAsJsonObject("metadata");
            metadata.addProperty("id", copy.j.get("metadataId").getAsString());
            stamp(metadata);
            copy.j.add("deletedAt", JsonNull.INSTANCE);
            stamp(copy.j);
            mAttachments.put(newId, copy);
            list.add(copy.j.deepCopy());
        }
        return list;
    }

    private void copyFile(String from, String to) {
        if (from != null && to != null && mFiles.containsKey(from)) {
            mFiles.put(to, mFiles.get(from).clone());
        }
    }

    // MARK: - Share albums

    private JsonObject shareJson(Rec share) {
        JsonObject j = share.j.deepCopy();
        j.add("album", albumJson(mAlbums.get(share.albumId)));
        return j;
    }

    private Rec newShare(String account, String id, String albumId) {
        Rec share = new Rec();
        share.owner = account;
        share.albumId = albumId;
        share.j.addProperty("id", id);
        stamp(share.j);
        mShares.put(id, share);
        mAlbums.get(albumId).members.add(account);
        return share;
    }

    /** The caller's live membership record of the album, or null. */
    private Rec shareOf(String account, String albumId) {
        for (Rec share : mShares.values()) {
            if (share.owner.equals(account) && share.albumId.equals(albumId) && isNull(share.j, "deletedAt")) {
                return share;
            }
        }
        return null;
    }

    private JsonArray shareAlbums(String account, String syncedAt) {
        JsonArray list = new JsonArray();
        for (Rec share : mShares.values()) {
            if (share.owner.equals(account) && since(share.j, syncedAt)) {
                list.add(shareJson(share));
            }
        }
        return list;
    }

    private JsonObject createShareAlbum(String account, JsonObject body) {
        String id = required(body, "id");
        String albumId = required(body, "albumId");
        String name = required(body, "name");
        Rec share = mShares.get(id);
        if (share != null && share.owner.equals(account)) {
            return shareJson(share);
        }
        if (share != null || mAlbums.containsKey(albumId)) {
            throw new Fail(409, "This album id is already taken.");
        }
        newAlbum(account, albumId, name, "share");
        return shareJson(newShare(account, id, albumId));
    }

    private JsonObject renameShareAlbum(String account, String albumId, JsonObject body) {
        Rec album = album(account, albumId);
        Rec mine = shareOf(account, albumId);
        if (mine == null) {
            throw new Fail(404, "You are not a member of this album.");
        }
        album.j.addProperty("name", required(body, "name"));
        touch(album.j);
        for (Rec share : mShares.values()) {
            if (share.albumId.equals(albumId) && isNull(share.j, "deletedAt")) {
                touch(share.j);
            }
        }
        return shareJson(mine);
    }

    private Boolean leave(String account, String albumId) {
        Rec album = album(account, albumId);
        Rec mine = shareOf(account, albumId);
        if (mine == null) {
            throw new Fail(404, "You are not a member of this album.");
        }
        if (album.owner.equals(account)) {
            deleteAlbum(account, albumId);
        } else {
            mine.j.addProperty("deletedAt", touch(mine.j));
            album.members.remove(account);
        }
        return true;
    }

    private String shareCode(String account, String albumId) {
        Rec album = album(account, albumId);
        if (album.activeCode == null) {
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder code = new StringBuilder();
            while (code.length() < 6) {
                code.append(letters.charAt(mRandom.nextInt(letters.length())));
            }
            album.activeCode = code.toString();
            album.j.addProperty("activeCodeId", UUID.randomUUID().toString());
            touch(album.j);
        }
        return album.activeCode;
    }

    private JsonObject join(String account, JsonObject body) {
        String code = str(body, "activeCode");
        for (Rec album : mAlbums.values()) {
            if (code != null && code.trim().equalsIgnoreCase(album.activeCode) && isNull(album.j, "deletedAt")) {
                if (shareOf(account, id(album)) == null) {
                    newShare(account, UUID.randomUUID().toString(), id(album));
                }
                return albumJson(album);
            }
        }
        throw new Fail(404, "This code does not match any album.");
    }

    private JsonObject members(String account, JsonObject body) {
        JsonObject map = new JsonObject();
        for (JsonElement id : body.has("albumIds") ? body.getAsJsonArray("albumIds") : new JsonArray()) {
            Rec album = mAlbums.get(id.getAsString());
            if (album != null && (album.owner.equals(account) || album.members.contains(account))) {
                Set<String> accounts = new LinkedHashSet<>();
                accounts.add(album.owner);
                accounts.addAll(album.members);
                JsonArray users = new JsonArray();
                accounts.forEach(a -> users.add(userJson(mUsers.get(a))));
                map.add(id(album), users);
            }
        }
        return map;
    }

    // MARK: - Payments

    private JsonObject payment(String account) {
        JsonObject product = mPayments.get(account);
        return product == null ? new JsonObject() : product.deepCopy();
    }

    private String[] storePurchase(String token, String sku) {
        String[] purchase = token == null ? null : mStorePurchases.get(token);
        if (purchase == null || sku == null || !purchase[0].equalsIgnoreCase(sku)) {
            throw new Fail(422, "No purchase was found for this payment.");
        }
        return purchase;
    }

    private static long expiry(String[] purchase) {
        String sku = purchase[0].toLowerCase(Locale.US);
        long days = sku.endsWith(".yearly") ? 365 : sku.endsWith(".monthly") ? 30 : 0;
        return days == 0 ? 0 : Long.parseLong(purchase[4]) + days * 86400000L;
    }

    private JsonObject verifyPurchase(JsonObject body) {
        String[] purchase = storePurchase(str(body, "token"), str(body, "subscriptionId"));
        JsonObject verified = new JsonObject();
        verified.addProperty("orderId", purchase[1]);
        verified.addProperty("expiryTimeMillis", expiry(purchase));
        verified.addProperty("priceAmountMicros", Long.parseLong(purchase[2]));
        verified.addProperty("priceCurrencyCode", purchase[3]);
        return verified;
    }

    private JsonObject createPayment(String account, JsonObject body) {
        String[] purchase = storePurchase(str(body, "originalTransactionId"), str(body, "packageId"));
        JsonObject product = mPayments.containsKey(account) ? mPayments.get(account) : new JsonObject();
        if (!product.has("id")) {
            product.addProperty("id", UUID.randomUUID().toString());
            stamp(product);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("packageId", str(body, "packageId"));
        product.add("plan", plan);
        for (String key : new String[]{"transactionId", "originalTransactionId", "receipt"}) {
            product.addProperty(key, str(body, key));
        }
        product.addProperty("amount", "" + Long.parseLong(purchase[2]) / 1000000);
        product.addProperty("currency", purchase[3]);
        long expiry = expiry(purchase);
        product.add("expiredAt", expiry == 0 ? JsonNull.INSTANCE : GSON.toJsonTree(ISO.format(Instant.ofEpochMilli(expiry))));
        product.add("cancellationDate", JsonNull.INSTANCE);
        touch(product);
        mPayments.put(account, product);
        return product.deepCopy();
    }

    // MARK: - Helpers

    private String now() {
        long time = Math.max(System.currentTimeMillis(), mLastTime + 1);
        mLastTime = time;
        return ISO.format(Instant.ofEpochMilli(time));
    }

    /** Sets createdAt, updatedAt and a null deletedAt. */
    private void stamp(JsonObject j) {
        String now = now();
        j.addProperty("createdAt", now);
        j.addProperty("updatedAt", now);
        j.add("deletedAt", JsonNull.INSTANCE);
    }

    /** Bumps updatedAt and returns it. */
    private String touch(JsonObject j) {
        String now = now();
        j.addProperty("updatedAt", now);
        return now;
    }

    /** Whether the record changed at or after the cursor; no cursor takes every record. */
    private static boolean since(JsonObject j, String syncedAt) {
        return syncedAt == null || syncedAt.isEmpty() || j.get("updatedAt").getAsString().compareTo(syncedAt) >= 0;
    }

    private static boolean isNull(JsonObject j, String key) {
        return !j.has(key) || j.get(key).isJsonNull();
    }

    private static String str(JsonObject j, String key) {
        return isNull(j, key) ? null : j.get(key).getAsString();
    }

    private static String id(Rec rec) {
        return rec.j.get("id").getAsString();
    }

    private static String required(JsonObject j, String key) {
        String value = str(j, key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(422, "The field " + key + " is required.");
        }
        return value;
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        mRandom.nextBytes(data);
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new Fail(400, "Bad query");
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String mimeOf(String name) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.matches(".*\\.(jpe?g|png|gif|webp|bmp|heic)$")) {
            return "image/" + (lower.endsWith("png") ? "png" : lower.endsWith("gif") ? "gif" : lower.endsWith("webp") ? "webp" : "jpeg");
        }
        if (lower.matches(".*\\.(mp4|3gp|mkv|webm|mov)$")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    /** Parts with a filename go to files (by part name, with the basename and content type), the others to fields. */
    private static void parseMultipart(String contentType, byte[] raw, Map<String, String> fields,
                                       Map<String, String[]> fileInfo, Map<String, byte[]> fileBytes) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Fail(400, "A multipart body is expected.");
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                throw new Fail(400, "The multipart body is cut short.");
            }
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, next - 2);
            String name = header(headers, "name");
            String fileName = header(headers, "filename");
            if (fileName != null) {
                String partType = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.US).startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                fileInfo.put(name, new String[]{fileName.substring(fileName.lastIndexOf('/') + 1), partType});
                fileBytes.put(name, content);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String header(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++) {
                if (data[i + k] != pattern[k]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
