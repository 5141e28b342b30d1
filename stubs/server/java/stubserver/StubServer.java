/*
 * Stand-in for the pick-up point's backend, which can't be had: an in-memory HTTP server that
 * serves every path the app calls, from its own state (accounts, spots, parcels with their pieces,
 * shelves, SMS templates, remarks, the app's version record). stubs/server/seed.json fills it;
 * the calls change it. Run it with `mvn -q test-compile exec:java` (see README) or start it from a
 * test with StubServer.start().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int PORT = 8080;

    static final String OUTING = "出貨";
    static final String ARRIVED = "到達自取點";
    static final String TAKEN = "客人已取走";

    // ---- state, as the seed file writes it ----

    public static class Account {
        public String userName;
        public String password;
        public String spot;
        public String grade;
        public String[] smsStyles = new String[3];
        public int defaultStyle = 1;
    }

    public static class Spot {
        public String name;
        public String remark;
    }

    public static class Version {
        public int versionCode;
        public String versionName;
        public String downloadUrl;
        public String description;
    }

    public static class Piece {
        public String number;
        public String arrivedTime;
        public String rack;
        public String takeOffTime;
        public String verification;
    }

    public static class Parcel {
        public String outExpressNum;
        public String spot;
        public int outPackCount;
        public String consignee;
        public String conTelForSms;
        public String outOnCarDate;
        public String paymentMethod;
        public String ziQuDianGet;
        public String commission;
        public String grossWeightToCustomer;
        public String grossWeightToBilling;
        public String grossWeightToExpCom;
        public String grossNetWeight;
        public String grossVolumeWeight;
        public int chineseOrderOrAmericanOrder;
        public int countOfExp;
        public String webOrderNum;
        public String fromWarehouse;
        public String remark;
        public String wangWang;
        /** seed only: arrival time of pieces 1..n, their racks, the take-off time */
        public List<String> arrived;
        public List<String> racks;
        public String takenOff;
        // running state
        public String ziQuDianImportDate;
        public String customerTakeOffDate;
        public int sendSms;
        public String smsStatusInfo;
        public List<Piece> pieces = new ArrayList<>();
        public List<String> smsSent = new ArrayList<>();
        public byte[] signature;

        public String expState() {
            if (customerTakeOffDate != null) {
                return TAKEN;
            }
            return arrivedCount() == outPackCount ? ARRIVED : OUTING;
        }

        public int arrivedCount() {
            int n = 0;
            for (Piece p : pieces) {
                if (p.arrivedTime != null) n++;
            }
            return n;
        }

        public int takenCount() {
            int n = 0;
            for (Piece p : pieces) {
                if (p.takeOffTime != null) n++;
            }
            return n;
        }
    }

    public static class Seed {
        public String digest;
        public List<String> prefixes;
        public int newNotice;
        public Version version;
        public List<Spot> spots;
        public List<Account> accounts;
        public List<Parcel> parcels;
    }

    private final Gson gson = new GsonBuilder().create();
    private final Path seedFile;
    private HttpServer server;
    private Seed state;
    private final Map<String, String> tokens = new HashMap<>();

    public StubServer(Path seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    /** The server on 127.0.0.1:8080 with stubs/server/seed.json, found from the working folder. */
    public static StubServer start() throws IOException {
        Path seed = Paths.get("stubs", "server", "seed.json");
        if (!Files.exists(seed)) {
            seed = Paths.get(System.getProperty("user.dir")).resolve("stubs/server/seed.json");
        }
        StubServer stub = new StubServer(seed);
        stub.listen(PORT);
        return stub;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT + "/");
    }

    /** Back to the seed: every change and token is dropped. */
    public synchronized void reset() {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed " + seedFile, e);
        }
        tokens.clear();
        for (Parcel p : state.parcels) {
            p.pieces = new ArrayList<>();
            p.smsSent = new ArrayList<>();
            for (int i = 1; i <= p.outPackCount; i++) {
                Piece piece = new Piece();
                piece.number = p.outExpressNum + "-" + i;
                if (p.arrived != null && i <= p.arrived.size()) {
                    piece.arrivedTime = p.arrived.get(i - 1);
                    if (p.ziQuDianImportDate == null) p.ziQuDianImportDate = piece.arrivedTime;
                    piece.rack = p.racks != null && i <= p.racks.size() ? p.racks.get(i - 1) : null;
                    if (p.takenOff != null) piece.takeOffTime = p.takenOff;
                }
                p.pieces.add(piece);
            }
            p.customerTakeOffDate = p.takenOff;
            if (p.arrivedCount() == p.outPackCount) {
                p.sendSms = 1;
                p.smsStatusInfo = "短信已發送至" + p.conTelForSms;
            }
        }
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    // ---- what tests may read ----

    public synchronized Parcel parcel(String outExpressNum) {
        for (Parcel p : state.parcels) {
            if (p.outExpressNum.equals(outExpressNum)) return p;
        }
        return null;
    }

    public synchronized Account account(String userName) {
        for (Account a : state.accounts) {
            if (a.userName.equals(userName)) return a;
        }
        return null;
    }

    public synchronized Spot spot(String name) {
        for (Spot s : state.spots) {
            if (s.name.equals(name)) return s;
        }
        return null;
    }

    /** A token for the account, as a login would give it. */
    public synchronized String issueToken(String userName) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userName);
        return token;
    }

    public synchronized Version version() {
        return state.version;
    }

    // ---- HTTP ----

    static class Request {
        String path;
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String header;
    }

    static class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = parse(exchange);
            synchronized (this) {
                reply = route(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply();
            reply.status = 500;
            reply.body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        byte[] body = reply.body == null ? new byte[0] : reply.body;
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath();
        request.header = exchange.getRequestHeaders().getFirst("Authorization");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, request.fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        }
        return request;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> fields) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name.group(1), bytes);
            } else {
                request.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private Reply route(Request r) {
        switch (r.path) {
            case "/app/api/login":
            case "/buyup/api/login":
                return login(r);
            case "/app/logistics_fixed.xml":
            case "/buyup/logistics_fixed.xml":
                return logisticsFixed();
            case "/xml/update.xml":
                return updateXml();
            case "/app/download/selfhelpspot.apk":
                return download();
            default:
                break;
        }
        Account account = caller(r);
        if (account == null) {
            Reply reply = new Reply();
            reply.status = 401;
            return reply;
        }
        switch (r.path) {
            case "/app/api/get_new_version":
                return newVersion();
            case "/app/api/findGoodsByOutExpressNum":
            case "/buyup/api/findGoodsByOutExpressNum":
                return arrive(account, r);
            case "/buyup/api/findGoodsByOutExpressNumTakeOff":
                return takeOffLookup(account, r);
            case "/buyup/api/uploadSignature":
                return uploadSignature(account, r);
            case "/buyup/api/getSubPackageInfoByZiQuDian":
                return subPackageInfo(account, r);
            case "/buyup/api/layOutPlaceByZiQuDian":
                return layOutPlace(account, r);
            case "/buyup/api/selectForGoodsCheck":
                return goodsCheck(account, r);
            case "/buyup/api/getOrderDetailByOutExpressNum":
                return orderDetail(account, r);
            case "/shop/api/findDataByStatus":
            case "/buyup/api/findDataByStatus":
                return listByStatus(account, r, false);
            case "/shop/api/selectOutGoodsData":
            case "/buyup/api/selectOutGoodsData":
                return listByStatus(account, r, true);
            case "/buyup/api/resendSms":
                return resendSms(account, r);
            case "/buyup/api/statistic":
                return statistic(account, r);
            case "/buyup/api/getStatisticList":
                return statisticList(account, r);
            case "/buyup/api/getAllSmsStyle":
                return allSmsStyle(account);
            case "/buyup/api/settingDefaultStyle":
                return settingDefaultStyle(account, r);
            case "/buyup/api/alterSmsStyle":
                return alterSmsStyle(account, r);
            case "/buyup/api/alterSelfHelpSpotRemark":
                return alterRemark(account, r);
            default:
                Reply reply = new Reply();
                reply.status = 404;
                return reply;
        }
    }

    /** The account of the token sent as the Authorization field or header ("Bearer <token>"). */
    private Account caller(Request r) {
        for (String value : new String[]{r.fields.get("Authorization"), r.header}) {
            if (value != null && value.startsWith("Bearer ")) {
                String userName = tokens.get(value.substring(7).trim());
                if (userName != null) return account(userName);
            }
        }
        return null;
    }

    private Reply json(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        Reply reply = new Reply();
        reply.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private Reply xml(String xml) {
        Reply reply = new Reply();
        reply.type = "application/xml; charset=utf-8";
        reply.body = xml.getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    // ---- login and the app ----

    private Reply login(Request r) {
        Account account = account(text(r.fields.get("userName")));
        if (account == null || !account.password.equals(r.fields.get("password"))) {
            return json(0, "用戶名或密碼錯誤", null);
        }
        String token = issueToken(account.userName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("authorization", token);
        data.put("agentArea", account.spot);
        data.put("defaultSmsStyle", String.valueOf(account.defaultStyle));
        data.put("grade", account.grade);
        data.put("zQDRemark", spot(account.spot).remark);
        data.put("version", state.version.versionName);
        data.put("newNotice", state.newNotice);
        return json(1, "登入成功", data);
    }

    private Reply newVersion() {
        return json(1, "ok", state.version);
    }

    private Reply logisticsFixed() {
        StringBuilder xml = new StringBuilder("<logistics_fixed><digest>").append(state.digest)
                .append("</digest><first_three_words_list>");
        for (String prefix : state.prefixes) {
            xml.append("<first_three_words>").append(prefix).append("</first_three_words>");
        }
        return xml(xml.append("</first_three_words_list></logistics_fixed>").toString());
    }

    private Reply updateXml() {
        Version v = state.version;
        return xml("<update><version>" + v.versionName + "</version><versionCode>" + v.versionCode
                + "</versionCode><url>" + v.downloadUrl + "</url></update>");
    }

    private Reply download() {
        Reply reply = new Reply();
        // The body is one short text line, not an APK archive, even though it is served with the
        // APK content type.
        reply.type = "application/vnd.android.package-archive";
        reply.body = ("selfhelpspot " + state.version.versionName + " (" + state.version.versionCode + ")")
                .getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    // ---- parcels ----

    /** The parcel of a piece number ("ABC1001-2") or of a parcel number. */
    private Parcel findParcel(String number) {
        Parcel parcel = parcel(number);
        if (parcel != null) return parcel;
        int dash = number.lastIndexOf('-');
        return dash > 0 ? parcel(number.substring(0, dash)) : null;
    }

    private static Piece findPiece(Parcel parcel, String number) {
        for (Piece piece : parcel.pieces) {
            if (piece.number.equals(number)) return piece;
        }
        return null;
    }

    private String smsText(Account account, Parcel parcel) {
        String template = account.smsStyles[Math.max(0, Math.min(2, account.defaultStyle - 1))];
        if (template == null) template = "[" + parcel.spot + "]您的包裹已到達自取點。";
        String remark = spot(parcel.spot).remark;
        return template + " 單號:" + parcel.outExpressNum + (remark == null || remark.isEmpty() ? "" : " (" + remark + ")");
    }

    private void sendSms(Account account, Parcel parcel) {
        if (parcel.conTelForSms == null || parcel.conTelForSms.isEmpty()) {
            parcel.sendSms = 0;
            parcel.smsStatusInfo = "收件人沒有電話，短信發送失敗";
            return;
        }
        // Nothing goes to the phone. The message text is only appended to smsSent, where tests can
        // read it, while smsStatusInfo still reports it as sent.
        parcel.smsSent.add(smsText(account, parcel));
        parcel.sendSms = 1;
        parcel.smsStatusInfo = "短信已發送至" + parcel.conTelForSms;
    }

    private Reply arrive(Account account, Request r) {
        String number = text(r.fields.get("outExpressNum")).trim();
        Parcel parcel = findParcel(number);
        if (parcel == null) {
            return json(0, "不存在該出貨單號", null);
        }
        if (!parcel.spot.equals(r.fields.get("outExpressCom"))) {
            return json(100, "該貨物屬於" + parcel.spot + "自取點，不能在本自取點掃描到達", null);
        }
        if (parcel.customerTakeOffDate != null) {
            return json(100, "該貨物已被客人取走", null);
        }
        Piece piece = findPiece(parcel, number);
        if (piece == null) {
            for (Piece p : parcel.pieces) {
                if (p.arrivedTime == null) {
                    piece = p;
                    break;
                }
            }
        }
        if (piece != null && piece.arrivedTime == null) {
            piece.arrivedTime = now();
            String shelf = text(r.fields.get("shelfInfo")).trim();
            if (!shelf.isEmpty()) piece.rack = shelf;
            if (parcel.ziQuDianImportDate == null) parcel.ziQuDianImportDate = piece.arrivedTime;
            if (parcel.arrivedCount() == parcel.outPackCount) sendSms(account, parcel);
        }
        StringBuilder arrived = new StringBuilder();
        for (Piece p : parcel.pieces) {
            if (p.arrivedTime != null) arrived.append(',').append(p.number);
        }
        Map<String, Object> data = parcelFields(parcel);
        data.put("conTelForSMS", parcel.conTelForSms);
        data.put("arrivedSubNumber", arrived.toString());
        data.put("grossWeightToCustomer", parcel.grossWeightToCustomer);
        data.put("grossWeightToBilling", parcel.grossWeightToBilling);
        data.put("smsStatusInfo", parcel.arrivedCount() == parcel.outPackCount ? parcel.smsStatusInfo : null);
        return json(1, "到達掃描成功", data);
    }

    private Map<String, Object> parcelFields(Parcel p) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", state.parcels.indexOf(p) + 1);
        data.put("outExpressNum", p.outExpressNum);
        data.put("expState", p.expState());
        data.put("conTelForSms", p.conTelForSms);
        data.put("consignee", p.consignee);
        data.put("outOnCarDate", p.outOnCarDate);
        data.put("outPackCount", p.outPackCount);
        data.put("ziQuDianImportDate", p.ziQuDianImportDate);
        data.put("customerTakeOffDate", p.customerTakeOffDate);
        data.put("ziQuDianGet", p.ziQuDianGet);
        data.put("arrivedCount", p.arrivedCount());
        data.put("sumIsTakeOff", p.takenCount());
        data.put("sendSms", p.sendSms);
        data.put("commission", p.commission);
        data.put("webOrderNum", p.webOrderNum);
        data.put("fromWarehouse", p.fromWarehouse);
        data.put("grossWeightToExpCom", p.grossWeightToExpCom);
        data.put("countOfExp", p.countOfExp);
        data.put("remark", p.remark);
        data.put("wangWang", p.wangWang);
        data.put("paymentMethod", p.paymentMethod);
        return data;
    }

    private Reply takeOffLookup(Account account, Request r) {
        Parcel parcel = findParcel(text(r.fields.get("outExpressNum")).trim());
        if (parcel == null || !parcel.spot.equals(r.fields.get("outExpressCom"))) {
            return json(0, "不存在該出貨單號", null);
        }
        if (parcel.customerTakeOffDate != null) {
            return json(100, "該貨物已被客人取走", null);
        }
        List<Map<String, Object>> pieces = new ArrayList<>();
        for (Piece piece : parcel.pieces) {
            if (piece.arrivedTime == null || piece.takeOffTime != null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("outExpressNum", parcel.outExpressNum);
            item.put("scanedNum", piece.number);
            item.put("storageRackInfo", piece.rack);
            item.put("verification", piece.verification);
            pieces.add(item);
        }
        if (pieces.isEmpty()) {
            return json(100, "該貨物還未到達自取點", null);
        }
        Map<String, Object> data = parcelFields(parcel);
        data.put("conTelForSMS", parcel.conTelForSms);
        data.put("grossWeightToCustomer", parcel.grossWeightToCustomer);
        data.put("grossWeightToBilling", parcel.grossWeightToBilling);
        data.put("waybillStatus", parcel.expState());
        data.put("agentOrdersScanRecDoList", pieces);
        return json(1, "ok", data);
    }

    private Reply uploadSignature(Account account, Request r) {
        Parcel parcel = findParcel(text(r.fields.get("outExpressNum")).trim());
        if (parcel == null || !parcel.spot.equals(account.spot)) {
            return json(0, "取件失敗", "不存在該出貨單號");
        }
        if (parcel.customerTakeOffDate != null) {
            return json(0, "取件失敗", "該貨物已被客人取走");
        }
        String time = now();
        String list = r.fields.get("scanRecordInfoList");
        List<String> numbers = list == null ? null : gson.fromJson(list, new TypeToken<List<String>>() { }.getType());
        String verifications = r.fields.get("scanRecordVerificationList");
        if (verifications != null) {
            List<Map<String, String>> checked = gson.fromJson(verifications, new TypeToken<List<Map<String, String>>>() { }.getType());
            for (Map<String, String> item : checked) {
                Piece piece = findPiece(parcel, text(item.get("substringNumber")));
                if (piece != null && item.get("takeOffTime") != null) {
                    piece.verification = "核對 " + item.get("takeOffTime");
                }
            }
        }
        for (Piece piece : parcel.pieces) {
            boolean listed = numbers == null ? piece.arrivedTime != null : numbers.contains(piece.number);
            if (listed && piece.takeOffTime == null) piece.takeOffTime = time;
        }
        if (r.files.containsKey("signature_file")) parcel.signature = r.files.get("signature_file");
        if (parcel.takenCount() == parcel.outPackCount || "0".equals(r.fields.get("takeOffType"))) {
            parcel.customerTakeOffDate = time;
        }
        return json(1, "取件成功", "客人已取走 " + parcel.outExpressNum);
    }

    private Reply subPackageInfo(Account account, Request r) {
        String number = text(r.fields.get("substringNumber")).trim();
        Parcel parcel = findParcel(number);
        Piece piece = parcel == null || !parcel.spot.equals(r.fields.get("ziQuDian")) ? null : findPiece(parcel, number);
        if (piece == null || piece.arrivedTime == null || piece.takeOffTime != null) {
            return json(0, "不存在該出貨子單號", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("outGoodsSubstringNumber", piece.number);
        data.put("storageRackInfo", piece.rack);
        return json(1, "ok", data);
    }

    private Reply layOutPlace(Account account, Request r) {
        String number = text(r.fields.get("substringNumber")).trim();
        String place = text(r.fields.get("place")).trim();
        Parcel parcel = findParcel(number);
        Piece piece = parcel == null || !parcel.spot.equals(r.fields.get("ziQuDian")) ? null : findPiece(parcel, number);
        if (piece == null || piece.arrivedTime == null) {
            return json(0, "不存在該出貨子單號", null);
        }
        if (place.isEmpty()) {
            return json(0, "貨架號不能為空", null);
        }
        piece.rack = place;
        return json(1, "上架成功", piece.number + " 已上架到 " + place);
    }

    // ---- queries and lists ----

    private static Date date(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String[] patterns = {"yyyy-M-d HH:mm:ss", "yyyy-M-d"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern).parse(text.trim());
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /** Whether the value lies in [start, end], each bound left open when absent. */
    private static boolean inRange(String value, String start, String end) {
        Date from = date(start);
        Date to = date(end);
        if (from == null && to == null) return true;
        Date at = date(value);
        return at != null && (from == null || !at.before(from)) && (to == null || !at.after(to));
    }

    private Reply goodsCheck(Account account, Request r) {
        Map<String, String> f = r.fields;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Parcel p : state.parcels) {
            if (!p.spot.equals(f.get("outExpressCom"))) continue;
            if (!text(f.get("outExpressNum")).isEmpty() && !p.outExpressNum.contains(f.get("outExpressNum"))) continue;
            if (!text(f.get("conTelForSms")).isEmpty() && !text(p.conTelForSms).contains(f.get("conTelForSms"))) continue;
            if (!text(f.get("consignee")).isEmpty() && !text(p.consignee).contains(f.get("consignee"))) continue;
            if (!inRange(p.outOnCarDate, f.get("outOnCarDate"), f.get("outOnCarDate1"))) continue;
            if (!inRange(p.ziQuDianImportDate, f.get("ziQuDianImportDate"), f.get("ziQuDianImportDate1"))) continue;
            if (!inRange(p.customerTakeOffDate, f.get("customerTakeOff"), f.get("customerTakeOff1"))) continue;
            rows.add(parcelFields(p));
        }
        return json(1, "ok", rows);
    }

    private Reply orderDetail(Account account, Request r) {
        Parcel p = findParcel(text(r.fields.get("outExpressNum")).trim());
        if (p == null || !p.spot.equals(account.spot)) {
            return json(0, "不存在該出貨單號", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("outOnCarDate", p.outOnCarDate);
        data.put("ziQuDianImportDate", p.ziQuDianImportDate);
        data.put("customerTakeOff", p.customerTakeOffDate);
        data.put("conTelForSms", p.conTelForSms);
        data.put("consignee", p.consignee);
        data.put("outExpressNum", p.outExpressNum);
        data.put("outPackCount", p.outPackCount);
        data.put("commission", p.commission);
        data.put("grossNetWeight", p.grossNetWeight);
        data.put("grossVolumeWeight", p.grossVolumeWeight);
        data.put("chineseOrderOrAmericanOrder", p.chineseOrderOrAmericanOrder);
        List<Map<String, Object>> scans = new ArrayList<>();
        for (Piece piece : p.pieces) {
            if (piece.arrivedTime == null) continue;
            Map<String, Object> scan = new LinkedHashMap<>();
            scan.put("scanSubExpressNum", piece.number);
            scan.put("scanedTime", piece.arrivedTime);
            scan.put("storageRackInfo", piece.rack);
            scans.add(scan);
        }
        data.put("scanRecordVOList", scans);
        return json(1, "ok", data);
    }

    /**
     * The spot's parcels in a state ("" for all) within the date range. The spot-data list
     * (byState) ranges on the date of the state: out, arrival or take-off; the other on the out
     * date.
     */
    private Reply listByStatus(Account account, Request r, boolean byState) {
        String state = text(r.fields.get("expState"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Parcel p : this.state.parcels) {
            if (!p.spot.equals(r.fields.get("outExpressCom"))) continue;
            if (!state.isEmpty() && !state.equals(p.expState())) continue;
            String when = p.outOnCarDate;
            if (byState && ARRIVED.equals(state)) when = p.ziQuDianImportDate;
            if (byState && TAKEN.equals(state)) when = p.customerTakeOffDate;
            if (!inRange(when, r.fields.get("outDateOfStart"), r.fields.get("outDateOfEnd"))) continue;
            rows.add(parcelFields(p));
        }
        return json(1, "ok", rows);
    }

    private Reply resendSms(Account account, Request r) {
        Parcel p = findParcel(text(r.fields.get("outExpressNum")));
        Map<String, Object> data = new LinkedHashMap<>();
        if (p == null || !p.spot.equals(r.fields.get("outExpressCom"))) {
            data.put("status", 0);
            data.put("resendStatusInfo", "不存在該出貨單號");
            return json(0, "fail", data);
        }
        if (r.fields.get("conTelForSms") != null && !r.fields.get("conTelForSms").isEmpty()) {
            p.conTelForSms = r.fields.get("conTelForSms");
        }
        sendSms(account, p);
        data.put("status", p.sendSms);
        data.put("resendStatusInfo", p.smsStatusInfo);
        return json(1, "ok", data);
    }

    // ---- statistics ----

    /** Sums over the spot's parcels sent out in [start, end] (counting every day when absent). */
    private Map<String, Object> sums(String spot, String start, String end) {
        int billing = 0, pieces = 0, sms = 0;
        double commission = 0, collect = 0;
        for (Parcel p : state.parcels) {
            if (!p.spot.equals(spot) || !inRange(p.outOnCarDate, start, end)) continue;
            billing++;
            pieces += p.outPackCount;
            sms += p.sendSms == 1 ? 1 : 0;
            commission += Double.parseDouble(p.commission == null ? "0" : p.commission);
            if (TAKEN.equals(p.expState()) && "到付".equals(p.paymentMethod)) {
                collect += Double.parseDouble(p.ziQuDianGet);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sumBilling", billing);
        data.put("sumPackage", pieces);
        data.put("sumSendSms", sms);
        data.put("sumCommission", String.format("%.2f", commission));
        data.put("sumZiQuDianGet", String.format("%.2f", collect));
        return data;
    }

    private Reply statistic(Account account, Request r) {
        String start = r.fields.get("startDate");
        String end = r.fields.get("endDate");
        if (end != null && date(end) != null && end.trim().length() <= 10) end = end.trim() + " 23:59:59";
        Map<String, Object> data = sums(text(r.fields.get("destinationSpot")), start, end);
        Date at = date(start);
        if (at != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(at);
            data.put("mDay", c.get(Calendar.DAY_OF_MONTH));
            data.put("year", c.get(Calendar.YEAR));
            data.put("month", c.get(Calendar.MONTH) + 1);
        }
        return json(1, "ok", data);
    }

    /** One row a day of the month that has parcels sent out. */
    private Reply statisticList(Account account, Request r) {
        int year = Integer.parseInt(text(r.fields.get("year")).trim());
        int month = Integer.parseInt(text(r.fields.get("month")).trim());
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        List<Map<String, Object>> days = new ArrayList<>();
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= last; day++) {
            String d = year + "-" + month + "-" + day;
            Map<String, Object> sum = sums(text(r.fields.get("destinationSpot")), d + " 00:00:00", d + " 23:59:59");
            if ((Integer) sum.get("sumBilling") == 0) continue;
            sum.put("mDay", day);
            sum.put("year", year);
            sum.put("month", month);
            days.add(sum);
        }
        return json(1, "ok", days);
    }

    // ---- SMS templates and remark ----

    private Reply allSmsStyle(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("smsStyle1", account.smsStyles[0]);
        data.put("smsStyle2", account.smsStyles[1]);
        data.put("smsStyle3", account.smsStyles[2]);
        data.put("defaultStyle", account.defaultStyle);
        return json(1, "ok", data);
    }

    private Reply settingDefaultStyle(Account account, Request r) {
        int style = Integer.parseInt(text(r.fields.get("defaultStyle")).trim());
        if (style < 1 || style > 3 || account.smsStyles[style - 1] == null) {
            return json(1, "該短信模板為空，不能設為默認", null);
        }
        account.defaultStyle = style;
        return json(0, "設置成功", null);
    }

    private Reply alterSmsStyle(Account account, Request r) {
        int which = Integer.parseInt(text(r.fields.get("whichStyle")).trim());
        String content = text(r.fields.get("smsStyleContent"));
        if (which < 1 || which > 3 || content.trim().isEmpty()) {
            return json(0, "短信內容不能為空", null);
        }
        account.smsStyles[which - 1] = content;
        return json(1, "修改成功", null);
    }

    private Reply alterRemark(Account account, Request r) {
        String remark = text(r.fields.get("selfHelpSpotRemark"));
        if (remark.trim().isEmpty()) {
            return json(0, "備註不能為空", null);
        }
        spot(account.spot).remark = remark;
        return json(1, "修改成功", null);
    }
}
