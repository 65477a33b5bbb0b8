/*
 * Stand-in for the app's API server (kfphc-mapi), which cannot be had here. It runs on the JDK's
 * HTTP server, keeps its state in memory, seeded from seed.json beside this file, and answers
 * every endpoint of network/HttpClient with {code, msg, data}: code 1 success, 0 an error with its
 * message, -500 when a member is needed and none is known. Every answer is computed from the
 * state and the request. Issued SMS codes are printed to its log and readable through smsCode().
 *
 * Alone: java -cp target/classes:<gson.jar> apiserver.ApiServer [port]
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    public static final String PATH = "/kfphc-mapi/";
    static final int PAGE_SIZE = 5;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private JsonObject config, home, share, groups;
    private JsonArray popupAds, stores, cars, members, invitees, agents, rewards, trades, withdrawals, notices, deposits, consults, orders;
    private int sequence = 1;

    public ApiServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PATH, this::handle);
    }

    /** Forgets everything done since the start: the state is the seed's again. */
    public synchronized void reset() throws IOException {
        JsonObject seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        config = seed.getAsJsonObject("config");
        home = seed.getAsJsonObject("home");
        share = seed.getAsJsonObject("share");
        groups = seed.getAsJsonObject("groups");
        popupAds = seed.getAsJsonArray("popupAds");
        stores = seed.getAsJsonArray("stores");
        cars = seed.getAsJsonArray("cars");
        members = seed.getAsJsonArray("members");
        invitees = seed.getAsJsonArray("invitees");
        agents = seed.getAsJsonArray("agents");
        rewards = seed.getAsJsonArray("rewards");
        trades = seed.getAsJsonArray("trades");
        withdrawals = seed.getAsJsonArray("withdrawals");
        notices = seed.getAsJsonArray("notices");
        deposits = seed.getAsJsonArray("deposits");
        consults = new JsonArray();
        orders = new JsonArray();
        smsCodes.clear();
        files.clear();
        headers.clear();
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The value of a request header in the last request that had it, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** A member's state as the server holds it, or null. */
    public synchronized JsonObject member(String memberNo) {
        return find(members, "memberNo", memberNo);
    }

    /** What the server holds under a name: consults, orders, deposits, withdrawals or the home banners. */
    public synchronized JsonArray records(String name) {
        switch (name) {
            case "consults": return consults;
            case "orders": return orders;
            case "deposits": return deposits;
            case "withdrawals": return withdrawals;
            case "banners": return home.getAsJsonArray("as");
            default: throw new IllegalArgumentException(name);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8781);
        System.out.println("API server stand-in at " + server.baseUrl());
    }

    /** An answer with a code other than 1. */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        byte[] body = readAll(ex.getRequestBody());
        for (String name : new String[]{"type", "clientId", "memberNo"}) {
            String value = ex.getRequestHeaders().getFirst(name);
            if (value != null && !value.isEmpty()) headers.put(name, value);
        }
        if (path.startsWith("files/")) {
            byte[] file = files.get(path.substring("files/".length()));
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> p = params(ex, body);
            JsonElement data;
            synchronized (this) {
                data = route(path, p);
            }
            answer.addProperty("code", 1);
            answer.addProperty("msg", "成功");
            answer.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Refusal r) {
            answer.addProperty("code", r.code);
            answer.addProperty("msg", r.getMessage());
        }
        send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private JsonElement route(String path, Map<String, String> p) throws Refusal {
        switch (path) {
            case "app/appConfig/initAppConfig.do": return config;
            case "app/advert/advertPageList.do": return withBase(popupAds);
            case "app/homePage/goHome.do": return homePage(num(p, "page", 1));
            case "app/car/homeCarPageList.do": return searchCars(p);
            case "app/car/toCarListData.do": return carList(p);
            case "app/car/toCarDetail.do": return carDetail(p);
            case "app/car/toCarDetailConfig.do": return car(p.get("carModelId")).get("config");
            case "app/order/packagePlanOrderList.do":
                return page(car(p.get("carModelId")).getAsJsonArray("packages"), num(p, "pageNo", 1));
            case "app/car/toFinancePlanList.do":
                return page(car(p.get("carModelId")).getAsJsonArray("financePlans"), num(p, "pageNo", 1));
            case "app/order/financePlanOrderList.do": return plansOfPackage(p);
            case "app/store/storeList.do": return storeList(p);
            case "app/member/sendVerificationCode.do": return sendCode(p);
            case "app/member/login.do": return login(p);
            case "app/member/memberInfo.do": return member(p);
            case "app/member/updateMemberInfo.do": return updateMember(p);
            case "upload/uploadFileNew.do":
                if (!p.containsKey("stored")) throw new Refusal(0, "未选中需要上传的文件");
                return new JsonPrimitive(baseUrl() + "files/" + p.get("stored"));
            case "app/member/checkCard.do": return checkCard(p);
            case "app/car/memberConsulting.do": return consult(p);
            case "app/member/memberConsultList.do":
                return page(ofMember(consults, member(p).get("memberNo").getAsString()), num(p, "pageNo", 1));
            case "app/member/confirmOrder.do": return confirmConsult(p);
            case "app/order/verificationPhoneNumber.do": checkPhone(p.get("mobilePhone")); return null;
            case "app/order/appCommitOrder.do": return commitOrder(p);
            case "app/member/getMemberGroupInfos.do": return groupsOf(member(p));
            case "app/member/myRecommend.do": return recommendations(p);
            case "app/businessAgent/getBusinessAgentList.do": return agentList(p);
            case "app/businessAgent/getAgentRecommendCustomerList.do": return agentCustomers(p);
            case "app/member/getShareData.do": return shareData(member(p));
            case "app/member/myWallet.do": return wallet(member(p));
            case "app/member/toAccountsRecordList.do":
                return page(ofMember(trades, member(p).get("memberNo").getAsString()), num(p, "pageNo", 1));
            case "app/member/toRewardRecordList.do": return rewardList(p);
            case "app/balanceTransfer/getMemberTransferList.do":
                return page(ofMember(withdrawals, member(p).get("memberNo").getAsString()), num(p, "pageNo", 1));
            case "app/balanceTransfer/toRefunds.do": return withdrawDetail(member(p));
            case "app/balanceTransfer/applyBalanceTransfer.do": return withdraw(p);
            case "app/pay/wxGetPrepayId.do": return payOrder(p, true);
            case "app/pay/alipayGetOrderStr.do": return payOrder(p, false);
            case "app/pay/getEarnestRecord.do":
                return page(ofMember(deposits, member(p).get("memberNo").getAsString()), num(p, "pageNo", 1));
            case "app/member/toMemberMessageList.do":
                return page(ofMember(notices, member(p).get("memberNo").getAsString()), num(p, "pageNo", 1));
            case "app/member/toMemberMessageDetail.do": return noticeDetail(p);
            default: throw new Refusal(0, "未知接口 " + path);
        }
    }

    // ---- home and cars

    private JsonElement homePage(int page) {
        JsonObject answer = new JsonObject();
        answer.add("as", withBase(home.getAsJsonArray("as")));
        answer.add("ds", withBase(home.getAsJsonArray("ds")));
        JsonArray blocks = new JsonArray();
        for (JsonElement e : page(home.getAsJsonArray("zs"), page, 2)) {
            JsonObject block = withBase(e.getAsJsonObject());
            JsonArray carVo = new JsonArray();
            for (String id : block.get("carModelId").getAsString().split(",")) {
                JsonObject car = find(cars, "carModelId", id);
                if (car != null) carVo.add(carView(car));
            }
            block.add("carVo", carVo);
            blocks.add(block);
        }
        answer.add("zs", blocks);
        return answer;
    }

    private JsonArray searchCars(Map<String, String> p) {
        String structure = p.getOrDefault("carModelId", "");
        String brand = p.getOrDefault("brandId", "");
        String band = p.getOrDefault("priceSection", "");
        String sort = p.getOrDefault("priceHeight", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cars) {
            JsonObject car = e.getAsJsonObject();
            double price = car.get("fullPrice").getAsDouble();
            if (!structure.isEmpty() && !structure.equals(str(car, "carStructureId"))) continue;
            if (!brand.isEmpty() && !brand.equals(str(car, "brandId"))) continue;
            if (!band.isEmpty() && !inBand(price, band)) continue;
            found.add(car);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> c.get("fullPrice").getAsDouble());
        if ("1".equals(sort)) found.sort(byPrice);
        if ("2".equals(sort)) found.sort(byPrice.reversed());
        JsonArray all = new JsonArray();
        for (JsonObject car : found) all.add(carView(car));
        return page(all, num(p, "pageNo", 1));
    }

    static boolean inBand(double price, String band) {
        switch (band) {
            case "1": return price < 50000;
            case "2": return price >= 50000 && price < 100000;
            case "3": return price >= 100000 && price < 150000;
            case "4": return price >= 150000;
            default: return true;
        }
    }

    private JsonArray carList(Map<String, String> p) {
        String ids = p.getOrDefault("carModelId", "");
        String storeNo = p.getOrDefault("storeNo", "");
        List<String> wanted = Arrays.asList(ids.split(","));
        JsonArray all = new JsonArray();
        for (JsonElement e : cars) {
            JsonObject car = e.getAsJsonObject();
            boolean match = !ids.isEmpty() ? wanted.contains(str(car, "carModelId"))
                    : !storeNo.isEmpty() && car.getAsJsonArray("storeNos").contains(new JsonPrimitive(storeNo));
            if (match) all.add(carView(car));
        }
        return page(all, num(p, "pageNo", 1));
    }

    private JsonObject carDetail(Map<String, String> p) throws Refusal {
        JsonObject car = car(p.get("carModelId"));
        JsonObject view = carView(car);
        double lat = dbl(p, "lat"), lon = dbl(p, "lon");
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement no : car.getAsJsonArray("storeNos")) {
            JsonObject store = find(stores, "storeNo", no.getAsString());
            double d = distanceKm(lat, lon, store);
            if (d < best) {
                best = d;
                nearest = store;
            }
        }
        if (nearest != null) {
            view.addProperty("storeNo", str(nearest, "storeNo"));
            view.addProperty("storeName", str(nearest, "storeName"));
            view.addProperty("address", str(nearest, "addrStreet"));
            view.addProperty("mobilePhone", str(nearest, "mobilePhone"));
            view.addProperty("addrRegion2Id", str(nearest, "addrRegion2Id"));
            view.addProperty("addrRegion2Name", str(nearest, "addrRegion2Name"));
            view.addProperty("distance", round2(best));
        }
        view.addProperty("packPlanNum", String.valueOf(car.getAsJsonArray("packages").size()));
        view.addProperty("finaceNum", String.valueOf(car.getAsJsonArray("financePlans").size()));
        return view;
    }

    /** A car as the app reads it: its pictures under this server and its plans left out. */
    private JsonObject carView(JsonObject car) {
        JsonObject view = withBase(car);
        view.remove("config");
        view.remove("packages");
        view.remove("financePlans");
        view.remove("storeNos");
        return view;
    }

    private JsonObject car(String id) throws Refusal {
        JsonObject car = find(cars, "carModelId", id);
        if (car == null) car = find(cars, "carModelNo", id);
        if (car == null) throw new Refusal(0, "车型不存在");
        return car;
    }

    private JsonArray plansOfPackage(Map<String, String> p) throws Refusal {
        String id = p.get("packagePlanId");
        for (JsonElement c : cars) {
            for (JsonElement pk : c.getAsJsonObject().getAsJsonArray("packages")) {
                if (!id.equals(str(pk.getAsJsonObject(), "packagePlanId"))) continue;
                JsonArray plans = new JsonArray();
                for (JsonElement planId : pk.getAsJsonObject().getAsJsonArray("financePlanIds")) {
                    plans.add(find(c.getAsJsonObject().getAsJsonArray("financePlans"), "financePlanId", planId.getAsString()));
                }
                return page(plans, num(p, "pageNo", 1));
            }
        }
        throw new Refusal(0, "套餐不存在");
    }

    private JsonArray storeList(Map<String, String> p) {
        final double lat = dbl(p, "latitude"), lon = dbl(p, "longitude");
        String city = p.getOrDefault("addrRegion2Id", "");
        String carId = p.getOrDefault("carModelId", "");
        JsonObject car = carId.isEmpty() ? null : find(cars, "carModelId", carId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : stores) {
            JsonObject store = e.getAsJsonObject();
            if (!city.isEmpty() && !city.equals(str(store, "addrRegion2Id"))) continue;
            if (car != null && !car.getAsJsonArray("storeNos").contains(store.get("storeNo"))) continue;
            found.add(store);
        }
        found.sort(Comparator.comparingDouble(s -> distanceKm(lat, lon, s)));
        JsonArray all = new JsonArray();
        for (JsonObject store : found) {
            JsonObject view = store.deepCopy();
            view.addProperty("distance", String.valueOf(round2(distanceKm(lat, lon, store))));
            all.add(view);
        }
        return page(all, num(p, "page", 1));
    }

    static double distanceKm(double lat, double lon, JsonObject store) {
        double lat2 = store.get("latitude").getAsDouble(), lon2 = store.get("longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- members

    private JsonElement sendCode(Map<String, String> p) throws Refusal {
        String phone = checkPhone(p.get("mobilePhone"));
        if (p.getOrDefault("sign", "").isEmpty()) throw new Refusal(0, "签名错误");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[api-server] SMS code for " + phone + ": " + code);
        return null;
    }

    private void useCode(String phone, String code) throws Refusal {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Refusal(0, "验证码错误");
        smsCodes.remove(phone);
    }

    private static String checkPhone(String phone) throws Refusal {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal(0, "手机号格式不正确");
        return phone;
    }

    private JsonObject login(Map<String, String> p) throws Refusal {
        String phone = checkPhone(p.get("mobilePhone"));
        useCode(phone, p.get("veCode"));
        JsonObject member = find(members, "mobilePhone", phone);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("memberNo", String.format("M%04d", 1000 + sequence++));
            member.addProperty("mobilePhone", phone);
            member.addProperty("memberNick", "");
            member.addProperty("memberPhotoUrl", "");
            member.addProperty("isQualification", "0");
            member.addProperty("peopleNumber", "");
            member.addProperty("groupQ", "0");
            member.addProperty("agent", "1");
            member.addProperty("approveStatus", "0");
            member.addProperty("guests", "0");
            member.addProperty("invitationCode", Long.toString(Math.abs(random.nextLong()) % 2176782336L, 36).toUpperCase());
            member.addProperty("businessNo", "");
            member.addProperty("memberBalance", 0.0);
            members.add(member);
            JsonObject inviter = find(members, "invitationCode", p.getOrDefault("invitationCode", ""));
            if (inviter != null && !p.get("invitationCode").isEmpty()) {
                JsonObject invitee = new JsonObject();
                invitee.addProperty("inviter", str(inviter, "memberNo"));
                invitee.addProperty("memberNick", "");
                invitee.addProperty("mobilePhone", phone);
                invitee.addProperty("memberPhotoUrl", "");
                invitee.addProperty("recommenTime", today());
                invitee.addProperty("buycarStatus", "0");
                invitee.addProperty("earnings", 0);
                invitees.add(invitee);
            }
        }
        return member;
    }

    /** The member named by the memberNo parameter; -500 when none is known. */
    private JsonObject member(Map<String, String> p) throws Refusal {
        JsonObject member = find(members, "memberNo", p.get("memberNo"));
        if (member == null) throw new Refusal(-500, "请先登录");
        return member;
    }

    private JsonElement updateMember(Map<String, String> p) throws Refusal {
        JsonObject member = member(p);
        if (p.containsKey("memberNick")) {
            if (p.get("memberNick").trim().isEmpty()) throw new Refusal(0, "昵称不能为空");
            member.addProperty("memberNick", p.get("memberNick").trim());
        }
        if (p.containsKey("memberPhotoUrl")) member.addProperty("memberPhotoUrl", p.get("memberPhotoUrl"));
        if (p.containsKey("updatePhone")) {
            String phone = checkPhone(p.get("updatePhone"));
            JsonObject other = find(members, "mobilePhone", phone);
            if (other != null && other != member) throw new Refusal(0, "该手机号已被使用");
            useCode(phone, p.get("veCode"));
            member.addProperty("mobilePhone", phone);
        }
        return null;
    }

    private JsonElement checkCard(Map<String, String> p) throws Refusal {
        JsonObject member = member(p);
        String url = p.getOrDefault("url", "");
        if (!url.startsWith(baseUrl() + "files/") || !files.containsKey(url.substring((baseUrl() + "files/").length()))) {
            throw new Refusal(0, "请上传身份证照片");
        }
        member.addProperty("approveStatus", "1");
        return null;
    }

    private JsonObject groupsOf(JsonObject member) {
        JsonObject g = groups.getAsJsonObject(str(member, "memberNo"));
        if (g != null) return g;
        JsonObject none = new JsonObject();
        none.add("listHistoryGroupVo", new JsonArray());
        return none;
    }

    private JsonObject recommendations(Map<String, String> p) throws Refusal {
        JsonArray mine = new JsonArray();
        int bought = 0;
        double earnings = 0;
        for (JsonElement e : invitees) {
            JsonObject i = e.getAsJsonObject();
            if (!str(i, "inviter").equals(str(member(p), "memberNo"))) continue;
            mine.add(i);
            if ("1".equals(str(i, "buycarStatus"))) bought++;
            earnings += i.get("earnings").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("number", String.valueOf(mine.size()));
        answer.addProperty("buycarNumber", String.valueOf(bought));
        answer.addProperty("earnings", String.valueOf(earnings));
        answer.add("v", page(mine, num(p, "pageNo", 1)));
        return answer;
    }

    private JsonArray agentList(Map<String, String> p) {
        JsonArray all = new JsonArray();
        for (JsonElement e : agents) {
            JsonObject agent = e.getAsJsonObject();
            if (!str(agent, "businessNo").equals(p.getOrDefault("businessNo", ""))) continue;
            JsonArray customers = agent.getAsJsonArray("customers");
            JsonObject view = new JsonObject();
            view.addProperty("agentNo", str(agent, "agentNo"));
            view.addProperty("agentName", str(agent, "agentName"));
            view.addProperty("recommCustomerNum", String.valueOf(customers.size()));
            view.add("listAgentRecommendVo", page(customers, 1, 3));
            all.add(view);
        }
        return page(all, num(p, "pageNo", 1));
    }

    private JsonArray agentCustomers(Map<String, String> p) throws Refusal {
        JsonObject agent = find(agents, "agentNo", p.get("agentNo"));
        if (agent == null) throw new Refusal(0, "代理不存在");
        JsonArray matching = new JsonArray();
        for (JsonElement c : agent.getAsJsonArray("customers")) {
            if (str(c.getAsJsonObject(), "buyCarStatus").equals(p.getOrDefault("buyCarStatus", ""))) matching.add(c);
        }
        return page(matching, num(p, "pageNo", 1));
    }

    private JsonObject shareData(JsonObject member) {
        JsonObject answer = withBase(share);
        answer.addProperty("shareUrl", baseUrl() + "share");
        return answer;
    }

    // ---- wallet, rewards, withdrawals, deposits

    private JsonObject wallet(JsonObject member) {
        String no = str(member, "memberNo");
        double income = 0, unpaid = 0, withdrawn = 0;
        for (JsonElement r : ofMember(rewards, no)) {
            double amount = r.getAsJsonObject().get("rewardAmount").getAsDouble();
            if (r.getAsJsonObject().get("accountType").getAsInt() == 1) income += amount;
            else unpaid += amount;
        }
        for (JsonElement w : ofMember(withdrawals, no)) withdrawn += w.getAsJsonObject().get("transferAmount").getAsDouble();
        JsonObject answer = new JsonObject();
        answer.addProperty("memberNo", no);
        answer.addProperty("memberBalance", member.get("memberBalance").getAsDouble());
        answer.addProperty("totalIncome", income);
        answer.addProperty("totalWithdrawalAmount", withdrawn);
        answer.addProperty("totalUnpaidAmount", unpaid);
        return answer;
    }

    private JsonArray rewardList(Map<String, String> p) throws Refusal {
        JsonArray matching = new JsonArray();
        for (JsonElement r : ofMember(rewards, str(member(p), "memberNo"))) {
            if (String.valueOf(r.getAsJsonObject().get("accountType").getAsInt()).equals(p.get("accountType"))) matching.add(r);
        }
        return page(matching, num(p, "pageNo", 1));
    }

    private JsonObject withdrawDetail(JsonObject member) {
        double pending = 0;
        for (JsonElement w : ofMember(withdrawals, str(member, "memberNo"))) {
            if (w.getAsJsonObject().get("transferStatus").getAsInt() == 0) pending += w.getAsJsonObject().get("transferAmount").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("transferAmount", member.get("memberBalance").getAsDouble());
        answer.addProperty("transferRecordAmount", pending);
        answer.addProperty("approveStatus", str(member, "approveStatus"));
        return answer;
    }

    private JsonElement withdraw(Map<String, String> p) throws Refusal {
        JsonObject member = member(p);
        if (!"1".equals(str(member, "approveStatus"))) throw new Refusal(0, "请先实名认证");
        if (p.getOrDefault("transferAccount", "").trim().isEmpty()) throw new Refusal(0, "请输入提现账号");
        double amount = dbl(p, "transferAmount");
        double balance = member.get("memberBalance").getAsDouble();
        if (amount <= 0 || amount > balance) throw new Refusal(0, "提现金额超出可提现余额");
        member.addProperty("memberBalance", round2(balance - amount));
        JsonObject record = new JsonObject();
        record.addProperty("memberNo", str(member, "memberNo"));
        record.addProperty("transferStatus", 0);
        record.addProperty("applyTime", today());
        record.addProperty("transferTime", "");
        record.addProperty("transferAmount", amount);
        record.addProperty("transferRecordAmount", amount);
        record.addProperty("approveStatus", "1");
        record.addProperty("transferMethod", p.get("transferMethod"));
        record.addProperty("transferAccount", p.get("transferAccount"));
        withdrawals.add(record);
        JsonObject trade = new JsonObject();
        trade.addProperty("accountNo", "T" + sequence++);
        trade.addProperty("accountMoney", amount);
        trade.addProperty("accountType", 1);
        trade.addProperty("businessNo", str(trade, "accountNo"));
        trade.addProperty("businessType", 3);
        trade.addProperty("accountTime", today());
        trade.addProperty("memberNo", str(member, "memberNo"));
        trade.addProperty("tradingType", 2);
        trade.addProperty("tradingState", 0);
        trades.add(trade);
        return null;
    }

    private JsonElement payOrder(Map<String, String> p, boolean wechat) throws Refusal {
        JsonObject member = member(p);
        double money;
        try {
            money = Double.parseDouble(p.getOrDefault("money", ""));
        } catch (NumberFormatException e) {
            throw new Refusal(0, "金额不正确");
        }
        if (money <= 0) throw new Refusal(0, "金额不正确");
        String orderNo = "D" + System.currentTimeMillis() + sequence++;
        JsonObject deposit = new JsonObject();
        deposit.addProperty("memberNo", str(member, "memberNo"));
        deposit.addProperty("orderNo", orderNo);
        deposit.addProperty("payStatus", "0");
        deposit.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        deposit.addProperty("money", p.get("money"));
        deposit.addProperty("payType", wechat ? "wechat" : "alipay");
        deposits.add(deposit);
        if (!wechat) return new JsonPrimitive("out_trade_no=" + orderNo + "&total_amount=" + p.get("money"));
        JsonObject pay = new JsonObject();
        pay.addProperty("prepayid", orderNo);
        return pay;
    }

    // ---- bookings, orders, notices

    private JsonElement consult(Map<String, String> p) throws Refusal {
        JsonObject member = member(p);
        String phone = checkPhone(p.get("memberPhone"));
        if (!phone.equals(str(member, "mobilePhone")) || !p.getOrDefault("code", "").isEmpty()) useCode(phone, p.get("code"));
        JsonObject store = find(stores, "storeNo", p.get("storeNo"));
        if (store == null) throw new Refusal(0, "请选择门店");
        JsonObject car = car(p.get("carModelId"));
        JsonObject c = new JsonObject();
        c.addProperty("memberNo", str(member, "memberNo"));
        c.addProperty("consultId", "C" + sequence++);
        c.addProperty("consultName", str(member, "memberNick"));
        c.addProperty("consultPhone", phone);
        c.addProperty("carModelName", str(car, "brandName") + " " + str(car, "carModelName"));
        c.addProperty("consultStoreName", str(store, "storeName"));
        c.addProperty("consultType", "1");
        c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        c.addProperty("consultLevel", "");
        c.addProperty("confirmStatus", "0");
        c.addProperty("memberOrderShow", "");
        consults.add(c);
        return null;
    }

    private JsonElement confirmConsult(Map<String, String> p) throws Refusal {
        JsonObject c = find(consults, "consultId", p.get("consultId"));
        if (c == null) throw new Refusal(0, "预约不存在");
        int level = (int) dbl(p, "consultLevel");
        if (level < 1 || level > 5) throw new Refusal(0, "请评分");
        c.addProperty("consultLevel", String.valueOf(level));
        c.addProperty("confirmStatus", "1");
        return null;
    }

    private JsonElement commitOrder(Map<String, String> p) throws Refusal {
        JsonObject member = find(members, "memberNo", p.get("createOrderId"));
        if (member == null) throw new Refusal(-500, "请先登录");
        checkPhone(p.get("customerPhone"));
        car(p.get("productId"));
        JsonObject order = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) order.addProperty(e.getKey(), e.getValue());
        order.addProperty("memberNo", str(member, "memberNo"));
        order.addProperty("orderNo", "O" + sequence++);
        orders.add(order);
        return new JsonPrimitive(str(order, "orderNo"));
    }

    private JsonObject noticeDetail(Map<String, String> p) throws Refusal {
        JsonObject notice = find(notices, "pushId", p.get("pushId"));
        if (notice == null) throw new Refusal(0, "消息不存在");
        notice.addProperty("readStatus", "1");
        return notice;
    }

    // ---- helpers

    private static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray ofMember(JsonArray list, String memberNo) {
        JsonArray mine = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (memberNo.equals(str(list.get(i).getAsJsonObject(), "memberNo"))) mine.add(list.get(i));
        }
        return mine;
    }

    static JsonArray page(JsonArray all, int page) {
        return page(all, page, PAGE_SIZE);
    }

    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
        return slice;
    }

    /** A copy whose picture paths (img/...) are made URLs of this server. */
    private JsonObject withBase(JsonObject o) {
        JsonObject copy = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("img/")) e.setValue(new JsonPrimitive(baseUrl() + v.getAsString()));
            if (v.isJsonArray()) e.setValue(withBase(v.getAsJsonArray()));
        }
        return copy;
    }

    private JsonArray withBase(JsonArray a) {
        JsonArray copy = new JsonArray();
        for (JsonElement v : a) {
            if (v.isJsonObject()) copy.add(withBase(v.getAsJsonObject()));
            else if (v.isJsonPrimitive() && v.getAsString().startsWith("img/")) copy.add(baseUrl() + v.getAsString());
            else copy.add(v);
        }
        return copy;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double dbl(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(p.get(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Form fields of the body and query; a multipart upload stores its file under "stored". */
    private Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> p) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            int f = head.indexOf("filename=\"");
            if (f >= 0) {
                String stored = (sequence++) + "_" + head.substring(f + 10, head.indexOf('"', f + 10));
                files.put(stored, value.getBytes(StandardCharsets.ISO_8859_1));
                p.put("stored", stored);
            } else {
                p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
