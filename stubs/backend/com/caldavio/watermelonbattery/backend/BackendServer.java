/*
 * Routes each HTTP exchange by method and path: POST /api goes through api(), which parses the
 * JSON body and passes its method and params to dispatch(). api() wraps the result as code 200
 * with data, turns a Refusal into its own code and description, and turns any other runtime error
 * into code 400. dispatch() answers doRegister, globleConfig and tracking without an account.
 * Every other method looks the caller up by the request's token, answers 401 when the token is
 * unknown, and calls roll() so that daily counters and the task list start fresh on a new date.
 * Once an account is registered with an androidId, registering that device again returns the same
 * account. api() and the accessors synchronize on the server, which serialises state changes from
 * concurrent exchanges, and start() keeps one server per port in a shared map until stop() removes
 * it.
 */
package com.caldavio.watermelonbattery.backend;

import static com.caldavio.watermelonbattery.utils.MoneyUtilKt.GOLD_PER_YUAN;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's own backend server, which cannot be had: answers POST /api (the JSON
 * built by RequestFactory, dispatched on "method") from per-account state kept in memory, and
 * serves the small web pages (policies, corona, share) as plain HTML and the avatar and task logo
 * images it hands out as small solid-colour PNGs. Verify codes are printed to System.out in place of an SMS gateway.
 */
public final class BackendServer {
    static final int[] SIGN_DAY_GOLD = {500, 600, 700, 800, 900, 1000, 2000};
    static final int VIDEO_SIGNS_PER_DAY = 2;
    static final int POWER_UNIT = 2000;
    static final int GOLD_PER_POWER_UNIT = 100;
    static final List<String> PACKET_TYPES = Arrays.asList("wifi_main_page_1", "wifi_main_page_2", "wifi_main_page_3");
    static final int PACKET_GOLD = 300;
    static final long PACKET_COOL_DOWN_MS = 60_000L;
    static final List<Integer> WITHDRAW_AMOUNTS = Arrays.asList(3000, 5000, 10000, 50000);
    static final int FRAG_PER_CHECK_IN = 10;
    static final int NEED_FRAG = 10;
    static final int AVATAR_RGB = 0xFF9800; // orange
    static final int LOGO_RGB = 0x5C6BC0; // indigo

    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();

    private final int port;
    private final String base;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Account> byAndroidId = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final List<String> trackingEvents = new ArrayList<>();

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized BackendServer start(int port) throws IOException {
        BackendServer running = RUNNING.get(port);
        if (running != null) return running;
        BackendServer s = new BackendServer(port);
        RUNNING.put(port, s);
        return s;
    }

