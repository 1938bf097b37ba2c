// Stand-in for the hosts the app talks to and that can't be reached here: its API host (ApiConstants.baseUrl and
// the ApiPaths), the log host (logUrl, RxHttp domain cloudpc_android_log), the update and IP look-up hosts, and the
// H5 pages. One HTTP server on 127.0.0.1 answers them all, in the app's envelopes: {code, message, info, data}
// (BaseResult) and {Code, Message, Info, Data} (BaseResultV2), code 0 meaning success. The game catalogue, home
// tabs/modules, compilations, banners, keyboard categories and pay entrances come from catalogue.json next to this
// class; users, tokens, SMS codes, sign-ins, tasks and their rewards, uploads, feedback, keyboards, game comments
// and log events are kept in memory. Billing and cloud-game services are not answered here, except that a cloud
// session (started with startCloudSession) can be logged out or left hung up, a Tencent cloud game is put on the session its SDK made, an advert gives free time
// once a day, and a pay order can be created: it stays unpaid unless a test marks it paid (markOrderPaid, which
// also records the user's first payment and so ends the first-charge offer, and makes a member product's buyer a
// member of its kind for its days), or a gold order is paid at once from
// the user's gold, refused when short; the pay config file is set by a test's
// setPayConfig; a task is
// finished when a test marks it (finishTask); games are listed by module, platform and name, page by page, the cloud PC
// machines come from the catalogue, and upcoming games are booked (bookings kept in memory), as are quick game
// comments; the age check reads the server's clock (setClock).
// One-click login (login_fast) logs in this machine's phone (TEST_PHONE).
// CD keys, messages and withdrawal amounts come from the catalogue too; cards, messages, wallets and often-played games
// are kept per user (user_info counts the user's own messages not yet listed), and wallet income is added by a test
// (addWalletIncome).
// SMS codes also prove the account's phone (teenager mode, real name); the real-name face step gets its ids here, but
// no face is checked (the app's face SDK stand-in refuses).
// The cloud machine rooms (machine_configs) each get a stand-in control socket and ping endpoint (ControlServer):
// connecting, queueing and logging out there start and end the sessions; each names its video room (RoomServer) and
// keeps its sessions' cloud saves; billing's time notices and the idle log-off come from a test (timeLeft, idleTooLong).
// The catalogue's keyboards (a game's official one, named by its key_board_id) and the uploaded ones are shared alike.
// An uploaded keyboard is fetched by its id (hot_key_detail/get); a category's keyboards are listed with the user's
// collections (hot_key_detail/list), which hot_key/collect switches and hot_key_detail/my_list lists.
// A cloud phone game's own package (/packages/<id>.xapk) is built from its catalogue entry: a placeholder apk and obb.
// Run alone: mvn -q -pl stubs -am process-classes -Pserver [-Dserver.port=8080] (see README, "Stand-ins")
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {

    /** A request as the handlers read it: its method, query or form parameters, JSON body and token header. */
    public static final class Request {
        public final String method;
        public final Map<String, String> params;
        public final JsonObject json;
        public final String token;

        Request(String method, Map<String, String> params, JsonObject json, String token) {
            this.method = method;
            this.params = params;
            this.json = json;
            this.token = token;
        }

        int intParam(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }
    }

    /** Answers one path: the JSON text of the reply. */
    public interface Handler {
        String handle(Request request);
    }

    /** The refusal of a request whose token names no user; BaseActivity re-logs in on it for user_auth. */
    static final int CODE_TOKEN_INVALID = -1;

    /** The refusal of an open-id login whose phone must first be proved by its code. */
    static final int CODE_NEEDS_CODE = 101;

    /** The refusal of a phone (or a real name's ID) that a user already holds, when binding. */
    static final int CODE_PHONE_BOUND = -2;
    static final int CODE_REFUSED = 1;
    /** The cloud host's answers: 1 done (what the app checks for), 2 refused (e.g. no session of that user on it). */
    static final int CODE_CLOUD_DONE = 1;
    static final int CODE_CLOUD_REFUSED = 2;
    /** The free time an advert gives, once a day (UserInfoData.freeTime, in seconds). */
    static final long ADVERT_REWARD_SECONDS = 30 * 60;

    private static final String CATALOGUE = "/stubs/server/catalogue.json";
    private static final String H5_PAGES = "/stubs/server/h5";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject catalogue;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<JsonObject> logs = new CopyOnWriteArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, List<String>> signDaysByUser = new ConcurrentHashMap<>();
    /** The session each user's Tencent cloud game runs on (its SDK's local session), by user id. */
    private final Map<String, String> tencentSessions = new ConcurrentHashMap<>();
    /** Each user's running cloud session, by user id. */
    private final Map<String, JsonObject> cloudSessions = new ConcurrentHashMap<>();
    /** The day each user last had the advert reward, by user id. */
    private final Map<String, String> advertRewardDays = new ConcurrentHashMap<>();
    /** Pending account cancellations by user id: the time each was submitted. */
    private final Map<String, String> cancellations = new ConcurrentHashMap<>();
    /** Pay orders by order number, in the order they were created. */
    private final Map<String, JsonObject> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The pay config file of the update host (catalogue.json's pay_config), as its operators last set it. */
    private JsonObject payConfig;
    /** Uploaded files by their stored name (served at /uploads/<name>). */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    /** Uploaded custom keyboards; their count per category is its detail_count. */
    private final List<JsonObject> keyboards = new CopyOnWriteArrayList<>();
    /** WeChat's OAuth (api.weixin.qq.com): the open id of the WeChat user each app id's code names, and each access token's open id. */
    private final Map<String, String> weChatOpenIds = new ConcurrentHashMap<>();
    private final Map<String, String> weChatTokens = new ConcurrentHashMap<>();
    /** The task center's task types, in the order user_task lists them. */
    static final int TASK_TYPE_COUNT = 6;
    /** The task types each user has finished, and those whose reward was received, by user id. */
    private final Map<String, List<Integer>> finishedTasks = new ConcurrentHashMap<>();
    private final Map<String, List<Integer>> receivedTaskRewards = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // the catalogue's links name this server as {server}
        try (InputStream in = ApiServer.class.getResourceAsStream(CATALOGUE)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", getUrl());
            catalogue = JsonParser.parseString(text).getAsJsonObject();
        }
        payConfig = catalogue.getAsJsonObject("pay_config").deepCopy();
        catalogue.getAsJsonArray("keyboards").forEach(keyboard -> keyboards.add(keyboard.getAsJsonObject()));
        // One handler per path (the app's ApiPaths); a new request of the app adds its line here.
        routes.put("/v1/invoke", this::invoke);
        routes.put("/api/v1/cloud_pc/app/pay_entrance_app", this::payEntranceApp);
        routes.put("/api/v1/cloud_pc/app/banner", this::banner);
        routes.put("/api/v1/cloud_pc/app/user_info", this::userInfo);
        routes.put("/api/v1/cloud_pc/sms_send", this::smsSend);
        routes.put("/api/v1/cloud_pc/app/login_phone", this::loginPhone);
        routes.put("/api/v2/cloud_pc/app/sparead_list", this::spareadList);
        routes.put("/api/v2/cloud_pc/app/sparead_record_list", this::spareadRecordList);
        routes.put("/debug/sms_code", this::debugSmsCode);
        routes.put("/api/v1/cloud_pc/app/user_sign", this::userSign);
        routes.put("/api/v1/cloud_pc/app/user_sign_free2", this::userSign);
        routes.put("/api/v1/cloud_pc/app/logout_cloud_game", this::logoutCloudGame);
        routes.put("/api/v1/cloud_pc/app/hangup_cloud_game", this::hangupCloudGame);
        routes.put("/api/v1/cloud_pc/app/advert_reward", this::advertReward);
        routes.put("/api/v1/cloud_pc/app/cancellation/submit", this::cancellationSubmit);
        routes.put("/api/v1/cloud_pc/app/cancellation/cancel", this::cancellationCancel);
        routes.put("/api/v1/cloud_pc/app/cancellation/retrieve", this::cancellationRetrieve);
        routes.put("/api/v2/cloud_pc/app/game/find_list", this::gameFindList);
        routes.put("/api/v1/cloud_pc/app/auth_idcard_req", this::authIdcardReq);
        routes.put("/api/v1/cloud_pc/app/pay", this::pay);
        routes.put("/api/v1/cloud_pc/app/pay/query", this::payQuery);
        routes.put("/api/v1/cloud_pc/app/login_open_id", this::loginOpenId);
        routes.put("/api/v1/cloud_pc/app/bind_phone_login", this::bindPhoneLogin);
        routes.put("/api/v1/cloud_pc/app/bind_phone", this::bindPhone);
        routes.put("/sns/oauth2/access_token", this::weChatAccessToken);
        routes.put("/sns/userinfo", this::weChatUserInfo);
        routes.put("/api/v1/cloud_cron/get_top_ranking_list", this::topRankingList);
        routes.put("/api/v2/cloud_pc/app/game/compilation/list", this::compilationList);
        routes.put("/Android/beginnerGameList", this::beginnerGameList);
        routes.put("/api/v2/cloud_pc/server/game/findgame", this::findGame);
        routes.put("/api/v1/cloud_pc/upload", this::upload);
        routes.put("/api/v1/cloud_pc/app/feedback", this::feedback);
        routes.put("/api/v1/cloud_pc/app/hot_key/list", this::hotKeyList);
        routes.put("/api/v1/cloud_pc/app/hot_key/upload", this::hotKeyUpload);
        routes.put("/api/v1/cloud_pc/app/tecent_game_operate", this::tencentGameOperate);
        routes.put("/api/v1/cloud_pc/game_rank_user", this::gameRankUser);
        routes.put("/api/v1/cloud_pc/app/game_evaluate", this::gameEvaluate);
        routes.put("/api/v1/cloud_pc/app/game_evaluate_list", this::gameEvaluateList);
        routes.put("/api/v1/cloud_pc/app/game_evaluate_reply", this::gameEvaluateReply);
        routes.put("/api/v1/cloud_pc/app/game_evaluate_detail", this::gameEvaluateDetail);
        routes.put("/api/v1/cloud_pc/app/game_evaluate_praise", this::gameEvaluatePraise);
        routes.put("/api/v1/cloud_pc/app/user_task", this::userTask);
        routes.put("/api/v1/cloud_pc/app/user_task/reward", this::userTaskReward);
        routes.put("/api/v1/cloud_pc/app/login_fast", this::loginFast);
        routes.put("/api/v2/cloud_pc/app/game/list", this::gameList);
        routes.put("/api/v1/cloud_pc/app/machine_list", this::machineList);
        routes.put("/api/v2/cloud_pc/app/game/game_preorder/list", this::gamePreorderList);
        routes.put("/api/v2/cloud_pc/app/game/game_preorder", this::gamePreorder);
        routes.put("/api/v2/cloud_pc/app/game/game_preorders", this::gamePreorders);
        routes.put("/api/v2/cloud_pc/app/game/game_preorder/preord_users", this::preordUsers);
        routes.put("/api/v2/cloud_pc/app/game/game_preorder/preord_recommend", this::preordRecommend);
        routes.put("/api/v1/cloud_pc/app/game_comment", this::gameComment);
        routes.put("/api/v1/cloud_pc/app/check_indulge", this::checkIndulge);
        routes.put("/api/v1/cloud_pc/app/convert_cdkey", this::convertCdkey);
        routes.put("/api/v1/cloud_pc/app/jpush_msg_list", this::jpushMsgList);
        routes.put("/api/v1/cloud_pc/app/user_card_list", this::userCardList);
        routes.put("/api/v1/cloud_pc/app/use_card", this::useCard);
        routes.put("/api/v1/cloud_pc/app/user_with_draw_detail", this::userWithDrawDetail);
        routes.put("/api/v1/cloud_pc/app/user_with_draw", this::userWithDraw);
        routes.put("/api/v2/cloud_pc/app/game/game_add_often", this::gameAddOften);
        routes.put("/api/v2/cloud_pc/app/game/game_often_list", this::gameOftenList);
        routes.put("/api/v1/cloud_pc/check_sms_code", this::checkSmsCode);
        routes.put("/api/v1/cloud_pc/app/real_name_authentication", this::realNameAuthentication);
        routes.put("/Android/videoCodecSWAccelerationList", this::videoCodecSwAccelerationList);
        routes.put("/api/v1/cloud_pc/app/product/list", this::productList);
        routes.put("/Android/cloudpc_pay_config", this::cloudPcPayConfig);
        routes.put("/api/v1/cloud_pc/app/sign_manager", this::signManager);
        routes.put("/api/v1/cloud_pc/dispatch_list", this::dispatchList);
        routes.put("/api/v1/cloud_pc/app/server_list", this::serverList);
        routes.put("/api/v1/cloud_pc/app/used_detail", this::usedDetail);
        routes.put("/api/v1/cloud_pc/app/connect_auth", this::connectAuth);
        routes.put("/api/v1/cloud_pc/app/use_detail", this::useDetail);
        routes.put("/d", this::dnsLookup);
        routes.put("/api/v1/cloud_pc/app/card_list", this::cardList);
        routes.put("/api/v1/cloud_pc/app/hot_key_detail/get", this::hotKeyDetailGet);
        routes.put("/api/v1/cloud_pc/user_auth", this::userAuth);
        routes.put("/api/v1/cloud_pc/app/hot_key_detail/list", this::hotKeyDetailList);
        routes.put("/api/v1/cloud_pc/app/hot_key_detail/my_list", this::hotKeyMyList);
        routes.put("/api/v1/cloud_pc/app/hot_key/collect", this::hotKeyCollect);

        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at [port], a free one when 0. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static ApiServer start() throws IOException {
        return start(0);
    }

    /** The address to give the app, e.g. http://127.0.0.1:8080 (the system property mobileirdc.server). */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The log events received so far, oldest first, each as sent with its receiving time. */
    public List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    /** The code last sent by SMS to [phone], or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Starts a session of [userId] on the cloud host [roomIp], as connecting would leave it (no connect is served here). */
    public void startCloudSession(String userId, String roomIp, boolean isCloudGame) {
        JsonObject session = new JsonObject();
        session.addProperty("user_id", userId);
        session.addProperty("room_ip", roomIp);
        session.addProperty("is_cloud_game", isCloudGame);
        session.addProperty("start_time", now());
        cloudSessions.put(userId, session);
    }

    /** The running session of [userId], or null: none was started, it was logged out, or its hang-up time is over. */
    public JsonObject cloudSession(String userId) {
        JsonObject session = cloudSessions.get(userId);
        if (session != null && session.has("hangup_end") && session.get("hangup_end").getAsLong() <= System.currentTimeMillis()) {
            cloudSessions.remove(userId, session);
            return null;
        }
        return session;
    }

    /** The pay orders created so far, oldest first: the form's fields, order_number, userId and paid. */
    public List<JsonObject> orders() {
        synchronized (orders) {
            return new ArrayList<>(orders.values());
        }
    }

    /** Marks the order [orderNumber] paid, as a payment would (no payment is served here). */
    public void markOrderPaid(String orderNumber) {
        JsonObject order = orders.get(orderNumber);
        order.addProperty("paid", true);
        if (order.has("item_card_id")) {
            JsonObject card = byField("cards", "id", Integer.parseInt(order.get("item_card_id").getAsString()));
            int count = order.has("card_count") ? Integer.parseInt(order.get("card_count").getAsString()) : 1;
            for (int i = 0; card != null && i < count; i++) giveCard(order.get("userId").getAsString(), card);
        }
        // the user's first paid order is their first payment (an order paid in gold is none); a member product's
        // order makes the user a member of its kind (vip_kind) for its days (delay_day)
        boolean gold = order.has("channel") && "gold".equals(order.get("channel").getAsString());
        JsonObject product = order.has("product_id") ? byField("products", "id", Integer.parseInt(order.get("product_id").getAsString())) : null;
        for (JsonObject user : usersByPhone.values()) {
            if (!gold && user.get("userId").equals(order.get("userId")) && !user.has("firstPayTime")) user.addProperty("firstPayTime", now());
            if (product != null && product.has("vip_kind") && user.get("userId").equals(order.get("userId"))) {
                int days = product.get("delay_day").getAsInt();
                user.add("vipLevel", product.get("vip_kind"));
                user.addProperty("vipTime", days * 86400);
                user.addProperty("vipIndate", LocalDate.now().plusDays(days).toString());
            }
        }
    }

    /** Sets [name] of the pay config file to [value], as the operators would (e.g. close_weixin_pay 1 hides WeChat Pay). */
    public void setPayConfig(String name, int value) {
        payConfig.addProperty(name, value);
    }

    /** Turns the sign dialogs' ads on or off in every sign-in config, as the operators would. */
    public void setSignAdEnabled(boolean enabled) {
        for (JsonElement config : catalogue.getAsJsonArray("sign_managers")) config.getAsJsonObject().addProperty("ad_enabled", enabled);
    }

    /** Marks the task of [taskType] finished for the user of [phone], as the service would when its work is done. */
    public void finishTask(String phone, int taskType) {
        finishedTasks.computeIfAbsent(usersByPhone.get(phone).get("userId").getAsString(),
                id -> new CopyOnWriteArrayList<>()).add(taskType);
    }

    /** The feedback received so far, oldest first. */
    public List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The custom keyboards uploaded so far, oldest first. */
    public List<JsonObject> keyboards() {
        return new ArrayList<>(keyboards);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server on " + server.getUrl()
                + " (start the app with -Dmobileirdc.server=" + server.getUrl() + ")");
    }

    // ---- handlers ----

    /** POST: stores one log event (JSON body). GET: lists the stored events, or those named by ?event=. */
    private String invoke(Request request) {
        if ("GET".equals(request.method)) {
            JsonArray list = new JsonArray();
            String event = request.params.get("event");
            for (JsonObject log : logs) {
                if (event == null || event.equals(log.get("event").getAsString())) list.add(log);
            }
            return result(0, "ok", list);
        }
        if (request.json == null || !request.json.has("event")) return result(CODE_REFUSED, "event required", null);
        JsonObject log = request.json.deepCopy();
        log.addProperty("received_time", now());
        logs.add(log);
        return result(0, "ok", null);
    }

    /** The entrance at ?position= for ?user_type= and ?channel= (an entrance without channel is for all), or none. */
    private String payEntranceApp(Request request) {
        int position = request.intParam("position");
        int userType = request.intParam("user_type");
        String channel = request.params.getOrDefault("channel", "");
        JsonObject found = null;
        for (JsonElement element : catalogue.getAsJsonArray("pay_entrances")) {
            JsonObject entrance = element.getAsJsonObject();
            String entranceChannel = entrance.get("channel").getAsString();
            if (entrance.get("status").getAsInt() == 1 && entrance.get("position").getAsInt() == position
                    && entrance.get("user_type").getAsInt() == userType
                    && (entranceChannel.isEmpty() || entranceChannel.equals(channel))
                    && (found == null || entrance.get("sort").getAsInt() < found.get("sort").getAsInt())) {
                found = entrance;
            }
        }
        return result(0, found == null ? "no entrance" : "ok", found);
    }

    /**
     * The shown banners for ?user_type= (a banner of user_type 0 is for every user), by position; a game's banners
     * (game_id) only for ?game_id=, at ?position= when asked.
     */
    private String banner(Request request) {
        int userType = request.intParam("user_type");
        int gameId = request.intParam("game_id");
        int position = request.intParam("position");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("banners")) {
            JsonObject banner = element.getAsJsonObject();
            int bannerUserType = banner.get("user_type").getAsInt();
            int bannerGameId = banner.has("game_id") ? banner.get("game_id").getAsInt() : 0;
            if (banner.get("status").getAsInt() == 1 && (bannerUserType == 0 || bannerUserType == userType) && bannerGameId == gameId
                    && (position == 0 || banner.get("position").getAsInt() == position)) {
                banners.add(banner);
            }
        }
        banners.sort(Comparator.comparingInt(banner -> banner.get("position").getAsInt()));
        return result(0, "ok", gson.toJsonTree(banners));
    }

    /** The user of the token header, with the server's time and the count of its own messages not yet listed. */
    private String userInfo(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        user.addProperty("server_time", now());
        String userId = user.get("userId").getAsString();
        user.addProperty("noReadMsgCount", userMessages.getOrDefault(userId, List.of()).size() - readMessages.getOrDefault(userId, 0));
        return result(0, "ok", user);
    }

    /** The token's user checked (user_auth): whether it is real-name verified; an unknown token is refused. */
    private String userAuth(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        return result(0, user.has("idCard") ? "已实名" : "未实名", null);
    }

    /** Makes a 4-digit code for the form's phone and keeps it (read back with smsCode or GET /debug/sms_code). */
    private String smsSend(Request request) {
        String phone = request.params.getOrDefault("phone", "");
        if (phone.isEmpty()) return result(CODE_REFUSED, "请输入手机号", null);
        // type 3 sends a code for binding, which a phone already held by a user can't take
        if ("3".equals(request.params.get("type")) && usersByPhone.containsKey(phone)) return result(CODE_PHONE_BOUND, "手机号已绑定", null);
        smsCodes.put(phone, String.format("%04d", random.nextInt(10000)));
        return result(0, "验证码已发送", null);
    }

    /** Form phone + code: the code last sent to that phone logs in (a new phone gets a new user); a new token. */
    private String loginPhone(Request request) {
        String phone = request.params.getOrDefault("phone", "");
        String code = request.params.get("code");
        if (code == null || !code.equals(smsCodes.get(phone))) return result(CODE_REFUSED, "验证码错误", null);
        smsCodes.remove(phone);
        return login(usersByPhone.computeIfAbsent(phone, this::newUser));
    }

    /** The home tabs. */
    private String spareadList(Request request) {
        JsonObject data = new JsonObject();
        data.add("Spareads", catalogue.getAsJsonArray("spareads"));
        return resultV2(0, "ok", data);
    }

    /**
     * The shown records of the tab ?sparead_id=, by module then record index, each with its Game, Sparead and
     * SpareadModule filled in from the catalogue.
     */
    private String spareadRecordList(Request request) {
        int spareadId = request.intParam("sparead_id");
        JsonObject sparead = byId("spareads", spareadId);
        if (sparead == null) return resultV2(CODE_REFUSED, "sparead " + spareadId + " not found", null);
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("records")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("sparead_id").getAsInt() != spareadId || record.get("status").getAsInt() != 1) continue;
            record = record.deepCopy();
            record.add("Game", byId("games", record.get("game_id").getAsInt()));
            record.add("Sparead", sparead);
            record.add("SpareadModule", byId("modules", record.get("sparead_model_id").getAsInt()));
            records.add(record);
        }
        records.sort(Comparator.<JsonObject>comparingInt(r -> r.getAsJsonObject("SpareadModule").get("index").getAsInt())
                .thenComparingInt(r -> r.get("index").getAsInt()));
        return resultV2(0, "ok", gson.toJsonTree(records));
    }

    /** GET ?phone=: the code last sent to that phone, for a test or a manual run (the SMS goes nowhere). */
    private String debugSmsCode(Request request) {
        String code = smsCodes.get(request.params.getOrDefault("phone", ""));
        return code == null ? result(CODE_REFUSED, "no code sent", null) : result(0, "ok", gson.toJsonTree(code));
    }

    /**
     * The sign-ins of the token's user. GET: {curent_total, total, signed}, total the days signed, curent_total those of
     * the current 7-day round (0 once a round is full) and signed 1 when today is among them, else 0. POST: signs today
     * in, {num} the days signed since; a second sign-in the same day is refused.
     */
    private String userSign(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        List<String> days = signDaysByUser.computeIfAbsent(user.get("userId").getAsString(), id -> new ArrayList<>());
        JsonObject data = new JsonObject();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if ("GET".equals(request.method)) {
            data.addProperty("curent_total", days.size() % 7);
            data.addProperty("total", days.size());
            data.addProperty("signed", days.contains(today) ? 1 : 0);
            return result(0, "ok", data);
        }
        if (days.contains(today)) return result(CODE_REFUSED, "今日已签到", null);
        days.add(today);
        data.addProperty("num", days.size());
        return result(0, "签到成功", data);
    }

    /** Form room_ip + user_id: ends that user's session on that host (code 1), or refuses when it runs nowhere there. */
    private String logoutCloudGame(Request request) {
        JsonObject session = sessionOn(request);
        if (session == null) return result(CODE_CLOUD_REFUSED, "no session on this host", null);
        cloudSessions.remove(request.params.get("user_id"), session);
        sessionEnded(session);
        return result(CODE_CLOUD_DONE, "ok", null);
    }

    /**
     * Form second + room_ip + user_id (+ hangup_param): that user's session on that host runs on unattended and
     * ends [second] seconds from now (code 1); refused without such a session or a positive time.
     */
    private String hangupCloudGame(Request request) {
        JsonObject session = sessionOn(request);
        if (session == null) return result(CODE_CLOUD_REFUSED, "no session on this host", null);
        int second = request.intParam("second");
        if (second <= 0) return result(CODE_CLOUD_REFUSED, "second must be positive", null);
        session.addProperty("hangup_param", request.params.getOrDefault("hangup_param", ""));
        session.addProperty("hangup_end", System.currentTimeMillis() + second * 1000L);
        return result(CODE_CLOUD_DONE, "ok", null);
    }

    /**
     * The token's user gets ADVERT_REWARD_SECONDS of free time for an advert, once a day: the reward then, and
     * afterwards no data until the next day.
     */
    private String advertReward(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String today = now().substring(0, 10);
        if (today.equals(advertRewardDays.put(user.get("userId").getAsString(), today))) {
            return result(CODE_REFUSED, "今日广告奖励已领取", null);
        }
        synchronized (user) {
            long freeTime = user.has("freeTime") ? user.get("freeTime").getAsLong() : 0;
            user.addProperty("freeTime", freeTime + ADVERT_REWARD_SECONDS);
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("reward_time", ADVERT_REWARD_SECONDS);
        reward.add("freeTime", user.get("freeTime"));
        return result(0, "ok", reward);
    }

    /** The running session of the form's user_id on the form's room_ip, or null. */
    private JsonObject sessionOn(Request request) {
        JsonObject session = cloudSession(request.params.getOrDefault("user_id", ""));
        return session != null && session.get("room_ip").getAsString().equals(request.params.get("room_ip")) ? session : null;
    }

    /** Stores a pending cancellation of the token's user; refused while one is pending. */
    private String cancellationSubmit(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        if (cancellations.putIfAbsent(user.get("userId").getAsString(), now()) != null) {
            return result(CODE_REFUSED, "注销申请审核中", null);
        }
        return result(0, "注销申请已提交", null);
    }

    /** Withdraws the token's user's pending cancellation; refused when there is none. */
    private String cancellationCancel(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        if (cancellations.remove(user.get("userId").getAsString()) == null) return result(CODE_REFUSED, "没有注销申请", null);
        return result(0, "注销申请已撤销", null);
    }

    /** Whether the token's user has a pending cancellation: data is the JSON text {"is_exists": true|false}. */
    private String cancellationRetrieve(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        JsonObject status = new JsonObject();
        status.addProperty("is_exists", cancellations.containsKey(user.get("userId").getAsString()));
        return result(0, "ok", gson.toJsonTree(gson.toJson(status)));
    }

    /**
     * The shown games an assistant account can be bound to (assistant_switch 1), of ?config_type= and ?config_id=
     * when not 0, with their count.
     */
    private String gameFindList(Request request) {
        int configType = request.intParam("config_type");
        int configId = request.intParam("config_id");
        JsonArray games = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("status").getAsInt() == 1 && game.has("assistant_switch") && game.get("assistant_switch").getAsInt() == 1
                    && (configType == 0 || game.has("config_type") && game.get("config_type").getAsInt() == configType)
                    && (configId == 0 || game.has("config_id") && game.get("config_id").getAsInt() == configId)) {
                games.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("Count", games.size());
        data.add("Games", games);
        return resultV2(0, "ok", data);
    }

    /**
     * Real-name authentication of the token's user with the form's name and id_card: an 18-character resident ID
     * number (valid birth date and check digit) bound to no other user. The user then carries name, idCard,
     * birthday and age (from the birth date).
     */
    private String authIdcardReq(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String name = request.params.getOrDefault("name", "").trim();
        String idCard = request.params.getOrDefault("id_card", "").trim().toUpperCase();
        if (name.isEmpty()) return resultWithInfo(CODE_REFUSED, "请输入姓名", null);
        LocalDate birthday = idCardBirthday(idCard);
        if (birthday == null) return resultWithInfo(CODE_REFUSED, "身份证号码有误", null);
        for (JsonObject other : usersByPhone.values()) {
            if (other != user && other.has("idCard") && idCard.equals(other.get("idCard").getAsString())) {
                return resultWithInfo(CODE_PHONE_BOUND, "该身份信息已被其他账号绑定", null);
            }
        }
        user.addProperty("name", name);
        user.addProperty("idCard", idCard);
        user.addProperty("birthday", birthday.toString());
        user.addProperty("age", Period.between(birthday, LocalDate.now()).getYears());
        return result(0, "认证成功", null);
    }

    /**
     * Creates an unpaid order of the token's user from the form (channel, product_id or item_card_id, ...); answers
     * its pay parameters (resign_data) for the channel. A gold order is paid at once from the user's gold (my_coin), or
     * refused when that is short.
     */
    private String pay(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String number = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = new JsonObject();
        request.params.forEach(order::addProperty);
        order.addProperty("order_number", number);
        order.add("userId", user.get("userId"));
        order.addProperty("paid", false);
        boolean gold = "gold".equals(request.params.get("channel"));
        if (gold) {
            int cost = goldCost(order), coins = user.get("my_coin").getAsInt();
            if (cost < 0 || coins < cost) return result(CODE_REFUSED, "金币不足", null);
            user.addProperty("my_coin", coins - cost);
        }
        orders.put(number, order);
        if (gold) markOrderPaid(number);
        JsonObject data = new JsonObject();
        data.addProperty("order_number", number);
        data.addProperty("resign_data", "wxpay".equals(request.params.get("channel")) ? wxPayParams(number)
                : "order_number=" + number + "&channel=" + request.params.getOrDefault("channel", ""));
        return result(0, "ok", data);
    }

    /**
     * The gold an order costs (a gold coin counts as a yuan, as a card's cost_gold_count is its price): its cards' cost,
     * or its product's price; -1 for neither.
     */
    private int goldCost(JsonObject order) {
        if (order.has("item_card_id")) {
            JsonObject card = byField("cards", "id", Integer.parseInt(order.get("item_card_id").getAsString()));
            int count = order.has("card_count") ? Integer.parseInt(order.get("card_count").getAsString()) : 1;
            return card == null ? -1 : card.get("cost_gold_count").getAsInt() * count;
        }
        JsonObject product = order.has("product_id") ? byField("products", "id", Integer.parseInt(order.get("product_id").getAsString())) : null;
        return product == null ? -1 : (int) Math.ceil(product.get("product_price").getAsDouble());
    }

    /** WeChat's pay parameters of the order [number] (no WeChat merchant is served: the prepay id is the order's). */
    private String wxPayParams(String number) {
        JsonObject params = new JsonObject();
        params.addProperty("appid", "stand-in");
        params.addProperty("partnerid", "stand-in");
        params.addProperty("prepayid", "wx" + number);
        params.addProperty("package", "Sign=WXPay");
        params.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.addProperty("sign", Integer.toHexString(params.toString().hashCode()));
        return params.toString();
    }

    /** The order ?order_number= of the token's user, with paid; message "paid" or "unpaid". */
    private String payQuery(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        JsonObject order = orders.get(request.params.getOrDefault("order_number", ""));
        if (order == null || !order.get("userId").equals(user.get("userId"))) return result(CODE_REFUSED, "订单不存在", null);
        return result(0, order.get("paid").getAsBoolean() ? "paid" : "unpaid", order);
    }

    /**
     * The shown products of ?product_type= (and ?first_type= when not 0) for ?user_type= (a product of user_type 0 is
     * for every user), by product_sort; a first-charge product only for a user who has not paid yet.
     */
    private String productList(Request request) {
        JsonObject user = tokenUser(request);
        int productType = request.intParam("product_type");
        int firstType = request.intParam("first_type");
        int userType = request.intParam("user_type");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            int productUserType = product.get("user_type").getAsInt();
            if (product.get("product_status").getAsInt() == 1 && product.get("product_type").getAsInt() == productType
                    && (firstType == 0 || product.get("first_type").getAsInt() == firstType)
                    && (productUserType == 0 || productUserType == userType)
                    && !(product.get("first_charge").getAsBoolean() && (user == null || user.has("firstPayTime")))) {
                products.add(product);
            }
        }
        products.sort(Comparator.comparingInt(product -> product.get("product_sort").getAsInt()));
        return result(0, "ok", gson.toJsonTree(products));
    }

    /** The pay config file (plain JSON, no envelope). */
    private String cloudPcPayConfig(Request request) {
        return gson.toJson(payConfig);
    }

    /** The shown sign-in config at ?position= for ?user_type= and ?channel= (one without channel is for all), or a refusal. */
    private String signManager(Request request) {
        int position = request.intParam("position");
        int userType = request.intParam("user_type");
        String channel = request.params.getOrDefault("channel", "");
        for (JsonElement element : catalogue.getAsJsonArray("sign_managers")) {
            JsonObject config = element.getAsJsonObject();
            String configChannel = config.get("channel").getAsString();
            if (config.get("status").getAsInt() == 1 && config.get("position").getAsInt() == position
                    && config.get("user_type").getAsInt() == userType && (configChannel.isEmpty() || configChannel.equals(channel))) {
                return result(0, "ok", config);
            }
        }
        return result(CODE_REFUSED, "no sign config", null);
    }

    /** Form open_id + phone: logs in the user of that phone once the open id is bound to it; else asks for the phone's code. */
    private String loginOpenId(Request request) {
        JsonObject user = usersByPhone.get(request.params.getOrDefault("phone", ""));
        String openId = request.params.getOrDefault("open_id", "");
        if (user == null || openId.isEmpty() || !user.has("open_id") || !openId.equals(user.get("open_id").getAsString())) {
            return result(CODE_NEEDS_CODE, "请输入验证码", null);
        }
        return login(user);
    }

    /** Form open_id + phone + code: the code sent to the phone binds the open id to its user (a new phone gets a new user). */
    private String bindPhoneLogin(Request request) {
        String phone = request.params.getOrDefault("phone", "");
        String code = request.params.get("code");
        if (code == null || !code.equals(smsCodes.get(phone))) return result(CODE_REFUSED, "验证码错误", null);
        smsCodes.remove(phone);
        JsonObject user = usersByPhone.computeIfAbsent(phone, this::newUser);
        user.addProperty("open_id", request.params.getOrDefault("open_id", ""));
        return login(user);
    }

    /**
     * WeChat's ?appid + secret + code + grant_type=authorization_code: an access token and the open id of the WeChat
     * user the code names (the code WeChat gave the app when that user agreed; it is traded once). WeChat's plain JSON.
     */
    private String weChatAccessToken(Request request) {
        String code = request.params.getOrDefault("code", "");
        if (code.isEmpty()) return weChatError(40029, "invalid code");
        if (!"authorization_code".equals(request.params.get("grant_type"))) return weChatError(40002, "invalid grant_type");
        String openId = "o" + UUID.randomUUID().toString().replace("-", "");
        if (weChatOpenIds.putIfAbsent(request.params.getOrDefault("appid", "") + " " + code, openId) != null) {
            return weChatError(40163, "code been used");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        weChatTokens.put(token, openId);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 7200);
        answer.addProperty("openid", openId);
        answer.addProperty("scope", "snsapi_userinfo");
        return gson.toJson(answer);
    }

    /** WeChat's ?access_token + openid: the profile of the token's WeChat user (a nickname from the open id). */
    private String weChatUserInfo(Request request) {
        String openId = weChatTokens.get(request.params.getOrDefault("access_token", ""));
        if (openId == null || !openId.equals(request.params.get("openid"))) return weChatError(40001, "invalid credential");
        JsonObject user = new JsonObject();
        user.addProperty("openid", openId);
        user.addProperty("nickname", "微信用户" + openId.substring(openId.length() - 4));
        user.addProperty("sex", 0);
        user.addProperty("headimgurl", "");
        return gson.toJson(user);
    }

    private String weChatError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return gson.toJson(error);
    }

    /** Form phone + code: gives the token's user that phone; -1 for a wrong code. */
    private String bindPhone(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String phone = request.params.getOrDefault("phone", "");
        String code = request.params.get("code");
        if (code == null || !code.equals(smsCodes.get(phone))) return result(-1, "验证码错误", null);
        if (usersByPhone.containsKey(phone)) return result(CODE_PHONE_BOUND, "手机号已绑定", null);
        smsCodes.remove(phone);
        usersByPhone.remove(user.get("phone").getAsString(), user);
        user.addProperty("phone", phone);
        usersByPhone.put(phone, user);
        return result(0, "绑定成功", null);
    }

    /** The live games, most players first, each with online_number (its players); {ranking_list}, not enveloped. */
    private String topRankingList(Request request) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("status").getAsInt() != 1) continue;
            game = game.deepCopy();
            game.addProperty("online_number", game.get("player_num").getAsString());
            games.add(game);
        }
        games.sort(Comparator.<JsonObject>comparingInt(g -> g.get("player_num").getAsInt()).reversed());
        JsonObject body = new JsonObject();
        body.add("ranking_list", gson.toJsonTree(games));
        return gson.toJson(body);
    }

    /** ?id=: the live games of the compilation (selected collection) module id, in its order; {game_list}, not enveloped. */
    private String compilationList(Request request) {
        JsonObject compilation = byId("compilations", request.intParam("id"));
        JsonArray games = new JsonArray();
        if (compilation != null) {
            for (JsonElement gameId : compilation.getAsJsonArray("game_ids")) {
                JsonObject game = byId("games", gameId.getAsInt());
                if (game != null && game.get("status").getAsInt() == 1) games.add(game);
            }
        }
        JsonObject body = new JsonObject();
        body.add("game_list", games);
        return gson.toJson(body);
    }

    /** The live games the beginner guide offers (catalogue beginner_games), as a bare list. */
    private String beginnerGameList(Request request) {
        JsonArray games = new JsonArray();
        for (JsonElement gameId : catalogue.getAsJsonArray("beginner_games")) {
            JsonObject game = byId("games", gameId.getAsInt());
            if (game != null && game.get("status").getAsInt() == 1) games.add(game);
        }
        return gson.toJson(games);
    }

    /** ?game_id=: that game, or a refusal with no data. */
    private String findGame(Request request) {
        int gameId = request.intParam("game_id");
        JsonObject game = byId("games", gameId);
        return game == null ? resultV2(CODE_REFUSED, "game " + gameId + " not found", null) : resultV2(0, "ok", game);
    }

    /** Multipart "file": answers the URL the stored file is served at. */
    private String upload(Request request) {
        String name = request.params.get("file");
        if (name == null || !uploads.containsKey(name)) return result(CODE_REFUSED, "file required", null);
        JsonObject data = new JsonObject();
        data.addProperty("url", getUrl() + "/uploads/" + name);
        return result(0, "ok", data);
    }

    /** Form text, kind and feedback_image_url (comma-separated URLs of uploaded files) from the token's user. */
    private String feedback(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String text = request.params.getOrDefault("text", "");
        if (text.trim().isEmpty()) return result(CODE_REFUSED, "请输入反馈内容", null);
        String images = request.params.getOrDefault("feedback_image_url", "");
        for (String url : images.split(",")) {
            if (!url.isEmpty() && !uploads.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
                return result(CODE_REFUSED, "unknown image " + url, null);
            }
        }
        JsonObject feedback = new JsonObject();
        feedback.add("user_id", user.get("userId"));
        feedback.addProperty("text", text);
        feedback.addProperty("kind", request.intParam("kind"));
        feedback.addProperty("feedback_image_url", images);
        feedback.addProperty("create_time", now());
        feedbacks.add(feedback);
        return result(0, "ok", null);
    }

    /** The keyboard categories, each with the count of keyboards uploaded into it. */
    private String hotKeyList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("keyboard_categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonObject keyboard : keyboards) {
                if (keyboard.get("hot_key_id").getAsInt() == category.get("id").getAsInt()) count++;
            }
            category.addProperty("detail_count", count);
            list.add(category);
        }
        return result(0, "ok", list);
    }

    /** Form hot_key_id (a category), hotkey_name and keyboard (its config JSON) from the token's user. */
    private String hotKeyUpload(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        int category = request.intParam("hot_key_id");
        if (byField("keyboard_categories", "id", category) == null) return result(CODE_REFUSED, "no such category", null);
        String name = request.params.getOrDefault("hotkey_name", "");
        String keyboard = request.params.getOrDefault("keyboard", "");
        if (name.isEmpty() || keyboard.isEmpty()) return result(CODE_REFUSED, "name and keyboard required", null);
        JsonObject upload = new JsonObject();
        upload.addProperty("id", keyboards.size() + 1);
        upload.addProperty("hot_key_id", category);
        upload.addProperty("hotkey_name", name);
        upload.addProperty("keyboard", keyboard);
        upload.add("user_id", user.get("userId"));
        upload.addProperty("create_time", now());
        keyboards.add(upload);
        return result(0, "ok", null);
    }

    /** Form local_session (with the token): the logged-in user's Tencent game now runs on that session; refused without one. */
    private String tencentGameOperate(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String localSession = request.params.getOrDefault("local_session", "");
        if (localSession.isEmpty()) return result(CODE_REFUSED, "no session", null);
        tencentSessions.put(user.get("userId").getAsString(), localSession);
        return result(0, "ok", new JsonObject());
    }

    /** ?keyboard_id=: that uploaded keyboard as the lists show it (is_collect for the token's user); refused when unknown. */
    private String hotKeyDetailGet(Request request) {
        int id = request.intParam("keyboard_id");
        for (JsonObject keyboard : keyboards) {
            if (keyboard.get("id").getAsInt() == id) return result(0, "ok", keyboardItem(keyboard, tokenUser(request)));
        }
        return result(CODE_REFUSED, "no such keyboard", null);
    }

    /** The ids of the keyboards each user collected, by user id. */
    private final Map<String, java.util.Set<Integer>> keyboardCollects = new ConcurrentHashMap<>();

    /** A shared keyboard as the lists show it (id, hotkey_name, keyboard, is_collect for [user], none when null). */
    private JsonObject keyboardItem(JsonObject keyboard, JsonObject user) {
        String userId = user == null ? "" : user.get("userId").getAsString();
        JsonObject item = new JsonObject();
        item.add("id", keyboard.get("id"));
        item.add("hotkey_name", keyboard.get("hotkey_name"));
        item.add("keyboard", keyboard.get("keyboard"));
        item.addProperty("is_collect", keyboardCollects.getOrDefault(userId, Collections.emptySet()).contains(keyboard.get("id").getAsInt()));
        return item;
    }

    /** ?hot_key_id=: the keyboards shared in that category, each marked collected or not for the token's user. */
    private String hotKeyDetailList(Request request) {
        JsonObject user = tokenUser(request);
        int category = request.intParam("hot_key_id");
        JsonArray list = new JsonArray();
        for (JsonObject keyboard : keyboards) {
            if (keyboard.get("hot_key_id").getAsInt() == category) list.add(keyboardItem(keyboard, user));
        }
        return result(0, "ok", list);
    }

    /** The keyboards the token's user collected. */
    private String hotKeyMyList(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        JsonArray list = new JsonArray();
        for (JsonObject keyboard : keyboards) {
            JsonObject item = keyboardItem(keyboard, user);
            if (item.get("is_collect").getAsBoolean()) list.add(item);
        }
        return result(0, "ok", list);
    }

    /** Form keyboard_id: collects that keyboard for the token's user, or drops it when collected; answers is_collect. */
    private String hotKeyCollect(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        int id = request.intParam("keyboard_id");
        if (keyboards.stream().noneMatch(keyboard -> keyboard.get("id").getAsInt() == id)) return result(CODE_REFUSED, "no such keyboard", null);
        java.util.Set<Integer> collected = keyboardCollects.computeIfAbsent(user.get("userId").getAsString(), key -> ConcurrentHashMap.newKeySet());
        boolean collect = collected.add(id) || !collected.remove(id);
        JsonObject data = new JsonObject();
        data.addProperty("is_collect", collect);
        return result(0, "ok", data);
    }

    /** Minutes each user played each game, by "userId/gameId". */
    private final Map<String, Integer> playMinutes = new ConcurrentHashMap<>();
    /** Game evaluations, oldest first; each keeps its replies and the ids of the users who praised it. */
    private final List<JsonObject> evaluations = new CopyOnWriteArrayList<>();
    /** The last id given to an evaluation or a reply (they share one sequence, so a reply can be answered and praised too). */
    private final AtomicInteger evaluationIds = new AtomicInteger();

    /** Adds [minutes] of play of [gameId] to [userId], as playing would (no cloud game is served here). */
    public void addPlayTime(String userId, int gameId, int minutes) {
        playMinutes.merge(userId + "/" + gameId, minutes, Integer::sum);
    }

    /**
     * ?game_id=: the token's user's play time on that game in minutes (my_time), 0 without a user, and the ten
     * players of the most play time on it, most first (rank_users).
     */
    private String gameRankUser(Request request) {
        JsonObject user = tokenUser(request);
        JsonObject data = new JsonObject();
        data.addProperty("my_time", user == null ? 0
                : playMinutes.getOrDefault(user.get("userId").getAsString() + "/" + request.intParam("game_id"), 0));
        String ofGame = "/" + request.intParam("game_id");
        List<Map.Entry<String, Integer>> played = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : playMinutes.entrySet()) {
            if (entry.getKey().endsWith(ofGame)) played.add(entry);
        }
        played.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray rankUsers = new JsonArray();
        for (Map.Entry<String, Integer> entry : played.subList(0, Math.min(10, played.size()))) {
            JsonObject player = userById(entry.getKey().substring(0, entry.getKey().length() - ofGame.length()));
            JsonObject rankUser = new JsonObject();
            rankUser.addProperty("nick_name", player == null ? "" : player.get("nick_name").getAsString());
            rankUser.addProperty("head_img", player == null || !player.has("head_img") ? "" : player.get("head_img").getAsString());
            rankUser.addProperty("play_time", entry.getValue());
            rankUsers.add(rankUser);
        }
        data.add("rank_users", rankUsers);
        return result(0, "ok", data);
    }

    /** Form game_id, evaluate, game_name, game_logo and score: the token's user's evaluation of that game. */
    private String gameEvaluate(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        int gameId = request.intParam("game_id");
        if (byId("games", gameId) == null) return result(CODE_REFUSED, "game " + gameId + " not found", null);
        String text = request.params.getOrDefault("evaluate", "");
        if (text.trim().isEmpty()) return result(CODE_REFUSED, "请输入评价内容", null);
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("id", evaluationIds.incrementAndGet());
        evaluation.addProperty("game_id", gameId);
        evaluation.addProperty("game_name", request.params.getOrDefault("game_name", ""));
        evaluation.addProperty("game_logo", request.params.getOrDefault("game_logo", ""));
        evaluation.addProperty("score", request.intParam("score"));
        evaluation.add("user_id", user.get("userId"));
        evaluation.add("username", user.get("nick_name"));
        evaluation.addProperty("evaluate", text);
        evaluation.addProperty("create_time", now());
        evaluation.add("replies", new JsonArray());
        evaluation.add("praise_user_ids", new JsonArray());
        evaluations.add(evaluation);
        return result(0, "评价成功", null);
    }

    /** ?game_id=&page=&page_size=: that game's evaluations, newest first, one page (from 1) of them as {list}. */
    private String gameEvaluateList(Request request) {
        int gameId = request.intParam("game_id");
        int pageSize = Math.max(1, request.intParam("page_size"));
        int from = (Math.max(1, request.intParam("page")) - 1) * pageSize;
        List<JsonObject> ofGame = new ArrayList<>();
        for (JsonObject evaluation : evaluations) {
            if (evaluation.get("game_id").getAsInt() == gameId) ofGame.add(0, evaluation);
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(ofGame.size(), from + pageSize); i++) list.add(evaluationFor(ofGame.get(i), request));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", ofGame.size());
        return result(0, "ok", data);
    }

    /**
     * Form evaluate_parent_id, evaluate (+ username answered, game_ids, game_name, game_logo): a reply to that
     * evaluation or reply, kept under the evaluation it belongs to (root_id) with its own id.
     */
    private String gameEvaluateReply(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        JsonObject parent = evaluation(request.intParam("evaluate_parent_id"));
        if (parent == null) return result(CODE_REFUSED, "evaluation not found", null);
        String text = request.params.getOrDefault("evaluate", "");
        if (text.trim().isEmpty()) return result(CODE_REFUSED, "请输入回复内容", null);
        JsonObject reply = new JsonObject();
        reply.add("user_id", user.get("userId"));
        reply.add("username", user.get("nick_name"));
        reply.addProperty("reply_username", request.params.getOrDefault("username", ""));
        reply.addProperty("evaluate", text);
        reply.addProperty("create_time", now());
        JsonObject root = parent.has("root_id") ? evaluation(parent.get("root_id").getAsInt()) : parent;
        reply.addProperty("id", evaluationIds.incrementAndGet());
        reply.add("evaluate_parent_id", parent.get("id"));
        reply.add("root_id", root.get("id"));
        reply.add("game_id", root.get("game_id"));
        reply.add("game_name", root.get("game_name"));
        reply.add("praise_user_ids", new JsonArray());
        root.getAsJsonArray("replies").add(reply);
        return result(0, "回复成功", null);
    }

    /** ?evaluate_id=: that evaluation with its replies. */
    private String gameEvaluateDetail(Request request) {
        JsonObject evaluation = evaluation(request.intParam("evaluate_id"));
        return evaluation == null ? result(CODE_REFUSED, "evaluation not found", null)
                : result(0, "ok", evaluationFor(evaluation, request));
    }

    /** Form state (1 praise, 2 take it back) and evaluate_id, for the token's user. */
    private String gameEvaluatePraise(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        JsonObject evaluation = evaluation(request.intParam("evaluate_id"));
        if (evaluation == null) return result(CODE_REFUSED, "evaluation not found", null);
        JsonArray praisers = evaluation.getAsJsonArray("praise_user_ids");
        JsonElement userId = user.get("userId");
        if (request.intParam("state") == 1 && !praisers.contains(userId)) praisers.add(userId);
        if (request.intParam("state") == 2) praisers.remove(userId);
        return result(0, "ok", null);
    }

    /** The evaluation or reply of [id], or null. */
    private JsonObject evaluation(int id) {
        for (JsonObject evaluation : evaluations) {
            if (evaluation.get("id").getAsInt() == id) return evaluation;
            for (JsonElement reply : evaluation.getAsJsonArray("replies")) {
                if (reply.getAsJsonObject().get("id").getAsInt() == id) return reply.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of [evaluation] (and of its replies) with praise_num, and is_praise (1 praised, 2 not) for the request's user. */
    private JsonObject evaluationFor(JsonObject evaluation, Request request) {
        JsonObject user = tokenUser(request);
        JsonObject copy = evaluation.deepCopy();
        List<JsonObject> all = new ArrayList<>();
        all.add(copy);
        if (copy.has("replies")) copy.getAsJsonArray("replies").forEach(reply -> all.add(reply.getAsJsonObject()));
        for (JsonObject one : all) {
            JsonArray praisers = one.remove("praise_user_ids").getAsJsonArray();
            one.addProperty("praise_num", praisers.size());
            one.addProperty("is_praise", user != null && praisers.contains(user.get("userId")) ? 1 : 2);
        }
        return copy;
    }

    /**
     * The token's user's tasks, one per type 1..TASK_TYPE_COUNT in order: status 0 to do, 1 finished with its reward
     * to receive, 2 done (reward received; for type 1, signed in today).
     */
    private String userTask(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String userId = user.get("userId").getAsString();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray info = new JsonArray();
        for (int type = 1; type <= TASK_TYPE_COUNT; type++) {
            JsonObject task = new JsonObject();
            task.addProperty("task_type", type);
            boolean received = receivedTaskRewards.getOrDefault(userId, List.of()).contains(type)
                    || type == 1 && signDaysByUser.getOrDefault(userId, List.of()).contains(today);
            task.addProperty("status", received ? 2 : finishedTasks.getOrDefault(userId, List.of()).contains(type) ? 1 : 0);
            info.add(task);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        return result(0, "ok", data);
    }

    /** Form type + task_type + reward_type + reward_num: receives a finished task's reward, once. */
    private String userTaskReward(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String userId = user.get("userId").getAsString();
        int taskType = request.intParam("task_type");
        if (!finishedTasks.getOrDefault(userId, List.of()).contains(taskType)) return result(CODE_REFUSED, "任务未完成", null);
        synchronized (receivedTaskRewards) {
            List<Integer> received = receivedTaskRewards.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
            if (received.contains(taskType)) return result(CODE_REFUSED, "奖励已领取", null);
            received.add(taskType);
        }
        JsonObject data = new JsonObject();
        data.addProperty("task_type", taskType);
        data.addProperty("reward_type", request.intParam("reward_type"));
        data.addProperty("reward_num", request.intParam("reward_num"));
        return result(0, "领取成功", data);
    }

    /**
     * The phone of this machine, as a carrier would tell it to one-click login (no carrier is served here: every
     * one-click login comes from this machine).
     */
    public static final String TEST_PHONE = "13800138000";

    /** One-click login: logs in the user of this machine's phone, TEST_PHONE (a new phone gets a new user). */
    private String loginFast(Request request) {
        return login(usersByPhone.computeIfAbsent(TEST_PHONE, this::newUser));
    }

    /** Game bookings (preorders), oldest first: the form's game_id, user_id, contact_way and type. */
    private final List<JsonObject> bookings = new CopyOnWriteArrayList<>();

    /** The bookings received so far, oldest first. */
    public List<JsonObject> bookings() {
        return new ArrayList<>(bookings);
    }

    /**
     * A page (?page= from 1, ?count= games) of the live and upcoming games (status 1 and 4): those of the shown
     * records of the module ?tag= (higher index first) and the games with that game tag (GameTags' ID) when not 0,
     * else all, of ?platform= (game_platform_type) and ?type= (game_type) when not 0, whose name holds ?search=; {games}.
     */
    private String gameList(Request request) {
        int platform = request.intParam("platform");
        int type = request.intParam("type");
        int tag = request.intParam("tag");
        int count = request.intParam("count") > 0 ? request.intParam("count") : 20;
        int page = Math.max(1, request.intParam("page"));
        String search = request.params.getOrDefault("search", "").trim().toLowerCase();
        List<JsonObject> candidates = new ArrayList<>();
        if (tag != 0) {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement element : catalogue.getAsJsonArray("records")) {
                JsonObject record = element.getAsJsonObject();
                if (record.get("sparead_model_id").getAsInt() == tag && record.get("status").getAsInt() == 1) records.add(record);
            }
            records.sort(Comparator.<JsonObject>comparingInt(record -> record.get("index").getAsInt()).reversed());
            for (JsonObject record : records) candidates.add(byId("games", record.get("game_id").getAsInt()));
            for (JsonElement element : catalogue.getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                if (!game.has("GameTags")) continue;
                for (JsonElement gameTag : game.getAsJsonArray("GameTags")) {
                    if (gameTag.getAsJsonObject().has("ID") && gameTag.getAsJsonObject().get("ID").getAsInt() == tag) candidates.add(game);
                }
            }
        } else {
            for (JsonElement element : catalogue.getAsJsonArray("games")) candidates.add(element.getAsJsonObject());
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : candidates) {
            int status = game.get("status").getAsInt();
            if ((status == 1 || status == 4)
                    && (platform == 0 || game.get("game_platform_type").getAsInt() == platform)
                    && (type == 0 || game.has("game_type") && game.get("game_type").getAsInt() == type)
                    && game.get("name").getAsString().toLowerCase().contains(search)) {
                games.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("games", gson.toJsonTree(games.subList(Math.min(games.size(), (page - 1) * count), Math.min(games.size(), page * count))));
        return resultV2(0, "ok", data);
    }

    /**
     * The upcoming games to book of the home module type ?type= (all when 0), each with its name and logo, its module
     * (sparead_module_info), virtual_num counting the bookings made here and order_status 1 when ?user_id= booked it.
     */
    private String gamePreorderList(Request request) {
        int type = request.intParam("type");
        String userId = request.params.getOrDefault("user_id", "");
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("preorders")) {
            JsonObject preorder = element.getAsJsonObject();
            if (type != 0 && preorder.get("type").getAsInt() != type) continue;
            int gameId = preorder.get("game_id").getAsInt();
            JsonObject game = byId("games", gameId);
            JsonObject booking = preorder.deepCopy();
            booking.addProperty("name", game.get("name").getAsString());
            booking.addProperty("logo", game.has("logo") ? game.get("logo").getAsString() : "");
            booking.add("sparead_module_info", byId("modules", preorder.get("sparead_module_id").getAsInt()));
            int booked = 0;
            boolean mine = false;
            for (JsonObject made : bookings) {
                if (made.get("game_id").getAsInt() != gameId) continue;
                booked++;
                mine |= !userId.isEmpty() && userId.equals(made.get("user_id").getAsString());
            }
            booking.addProperty("virtual_num", preorder.get("virtual_num").getAsInt() + booked);
            booking.addProperty("order_status", mine ? 1 : 0);
            list.add(booking);
        }
        return resultV2(0, "ok", list);
    }

    /** Form game_id (+ contact_way, type): the token's user books an upcoming game (status 4), once. */
    private String gamePreorder(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String userId = user.get("userId").getAsString();
        int gameId = request.intParam("game_id");
        JsonObject game = byId("games", gameId);
        if (game == null || game.get("status").getAsInt() != 4) return result(CODE_REFUSED, "该游戏不可预约", null);
        synchronized (bookings) {
            if (bookers(gameId).contains(user)) return result(CODE_REFUSED, "已预约", null);
            JsonObject booking = new JsonObject();
            booking.addProperty("game_id", gameId);
            booking.addProperty("user_id", userId);
            booking.addProperty("contact_way", request.params.getOrDefault("contact_way", ""));
            booking.addProperty("type", request.params.getOrDefault("type", ""));
            booking.addProperty("create_time", now());
            bookings.add(booking);
        }
        return result(0, "预约成功", null);
    }

    /** The users who booked the game [gameId], oldest booking first. */
    private List<JsonObject> bookers(int gameId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject made : bookings) {
            if (made.get("game_id").getAsInt() == gameId) users.add(userById(made.get("user_id").getAsString()));
        }
        return users;
    }

    /** Quick comments on games (game_comment), oldest first. */
    private final List<JsonObject> gameComments = new CopyOnWriteArrayList<>();
    /** The clock the age check reads. */
    private volatile Clock clock = Clock.systemDefaultZone();

    /** Sets the time the age check reads, as the day and hour a user plays at would. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The quick comments received so far, oldest first: id (the game's), content, game_name, user_id, create_time. */
    public List<JsonObject> gameComments() {
        return new ArrayList<>(gameComments);
    }

    /** Form game_id (+ user_id): withdraws the token's user's booking of that game. */
    private String gamePreorders(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return resultV2(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        int gameId = request.intParam("game_id");
        String userId = user.get("userId").getAsString();
        boolean withdrawn = bookings.removeIf(made -> made.get("game_id").getAsInt() == gameId && made.get("user_id").getAsString().equals(userId));
        return withdrawn ? resultV2(0, "已取消预约", null) : resultV2(CODE_REFUSED, "未预约该游戏", null);
    }

    /** ?game_id=&page=&count=: the users who booked that game, latest first, one page (from 1) of them as {users}. */
    private String preordUsers(Request request) {
        List<JsonObject> bookers = bookers(request.intParam("game_id"));
        Collections.reverse(bookers);
        int count = Math.max(1, request.intParam("count"));
        int from = (Math.max(1, request.intParam("page")) - 1) * count;
        JsonArray users = new JsonArray();
        for (JsonObject booker : bookers.subList(Math.min(from, bookers.size()), Math.min(bookers.size(), from + count))) {
            JsonObject bookedUser = new JsonObject();
            bookedUser.addProperty("nick_name", booker.get("nick_name").getAsString());
            bookedUser.addProperty("head_img", booker.has("head_img") ? booker.get("head_img").getAsString() : "");
            users.add(bookedUser);
        }
        JsonObject data = new JsonObject();
        data.add("users", users);
        return resultV2(0, "ok", data);
    }

    /** ?game_id=: the other upcoming (status 4) games, those the token's user has not booked, as {games}. */
    private String preordRecommend(Request request) {
        JsonObject user = tokenUser(request);
        JsonArray games = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            int id = game.get("ID").getAsInt();
            if (game.get("status").getAsInt() == 4 && id != request.intParam("game_id")
                    && !bookers(id).contains(user)) {
                games.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("games", games);
        return resultV2(0, "ok", data);
    }

    /** Form id (the game's), content and game_name: the token's user's quick comment on that game. */
    private String gameComment(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        if (byId("games", request.intParam("id")) == null) return result(CODE_REFUSED, "game " + request.intParam("id") + " not found", null);
        String content = request.params.getOrDefault("content", "");
        if (content.trim().isEmpty()) return result(CODE_REFUSED, "评论不能为空", null);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", request.intParam("id"));
        comment.addProperty("content", content);
        comment.addProperty("game_name", request.params.getOrDefault("game_name", ""));
        comment.add("user_id", user.get("userId"));
        comment.addProperty("create_time", now());
        gameComments.add(comment);
        return result(0, "评论成功", new JsonObject());
    }

    /**
     * The age check before playing: a minor (a real-name age under 18) may play only on Friday, Saturday and
     * Sunday from 20:00 to 21:00; at any other time the check refuses (code 1). Others always pass (code 0).
     */
    private String checkIndulge(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        if (!user.has("age") || user.get("age").getAsInt() >= 18) return result(0, "ok", null);
        LocalDateTime now = LocalDateTime.now(clock);
        boolean playDay = now.getDayOfWeek() == DayOfWeek.FRIDAY || now.getDayOfWeek() == DayOfWeek.SATURDAY
                || now.getDayOfWeek() == DayOfWeek.SUNDAY;
        return playDay && now.getHour() == 20 ? result(0, "ok", null)
                : result(CODE_REFUSED, "未成年人仅可在周五、周六、周日20时至21时游戏", null);
    }

    /** The user of [userId], or null. */
    private JsonObject userById(String userId) {
        for (JsonObject user : usersByPhone.values()) {
            if (user.get("userId").getAsString().equals(userId)) return user;
        }
        return null;
    }

    // ---- cloud machine rooms: connecting, queueing and the sessions they start (ControlServer) ----

    /** Each room's control server, by room id, started when a room is first named. */
    private final Map<Integer, ControlServer> roomServers = new ConcurrentHashMap<>();
    /** The card kind that jumps a queue (UseCardData.kind). */
    static final int CARD_KIND_FAST_QUEUE = 2;

    /** The control server of [room] (a room of catalogue.json's machine_configs), started on first use. */
    private ControlServer roomServer(JsonObject room) {
        return roomServers.computeIfAbsent(room.get("id").getAsInt(), id -> new ControlServer(this, room));
    }

    /** Every room with its config_id, in catalogue order. */
    private List<JsonObject> rooms() {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement config : catalogue.getAsJsonArray("machine_configs")) {
            for (JsonElement element : config.getAsJsonObject().getAsJsonArray("rooms")) {
                JsonObject room = element.getAsJsonObject();
                room.add("config_id", config.getAsJsonObject().get("id"));
                rooms.add(room);
            }
        }
        return rooms;
    }

    private JsonObject roomOfHost(String host) {
        for (JsonObject room : rooms()) {
            if (room.get("host").getAsString().equals(host)) return room;
        }
        return null;
    }

    /** The user each redeemed CD key went to, by code. */
    private final Map<String, String> redeemedCdkeys = new ConcurrentHashMap<>();
    /** Each user's cards, oldest first, by user id; a card's card_status is 0 until it is used, then 1. */
    private final Map<String, List<JsonObject>> userCards = new ConcurrentHashMap<>();
    /** Each user's own messages (beside the catalogue's messages for all), oldest first, by user id. */
    private final Map<String, List<JsonObject>> userMessages = new ConcurrentHashMap<>();
    /** How many of each user's own messages have been listed (read), by user id. */
    private final Map<String, Integer> readMessages = new ConcurrentHashMap<>();
    /** Each user's wallet balance in fen, and withdrawals (oldest first), by user id. */
    private final Map<String, Long> walletBalances = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();
    /** The games each user added to the often-played list, most recent first, by user id. */
    private final Map<String, List<Integer>> oftenGames = new ConcurrentHashMap<>();

    /** Adds [fen] of income to the wallet of the user of [phone], as earnings would (none is served here). */
    public void addWalletIncome(String phone, long fen) {
        walletBalances.merge(usersByPhone.get(phone).get("userId").getAsString(), fen, Long::sum);
    }

    /** Form redemption_code: a catalogue CD key gives the token's user its card, once (a redeemed key is refused). */
    private String convertCdkey(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String code = request.params.getOrDefault("redemption_code", "").trim();
        JsonObject cdkey = null;
        for (JsonElement element : catalogue.getAsJsonArray("cdkeys")) {
            if (element.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) cdkey = element.getAsJsonObject();
        }
        if (cdkey == null) return result(CODE_REFUSED, "兑换码无效", null);
        String userId = user.get("userId").getAsString();
        if (redeemedCdkeys.putIfAbsent(cdkey.get("code").getAsString(), userId) != null) return result(CODE_REFUSED, "兑换码已被使用", null);
        JsonObject card = giveCard(userId, cdkey.getAsJsonObject("card"));
        addMessage(userId, "兑换成功", "兑换码兑换的" + card.get("name").getAsString() + "已放入卡包");
        return result(0, "兑换成功，" + card.get("name").getAsString() + "已放入卡包", null);
    }

    /** Puts a new, unused copy of [card] into the card package of the user [userId]. */
    private JsonObject giveCard(String userId, JsonObject template) {
        JsonObject card = template.deepCopy();
        synchronized (userCards) {
            card.addProperty("id", 1 + userCards.values().stream().mapToInt(List::size).sum());
            card.addProperty("card_status", 0);
            userCards.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(card);
        }
        return card;
    }

    /** The catalogue's messages and the token's user's own, newest first; the user's own are read once listed. */
    private String jpushMsgList(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("messages")) messages.add(element.getAsJsonObject());
        List<JsonObject> own = userMessages.getOrDefault(user.get("userId").getAsString(), List.of());
        messages.addAll(own);
        readMessages.put(user.get("userId").getAsString(), own.size());
        messages.sort(Comparator.comparing((JsonObject message) -> message.get("push_time").getAsString()).reversed());
        return result(0, "ok", gson.toJsonTree(messages));
    }

    /** The token's user's cards, used and unused. */
    private String userCardList(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        return result(0, "ok", gson.toJsonTree(userCards.getOrDefault(user.get("userId").getAsString(), List.of())));
    }

    /** Form id: uses the token's user's unused card of that id; a time card adds its free_time to the user's freeTime. */
    private String useCard(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        int id = request.intParam("id");
        for (JsonObject card : userCards.getOrDefault(user.get("userId").getAsString(), List.of())) {
            if (card.get("id").getAsInt() != id) continue;
            synchronized (card) {
                if (card.get("card_status").getAsInt() != 0) return result(CODE_REFUSED, "卡券已使用", null);
                card.addProperty("card_status", 1);
            }
            synchronized (user) {
                long freeTime = user.has("freeTime") ? user.get("freeTime").getAsLong() : 0;
                user.addProperty("freeTime", freeTime + card.get("free_time").getAsLong());
            }
            return result(0, "使用成功", null);
        }
        return result(CODE_REFUSED, "卡券不存在", null);
    }

    /** The token's user's wallet: {data: {balance, amounts, records}}, the amounts that can be drawn and the withdrawals newest first. */
    private String userWithDrawDetail(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String userId = user.get("userId").getAsString();
        List<JsonObject> records = new ArrayList<>(withdrawals.getOrDefault(userId, List.of()));
        Collections.reverse(records);
        JsonObject data = new JsonObject();
        data.addProperty("balance", yuan(walletBalances.getOrDefault(userId, 0L)));
        JsonArray amounts = new JsonArray();
        for (JsonElement amount : catalogue.getAsJsonArray("withdrawal_amounts")) {
            JsonObject item = new JsonObject();
            item.add("amount", amount);
            amounts.add(item);
        }
        data.add("amounts", amounts);
        data.add("records", gson.toJsonTree(records));
        return result(0, "ok", data);
    }

    /**
     * Form amount + code: draws one of the catalogue's amounts (yuan) from the token's user's wallet, with the SMS
     * code last sent to the user's phone; refused above the balance. The withdrawal waits for review (status "1").
     */
    private String userWithDraw(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String phone = user.get("phone").getAsString();
        String code = request.params.get("code");
        if (code == null || !code.equals(smsCodes.get(phone))) return result(CODE_REFUSED, "验证码错误", null);
        String amount = request.params.getOrDefault("amount", "");
        if (!catalogue.getAsJsonArray("withdrawal_amounts").contains(new JsonPrimitive(amount))) {
            return result(CODE_REFUSED, "提现金额无效", null);
        }
        long fen = Math.round(Double.parseDouble(amount) * 100);
        String userId = user.get("userId").getAsString();
        synchronized (walletBalances) {
            if (walletBalances.getOrDefault(userId, 0L) < fen) return result(CODE_REFUSED, "余额不足", null);
            walletBalances.merge(userId, -fen, Long::sum);
        }
        smsCodes.remove(phone);
        JsonObject record = new JsonObject();
        record.addProperty("date", now());
        record.addProperty("amount", amount);
        record.addProperty("status", "1");
        withdrawals.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(record);
        addMessage(userId, "提现申请已提交", "您申请提现的" + amount + "元正在审核中");
        return result(0, "提现申请已提交", null);
    }

    /** Form user_id + game_id: puts that catalogue game first in the user's often-played list. */
    private String gameAddOften(Request request) {
        String userId = request.params.getOrDefault("user_id", "");
        int gameId = request.intParam("game_id");
        if (userId.isEmpty() || byId("games", gameId) == null) return resultV2(CODE_REFUSED, "game " + gameId + " not found", null);
        List<Integer> games = oftenGames.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
        synchronized (games) {
            games.remove(Integer.valueOf(gameId));
            games.add(0, gameId);
        }
        return resultV2(0, "ok", null);
    }

    /** ?user_id=: the games of that user's often-played list, most recent first, as records with their Game. */
    private String gameOftenList(Request request) {
        JsonArray records = new JsonArray();
        for (int gameId : oftenGames.getOrDefault(request.params.getOrDefault("user_id", ""), List.of())) {
            JsonObject record = new JsonObject();
            record.addProperty("game_id", gameId);
            record.add("Game", byId("games", gameId));
            records.add(record);
        }
        return resultV2(0, "ok", records);
    }

    private void addMessage(String userId, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("msg_type", 1);
        message.addProperty("image_url", "");
        message.addProperty("push_time", now());
        userMessages.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(message);
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    // ---- settings: SMS check of the account's phone, the real-name face step's ids, the decoding device list ----

    /** Form code: whether it is the code last sent to the token's user's phone (teenager mode, real name); used once. */
    private String checkSmsCode(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return result(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        String code = request.params.get("code");
        if (code == null || !smsCodes.remove(user.get("phone").getAsString(), code)) return result(CODE_REFUSED, "验证码错误", null);
        return result(0, "验证成功", null);
    }

    /**
     * Form type, name, id_number: checks the name and the ID number (birth date and check digit) of the token's user
     * before the face step; type 1 answers an auth_token, type 2 a face_id. A refusal's reason is in info.
     */
    private String realNameAuthentication(Request request) {
        JsonObject user = tokenUser(request);
        if (user == null) return resultWithInfo(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null);
        if (request.params.getOrDefault("name", "").trim().isEmpty()) return resultWithInfo(CODE_REFUSED, "请输入姓名", null);
        String idNumber = request.params.getOrDefault("id_number", "").trim().toUpperCase();
        if (idCardBirthday(idNumber) == null) return resultWithInfo(CODE_REFUSED, "身份证号码有误", null);
        JsonObject data = new JsonObject();
        data.addProperty(request.intParam("type") == 2 ? "face_id" : "auth_token", UUID.randomUUID().toString().replace("-", ""));
        return resultWithInfo(0, "ok", data);
    }

    /** The device models whose video is decoded in software (catalogue video_codec_sw_acceleration_list), a bare list. */
    private String videoCodecSwAccelerationList(Request request) {
        return gson.toJson(catalogue.getAsJsonArray("video_codec_sw_acceleration_list"));
    }

    /** An answer whose message is also its info, where the app reads the reason. */
    private String resultWithInfo(int code, String message, JsonElement data) {
        JsonObject body = JsonParser.parseString(result(code, message, data)).getAsJsonObject();
        body.addProperty("info", message);
        return gson.toJson(body);
    }

    /** A room as the app reads it (ServerListBean): busy while it has no free machine. */
    private JsonObject roomBean(JsonObject room) {
        ControlServer server = roomServer(room);
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"id", "name", "tecent_switch", "mobile_game_switch", "tencent_cloud_key", "tencent_cloud_group"}) {
            bean.add(field, room.get(field));
        }
        bean.addProperty("busy", server.free() > 0 ? 0 : 1);
        bean.addProperty("app_link_ip", server.address());
        return bean;
    }

    /** The in-game settings (change_bitrate, change_resolution, set_dev_free_timeout) [userId] sent to the room at [host]. */
    public List<JsonObject> controlSettings(String userId, String host) {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonObject setting : roomServer(roomOfHost(host)).settings) {
            if (setting.get("user_id").getAsString().equals(userId)) sent.add(setting);
        }
        return sent;
    }

    /** A user waits for a machine of the room at [host] from another device (no socket), as other players do. */
    public void joinQueue(String userId, String host) {
        roomServer(roomOfHost(host)).join(userId);
    }

    /** The control sockets of the room at [host] drop, as a lost network drops them. */
    public void dropControlSockets(String host) {
        roomServer(roomOfHost(host)).drop();
    }

    /** Whether [userId] waits in the queue of the room at [host]. */
    public boolean isQueued(String userId, String host) {
        return roomServer(roomOfHost(host)).isWaiting(userId);
    }

    /** Starts a session of [userId] playing [gameId] on the room at [host], as connecting from another device would. */
    public void startCloudSession(String userId, String host, int gameId) {
        openSession(userId, roomOfHost(host)).addProperty("game_id", gameId);
    }

    // ---- in game: the video rooms, billing's time notices and the games' cloud saves ----

    private final Map<String, JsonObject> saveFiles = new ConcurrentHashMap<>();

    /** The video room of the room at [host], which dev_success names. */
    public RoomServer videoRoom(String host) {
        return roomServer(roomOfHost(host)).video();
    }

    /** [minutes] of play time are left to [userId] (0: none), as billing, which is not served here, would tell its socket. */
    public void timeLeft(String userId, int minutes) {
        JsonObject session = cloudSession(userId);
        if (session != null) roomServer(roomOfHost(session.get("room_ip").getAsString())).timeLeft(userId, minutes);
    }

    /** [userId] left the game untouched too long: its machine logs them off, as the machine's idle timer (not run here) would. */
    public void idleTooLong(String userId) {
        JsonObject session = cloudSession(userId);
        if (session != null) roomServer(roomOfHost(session.get("room_ip").getAsString())).idleTooLong(userId);
    }

    /**
     * The cloud save of the session's game (game_id, update_time of its last upload), uploaded first when [upload];
     * state 1 while the game has run on this session since then (its save files changed), else 0.
     */
    JsonObject saveFile(JsonObject session, boolean upload) {
        String key = session.get("user_id").getAsString() + "/" + session.get("game_id").getAsInt();
        if (upload) {
            JsonObject saved = new JsonObject();
            saved.add("game_id", session.get("game_id"));
            saved.addProperty("update_time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            saveFiles.put(key, saved);
            session.addProperty("save_uploaded", true);
        }
        JsonObject file = saveFiles.containsKey(key) ? saveFiles.get(key).deepCopy() : new JsonObject();
        file.addProperty("state", session.has("save_uploaded") ? 0 : 1);
        return file;
    }

    JsonObject userOfToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    int vipLevel(String userId) {
        for (JsonObject user : usersByPhone.values()) {
            if (user.get("userId").getAsString().equals(userId)) return user.has("vipLevel") ? user.get("vipLevel").getAsInt() : 0;
        }
        return 0;
    }

    int sessionsOn(String host) {
        int count = 0;
        for (String userId : cloudSessions.keySet()) {
            JsonObject session = cloudSession(userId);
            if (session != null && host.equals(session.get("room_ip").getAsString())) count++;
        }
        return count;
    }

    /** The running session of [userId] (on [host] when not null), or null. */
    JsonObject sessionOf(String userId, String host) {
        JsonObject session = cloudSession(userId);
        return session == null || (host != null && !host.equals(session.get("room_ip").getAsString())) ? null : session;
    }

    /** A machine of [room] starts a session of [userId]: one running session per user. */
    JsonObject openSession(String userId, JsonObject room) {
        JsonObject session = new JsonObject();
        session.addProperty("user_id", userId);
        session.addProperty("room_ip", room.get("host").getAsString());
        session.add("room_id", room.get("id"));
        session.add("config_id", room.get("config_id"));
        session.addProperty("game_id", 0);
        session.addProperty("is_cloud_game", true);
        session.addProperty("connect_id", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("hostname", "room" + room.get("id").getAsInt() + "-" + userId);
        session.addProperty("start_millis", System.currentTimeMillis());
        session.addProperty("start_time", now());
        cloudSessions.put(userId, session);
        return session;
    }

    /** Ends the session of [userId] on [host] (the user logged out there); false without one. */
    boolean endSession(String userId, String host) {
        JsonObject session = sessionOf(userId, host);
        if (session == null || !cloudSessions.remove(userId, session)) return false;
        JsonObject room = roomOfHost(host);
        if (room != null) roomServer(room).admit();
        return true;
    }

    /** A session ended through the API: its room's socket hears it and the queue moves on. */
    private void sessionEnded(JsonObject session) {
        JsonObject room = roomOfHost(session.get("room_ip").getAsString());
        if (room != null) roomServer(room).sessionEnded(session.get("user_id").getAsString());
    }

    /** Spends (uses) one of the user's fast-queue cards; false when none is left. */
    synchronized boolean spendFastQueueCard(String userId) {
        List<JsonObject> cards = fastQueueCards(userId);
        if (cards.isEmpty()) return false;
        cards.get(0).addProperty("card_status", 1);
        return true;
    }

    /** The user's unused fast-queue cards, from the card package (bought, or redeemed with a CD key). */
    private List<JsonObject> fastQueueCards(String userId) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : userCards.getOrDefault(userId, List.of())) {
            if (card.get("kind").getAsInt() == CARD_KIND_FAST_QUEUE && card.get("card_status").getAsInt() == 0) cards.add(card);
        }
        return cards;
    }

    /** The dispatchers: {list: [{name, dispatchAddress}]}, each the control socket of its room. */
    private String dispatchList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("dispatches")) {
            JsonObject dispatch = element.getAsJsonObject();
            for (JsonObject room : rooms()) {
                if (room.get("id").getAsInt() != dispatch.get("room_id").getAsInt()) continue;
                JsonObject data = new JsonObject();
                data.add("name", dispatch.get("name"));
                data.addProperty("dispatchAddress", roomServer(room).address());
                list.add(data);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return result(0, "ok", data);
    }

    /** The machine configs with their rooms; ?room_id= keeps only that room (and the configs holding it). */
    private String machineList(Request request) {
        int roomId = request.intParam("room_id");
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("machine_configs")) {
            JsonObject config = element.getAsJsonObject();
            JsonArray roomList = new JsonArray();
            for (JsonObject room : rooms()) {
                if (room.get("config_id").equals(config.get("id")) && (roomId == 0 || room.get("id").getAsInt() == roomId)) roomList.add(roomBean(room));
            }
            if (roomList.isEmpty()) continue;
            JsonObject info = config.deepCopy();
            info.remove("rooms");
            JsonObject machine = new JsonObject();
            machine.add("config_id", config.get("id"));
            machine.add("name", config.get("name"));
            machine.add("config_info", info);
            machine.add("room_list", roomList);
            list.add(machine);
        }
        return result(0, "ok", list);
    }

    /** ?config_id=: that config's rooms. */
    private String serverList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject room : rooms()) {
            if (room.get("config_id").getAsInt() == request.intParam("config_id")) list.add(roomBean(room));
        }
        return result(0, "ok", list);
    }

    /** ?user_id=: the user's running session (room, config, game; is_cloud_game 1 game, 2 phone game, 0 cloud PC), or no data. */
    private String usedDetail(Request request) {
        JsonObject session = cloudSession(request.params.getOrDefault("user_id", ""));
        if (session == null) return result(0, "no session", null);
        int gameId = session.has("game_id") ? session.get("game_id").getAsInt() : 0;
        JsonObject game = gameId == 0 ? null : byId("games", gameId);
        JsonObject room = roomOfHost(session.get("room_ip").getAsString());
        JsonObject state = new JsonObject();
        state.add("user_id", session.get("user_id"));
        state.addProperty("room_id", room == null ? 0 : room.get("id").getAsInt());
        state.addProperty("config_id", room == null ? 0 : room.get("config_id").getAsInt());
        state.addProperty("game_id", gameId);
        state.addProperty("is_cloud_game", game != null && game.get("game_platform_type").getAsInt() == 3 ? 2
                : session.get("is_cloud_game").getAsBoolean() ? 1 : 0);
        return result(0, "ok", state);
    }

    /** Form room_ip + user_id: the session string (connect_id) of that user's session on that host, in the message. */
    private String connectAuth(Request request) {
        JsonObject session = sessionOn(request);
        if (session == null || !session.has("connect_id")) return result(CODE_CLOUD_REFUSED, "no session on this host", null);
        return result(0, session.get("connect_id").getAsString(), new JsonObject());
    }

    /** ?connect_id=: the seconds the session of that id has run (time_value). */
    private String useDetail(Request request) {
        String connectId = request.params.getOrDefault("connect_id", "");
        for (String userId : cloudSessions.keySet()) {
            JsonObject session = cloudSession(userId);
            if (session != null && session.has("connect_id") && session.get("connect_id").getAsString().equals(connectId)) {
                JsonObject data = new JsonObject();
                data.addProperty("time_value", (System.currentTimeMillis() - session.get("start_millis").getAsLong()) / 1000);
                return result(0, "ok", data);
            }
        }
        return result(CODE_REFUSED, "no session " + connectId, null);
    }

    /** HTTP DNS (?dn=): the addresses of the host name on this machine, ';'-separated (empty when unknown). */
    private String dnsLookup(Request request) {
        StringBuilder addresses = new StringBuilder();
        try {
            for (java.net.InetAddress address : java.net.InetAddress.getAllByName(request.params.getOrDefault("dn", ""))) {
                if (addresses.length() > 0) addresses.append(';');
                addresses.append(address.getHostAddress());
            }
        } catch (java.net.UnknownHostException e) {
            addresses.setLength(0);
        }
        return addresses.toString();
    }

    /** The cards for sale ({list}), those of the kind ?product_id= names when given. */
    private String cardList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement card : catalogue.getAsJsonArray("cards")) {
            int kind = request.intParam("product_id");
            if (kind == 0 || card.getAsJsonObject().get("kind").getAsInt() == kind) list.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return result(0, "ok", data);
    }

    /**
     * The package of the phone game [name] names (<id>.xapk): manifest.json, the game's apk (a placeholder holding its
     * catalogue entry, nothing that runs) and its obb data under Android/obb/<package>; false when no game has one.
     */
    private boolean gamePackage(HttpExchange exchange, String name) throws IOException {
        JsonObject game = name.endsWith(".xapk") && name.substring(0, name.length() - 5).matches("\\d+")
                ? byId("games", Integer.parseInt(name.substring(0, name.length() - 5))) : null;
        if (game == null || !game.has("android_apk_name")) return false;
        String packageName = game.get("android_apk_name").getAsString();
        java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/game.json"));
            zip.write(game.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject manifest = new JsonObject();
        manifest.addProperty("package_name", packageName);
        manifest.add("name", game.get("name"));
        java.io.ByteArrayOutputStream xapk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(xapk)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            zip.write(manifest.toString().getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new java.util.zip.ZipEntry(packageName + ".apk"));
            zip.write(apk.toByteArray());
            zip.putNextEntry(new java.util.zip.ZipEntry("Android/obb/" + packageName + "/main.1." + packageName + ".obb"));
            zip.write(game.get("name").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        send(exchange, 200, "application/octet-stream", xapk.toByteArray());
        return true;
    }

    // ---- helpers ----

    /** The user of the request's token, or null. */
    private JsonObject tokenUser(Request request) {
        return request.token == null ? null : usersByToken.get(request.token);
    }

    /** A new token for [user]: the answer {token, user_info} of a login. */
    private String login(JsonObject user) {
        user.addProperty("login_time", now());
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.add("user_info", user);
        return result(0, "登录成功", login);
    }

    private JsonObject byField(String list, String field, int value) {
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(field).getAsInt() == value) return element.getAsJsonObject();
        }
        return null;
    }

    /** Reads a multipart/form-data body: text parts into [params]; each file part is stored and named there by its stored name. */
    private void multipart(byte[] raw, String boundary, Map<String, String> params) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                String stored = UUID.randomUUID().toString().replace("-", "")
                        + headers.replaceAll("(?s).*filename=\"[^\"]*?(\\.\\w+)?\".*", "$1");
                uploads.put(stored, content);
                params.put(name, stored);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /** The birth date of an 18-character resident ID number whose check digit matches, or null. */
    private static LocalDate idCardBirthday(String idCard) {
        if (!idCard.matches("\\d{17}[0-9X]")) return null;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * weights[i];
        if ("10X98765432".charAt(sum % 11) != idCard.charAt(17)) return null;
        try {
            LocalDate birthday = LocalDate.parse(idCard.substring(6, 14),
                    DateTimeFormatter.BASIC_ISO_DATE);
            return birthday.isAfter(LocalDate.now()) ? null : birthday;
        } catch (DateTimeParseException e) {
            return null;
        }
    }


    private JsonObject newUser(String phone) {
        int id = 10001 + usersByPhone.size();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userId", String.valueOf(id));
        user.addProperty("phone", phone);
        user.addProperty("nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("create_time", now());
        user.addProperty("userType", 1);
        user.addProperty("my_coin", 0);
        return user;
    }

    private JsonObject byId(String list, int id) {
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("ID").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String result(int code, String message, JsonElement data) {
        return envelope("code", "message", "info", "data", code, message, data);
    }

    private String resultV2(int code, String message, JsonElement data) {
        return envelope("Code", "Message", "Info", "Data", code, message, data);
    }

    private String envelope(String codeName, String messageName, String infoName, String dataName,
                            int code, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty(codeName, code);
        body.addProperty(messageName, message);
        body.addProperty(infoName, "");
        body.add(dataName, data == null ? JsonNull.INSTANCE : data);
        return gson.toJson(body);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(path);
            if (handler == null) {
                page(exchange, path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            decode(exchange.getRequestURI().getRawQuery(), params);
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject json = null;
            if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
                json = JsonParser.parseString(body).getAsJsonObject();
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(raw, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                decode(body, params);
            }
            Request request = new Request(exchange.getRequestMethod(), params, json,
                    exchange.getRequestHeaders().getFirst("token"));
            send(exchange, 200, "application/json; charset=utf-8", handler.handle(request).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An uploaded file, an H5 page of the same path, or 404. */
    private void page(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/packages/") && gamePackage(exchange, path.substring(10))) return;
        byte[] upload = path.startsWith("/uploads/") ? uploads.get(path.substring(9)) : null;
        if (upload != null) {
            send(exchange, 200, "application/octet-stream", upload);
            return;
        }
        InputStream in = !path.endsWith(".html") || path.contains("..") ? null : ApiServer.class.getResourceAsStream(H5_PAGES + path);
        if (in == null) {
            send(exchange, 404, "application/json; charset=utf-8",
                    result(404, "no handler for " + path, null).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (in) {
            send(exchange, 200, "text/html; charset=utf-8", in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void decode(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