    private BackendServer(int port) throws IOException {
        this.port = port;
        this.base = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port);
        }
        server.stop(0);
    }

    /** The code the "SMS" to this phone carried, as its user would read it (null if none pending). */
    public synchronized String lastVerifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    /** Feedback received, each "email|content". */
    public synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Tracking events received, each "event|msg". */
    public synchronized List<String> trackingEvents() {
        return new ArrayList<>(trackingEvents);
    }

    // ---- state ----

    static final class Task {
        int id;
        String logo = "";
        String name;
        int currentCount;
        int mustCount;
        int status;
        int rewardGoldCount;
        String type;
        String redirectUrl;
        transient String counts; // "sign", "exchange" or "href"

        Task(int id, String name, int mustCount, int reward, String type, String redirectUrl, String counts) {
            this.id = id;
            this.name = name;
            this.mustCount = mustCount;
            this.rewardGoldCount = reward;
            this.type = type;
            this.redirectUrl = redirectUrl;
            this.counts = counts;
        }
    }

    static final class Rec {
        String what;
        int amount;
        long time = System.currentTimeMillis();

        Rec(String what, int amount) {
            this.what = what;
            this.amount = amount;
        }
    }

    static final class Withdraw {
        int amount;
        long time = System.currentTimeMillis();
        String state = "审核中";
        transient String nickName;

        Withdraw(int amount, String nickName) {
            this.amount = amount;
            this.nickName = nickName;
        }
    }

    final class Account {
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String inviteCode = String.format("%06X", random.nextInt(0x1000000));
        String nickName = "游客" + inviteCode;
        String headImg = "";
        boolean wx;
        String phone = "";
        int gold;
        int fragCount;
        // daily state, reset by roll()
        LocalDate day;
        int todayGold;
        boolean signedNormal;
        int videoSigns;
        boolean checkedIn;
        List<Task> tasks;
        // sign-in streak: day 1..7 of the last sign-in and its date
        int streak;
        LocalDate lastSign;
        final long[] packetClaimed = new long[PACKET_TYPES.size()];
        final LinkedList<Rec> goldRecords = new LinkedList<>();
        final LinkedList<Rec> fragRecords = new LinkedList<>();
        final LinkedList<Withdraw> withdrawals = new LinkedList<>();

        void roll(LocalDate today) {
            if (today.equals(day)) return;
            day = today;
            todayGold = 0;
            signedNormal = false;
            videoSigns = 0;
            checkedIn = false;
            tasks = new ArrayList<>(Arrays.asList(
                    new Task(1, "每日签到", 1, 500, "native", "home", "sign"),
                    new Task(2, "电量兑换金币", 2, 800, "native", "home", "exchange"),
                    new Task(3, "了解疫情防控", 1, 300, "href", base + "corona", "href"),
                    new Task(4, "阅读用户协议", 1, 200, "href", base + "policy/use", "href")));
            for (Task t : tasks) t.logo = base + "logo/" + t.id + ".png";
        }

        /** Day 1..7 that a sign-in today counts as. */
        int signDay(LocalDate today) {
            if (today.equals(lastSign)) return streak;
            if (today.minusDays(1).equals(lastSign)) return streak % 7 + 1;
            return 1;
        }

        int sign(LocalDate today, int factor, String what) {
            int d = signDay(today);
            streak = d;
            lastSign = today;
            int gain = SIGN_DAY_GOLD[d - 1] * factor;
            pay(gain, what);
            count("sign", -1);
            return gain;
        }

        void pay(int amount, String what) {
            gold += amount;
            if (amount > 0) todayGold += amount;
            goldRecords.addFirst(new Rec(what, amount));
        }

        void count(String kind, int id) {
            for (Task t : tasks) {
                if (t.counts.equals(kind) && (id < 0 || t.id == id) && t.status == 0) {
                    t.currentCount = Math.min(t.currentCount + 1, t.mustCount);
                    if (t.currentCount >= t.mustCount) t.status = 1;
                }
            }
        }

        Task task(String id) {
            for (Task t : tasks) if (String.valueOf(t.id).equals(id)) return t;
            throw new Refusal(2006, "任务不存在");
        }
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    // ---- http ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("POST".equals(ex.getRequestMethod()) && "/api".equals(path)) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(ex, "application/json; charset=utf-8", api(body));
            } else if ("GET".equals(ex.getRequestMethod()) && page(path) != null) {
                send(ex, "text/html; charset=utf-8", html(page(path), pageText(path, ex.getRequestURI().getQuery())));
            } else if ("GET".equals(ex.getRequestMethod()) && path.matches("/(avatar|logo)/\\w+\\.png")) {
                send(ex, "image/png", png(path.startsWith("/avatar/") ? AVATAR_RGB : LOGO_RGB));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        send(ex, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A 48 x 48 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String page(String path) {
        switch (path) {
            case "/policy/use": return "用户协议";
            case "/policy/private": return "隐私政策";
            case "/corona": return "疫情防控";
            case "/share": return "邀请好友";
            default: return null;
        }
    }

    private static String pageText(String path, String query) {
        switch (path) {
            case "/policy/use": return "使用本应用即表示您同意按照本协议使用金币、签到、提现等服务。";
            case "/policy/private": return "我们仅收集提供服务所需的设备标识与您主动提供的手机号，不会出售您的个人信息。";
            case "/corona": return "勤洗手、常通风、出现发热等症状请及时就医。";
            default: return "下载应用并填写邀请码：" + (query == null ? "" : query.replace("code=", ""));
        }
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    synchronized String api(String body) {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            JsonObject req;
            String method;
            try {
                req = JsonParser.parseString(body).getAsJsonObject();
                method = req.get("method").getAsString();
            } catch (RuntimeException e) {
                throw new Refusal(400, "请求格式错误");
            }
            JsonObject p = req.has("params") && req.get("params").isJsonObject() ? req.getAsJsonObject("params") : new JsonObject();
            answer.put("data", dispatch(method, p, req));
            answer.put("code", 200);
            answer.put("desc", "成功");
        } catch (Refusal r) {
            answer.clear();
            answer.put("code", r.code);
            answer.put("desc", r.getMessage());
        } catch (RuntimeException e) { // a param of the wrong type
            answer.clear();
            answer.put("code", 400);
            answer.put("desc", "请求格式错误");
        }
        return gson.toJson(answer);
    }

    private Object dispatch(String method, JsonObject p, JsonObject req) {
        LocalDate today = LocalDate.now();
        switch (method) {
            case "doRegister": return register(p, req, today);
            case "globleConfig": return map("coronaUrl", base + "corona",
                    "contact", "客服工作时间：工作日 9:00-18:00。如有问题请在“意见反馈”中留言，我们会尽快回复。");
            case "tracking": {
                String event = str(p, "event");
                if (event.isEmpty()) throw new Refusal(1004, "事件名为空");
                trackingEvents.add(event + "|" + str(p, "msg"));
                return null;
            }
            default: break;
        }
        Account a = byToken.get(str(req, "token"));
        if (a == null) throw new Refusal(401, "未注册或登录已过期");
        a.roll(today);
        switch (method) {
            case "getSignInData": {
                List<String> amounts = new ArrayList<>();
                for (int g : SIGN_DAY_GOLD) amounts.add(String.valueOf(g));
                return map("canSignCount", a.signedNormal ? 0 : 1, "vedioSignCount", VIDEO_SIGNS_PER_DAY - a.videoSigns,
                        "dayString", String.valueOf(a.signDay(today)), "amountString", yuan(a.gold), "amountLists", amounts);
            }
            case "signIn":
                if (a.signedNormal) throw new Refusal(2001, "今日普通签到已完成");
                a.signedNormal = true;
                return a.sign(today, 1, "签到");
            case "vedioSignIn":
                if (a.videoSigns >= VIDEO_SIGNS_PER_DAY) throw new Refusal(2002, "今日视频签到次数已用完");
                a.videoSigns++;
                return a.sign(today, 2, "视频签到");
            case "exchangeAmount": {
                int power;
                try {
                    power = Integer.parseInt(str(p, "powerCount"));
                } catch (NumberFormatException e) {
                    power = -1;
                }
                if (power <= 0 || power % POWER_UNIT != 0) throw new Refusal(2003, "电量值无效");
                int gain = power / POWER_UNIT * GOLD_PER_POWER_UNIT;
                a.pay(gain, "电量兑换");
                a.count("exchange", -1);
                return gain;
            }
            case "taskGet": {
                int i = PACKET_TYPES.indexOf(str(p, "type"));
                if (i < 0) throw new Refusal(2004, "未知的红包");
                long now = System.currentTimeMillis();
                long left = a.packetClaimed[i] + PACKET_COOL_DOWN_MS - now;
                if (left > 0) throw new Refusal(2005, "红包冷却中，请" + (left + 999) / 1000 + "秒后再来");
                a.packetClaimed[i] = now;
                a.pay(PACKET_GOLD, "领取红包");
                return map("goldCount", PACKET_GOLD);
            }
            case "getTaskList": return map("questionLists", a.tasks);
            case "taskCenter": return map("goldCount", a.gold, "todayGold", a.todayGold,
                    "questionLists", a.tasks, "withdrawList", marquee());
            case "taskGetById": {
                Task t = a.task(str(p, "questionId"));
                if (t.status == 0) throw new Refusal(2007, "任务尚未完成");
                if (t.status == 2) throw new Refusal(2008, "奖励已领取");
                t.status = 2;
                a.pay(t.rewardGoldCount, "任务奖励：" + t.name);
                return map("goldCount", t.rewardGoldCount);
            }
            case "hrefOpened": {
                Task t = a.task(str(p, "id"));
                if (!"href".equals(t.counts)) throw new Refusal(2006, "任务不存在");
                a.count("href", t.id);
                return null;
            }
            case "userFeedBack": {
                String content = str(p, "content").trim();
                if (content.isEmpty()) throw new Refusal(6001, "反馈内容不能为空");
                feedbacks.add(str(p, "email") + "|" + content);
                return null;
            }
            case "shareToFriends":
            case "inviteInfo":
                return base + "share?code=" + a.inviteCode;
            case "userCenter": return map("userAmount", a.gold, "nickName", a.nickName, "headImg", a.headImg,
                    "isWxLogin", a.wx, "phone", a.phone, "withdrawAmounts", WITHDRAW_AMOUNTS);
            case "withdraw": {
                int amount = p.has("amount") ? p.get("amount").getAsInt() : 0;
                if (!a.wx) throw new Refusal(3001, "请先微信登录");
                if (!WITHDRAW_AMOUNTS.contains(amount)) throw new Refusal(3002, "提现金额无效");
                if (a.gold < amount) throw new Refusal(3003, "金币不足");
                a.pay(-amount, "提现");
                Withdraw w = new Withdraw(amount, a.nickName);
                a.withdrawals.addFirst(w);
                return w;
            }
            case "withdrawList": return map("list", a.withdrawals);
            case "sendVerifyCode": {
                String phone = phone(p, a);
                String code = String.format("%06d", random.nextInt(1_000_000));
                verifyCodes.put(phone, code);
                System.out.println("[SMS] " + phone + " 验证码 " + code);
                return null;
            }
            case "bindPhone": {
                String phone = phone(p, a);
                if (!str(p, "code").equals(verifyCodes.get(phone))) throw new Refusal(4004, "验证码错误");
                verifyCodes.remove(phone);
                a.phone = phone;
                return phone;
            }
            case "checkInInfo": return checkInInfo(a);
            case "checkIn":
                if (a.checkedIn) throw new Refusal(5001, "今日已打卡");
                a.checkedIn = true;
                a.fragCount += FRAG_PER_CHECK_IN;
                a.fragRecords.addFirst(new Rec("每日打卡", FRAG_PER_CHECK_IN));
                return FRAG_PER_CHECK_IN;
            case "fragExchange":
                if (a.phone.isEmpty()) throw new Refusal(5002, "请先绑定手机号");
                if (a.fragCount < NEED_FRAG) throw new Refusal(5003, "碎片不足");
                a.fragCount -= NEED_FRAG;
                a.fragRecords.addFirst(new Rec("兑换话费（" + a.phone + "）", -NEED_FRAG));
                return checkInInfo(a);
            case "fragRecords": return map("list", a.fragRecords);
            case "goldRecords": return map("list", a.goldRecords);
            default: throw new Refusal(404, "未知的方法");
        }
    }

    private Map<String, Object> register(JsonObject p, JsonObject req, LocalDate today) {
        Account a = byToken.get(str(req, "token"));
        if (a == null) {
            String androidId = str(p, "androidId").isEmpty() ? str(req, "androidId") : str(p, "androidId");
            // a device without an id gets a fresh account each time
            a = androidId.isEmpty() ? new Account() : byAndroidId.computeIfAbsent(androidId, k -> new Account());
            byToken.put(a.token, a);
        }
        a.roll(today);
        String code = str(p, "code");
        if (!code.isEmpty()) {
            String h = UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            a.wx = true;
            a.nickName = "微信用户" + h.substring(0, 4);
            a.headImg = base + "avatar/" + h + ".png";
        }
        return map("token", a.token, "nickName", a.nickName, "headImg", a.headImg, "isWxLogin", a.wx);
    }

    private Map<String, Object> checkInInfo(Account a) {
        return map("fragCount", a.fragCount, "checkedToday", a.checkedIn, "needFrag", NEED_FRAG, "phone", a.phone);
    }

    private String phone(JsonObject p, Account a) {
        String phone = str(p, "phone");
        if (!phone.matches("1\\d{10}")) throw new Refusal(4001, "手机号格式不正确");
        for (Account o : byToken.values()) {
            if (o != a && phone.equals(o.phone)) throw new Refusal(4003, "该手机号已被其他账号绑定");
        }
        return phone;
    }

    /** Latest withdrawals of all accounts, newest first, names masked. */
    private List<String> marquee() {
        List<Withdraw> all = new ArrayList<>();
        for (Account o : byToken.values()) all.addAll(o.withdrawals);
        all.sort((x, y) -> Long.compare(y.time, x.time));
        List<String> lines = new ArrayList<>();
        for (Withdraw w : all.subList(0, Math.min(10, all.size()))) {
            lines.add(w.nickName.charAt(0) + "**成功提现" + yuan(w.amount) + "元");
        }
        return lines;
    }

    private static String yuan(int gold) {
        return String.format("%.2f", gold / (double) GOLD_PER_YUAN);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
