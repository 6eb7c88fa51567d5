/*
 * Backend replacement for the app's server, which is not available: one small HTTP program (NanoHTTPD + Gson) that
 * serves every path of com.AllApi (com.ApiAddress) and of com.valvator.circle.data.http.api.API on 127.0.0.1.
 * It keeps what the app sends in memory (form fields, multipart text parts, uploaded files saved under a temp dir),
 * lists it back paged and filtered, returns one item by id, edits, deletes, refreshes (moves to the top), collects,
 * counts views, keeps likes, comments, replies, users and orders. Lookup tables (areas, types, brands, banners,
 * membership plans) come from the plain data file stubs/backend/data.json. Every order is made unpaid and nothing
 * here pays one, so the purchase gates (IsCanAddInfoNew, IsCanAddInf, canAddInf) stay closed; only test code may
 * mark an order paid by changing store().table("orders").
 * Start: new BackendServer(port).start() (port 0 = a free port, getPort()), or main(args): port from args[0] or
 * -Dcircle.backend.port (default 8765); the app is pointed at it with -Dcircle.baseUrl=http://127.0.0.1:PORT/ .
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers the app's HTTP calls with JSON built from in-memory tables. serve first reads the form
 * or multipart body, saving uploaded files to a temp folder, and remembers the userId under the
 * session cookie. It then finds the call's route spec by the full path, or else by the last path
 * segment without .aspx. parseSpec turns each ROUTES line into a family plus options, and handle,
 * under the store's lock, passes the call to the method for that family. Listing calls filter the
 * tables, put items with a paid top order first, then sort by sortTime and page the matches; out
 * renames each stored item into the fields the app's screens read, adding lookup names, owner
 * details and like, collect and top flags. Lookup entries come from the data file loaded at
 * construction and indexed by id, and orders are stored unpaid, so gate answers status "0" unless
 * test code marks an order paid.
 */
public class BackendServer extends NanoHTTPD {

    /** The in-memory tables (listings by name, plus users, orders, collects, likes, codes, ...). */
    public static final class Store {
        private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

        public synchronized List<Map<String, Object>> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        public Map<String, List<Map<String, Object>>> tables() {
            return tables;
        }
    }

    /** Resource type codes the app sends as typeId / resourceType, and the table each one lives in. */
    private static final String[] TYPE_TABLES = {
            "1", "house1", "2", "house2", "3", "house3", "4", "house4", "5", "house5", "6", "house6", "7", "house7",
            "8", "house8", "9", "invite", "10", "partInvite", "12", "secCar", "13", "newCar", "14", "transfer",
            "15", "busiTransfer", "16", "localServer", "17", "eatDrink", "18", "oldObject", "19", "express",
            "20", "recycleDot", "21", "cityCar", "22", "kx", "23", "specialProject", "24", "resume", "25", "circle",
            "26", "comment"};

    private static final String HOUSES = "house1,house2,house3,house4,house5,house6,house7,house8";
    private static final String CARS = "secCar,newCar,transfer";
    private static final String INVITES = "invite,partInvite";

    /**
     * Path (AllApi, as in ApiAddress) or API method name (API paths are Module/methodName.aspx) → behaviour.
     * Families: list, detail, save, del, refresh, collect, iscollect, collects, delcollect, views, thumb, lookup,
     * order, gate, login family, user, ack. Options: mine (only the userId's items), by=FIELD (items of that user),
     * wrap (item under "key"), id=F1,F2 (id fields), obj (object not page), texts (obj with numbers as text), kids=name:table:field, reply=...,
     * session (a call without userId is the session's user's: the app's calls that name no user)
     */
    private static final String[] ROUTES = {
            // ---- AllApi ----
            "app_login | pwdlogin mobile=appLoginName pwd=appPassword",
            "Recruitment/IsFullResume.aspx | resumeexist",
            "GetAreaInfo.aspx | lookup areas",
            "IsCanAddInf.aspx | gate",
            "BusiTransfer/GetBusiTransferDataInfo.aspx | list busiTransfer",
            "Recruitment/GetBaseDataInfo.aspx | lookup workTypes keys=typeId,parentId",
            "Recruitment/GetBaseDataInfoAll.aspx | lookup recruitAll",
            "Recruitment/GetInviteDataInfo.aspx | list invite",
            "Recruitment/GetPartInviteDataInfo.aspx | list partInvite as=cid:yard,timeId:workTimeId",
            "Recruitment/InviteEdit.aspx | save invite reply=order id=inviteId,resourceId",
            "Recruitment/PartInviteEdit.aspx | save partInvite reply=order id=inviteId,resourceId",
            "Recruitment/ResumeEdit.aspx | save resume reply=resume id=resumeId one",
            "Recruitment/ResumeWorkYearsEdit.aspx | save resumeWork reply=ack id=objId",
            "Recruitment/ResumeEduEdit.aspx | save resumeEdu reply=ack id=objId",
            "Recruitment/GetResumeWorkInfo.aspx | list resumeWork mine",
            "Recruitment/GetResumeEduInfo.aspx | list resumeEdu mine",
            "Recruitment/ResumeIntroductionEdit.aspx | save resume reply=ack id=resumeId one",
            "Recruitment/GetResumeDataInfo.aspx | list resume id=resumeId mineWithoutPage kids=eduInfo:resumeEdu:resumeId,worksInfo:resumeWork:resumeId",
            "Recruitment/ComInfoEdit.aspx | save company reply=ack one",
            "Recruitment/GetComInfo.aspx | list company mine",
            "Recruitment/GetMyInviteDataInfo.aspx | list " + INVITES + " mine wrap typemap=9:1,10:2",
            "Recruitment/InviteDel.aspx | del " + INVITES + " id=inviteId",
            "Recruitment/InviteRefresh.aspx | refresh",
            "Recruitment/GetComResumeDataInfo.aspx | applied",
            "Recruitment/IsFullComInfo.aspx | hasrecord company",
            "Recruitment/HandInResumeInfo.aspx | save handIn reply=ack id=handInId",
            "UserCollect.aspx | collect",
            "UpdateViews.aspx | views",
            "BusiTransfer/GetBannerInfo.aspx | lookup banners keys=module default=busiTransfer",
            "BusiTransfer/GetBusiTransferBaseType.aspx | lookup busiTypes",
            "BusiTransfer/IsCellect.aspx | iscollect",
            "BusiTransfer/BusiTransferDel.aspx | del busiTransfer",
            "BusiTransfer/BusiTransferRefresh.aspx | refresh",
            "BusiTransfer/GetMyBusiTransferDataInfo.aspx | list busiTransfer mine",
            "BusiTransfer/GetBusiTransferIndustryType.aspx | lookup industryTypes",
            "BusiTransfer/BusiTransferEdit.aspx | save busiTransfer reply=order",
            "CityCar/CityCarEdit.aspx | save cityCar reply=ack",
            "CityCar/GetCityCarInfo.aspx | list cityCar user numflags unset=出发地,目的地,点击选择出发时间",
            "CityCar/GetCityCarType.aspx | lookup cityCarTypes",
            "CityCar/CityCarDel.aspx | del cityCar",
            "GetVIPPrice.aspx | lookup vipPlans",
            "UpgradeMemOrder.aspx | order vip",
            "TopOrder.aspx | order top",
            "IsCanAddInfoNew.aspx | gate",
            // CenterPresenter (a shop's own listings: the callers send the shop's user id as moduleId, the viewer as uid)
            "GetShoperRelease | list invite by=moduleId",
            "GetJZShoperRelease | list partInvite by=moduleId",
            "GetShoperReleaseHouses | list house1 by=moduleId",
            "GetShoperReleaseHouses2 | list house2 by=moduleId",
            "GetShoperReleaseHouses3 | list house3 by=moduleId",
            "GetShoperReleaseHouses4 | list house4 by=moduleId",
            "GetShoperReleaseHouses5 | list house5 by=moduleId",
            "GetShoperReleaseHouses6 | list house6 by=moduleId",
            // ---- API (method names) ----
            // login and account
            "loginByPwd | pwdlogin",
            "loginByCode | codelogin",
            "isRegisted | registered",
            "register | register",
            "reFoundPwd | refound",
            "sendMobileCode | sendcode",
            "isFullInfo | fullinfo",
            "getUserInfo | user",
            "userInfoEdit | useredit",
            "userCreditEdit | useredit",
            "editUserInfo | useredit",
            "updateLocation | useredit",
            "resumeLevelSet | save resumeLevel reply=ack id=none",
            "chooseEdit | choose",
            "checkVersion | version",
            "getMessageCount | msgcount",
            "getCommentCount | commentcount",
            "sendResymeExist | resumeexist",
            // gates and orders
            "IsCanAddInfoNew | gate",
            "canAddInf | gate",
            "ModuleVIPOrder | order vip",
            "SpecialProjectOrderPay | order special",
            "specialProjectOrderCancel | del orders",
            "getUserVIPInfo | vipinfo",
            "blindOrder | save blindOrder reply=ack code=mcode",
            "GetClientServer | lookup clientServer keys=typeId obj",
            // lookups
            "getAreaList | lookup areas",
            "getHouseBaseType | lookup houseTypes",
            "getCarBaseTypes | lookup carTypes",
            "getCarSonTypes | lookup carTypes",
            "getEatDrinkBaseType | lookup eatDrinkTypes",
            "getEatDrinkBaseTypeNew | lookup eatDrinkTypes",
            "getEvvaNixBaseType | lookup evvaNixTypes",
            "getEvvaNixBaseTypeAll | lookup evvaNixAll",
            "getEducation | lookup education",
            "getHouseProperInfo | lookup houseTypes",
            "getBanner | lookup banners keys=module default=home",
            "getBannerInfo | lookup banners keys=module default=localServer",
            "getBannerInfo2 | lookup banners keys=module default=eatDrink",
            "getRecruitmentBannerInfo | lookup banners keys=module default=recruitment",
            "getCenterBannerInfo | lookup banners keys=module default=center",
            "getHouseBanner | lookup banners keys=module default=house",
            "getCarBanner | lookup banners keys=module default=car",
            "getCarBanner2 | lookup banners keys=module default=car",
            "getEvvaNixBannerInfo | lookup banners keys=module default=evvaNix",
            // houses
            "publishHouse | save house1 reply=data",
            "publishHouse2 | save house2 reply=data",
            "publishHouse3 | save house3 reply=data",
            "publishHouse4 | save house4 reply=data",
            "publishHouse5 | save house5 reply=data",
            "publishHouse6 | save house6 reply=data",
            "publishHouse7 | save house7 reply=data",
            "publishHouse8 | save house8 reply=data",
            "getHouseDataInfo | list house1",
            "getHouseDataInfo2 | list house2",
            "getHouseDataInfo3 | list house3",
            "getHouseDataInfo4 | list house4",
            "getHouseDataInfo5 | list house5",
            "getHouseDataInfo6 | list house6",
            "getHouseDataInfo7 | list house7",
            "getHouseDataInfo8 | list house8",
            "HouseDel | del house1,house2",
            "HouseDel2 | del house2",
            "HouseDel3 | del house3",
            "HouseDel4 | del house4",
            "HouseDel5 | del house5",
            "HouseDel6 | del house6",
            "HouseDel7 | del house7",
            "HouseDel8 | del house8",
            "houseRefresh | refresh",
            "getHouseEditInfo | detail " + HOUSES + " obj text",
            "getMyHouseData | list " + HOUSES + " mine typemap=1:1,2:2,3:3,4:4,5:5,6:6,7:7,8:8",
            // cars
            "publishSecCar | save secCar reply=data id=carId,resourceId,id",
            "publishNewCar | save newCar reply=data id=carId,resourceId,id",
            "publishTransferAgent | save transfer reply=data id=transId,resourceId,id",
            "getSecCarList | list secCar",
            "getNewCarList | list newCar",
            "getTransferList | list transfer",
            "carDel | del " + CARS,
            "carRefresh | refresh",
            "getCarEditInfo | detail " + CARS + " obj texts",
            "getMyCarData | list " + CARS + " mine typemap=12:1,13:2,14:3",
            // collect, like, share, views
            "collectHouse | collect",
            "isCollect | iscollect",
            "isCollect2 | collect",
            "userCollect | collect",
            "getCollects | collects",
            "delUserCollect | delcollect",
            "updateViews | views",
            "shareResource | save shares reply=ack id=none",
            "thumbUp | thumb",
            // second-hand goods, local services, eat/drink, specials, express, recycle points
            "oldInfoEdit | save oldObject reply=data",
            "getOldObjectDataInfo | list oldObject",
            "getMyOldObjectDataInfo | list oldObject mine",
            "oldObjectDel | del oldObject",
            "oldObjectRefresh | refresh",
            "localServerEdit | save localServer reply=data",
            "getLocalServerDataInfo | list localServer",
            "getMyLocalServerDataInfo | list localServer mine",
            "localServerDel | del localServer",
            "localServerRefresh | refresh",
            "eatDrinkEdit | save eatDrink reply=id",
            "getEatDrinkDataInfo | list eatDrink kids=specialInfo:specialProject:shopId,tjInfo:eatDrinkTj:shopId",
            "eatDrinkDel | del eatDrink",
            "eatDrinkTjDel | del eatDrinkTj",
            "getIndexMultipleInfo | multi",
            "specialProjectEdit | save specialProject reply=data session",
            "getSpecialProjectDataInfo | list specialProject",
            "getSpecialProjectDetail | detail specialProject",
            "getMySpecialProjectDataInfo | list specialProject mine session",
            "specialProjectDel | del specialProject",
            "getEatDrinkOrderInfo | list orders mine where=kind:special",
            "getEatDrinkOrderInfo_Shoper | list orders where=kind:special",
            "getEatDrinkOrderDetail | detail orders",
            "expressEdit | save express reply=id",
            "getExpressDataInfo | list express",
            "expressDel | del express",
            "recycleDotEdit | save recycleDot reply=id",
            "getRecycleDotDataInfo | list recycleDot",
            "recycleDotDel | del recycleDot",
            "GetShopInfo | user shop",
            // comments, news, circle
            "commentEdit | save comment reply=ack id=none",
            "getCommentDataInfo | list comment id=none match=resourceId by=commentUserId",
            "GetCommentDeta | detail comment id=commentId,resourceId,id kids=replyInfo:commentReply:commentId",
            "CommentReplyEdit | save commentReply reply=ack",
            "getMyKXComment | mycomments",
            "kxCommentEdit | save kxComment reply=ack id=none",
            "getKXDataInfo | list kx by=addUserId",
            "getKXDetail | detail kx one kids=commentContent:kxComment:resourceId",
            "userContributionsEdit | save kx reply=ack",
            "getMyContributions | contributions",
            "feedBackAdd | save feedBack reply=ack id=none",
            "getDynamicList | list circle mine",
            "getDynamicList2 | list circle",
            "getNearDynamicList | list circle",
            "deleteCircle | del circle",
            "sendCircle | save circle reply=ack",
            "getNearUser | list users",
            // matchmaking
            "getEvvaNixDataInfo | list users by=resourceUserId",
            "getEvvaNixIndex | list users",
            "getEvvaNixDetail | detail users",
            "getEvvaNixPhotos | list photos",
            "getPhotosDetail | list partyPics match=resourceId id=none",
            "getNewActive | list active",
            "matchMakerEdit | save matchMaker reply=ack",
            "passUser | save passUser reply=ack id=none",
            "getLikeMeUserDataInfo | list likeMe",
            "getViewMeEvvaNixDataInfo | list viewMe",
            // recruitment seen from "mine"
            "getComTjResumeDataInfo | list resume",
            "getComViewsResumeDataInfo | list cvViews",
            "getMyPartInvited | applied mine kinds=partInvite session",
            "getMyInvited | applied mine kinds=invite",
            "getComHandInResumeInfo | received",
            "getSearchComInfo | blacklist",
            "comForbidByUser | forbid",
            // money
            "getUserAccountInfo | bills",
            "getShareUserInfo | list shares id=none match=resourceId,typeId sharers",
    };

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final Store store = new Store();
    private final JsonObject data;
    private final File uploadDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Map<String, String>> routes = new HashMap<>();
    private final Map<String, JsonObject> lookupById = new HashMap<>();
    private final Random random = new Random();
    private static final String SESSION_COOKIE = "ASP.NET_SessionId";
    /** session cookie → the user the session's calls named (userId) */
    private final Map<String, String> sessions = new HashMap<>();
    private int nextId = 1000;
    private long clock;

    public BackendServer(int port) {
        super("127.0.0.1", port);
        for (String line : ROUTES) {
            String[] kv = line.split("\\|");
            routes.put(kv[0].trim(), parseSpec(kv[1].trim()));
        }
        data = loadData();
        indexLookups(data);
        try {
            uploadDir = Files.createTempDirectory("circle-backend-upload").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("circle.backend.port", 8765);
        BackendServer server = new BackendServer(port);
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("Backend replacement listening on http://127.0.0.1:" + server.getPort() + "/");
        Thread.currentThread().join();
    }

    @Override
    public void start() throws IOException {
        start(SOCKET_READ_TIMEOUT, true);
    }

    public int getPort() {
        return getListeningPort();
    }

    public Store store() {
        return store;
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri().replaceFirst("^/+", "");
        if (session.getMethod() == Method.GET && uri.startsWith("upload/")) {
            // only the saved uploads themselves (one flat folder)
            String name = uri.substring("upload/".length());
            return file(name.contains("/") || name.contains("\\") ? new File("") : new File(uploadDir, name));
        }
        if (session.getMethod() == Method.GET && uri.startsWith("item/")) {
            synchronized (store) {
                Map<String, Object> item = findAnywhere(uri.substring("item/".length()));
                return item == null ? json(error("没有找到这条信息"))
                        : json(ok("成功", out(item, new HashMap<>(), new HashMap<>())));
            }
        }
        // the app's (ASP.NET) server knows a client by its session cookie
        String cookie = session.getCookies().read(SESSION_COOKIE);
        String sid = cookie == null ? UUID.randomUUID().toString() : cookie;
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, String> files = new HashMap<>();
        try {
            String ct = session.getHeaders().get("content-type");
            boolean multipart = ct != null && ct.toLowerCase().startsWith("multipart/");
            if (ct != null && !ct.toLowerCase().contains("charset")) {
                // NanoHTTPD decodes multipart text parts with this header's charset: read them byte for byte
                // (ISO-8859-1) and decode the UTF-8 text below, so a file part without a file name stays intact
                session.getHeaders().put("content-type", ct + (multipart ? "; charset=ISO-8859-1" : "; charset=UTF-8"));
            }
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                session.parseBody(files);
            }
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                // a part with a content type and no file name comes back as a file (value null)
                String v = e.getValue().isEmpty() || e.getValue().get(0) == null ? "" : e.getValue().get(0);
                if (multipart && v.length() > 65536) {
                    // a file part sent without a file name (the news video) arrives as text: keep it as a file
                    File saved = new File(uploadDir, UUID.randomUUID().toString());
                    Files.write(saved.toPath(), v.getBytes(StandardCharsets.ISO_8859_1));
                    v = "upload/" + saved.getName();
                } else if (multipart) {
                    v = new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
                p.put(e.getKey(), v);
            }
            for (Map.Entry<String, String> e : files.entrySet()) {
                if ("postData".equals(e.getKey())) {
                    continue;
                }
                // NanoHTTPD appends a running number to the name of every file part after the first (img50url1, img31url2)
                String name = e.getKey().replaceFirst("^(img\\d+url)\\d+$", "$1");
                String original = p.remove(e.getKey());
                String text = original == null || original.isEmpty() ? textPart(new File(e.getValue())) : null;
                if (text != null) {
                    // a text part sent with a content type and no file name (the news video's userId/title/newsContent)
                    p.put(e.getKey(), text);
                    continue;
                }
                String ext = original != null && original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
                File saved = new File(uploadDir, UUID.randomUUID() + ext);
                Files.copy(new File(e.getValue()).toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
                p.put(name, "upload/" + saved.getName());
            }
        } catch (Exception e) {
            return json(error("请求无法读取: " + e.getMessage()));
        }
        Map<String, String> spec = routes.get(uri);
        if (spec == null) {
            String last = uri.substring(uri.lastIndexOf('/') + 1).replaceFirst("\\.aspx$", "");
            spec = routes.get(last);
        }
        if (spec == null) {
            return json(error("没有这个接口: " + uri));
        }
        JsonObject answer;
        synchronized (store) {
            try {
                if (!value(p, "userId").isEmpty()) {
                    sessions.put(sid, value(p, "userId"));
                } else if (spec.containsKey("session") && sessions.containsKey(sid)) {
                    p.put("userId", sessions.get(sid));
                }
                answer = handle(spec, p);
            } catch (RuntimeException e) {
                answer = error("服务器错误: " + e);
            }
        }
        Response r = json(answer);
        if (cookie == null) {
            r.addHeader("Set-Cookie", SESSION_COOKIE + "=" + sid + "; path=/; HttpOnly");
        }
        return r;
    }

    private Response json(JsonObject o) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", gson.toJson(o));
    }

    private Response file(File f) {
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(f.getName()),
                    new FileInputStream(f), f.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
    }

    // ------------------------------------------------------------------ dispatch

    private static Map<String, String> parseSpec(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        String[] parts = s.split("\\s+");
        m.put("family", parts[0]);
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0) {
                m.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            } else {
                if (i == 1) {
                    m.put("tables", parts[i]);
                }
                m.put(parts[i], "true");
            }
        }
        return m;
    }

    private JsonObject handle(Map<String, String> s, Map<String, String> p) {
        switch (s.get("family")) {
            case "list": return list(s, p);
            case "detail": return detail(s, p);
            case "save": return save(s, p);
            case "del": return del(s, p);
            case "refresh": return refresh(p);
            case "collect": return collect(p);
            case "iscollect": return isCollect(p);
            case "collects": return collects(p);
            case "delcollect": return delCollect(p);
            case "views": return views(p);
            case "thumb": return thumb(p);
            case "lookup": return lookup(s, p);
            case "order": return order(s.get("tables"), p);
            case "gate": return gate(p);
            case "applied": return applied(s, p);
            case "received": return received(s, p);
            case "bills": return bills(s, p);
            case "blacklist": return blacklist(s, p);
            case "contributions": return contributions(s, p);
            case "mycomments": return myComments(s, p);
            case "forbid": return forbid(p);
            case "hasrecord": return hasRecord(s, p);
            case "resumeexist": return resumeExist(p);
            case "sendcode": return sendCode(p);
            case "registered": return registered(p);
            case "register": return register(p);
            case "pwdlogin": return pwdLogin(s, p);
            case "codelogin": return codeLogin(p);
            case "refound": return refound(p);
            case "fullinfo": return fullInfo(p);
            case "user": return userInfo(s, p);
            case "useredit": return userEdit(p);
            case "choose": return chooseEdit(p);
            case "version": return ok("已是最新版本", new JsonObject());
            case "msgcount": return msgCount(p);
            case "commentcount": return commentCount(p);
            case "vipinfo": return vipInfo(p);
            case "multi": return multi(p);
            default: return error("未知的接口类型");
        }
    }

    // ------------------------------------------------------------------ listings

    private static final List<String> NOT_FILTERS = Arrays.asList("token", "userId", "currentPage", "pageSize",
            "page", "pageIndex", "latitude", "longitude", "lat", "lon", "lng", "keyword", "keyWord", "keyWords",
            "resourceId", "id", "status", "isReset", "lastId", "uid", "uName", "moduleId", "mUserId", "flag",
            "recoderCount", "type", "isSelf", "isMine", "commentUserId", "resourceUserId", "addUserId", "priceStart", "priceEnd");

    private JsonObject list(Map<String, String> s, Map<String, String> p) {
        String idValue = value(p, idFields(s));
        if (!idValue.isEmpty() && !"0".equals(idValue)) {
            return detail(s, p);
        }
        boolean mine = s.containsKey("mine") || (s.containsKey("user") && !value(p, "userId").isEmpty())
                || (s.containsKey("mineWithoutPage") && value(p, "currentPage", "page").isEmpty())
                || "1".equals(value(p, "isSelf"));
        String owner = mine ? value(p, "userId") : null;
        if (s.containsKey("by") && !value(p, s.get("by")).isEmpty() && !"0".equals(value(p, s.get("by")))) {
            owner = value(p, s.get("by"));
        }
        String[] where = s.containsKey("where") ? s.get("where").split(":") : null;
        List<Map<String, Object>> found = new ArrayList<>();
        for (String t : s.get("tables").split(",")) {
            for (Map<String, Object> item : store.table(t)) {
                // a user record is its own owner
                String ownerOf = item.containsKey("userId") ? str(item.get("userId")) : str(item.get("id"));
                if (owner != null && !owner.equals(ownerOf)
                        || where != null && !where[1].equals(str(item.get(where[0])))) {
                    continue;
                }
                if (matches(item, p, s)) {
                    found.add(item);
                }
            }
        }
        found.sort((a, b) -> {
            int top = Boolean.compare(isTop(b), isTop(a));
            return top != 0 ? top : Long.compare(num(b.get("sortTime")), num(a.get("sortTime")));
        });
        long[] counts = null;
        if ("comment".equals(s.get("tables")) && value(p, "isHot").isEmpty()) {
            // CommentsBean also counts a venue's reviews (all, with photos, low score 2 or less); type 2 / 3 lists those
            counts = new long[]{found.size(), found.stream().filter(c -> !str(c.get("img1url")).isEmpty()).count(),
                    found.stream().filter(c -> num(c.get("score")) <= 2).count()};
            String type = value(p, "type");
            found.removeIf(c -> "2".equals(type) && str(c.get("img1url")).isEmpty() || "3".equals(type) && num(c.get("score")) > 2);
        }
        JsonObject page = page(found, p, s);
        if (counts != null) {
            page.addProperty("allCount", String.valueOf(counts[0]));
            page.addProperty("imgCount", String.valueOf(counts[1]));
            page.addProperty("lowScoreCount", String.valueOf(counts[2]));
        }
        if (s.containsKey("sharers")) {
            // DaShangBean: who shared the listing; no red packet is ever paid out here
            for (JsonElement e : page.getAsJsonArray("currentPageData")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> u = find("users", str(o.get("userId") == null ? "" : o.get("userId").getAsString()));
                o.addProperty("userImgUrl", u == null ? "" : str(u.get("imgUrl")));
                o.addProperty("userNichname", u == null ? "" : first(u, "nickName", "relName", "mobile"));
                o.addProperty("moneyValue", "0");
            }
            page.addProperty("sendedCount", found.size());
            page.addProperty("sendedTotal", "0");
            page.addProperty("sendingCount", 0);
            page.addProperty("sendingTotal", "0");
        }
        return ok("成功", page);
    }

    private boolean matches(Map<String, Object> item, Map<String, String> p, Map<String, String> s) {
        List<String> ids = Arrays.asList(idFields(s));
        List<String> match = Arrays.asList(s.getOrDefault("match", "").split(","));
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (v == null || v.isEmpty() || "0".equals(v) || "-1".equals(v)
                    || Arrays.asList(s.getOrDefault("unset", "").split(",")).contains(v) // a prompt the screen shows in place of a value
                    || (NOT_FILTERS.contains(k) || ids.contains(k)) && !match.contains(k)) {
                continue;
            }
            String stored = str(item.get(k));
            for (String as : s.getOrDefault("as", "").split(",")) {
                // as=filter:field: the list filters by one name, the form stored the value under another
                if (stored.isEmpty() && as.startsWith(k + ":")) {
                    stored = str(item.get(as.substring(k.length() + 1)));
                }
            }
            if ("parentType".equals(k)) {
                // eating and amusement: a category is its venue's shopParentType (a special's shop, a review's venue)
                Map<String, Object> venue = item.containsKey("shopParentType") ? item
                        : item.containsKey("commentInfo") ? find("eatDrink", str(item.get("resourceId"))) : shopOf(item);
                stored = venue == null ? stored : str(venue.get("shopParentType"));
            }
            if (stored.isEmpty()) {
                continue;
            }
            JsonObject range = "areaSize".equals(k) || "salePrice".equals(k) ? lookupById.get(v) : null;
            if (range != null && (range.has("min") || range.has("max"))) {
                // a transfer's size / fee menus send the id of a range (data file: min inclusive, max exclusive)
                double x = dbl(stored);
                if (range.has("min") && x < range.get("min").getAsDouble() || range.has("max") && x >= range.get("max").getAsDouble()) {
                    return false;
                }
                continue;
            }
            if ("roomId".equals(k) && v.equals(str(item.get("bedId")))) {
                continue; // the whole-rent 户型 filter sends a 卧室 entry (lookup 506), which the create screen stores as bedId
            }
            if (!stored.equals(v) && !Arrays.asList(stored.split(",")).contains(v)
                    && !(!v.matches("\\d+") && stored.startsWith(v))) {
                return false;
            }
        }
        double price = dbl(first(item, "price", "priceStr", "salePrice", "rentMoney"));
        if (dbl(value(p, "priceStart")) > 0 && price < dbl(value(p, "priceStart"))
                || dbl(value(p, "priceEnd")) > 0 && price > dbl(value(p, "priceEnd"))) {
            return false;
        }
        // car lists: salePriceId names a price band of the lookup data (5万以下, 5-10万, 20万以上)
        JsonObject band = lookupById.get(value(p, "salePriceId"));
        if (band != null && str(item.get("newResourcetype")).matches("1[23]") && !inBand(band, price)) {
            return false;
        }
        // house lists: moneyAreaId names a rent band of the lookup data (1000元以下, 2000-3000元, 1-3万元/月) for the leasePrice in 元
        JsonObject rent = lookupById.get(value(p, "moneyAreaId"));
        if (rent != null && str(item.get("newResourcetype")).matches("[1-8]")
                && !inBand(rent, dbl(str(item.get("leasePrice"))) / (rent.get("typeName").getAsString().contains("万") ? 10000 : 1))) {
            return false;
        }
        String kw = value(p, "keyword", "keyWord", "keyWords");
        if (!kw.isEmpty()) {
            for (Object v : item.values()) {
                if (v instanceof String && ((String) v).contains(kw)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** whether x lies in the band a lookup entry names (5万以下, 5-10万, 3000元以上: ends inclusive) */
    private static boolean inBand(JsonObject band, double x) {
        String name = band.get("typeName").getAsString();
        String[] n = name.replaceAll("[^0-9.]+", " ").trim().split(" ");
        return x >= (name.contains("以下") ? 0 : dbl(n[0])) && (name.contains("以上") || x <= dbl(n[n.length - 1]));
    }

    private JsonObject page(List<Map<String, Object>> items, Map<String, String> p, Map<String, String> s) {
        int size = (int) num(value(p, "pageSize", "size"));
        int current = Math.max(1, (int) num(value(p, "currentPage", "page", "pageIndex")));
        int from = size > 0 ? Math.min(items.size(), (current - 1) * size) : 0;
        String lastId = value(p, "lastId");
        for (int i = 0; i < items.size() && !lastId.isEmpty(); i++) {
            if (lastId.equals(str(items.get(i).get("id")))) {
                from = i + 1;
            }
        }
        int to = size > 0 ? Math.min(items.size(), from + size) : items.size();
        JsonArray arr = new JsonArray();
        for (Map<String, Object> item : items.subList(from, to)) {
            JsonObject o = out(item, p, s);
            if (s.containsKey("wrap")) {
                JsonObject w = new JsonObject();
                w.add("key", o);
                o = w;
            }
            arr.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("recoderCount", items.size());
        page.addProperty("currentPage", current);
        page.addProperty("currentPageRecoderCount", arr.size());
        page.add("currentPageData", arr);
        return page;
    }

    private JsonObject detail(Map<String, String> s, Map<String, String> p) {
        String id = value(p, idFields(s));
        Map<String, Object> item = find(s.get("tables"), id);
        if (s.containsKey("obj")) {
            if (item == null) {
                return error("没有找到这条信息");
            }
            JsonObject o = out(item, p, s);
            if (s.containsKey("texts") || s.containsKey("text")) {
                // an edit form read as a plain object and sent back: numbers as text (12 would come back as "12.0")
                for (String k : new ArrayList<>(o.keySet())) {
                    if (o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isNumber()) {
                        o.addProperty(k, o.get(k).getAsString());
                    }
                }
            }
            return ok("成功", o);
        }
        if (s.containsKey("one") && item != null) {
            // JNNewsDetailBean: the one item as the object currentPageData
            JsonObject d = new JsonObject();
            d.add("currentPageData", out(item, p, s));
            return ok("成功", d);
        }
        List<Map<String, Object>> one = new ArrayList<>();
        if (item != null) {
            one.add(item);
        }
        return ok("成功", page(one, p, s));
    }

    private JsonObject save(Map<String, String> s, Map<String, String> p) {
        String table = s.get("tables");
        if (s.containsKey("code") && !codeOk(value(p, "mobile"), value(p, s.get("code")))) {
            return error("验证码错误");
        }
        Map<String, Object> item = null;
        String id = value(p, idFields(s));
        if (!id.isEmpty() && !"0".equals(id)) {
            item = find(table, id);
        }
        if (item == null && s.containsKey("one") && !value(p, "userId").isEmpty()) {
            for (Map<String, Object> it : store.table(table)) {
                if (value(p, "userId").equals(str(it.get("userId")))) {
                    item = it;
                }
            }
        }
        boolean created = item == null;
        if (created) {
            item = new LinkedHashMap<>();
            item.put("id", newId());
            item.put("addTime", TIME.format(new Date()));
            item.put("views", 0);
            String code = typeOfTable(table);
            if (code != null) {
                item.put("newResourcetype", code);
            }
            store.table(table).add(item);
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!"token".equals(e.getKey()) && !"id".equals(e.getKey())) {
                item.put(e.getKey(), e.getValue());
            }
        }
        if ("specialProject".equals(table) && shopOf(item) != null) {
            // a special is its user's shop's (the venue lists its specials by shopId)
            item.put("shopId", str(shopOf(item).get("id")));
        }
        if (created && table.startsWith("house") && !value(p, "userId").isEmpty()) {
            // house details read the publisher as addUser (chat partner, "my own listing")
            item.put("addUser", value(p, "userId"));
        }
        if (table.startsWith("house")) {
            // details read the publisher kind by name (mediaType 2 = agency, as ChooseStatusActivity sends it)
            // and the position as img10url / img11url
            item.put("typeName", "2".equals(str(item.get("mediaType"))) ? "中介" : "个人");
            item.put("img10url", str(item.get("latitude")));
            item.put("img11url", str(item.get("longitude")));
            // the list adapters read feature names and facilities as lists (no names are looked up here)
            item.putIfAbsent("specialName2", new ArrayList<String>());
            item.putIfAbsent("maching", new ArrayList<Object>());
            if ("house1".equals(table) || "house2".equals(table)) {
                // whole rent / co-tenancy details tell the two apart by name (report type 1 / 2)
                item.put("resourceTypeName", "house1".equals(table) ? "整租" : "合租");
            }
        }
        for (String f : idFields(s)) {
            if (!"id".equals(f) && !"resourceId".equals(f) && !"none".equals(f)
                    && (str(item.get(f)).isEmpty() || "0".equals(str(item.get(f))))) {
                item.put(f, String.valueOf(item.get("id")));
            }
        }
        if (Arrays.asList(idFields(s)).contains("resourceId")) {
            // resourceId named this item itself (empty or 0 when new): it is the item's id, never a stored field
            item.remove("resourceId");
        }
        item.put("sortTime", tick());
        String resourceId = String.valueOf(item.get("id"));
        String reply = s.getOrDefault("reply", "ack");
        switch (reply) {
            case "order":
            case "data": {
                // an edit keeps the listing's own order; a new listing gets a new (unpaid) one
                for (Map<String, Object> order : store.table("orders")) {
                    if (!created && resourceId.equals(str(order.get("resourceId"))) && "publish".equals(order.get("kind"))) {
                        return ok("修改成功", orderData(order));
                    }
                }
                JsonObject o = newOrder(str(item.get("userId")), "publish", resourceId, typeOfTable(table),
                        value(p, "moneyId", "priceId"));
                return ok(created ? "发布成功" : "修改成功", o);
            }
            case "id":
                return ok("保存成功", new JsonPrimitive(Integer.parseInt(resourceId)));
            case "resume": {
                JsonObject o = ok("保存成功", new JsonPrimitive("success"));
                o.addProperty("resumeId", resourceId);
                return o;
            }
            default:
                return ok(created ? "提交成功" : "修改成功", new JsonPrimitive("success"));
        }
    }

    private JsonObject del(Map<String, String> s, Map<String, String> p) {
        String id = value(p, idFields(s));
        for (String t : s.get("tables").split(",")) {
            if (store.table(t).removeIf(it -> id.equals(str(it.get("id"))))) {
                return ok("删除成功", new JsonPrimitive("success"));
            }
        }
        return error("没有找到这条信息");
    }

    private JsonObject refresh(Map<String, String> p) {
        Map<String, Object> item = findAnywhere(value(p, "resourceId", "id", "inviteId"));
        if (item == null) {
            return error("没有找到这条信息");
        }
        item.put("sortTime", tick());
        item.put("refreshTime", TIME.format(new Date()));
        return ok("刷新成功", new JsonPrimitive("success"));
    }

    private JsonObject views(Map<String, String> p) {
        Map<String, Object> item = findAnywhere(value(p, "resourceId", "id"));
        if (item == null) {
            return error("没有找到这条信息");
        }
        item.put("views", num(item.get("views")) + 1);
        return ok("成功", new JsonPrimitive(String.valueOf(item.get("views"))));
    }

    /** Applications (HandInResumeInfo): resumes sent to an invite, or the invites a user applied to (kinds= the invite tables, full-time "invite"). */
    private JsonObject applied(Map<String, String> s, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        String inviteId = value(p, "inviteId");
        for (Map<String, Object> h : store.table("handIn")) {
            if (s.containsKey("mine")) {
                if (value(p, "userId").equals(str(h.get("userId")))) {
                    Map<String, Object> inv = find(s.getOrDefault("kinds", INVITES), str(h.get("inviteId")));
                    if (inv != null) {
                        found.add(inv);
                    }
                }
            } else if (inviteId.equals(str(h.get("inviteId")))) {
                Map<String, Object> r = find("resume", str(h.get("resumeId")));
                if (r != null) {
                    found.add(r);
                }
            }
        }
        return ok("成功", page(found, p, s));
    }

    /** Deliver management: the resumes sent to the invites of userId, each with the invite's name and the time sent. */
    private JsonObject received(Map<String, String> s, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> h : store.table("handIn")) {
            Map<String, Object> inv = find(INVITES, str(h.get("inviteId")));
            Map<String, Object> r = find("resume", str(h.get("resumeId")));
            if (inv != null && r != null && value(p, "userId").equals(str(inv.get("userId")))) {
                Map<String, Object> item = new LinkedHashMap<>(r);
                item.put("inviteName", inv.get("inviteName"));
                item.put("addTime", h.get("addTime"));
                found.add(item);
            }
        }
        return ok("成功", page(found, p, s));
    }

    /**
     * MyBillBean: the user's account records of one month (table "bills": userId, accountType 1 recharge balance /
     * 2 withdrawable, orderType 1 income / 2 expense, doneMoney, typeName, doneContent, addTime), newest first, with
     * the month's income and expense totals of that account. Nothing here pays, so only test code adds records.
     */
    private JsonObject bills(Map<String, String> s, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal reduce = BigDecimal.ZERO;
        String orderType = value(p, "orderType");
        for (Map<String, Object> b : store.table("bills")) {
            if (!value(p, "userId").equals(str(b.get("userId"))) || !value(p, "accountType").equals(str(b.get("accountType")))
                    || !str(b.get("addTime")).startsWith(value(p, "time"))) {
                continue;
            }
            BigDecimal money = new BigDecimal(str(b.get("doneMoney")));
            if ("1".equals(str(b.get("orderType")))) {
                sum = sum.add(money);
            } else {
                reduce = reduce.add(money);
            }
            if (orderType.isEmpty() || "0".equals(orderType) || orderType.equals(str(b.get("orderType")))) {
                found.add(b);
            }
        }
        found.sort((a, b) -> str(b.get("addTime")).compareTo(str(a.get("addTime"))));
        JsonObject page = page(found, p, s);
        for (JsonElement row : page.getAsJsonArray("currentPageData")) {
            // MyWalletAdapter reads the direction (1 income) as typeId
            row.getAsJsonObject().add("typeId", row.getAsJsonObject().get("orderType"));
        }
        page.addProperty("monthSumTotal", sum.toPlainString());
        page.addProperty("monthReduceTotal", reduce.toPlainString());
        return ok("成功", page);
    }

    /** CompanyDetailBean: typeId 1 = the companies the job seeker blocked (comForbid status 1), else companies by keyword. */
    private JsonObject blacklist(Map<String, String> s, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : store.table("company")) {
            boolean blocked = store.table("comForbid").stream()
                    .anyMatch(f -> str(c.get("id")).equals(str(f.get("comId"))) && "1".equals(str(f.get("status"))));
            if ("1".equals(value(p, "typeId")) ? blocked : matches(c, p, s)) {
                found.add(c);
            }
        }
        return ok("成功", page(found, p, s));
    }

    /** comForbidByUser: status 1 blocks the company comId, 0 unblocks it. */
    private JsonObject forbid(Map<String, String> p) {
        store.table("comForbid").removeIf(f -> value(p, "comId").equals(str(f.get("comId"))));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("comId", value(p, "comId"));
        f.put("status", value(p, "status"));
        store.table("comForbid").add(f);
        return ok("设置成功", new JsonObject());
    }

    /**
     * MyNewsBean: the user's news contributions (userContributionsEdit) with one review status: 0 under review (a new
     * contribution has no status yet), 1 passed, 2 refused; the first picture is the list picture (imgUrl).
     */
    private JsonObject contributions(Map<String, String> s, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> k : store.table("kx")) {
            String status = str(k.get("status")).isEmpty() ? "0" : str(k.get("status"));
            if (value(p, "userId").equals(str(k.get("userId"))) && value(p, "status").equals(status)) {
                Map<String, Object> item = new LinkedHashMap<>(k);
                item.putIfAbsent("imgUrl", k.get("img1url"));
                found.add(item);
            }
        }
        found.sort((a, b) -> Long.compare(num(b.get("sortTime")), num(a.get("sortTime"))));
        return ok("成功", page(found, p, s));
    }

    /** MyCommentsBean: the user's news comments (kxCommentEdit's commentDesc as commentInfo, the user's picture as userImg). */
    private JsonObject myComments(Map<String, String> s, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        Map<String, Object> user = find("users", value(p, "userId"));
        for (Map<String, Object> c : store.table("kxComment")) {
            if (value(p, "userId").equals(str(c.get("userId")))) {
                Map<String, Object> item = new LinkedHashMap<>(c);
                item.put("commentInfo", c.get("commentDesc"));
                item.put("userImg", user == null ? "" : str(user.get("imgUrl")));
                found.add(item);
            }
        }
        found.sort((a, b) -> Long.compare(num(b.get("sortTime")), num(a.get("sortTime"))));
        return ok("成功", page(found, p, s));
    }

    private JsonObject hasRecord(Map<String, String> s, Map<String, String> p) {
        for (Map<String, Object> it : store.table(s.get("tables"))) {
            if (value(p, "userId").equals(str(it.get("userId")))) {
                return ok("已完善", new JsonPrimitive("success"));
            }
        }
        return error("请先完善信息");
    }

    /**
     * ResumeExist: status "1" when the user has a resume, "0" when not (the callers read "0" as "write a resume
     * first"); count carries the resume's id (MineFragment2 passes it on as resumeId), as does id.
     */
    private JsonObject resumeExist(Map<String, String> p) {
        JsonObject o = new JsonObject();
        int count = 0;
        Object id = null;
        for (Map<String, Object> it : store.table("resume")) {
            if (value(p, "userId").equals(str(it.get("userId")))) {
                count++;
                id = it.get("id");
            }
        }
        o.addProperty("status", count > 0 ? "1" : "0");
        o.addProperty("msg", count > 0 ? "已有简历" : "没有简历");
        o.addProperty("count", id == null ? "" : String.valueOf(id));
        o.addProperty("id", id == null ? "" : String.valueOf(id));
        return o;
    }

    /** RecommentBean: the newest few items of each module, for the recommendation page. */
    private JsonObject multi(Map<String, String> p) {
        String[] parts = {"eatInfo", "eatDrink kids=tjInfo:eatDrinkTj:shopId", "houseInfo", HOUSES, "carInfo", CARS, "inviteInfo", INVITES,
                "oldInfo", "oldObject", "serverInfo", "localServer", "busiInfo", "busiTransfer"};
        Map<String, String> q = new HashMap<>(p);
        q.put("currentPage", "1");
        q.put("pageSize", "5");
        JsonObject d = new JsonObject();
        for (int i = 0; i < parts.length; i += 2) {
            d.add(parts[i], list(parseSpec("list " + parts[i + 1]), q).getAsJsonObject("data").get("currentPageData"));
        }
        // the feed's car rows read their photos as one list
        for (JsonElement e : d.getAsJsonArray("carInfo")) {
            JsonArray imgs = new JsonArray();
            for (int n = 1; n <= 11; n++) {
                JsonElement img = e.getAsJsonObject().get("img" + n + "url");
                if (img != null && img.isJsonPrimitive() && !img.getAsString().isEmpty()) {
                    imgs.add(img.getAsString());
                }
            }
            e.getAsJsonObject().add("imgs", imgs);
        }
        return ok("成功", d);
    }

    // ------------------------------------------------------------------ collect, like

    private JsonObject collect(Map<String, String> p) {
        String userId = value(p, "userId");
        String typeId = value(p, "typeId", "resourceType");
        String resourceId = value(p, "resourceId", "id");
        String status = value(p, "status", "type");
        List<Map<String, Object>> c = store.table("collects");
        Map<String, Object> have = findCollect(userId, typeId, resourceId);
        if ("2".equals(status) || "0".equals(status)) {
            c.remove(have);
            return ok("取消收藏", new JsonPrimitive("success"));
        }
        if (have == null) {
            have = new LinkedHashMap<>();
            have.put("id", newId());
            have.put("userId", userId);
            have.put("typeId", typeId);
            have.put("resourceId", resourceId);
            have.put("addTime", TIME.format(new Date()));
            c.add(have);
        }
        JsonObject o = ok("收藏成功", new JsonPrimitive("success"));
        Map<String, Object> item = findAnywhere(resourceId);
        o.addProperty("mobile", item == null ? "" : str(item.get("mobile")));
        return o;
    }

    private JsonObject isCollect(Map<String, String> p) {
        Map<String, Object> have = findCollect(value(p, "userId"), value(p, "typeId", "resourceType"),
                value(p, "resourceId", "id"));
        return have != null ? ok("已收藏", new JsonPrimitive("1")) : error("未收藏");
    }

    private Map<String, Object> findCollect(String userId, String typeId, String resourceId) {
        for (Map<String, Object> it : store.table("collects")) {
            if (userId.equals(str(it.get("userId"))) && resourceId.equals(str(it.get("resourceId")))
                    && (typeId.isEmpty() || typeId.equals(str(it.get("typeId"))))) {
                return it;
            }
        }
        return null;
    }

    private JsonObject collects(Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : store.table("collects")) {
            if (!value(p, "userId").equals(str(c.get("userId")))) {
                continue;
            }
            Map<String, Object> item = findAnywhere(str(c.get("resourceId")));
            Map<String, Object> row = new LinkedHashMap<>(item == null ? new HashMap<>() : item);
            row.put("id", c.get("id"));
            row.put("resourceId", c.get("resourceId"));
            row.put("typeId", c.get("typeId"));
            row.put("realType", c.get("typeId"));
            row.put("addTime", c.get("addTime"));
            if (item != null) {
                row.put("imgUrl", first(item, "img1url", "imgUrl1", "imgUrl", "imgPath1", "logoUrl"));
                row.put("communityName", first(item, "communityName", "title", "carName", "inviteName", "shopName", "proName"));
                row.put("price", first(item, "price", "rentMoney", "salePrice", "expectPrice", "priceStr", "activePrice"));
            }
            rows.add(row);
        }
        return ok("成功", page(rows, p, parseSpec("list collects")));
    }

    private JsonObject delCollect(Map<String, String> p) {
        List<String> ids = Arrays.asList(value(p, "collectIds", "id").split(","));
        store.table("collects").removeIf(c -> ids.contains(str(c.get("id")))
                && value(p, "userId").equals(str(c.get("userId"))));
        return ok("删除成功", new JsonPrimitive("success"));
    }

    private JsonObject thumb(Map<String, String> p) {
        String userId = value(p, "userId");
        String id = value(p, "resourceId", "dynamicId", "id");
        String kind = value(p, "typeId", "kind", "resourceType");
        String status = value(p, "status", "type", "flag");
        List<Map<String, Object>> likes = store.table("likes");
        likes.removeIf(l -> userId.equals(str(l.get("userId"))) && id.equals(str(l.get("resourceId")))
                && kind.equals(str(l.get("typeId"))));
        if (!"2".equals(status)) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("id", newId());
            l.put("userId", userId);
            l.put("resourceId", id);
            l.put("typeId", kind);
            l.put("addTime", TIME.format(new Date()));
            likes.add(l);
        }
        return ok("2".equals(status) ? "已取消" : "点赞成功", new JsonPrimitive(String.valueOf(likeCount(id))));
    }

    private int likeCount(String id) {
        int n = 0;
        for (Map<String, Object> l : store.table("likes")) {
            if (id.equals(str(l.get("resourceId")))) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ lookups

    private JsonObject lookup(Map<String, String> s, Map<String, String> p) {
        JsonElement table = data.get(s.get("tables"));
        if (table == null || !table.isJsonObject()) {
            return error("没有数据表 " + s.get("tables"));
        }
        StringBuilder key = new StringBuilder();
        String[] keys = s.getOrDefault("keys", "parentId").split(",");
        boolean sent = false;
        for (String k : keys) {
            if (key.length() > 0) {
                key.append('/');
            }
            String v = value(p, k);
            sent |= !v.isEmpty();
            key.append(v.isEmpty() ? s.getOrDefault("default", "0") : v);
        }
        JsonElement entries = table.getAsJsonObject().get(key.toString());
        if (!sent && keys.length == 1) {
            // direct-argument calls: the int the app sends names the table's key
            for (Map.Entry<String, String> e : p.entrySet()) {
                String v = e.getValue().replaceFirst("\\.0$", "");
                if (!"userId".equals(e.getKey()) && !"token".equals(e.getKey()) && table.getAsJsonObject().has(v)) {
                    entries = table.getAsJsonObject().get(v);
                }
            }
        }
        if (entries == null) {
            entries = new JsonArray();
        }
        if (s.containsKey("obj")) {
            return ok("成功", entries.isJsonArray() && entries.getAsJsonArray().size() > 0
                    ? entries.getAsJsonArray().get(0) : entries);
        }
        if (!entries.isJsonArray()) {
            return ok("成功", entries);
        }
        JsonArray arr = entries.getAsJsonArray();
        JsonObject page = new JsonObject();
        page.addProperty("recoderCount", arr.size());
        page.addProperty("currentPage", 1);
        page.addProperty("currentPageRecoderCount", arr.size());
        page.add("currentPageData", arr);
        return ok("成功", page);
    }

    private JsonObject loadData() {
        String path = System.getProperty("circle.backend.data", "stubs/backend/data.json");
        File f = new File(path);
        if (!f.exists()) {
            f = new File(System.getProperty("user.dir"), path);
        }
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data file not found: " + f.getAbsolutePath(), e);
        }
    }

    private void indexLookups(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                indexLookups(x);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && (o.has("name") || o.has("typeName") || o.has("areaName") || o.has("title"))) {
                lookupById.put(o.get("id").getAsString(), o);
            }
            for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                indexLookups(x.getValue());
            }
        }
    }

    private String lookupName(String id) {
        JsonObject o = lookupById.get(id);
        if (o == null) {
            return null;
        }
        for (String k : new String[]{"typeName", "name", "areaName", "title"}) {
            if (o.has(k)) {
                return o.get(k).getAsString();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ orders and gates

    private JsonObject order(String kind, Map<String, String> p) {
        if ("special".equals(kind)) {
            // paying an existing special order again (my orders / order detail) answers that same order
            for (Map<String, Object> o : store.table("orders")) {
                if ("special".equals(o.get("kind")) && value(p, "resourceId").equals(str(o.get("id")))) {
                    return ok("下单成功，请支付", orderData(o));
                }
            }
        }
        String typeId = value(p, "newResourcetype", "typeId", "moduleId");
        JsonObject o = newOrder(value(p, "userId"), kind, value(p, "resourceId", "recoderId", "id"), typeId,
                value(p, "priceId", "moneyId", "typeId", "vipTypeId", "moduleId"));
        if ("special".equals(kind)) {
            // what my orders (buyer and shop) read of a special order: unpaid, one item, not expired
            List<Map<String, Object>> all = store.table("orders");
            Map<String, Object> made = all.get(all.size() - 1);
            Map<String, Object> special = find("specialProject", value(p, "resourceId"));
            made.put("status", 0);
            made.put("statusName", "待支付");
            made.put("invalidStatus", "0");
            made.put("proCount", 1);
            made.put("orderNo", str(made.get("orderId")));
            made.put("orderTime", str(made.get("addTime")));
            made.put("proId", value(p, "resourceId"));
            made.put("orderTotal", special == null ? "0" : first(special, "activePrice", "activePriceStr"));
        }
        return ok("下单成功，请支付", o);
    }

    /** Stores an order, always unpaid (isPay "0"), and returns PayOrderBean.DataBean. */
    private JsonObject newOrder(String userId, String kind, String resourceId, String typeId, String priceId) {
        Map<String, Object> order = new LinkedHashMap<>();
        int id = newId();
        order.put("id", id);
        order.put("orderId", String.valueOf(id));
        order.put("userId", userId);
        order.put("kind", kind);
        order.put("resourceId", resourceId);
        order.put("typeId", typeId);
        priceId = priceId.replaceFirst("\\.0$", "");
        order.put("priceId", priceId);
        JsonObject priced = lookupById.get(priceId);
        order.put("price", priced != null && priced.has("price") ? priced.get("price").getAsString() : "0");
        order.put("isPay", "0");
        order.put("addTime", TIME.format(new Date()));
        order.put("sortTime", tick());
        store.table("orders").add(order);
        return orderData(order);
    }

    /** PayOrderBean.DataBean of a stored order. */
    private JsonObject orderData(Map<String, Object> order) {
        String resourceId = str(order.get("resourceId"));
        JsonObject d = new JsonObject();
        d.add("resourceId", value(resourceId.matches("\\d+") ? resourceId : "0"));
        d.addProperty("orderId", str(order.get("orderId")));
        d.addProperty("price", str(order.get("price")));
        d.addProperty("isPay", str(order.get("isPay")));
        JsonObject wx = new JsonObject();
        // no merchant account here: the payment request is empty, so no payment can complete
        wx.addProperty("appid", "");
        wx.addProperty("partnerid", "");
        wx.addProperty("prepayid", "");
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "");
        d.add("wx", wx);
        return d;
    }

    /** IsCanAddInfoNew / IsCanAddInf / canAddInf: "1" only for a user with a paid order. */
    private JsonObject gate(Map<String, String> p) {
        String userId = value(p, "userId");
        if (userId.isEmpty()) {
            Map<String, Object> u = userByMobile(value(p, "mobile"));
            userId = u == null ? "" : str(u.get("id"));
        }
        for (Map<String, Object> o : store.table("orders")) {
            if (!userId.isEmpty() && userId.equals(str(o.get("userId"))) && "1".equals(str(o.get("isPay")))) {
                return ok("可以发布", new JsonPrimitive("1"));
            }
        }
        return error("免费发帖数量仅限三条 升级代言人可无限发帖");
    }

    private boolean isPaid(String resourceId, String kind) {
        for (Map<String, Object> o : store.table("orders")) {
            if (resourceId.equals(str(o.get("resourceId"))) && "1".equals(str(o.get("isPay")))
                    && (kind == null || kind.equals(str(o.get("kind"))))) {
                return true;
            }
        }
        return false;
    }

    private boolean isTop(Map<String, Object> item) {
        return isPaid(str(item.get("id")), "top");
    }

    /** The user's paid membership order that has not run out, or null. */
    private Map<String, Object> paidVip(String userId) {
        Map<String, Object> last = null;
        for (Map<String, Object> o : store.table("orders")) {
            if (userId.equals(str(o.get("userId"))) && "vip".equals(str(o.get("kind"))) && "1".equals(str(o.get("isPay")))
                    && vipEnd(o).compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0) {
                last = o;
            }
        }
        return last;
    }

    private String vipEnd(Map<String, Object> order) {
        if (order.get("endDate") != null) {
            return str(order.get("endDate"));
        }
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(TIME.parse(str(order.get("addTime"))));
        } catch (Exception ignored) {
            // addTime is always written by newOrder
        }
        JsonObject plan = lookupById.get(str(order.get("priceId")));
        c.add(Calendar.DAY_OF_MONTH, plan != null && plan.has("days") ? plan.get("days").getAsInt() : 365);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private JsonObject vipInfo(Map<String, String> p) {
        JsonArray plans = new JsonArray();
        JsonElement all = data.getAsJsonObject("vipPlans").get("0");
        Map<String, Object> vip = paidVip(value(p, "userId"));
        for (JsonElement e : all.getAsJsonArray()) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            boolean mine = vip != null && plan.get("typeId").getAsString().equals(str(vip.get("priceId")));
            plan.addProperty("isVIP", mine ? "1" : "0");
            plan.addProperty("endDate", mine ? vipEnd(vip) : "");
            plans.add(plan);
        }
        return ok("成功", plans);
    }

    // ------------------------------------------------------------------ users

    private Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : store.table("users")) {
            if (!mobile.isEmpty() && mobile.equals(str(u.get("mobile")))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject sendCode(Map<String, String> p) {
        String mobile = value(p, "mobile", "tel", "phone");
        if (mobile.isEmpty()) {
            return error("请输入手机号");
        }
        // Nothing is sent to the phone here: the new code is returned in the answer's data and
        // kept in the codes table, where codeOk accepts only the newest code stored for that
        // number.
        String code = String.format("%06d", random.nextInt(1000000));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mobile", mobile);
        row.put("code", code);
        row.put("codeType", value(p, "codeType", "type"));
        row.put("addTime", TIME.format(new Date()));
        store.table("codes").add(row);
        return ok("验证码已发送", new JsonPrimitive(code));
    }

    private boolean codeOk(String mobile, String code) {
        List<Map<String, Object>> codes = store.table("codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (mobile.equals(str(codes.get(i).get("mobile")))) {
                return !code.isEmpty() && code.equals(str(codes.get(i).get("code")));
            }
        }
        return false;
    }

    private JsonObject registered(Map<String, String> p) {
        // inverted, as the app expects: success = NOT registered
        return userByMobile(value(p, "mobile", "tel", "phone")) == null
                ? ok("未注册", new JsonPrimitive("success")) : error("该手机号已注册");
    }

    private JsonObject register(Map<String, String> p) {
        String mobile = value(p, "mobile", "tel", "phone");
        if (userByMobile(mobile) != null) {
            return error("该手机号已注册");
        }
        if (!codeOk(mobile, value(p, "code", "mcode", "mobileCode", "verifyCode"))) {
            return error("验证码错误");
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", newId());
        u.put("mobile", mobile);
        u.put("pwd", value(p, "pwd", "passWord", "password"));
        u.put("inviteCode", value(p, "inviteCode", "invideCode"));
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        u.put("addTime", TIME.format(new Date()));
        u.put("sortTime", tick());
        store.table("users").add(u);
        return ok("注册成功", loginUser(u));
    }

    private JsonObject pwdLogin(Map<String, String> s, Map<String, String> p) {
        Map<String, Object> u = userByMobile(value(p, s.getOrDefault("mobile", "mobile"), "mobile", "tel", "phone"));
        String pwd = value(p, s.getOrDefault("pwd", "pwd"), "pwd", "passWord", "password");
        if (u == null || !pwd.equals(str(u.get("pwd")))) {
            return error("手机号或密码错误");
        }
        return ok("登录成功", loginUser(u));
    }

    private JsonObject codeLogin(Map<String, String> p) {
        String mobile = value(p, "mobile", "tel", "phone");
        Map<String, Object> u = userByMobile(mobile);
        if (u == null) {
            return error("您的手机号未注册");
        }
        if (!codeOk(mobile, value(p, "code", "mcode", "mobileCode", "verifyCode"))) {
            return error("验证码错误");
        }
        return ok("登录成功", loginUser(u));
    }

    private JsonObject refound(Map<String, String> p) {
        String mobile = value(p, "mobile", "tel", "phone");
        Map<String, Object> u = userByMobile(mobile);
        if (u == null) {
            return error("您的手机号未注册");
        }
        if (!codeOk(mobile, value(p, "code", "mcode", "mobileCode", "verifyCode"))) {
            return error("验证码错误");
        }
        u.put("pwd", value(p, "pwd", "passWord", "password"));
        return ok("密码已重置", new JsonPrimitive("success"));
    }

    private JsonObject fullInfo(Map<String, String> p) {
        Map<String, Object> u = userByMobile(value(p, "mobile", "tel", "phone"));
        return u != null && !str(u.get("relName")).isEmpty()
                ? ok("资料已完善", new JsonPrimitive("success")) : error("请完善个人资料");
    }

    private JsonObject loginUser(Map<String, Object> u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : u.entrySet()) {
            if (!"pwd".equals(e.getKey()) && !"sortTime".equals(e.getKey())) {
                o.add(e.getKey(), cell(e.getKey(), e.getValue()));
            }
        }
        return o;
    }

    private JsonObject userInfo(Map<String, String> s, Map<String, String> p) {
        String id = value(p, "resourceUserId", "shopUserId", "userId");
        Map<String, Object> u = find("users", id);
        if (u == null) {
            return error("没有这个用户");
        }
        JsonObject o = loginUser(u);
        o.remove("token");
        o.addProperty("houseCount", countOf(HOUSES, id));
        o.addProperty("carsCount", countOf(CARS, id));
        o.addProperty("inviteCount", countOf(INVITES, id));
        o.addProperty("localServerCount", countOf("localServer", id));
        o.addProperty("oldObjectCount", countOf("oldObject", id));
        o.addProperty("businessTransferCount", countOf("busiTransfer", id));
        // the user's own shop, express point and recycle point (the "mine" pages open them by id)
        String[] own = {"eatDrinkShoperId", "eatDrink", "expressId", "express", "recycleDotId", "recycleDot"};
        for (int i = 0; i < own.length; i += 2) {
            String ownId = "0";
            for (Map<String, Object> it : store.table(own[i + 1])) {
                if (id.equals(str(it.get("userId")))) {
                    ownId = str(it.get("id"));
                }
            }
            o.addProperty(own[i], ownId);
        }
        // no payment ever completes here, so no money has reached the account
        for (String k : new String[]{"moneyTotal", "remainderTotal", "totalMoney"}) {
            if (!o.has(k)) {
                o.addProperty(k, "0");
            }
        }
        Map<String, Object> vip = paidVip(id);
        o.addProperty("isVIP", vip != null ? "1" : "0");
        o.addProperty("vipEndTxt", vip != null ? vipEnd(vip) : "");
        if (s.containsKey("shop")) {
            // ShopInforBean: the shop's pictures and its listings grouped by module
            o.addProperty("dis", distance(u, p));
            JsonArray result = new JsonArray();
            for (Map.Entry<String, Object> e : u.entrySet()) {
                if (e.getKey().matches("imgUrl\\d+|img\\d+url") && !str(e.getValue()).isEmpty()) {
                    result.add(str(e.getValue()));
                }
            }
            o.add("result", result);
            // module id, name, then (sub id = resource type code, sub name) pairs, as MerchantsDetailActivity reads them
            String[][] modules = {
                    {"1", "人才招聘", "9", "全职招聘", "10", "兼职招聘"},
                    {"2", "房产", "1", "整租", "2", "合租", "3", "二手房", "4", "商铺", "5", "写字楼", "6", "新房"},
                    {"3", "商业转让", "15", "商业转让"},
                    {"4", "汽车", "12", "二手车", "13", "新车", "14", "代办"},
                    {"5", "本地生活", "16", "本地服务"},
                    {"7", "娱乐聚会", "17", "吃喝玩乐"},
                    {"8", "二手物品", "18", "二手物品"}};
            JsonArray dataInfo = new JsonArray();
            for (String[] m : modules) {
                JsonArray sub = new JsonArray();
                for (int i = 2; i < m.length; i += 2) {
                    if (countOf(tableOfType(m[i]), id) > 0) {
                        JsonObject one = new JsonObject();
                        one.addProperty("subId", m[i]);
                        one.addProperty("subName", m[i + 1]);
                        sub.add(one);
                    }
                }
                if (sub.size() > 0) {
                    JsonObject mod = new JsonObject();
                    mod.addProperty("moduleId", Integer.parseInt(m[0]));
                    mod.addProperty("moduleName", m[1]);
                    mod.add("subInfo", sub);
                    dataInfo.add(mod);
                }
            }
            o.add("dataInfo", dataInfo);
        }
        return ok("成功", o);
    }

    private int countOf(String tables, String userId) {
        int n = 0;
        for (String t : tables.split(",")) {
            for (Map<String, Object> it : store.table(t)) {
                if (userId.equals(str(it.get("userId")))) {
                    n++;
                }
            }
        }
        return n;
    }

    private JsonObject userEdit(Map<String, String> p) {
        Map<String, Object> u = find("users", value(p, "userId", "id"));
        if (u == null) {
            return error("没有这个用户");
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!"token".equals(e.getKey()) && !"id".equals(e.getKey()) && !"userId".equals(e.getKey())) {
                u.put(e.getKey(), e.getValue());
            }
        }
        return ok("保存成功", new JsonPrimitive("success"));
    }

    /** Partner criteria (ChooseInfoBean) are kept as the user's chooseInfo, apart from the user's own fields of the same names. */
    private JsonObject chooseEdit(Map<String, String> p) {
        Map<String, Object> u = find("users", value(p, "userId"));
        if (u == null) {
            return error("没有这个用户");
        }
        JsonObject c = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (!"token".equals(k) && !"userId".equals(k)) {
                c.addProperty(k, e.getValue());
                String n = lookupName(e.getValue());
                if (n != null && (k.endsWith("Id") || k.endsWith("Status"))) {
                    c.addProperty(k.endsWith("Id") ? k.substring(0, k.length() - 2) + "Name" : k + "Name", n);
                }
            }
        }
        c.addProperty("sexName", "2".equals(value(p, "type")) ? "女" : "男");
        u.put("chooseInfo", c);
        return ok("保存成功", new JsonPrimitive("success"));
    }

    private JsonObject msgCount(Map<String, String> p) {
        JsonObject o = new JsonObject();
        o.addProperty("collectCount", store.table("collects").stream()
                .filter(c -> value(p, "userId").equals(str(c.get("userId")))).count());
        o.addProperty("orderCount", store.table("orders").stream()
                .filter(c -> value(p, "userId").equals(str(c.get("userId")))).count());
        return ok("成功", o);
    }

    private JsonObject commentCount(Map<String, String> p) {
        int all = 0, low = 0, img = 0;
        for (Map<String, Object> c : store.table("comment")) {
            Map<String, Object> res = findAnywhere(str(c.get("resourceId")));
            if (res != null && value(p, "userId").equals(str(res.get("userId")))) {
                all++;
                low += num(c.get("score")) <= 2 ? 1 : 0;
                img += str(c.get("img1url")).isEmpty() ? 0 : 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("allCount", all);
        o.addProperty("lowScoreCount", low);
        o.addProperty("imgCount", img);
        return ok("成功", o);
    }

    // ------------------------------------------------------------------ output

    /** A stored item as JSON: numbers as numbers, ids named, plus the viewer's flags and what is stored about it. */
    private JsonObject out(Map<String, Object> item, Map<String, String> p, Map<String, String> s) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : item.entrySet()) {
            String k = e.getKey();
            if (!"sortTime".equals(k) && !"pwd".equals(k) && !"token".equals(k)) {
                o.add(k, cell(k, e.getValue()));
            }
        }
        String id = str(item.get("id"));
        if (item.containsKey("kind")) {
            // an order shows what it buys
            Map<String, Object> res = findAnywhere(str(item.get("resourceId")));
            for (Map.Entry<String, Object> e : res == null ? new HashMap<String, Object>().entrySet() : res.entrySet()) {
                if (!o.has(e.getKey()) && !"sortTime".equals(e.getKey())) {
                    o.add(e.getKey(), value(e.getValue()));
                }
            }
        }
        Map<String, Object> owner = item.containsKey("userId") ? find("users", str(item.get("userId"))) : null;
        if (owner != null) {
            for (String k : new String[]{"relName", "nickName", "imgUrl", "head", "headUrl"}) {
                if (!o.has(k) && owner.get(k) != null) {
                    o.add(k, value(owner.get(k)));
                }
            }
        }
        for (Map.Entry<String, Object> e : item.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("Id") && k.length() > 2 && !"userId".equals(k) && !"resourceId".equals(k)) {
                String nameKey = k.substring(0, k.length() - 2) + "Name";
                if (!o.has(nameKey)) {
                    List<String> names = new ArrayList<>();
                    for (String one : str(e.getValue()).split(",")) {
                        String n = lookupName(one);
                        if (n != null) {
                            names.add(n);
                        }
                    }
                    if (!names.isEmpty()) {
                        o.addProperty(nameKey, String.join(",", names));
                    }
                }
            }
        }
        if (!o.has("resourceId")) {
            o.add("resourceId", value(id));
        }
        // parcel/recycle points (ExpressBean, WasteRecoveryBean) read the place, photos and owner under these names
        String[][] names = {{"latitudeStr", "latitude"}, {"longitudeStr", "longitude"}, {"addUser", "userId"}};
        for (String[] n : names) {
            if (!o.has(n[0]) && item.get(n[1]) != null) {
                o.add(n[0], value(item.get(n[1])));
            }
        }
        if (item.get("busiIds") != null && !o.has("busiName")) {
            // an agency offer (DaiBanBean) shows its business scope as names split by spaces
            List<String> scope = new ArrayList<>();
            for (String one : str(item.get("busiIds")).split(",")) {
                String n = lookupName(one);
                if (n != null) {
                    scope.add(n);
                }
            }
            o.addProperty("busiName", String.join(" ", scope));
        }
        if ("users".equals(s.get("tables"))) {
            // a dating profile (EvvaNixPersonInfoBean) reads its partner criteria, life photos and verification
            if (!o.has("chooseInfo")) {
                o.add("chooseInfo", new JsonObject());
            }
            if (!o.has("headImgList")) {
                o.add("headImgList", new JsonArray());
            }
            if (!o.has("isCredit")) {
                o.addProperty("isCredit", "0");
            }
            o.addProperty("isMem", paidVip(id) != null ? "1" : "0");
        }
        if ("kx".equals(s.get("tables"))) {
            // a contribution (JNNewsBean / JNNewsDetailBean): 4 = video, 3 = three pictures, 2 = one picture
            if (!o.has("newsType")) {
                o.addProperty("newsType", item.get("videoPath") != null ? 4 : item.get("img3url") != null ? 3 : 2);
            }
            for (int i = 1; i <= 3; i++) {
                if (!o.has("newImg" + i) && item.get("img" + i + "url") != null) {
                    o.add("newImg" + i, value(item.get("img" + i + "url")));
                }
            }
            if (!o.has("videoUrl") && item.get("videoPath") != null) {
                o.add("videoUrl", value(item.get("videoPath")));
            }
            if (!o.has("likeContent")) {
                o.add("likeContent", new JsonArray());
            }
            if (!o.has("shareCount")) {
                o.addProperty("shareCount", "0");
            }
            o.addProperty("author", owner == null ? "" : first(owner, "nickName", "relName", "mobile"));
            o.add("add_userid", value(item.get("userId")));
            o.addProperty("addUserNickname", owner == null ? "" : first(owner, "nickName", "relName", "mobile"));
            o.addProperty("addUserImg", owner == null ? "" : str(owner.get("imgUrl")));
        }
        if ("eatDrink".equals(s.get("tables"))) {
            // a venue (AmusementInfoDetailsBean) as ReleaseAmusementActivity sends it: opening days/hours, text, kinds
            String[][] venue = {{"highLight1", "weekFrom"}, {"highLight2", "weekEnd"}, {"highLight3", "timeFrom"},
                    {"highLight4", "timeEnd"}, {"shopDesc", "shopContent"}, {"parentType", "shopParentType"}};
            for (String[] n : venue) {
                if (!o.has(n[0]) && item.get(n[1]) != null) {
                    o.add(n[0], value(item.get(n[1])));
                }
            }
            o.add("scoreTotal", value(score(id)));
        }
        if ("comment".equals(s.get("tables"))) {
            // a review (CommentsBean / CommentDetailBean) as CommentActivity sends it: commentInfo, score
            String[][] review = {{"infoDesc", "commentInfo"}, {"star", "score"}, {"starStr", "score"}};
            for (String[] n : review) {
                if (!o.has(n[0]) && item.get(n[1]) != null) {
                    o.add(n[0], value(item.get(n[1])));
                }
            }
            o.addProperty("addUserName", owner == null ? "" : first(owner, "nickName", "relName", "mobile"));
            o.addProperty("addUserImg", owner == null ? "" : str(owner.get("imgUrl")));
            Map<String, Object> venue = find("eatDrink", str(item.get("resourceId")));
            o.addProperty("comName", venue == null ? "" : str(venue.get("shopName")));
            o.addProperty("logoPath", venue == null ? "" : str(venue.get("img1url")));
            o.addProperty("scoreAverage", venue == null ? "0" : str(venue.getOrDefault("scoreAverage", "0")));
            o.addProperty("replyCount", store.table("commentReply").stream().filter(r -> id.equals(str(r.get("commentId")))).count());
            // MyCommentsAdapter: the review's pictures, its views and who viewed it (no viewer records are kept here)
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= 9; i++) {
                if (!str(item.get("img" + i + "url")).isEmpty()) {
                    imgs.add(str(item.get("img" + i + "url")));
                }
            }
            o.add("commentImgs", imgs);
            o.add("viewsUser", new JsonArray());
            o.addProperty("viewsCount", num(item.get("views")));
        }
        if ("resume".equals(s.get("tables"))) {
            // PersonRecomentdationBean: the resume and its owner under these names
            if (!o.has("resumeId")) {
                o.add("resumeId", value(item.get("id")));
            }
            if (!o.has("resumeUserId")) {
                o.add("resumeUserId", value(item.get("userId")));
            }
        }
        // form field names are case-insensitive on the app's server (AddWasteRecoveryActivity sends RecycleDotName)
        for (Map.Entry<String, Object> e : item.entrySet()) {
            String k = e.getKey();
            String lower = Character.toLowerCase(k.charAt(0)) + k.substring(1);
            if (Character.isUpperCase(k.charAt(0)) && !o.has(lower)) {
                o.add(lower, value(e.getValue()));
            }
        }
        for (int i = 1; i <= 9; i++) {
            if (!o.has("imgPath" + i) && item.get("img" + i + "url") != null) {
                o.add("imgPath" + i, value(item.get("img" + i + "url")));
            }
        }
        if (!o.has("typeId") && item.containsKey("newResourcetype")) {
            o.add("typeId", value(item.get("newResourcetype")));
        }
        if (s.containsKey("typemap")) {
            // "my" lists: typeId is the module's own number for the listing kind (HouseDel1..8, car 1/2/3)
            for (String pair : s.get("typemap").split(",")) {
                if (pair.split(":")[0].equals(str(item.get("newResourcetype")))) {
                    o.add("typeId", value(pair.split(":")[1]));
                }
            }
        }
        String title = first(item, "inviteName", "communityName", "carName", "shopName", "proName", "expressName",
                "recycleDotName");
        if (!o.has("title") && !title.isEmpty()) {
            o.addProperty("title", title);
        }
        // the second-hand goods form posts price and infoContent; its beans read priceStr, oldDesc and oldContent;
        // MyLocalServicesBean reads the title as serverName
        for (String[] as : new String[][]{{"price", "priceStr"}, {"infoContent", "oldDesc"}, {"infoContent", "oldContent"}, {"title", "serverName"}}) {
            if (item.containsKey(as[0]) && !o.has(as[1])) {
                o.add(as[1], value(item.get(as[0])));
            }
        }
        if ("localServer".equals(s.get("tables")) && !o.has("serverId")) {
            // MyLocalServicesBean reads the service's own id as serverId (pinning sends it as resourceId)
            o.add("serverId", value(item.get("id")));
        }
        if ("busiTransfer".equals(s.get("tables"))) {
            // a transfer (BusiTransferDataInfoEntry, MyBusiTransferDataInfoEntry) reads the form's values under shown names
            String[][] shown = {{"title", "transName"}, {"id", "transId"}, {"areaSize", "areaSizeStr"}, {"rentMoney", "rentMoneyStr"},
                    {"remainderTime", "remainderTimeName"}, {"widthData", "widthDataName"}, {"heightData", "heightDataName"},
                    {"deepData", "deepDataName"}};
            for (String[] n : shown) {
                if (!o.has(n[1])) {
                    o.addProperty(n[1], str(item.get(n[0])));
                }
            }
            String[][] picked = {{"busiType", "busTypeName"}, {"totalFloor", "totalFlloorName"}};
            for (String[] n : picked) {
                String name = lookupName(str(item.get(n[0])));
                o.addProperty(n[1], name == null ? "" : name);
            }
            for (String yn : new String[]{"isFacingStreet", "isSeperate", "isDoneCert"}) {
                o.addProperty(yn + "Name", "1".equals(str(item.get(yn))) ? "是" : "否");
            }
            // the rows read the transfer fee, and the views as isHot
            o.addProperty("salePrice", str(item.get("salePrice")));
            o.addProperty("isHot", num(item.get("views")));
            String shopStatus = str(item.get("shopStatus"));
            o.addProperty("shopStatusName", "1".equals(shopStatus) ? "营业中" : "2".equals(shopStatus) ? "停业中" : "");
            for (int n = 1; n <= 9; n++) {
                if (!o.has("img" + n + "url")) {
                    o.addProperty("img" + n + "url", "");
                }
            }
            String[][] tags = {{"havingCertIds", "havingCertName"}, {"peopleIds", "peopleName"}, {"specialIds", "specialName"}};
            for (String[] t : tags) {
                JsonArray arr = new JsonArray();
                for (String one : str(item.get(t[0])).split(",")) {
                    String name = lookupName(one);
                    if (name != null) {
                        JsonObject tag = new JsonObject();
                        tag.addProperty("name", name);
                        tag.addProperty("imgurl", "");
                        arr.add(tag);
                    }
                }
                o.add(t[1], arr);
            }
        }
        if (Arrays.asList("oldObject", "eatDrink", "localServer", "busiTransfer").contains(s.get("tables"))) {
            // a listing's collect count and view count (0 when none)
            o.addProperty("collectCount", store.table("collects").stream().filter(c -> id.equals(str(c.get("resourceId")))).count());
            o.addProperty("views", num(item.get("views")));
        }
        if (item.containsKey("latitude") && !o.has("latitudeStr")) {
            // LocalServicesBean and the point beans read the position as latitudeStr/longitudeStr
            o.addProperty("latitudeStr", str(item.get("latitude")));
            o.addProperty("longitudeStr", str(item.get("longitude")));
        }
        if ("specialProject".equals(s.get("tables"))) {
            // a special's photos are read as imgPath1..9 (sent as img1url..)
            for (int n = 1; n <= 9; n++) {
                if (!o.has("imgPath" + n)) {
                    o.addProperty("imgPath" + n, first(item, "img" + n + "url"));
                }
            }
            // the edit screen reads the prices and the picked options under these names (sent as activePrice, oldPrice, *Id)
            for (String[] n : new String[][]{{"activePriceStr", "activePrice"}, {"priceStr", "oldPrice"}}) {
                if (!o.has(n[0]) && item.get(n[1]) != null) {
                    o.add(n[0], value(item.get(n[1])));
                }
            }
            for (String k : new String[]{"remainderTotal", "buyLimit", "needOrder", "invalid", "useByDay"}) {
                String n = lookupName(str(item.get(k + "Id")));
                if (!o.has(k + "Title") && n != null) {
                    o.addProperty(k + "Title", n);
                }
            }
            // and its shop as shoperInfo (the shop of the special's owner, or an empty one)
            Map<String, Object> shop = shopOf(item);
            Map<String, Object> sh = shop == null ? new HashMap<>() : shop;
            String shopId = str(sh.get("id"));
            JsonObject info = new JsonObject();
            info.addProperty("shoperImg", first(sh, "img1url"));
            info.addProperty("shopName", first(sh, "shopName"));
            info.addProperty("shopingStatus", 1);
            info.addProperty("scoreTotal", score(shopId));
            info.addProperty("views", first(sh, "views").isEmpty() ? "0" : first(sh, "views"));
            info.addProperty("commentCount", String.valueOf(store.table("comment").stream()
                    .filter(c -> !shopId.isEmpty() && shopId.equals(str(c.get("resourceId")))).count()));
            o.add("shoperInfo", info);
        }
        if ("special".equals(item.get("kind"))) {
            // a special's order (my orders) names the special's shop
            Map<String, Object> shop = shopOf(find("specialProject", str(item.get("resourceId"))));
            o.addProperty("shopName", shop == null ? "" : str(shop.get("shopName")));
        }
        String type = str(item.get("newResourcetype"));
        if ("12".equals(type) || "13".equals(type)) {
            // car lists: imgs = every photo in upload order; incar = the inside photos (img31url..img49url) as {img}
            JsonArray imgs = new JsonArray();
            JsonArray incar = new JsonArray();
            for (int i = 1; i <= 60; i++) {
                String url = str(item.get("img" + i + "url"));
                if (!url.isEmpty()) {
                    imgs.add(url);
                    if (i > 30 && i < 50) {
                        JsonObject in = new JsonObject();
                        in.addProperty("img", url);
                        incar.add(in);
                    }
                }
            }
            if (!o.has("imgs")) {
                o.add("imgs", imgs);
            }
            if (!o.has("incar")) {
                o.add("incar", incar);
            }
        }
        if (type.matches("1[234]") && !o.has("communityName")) {
            // my cars rows (CarMineBean) read the listing's title as communityName
            o.addProperty("communityName", first(item, "carName", "title"));
        }
        if (type.matches("[1-8]")) {
            // house rows and details read the size as areaName and the view count as infoType3
            o.addProperty("areaName", str(item.get("areaSize")));
            o.addProperty("infoType3", String.valueOf(num(item.get("views"))));
        }
        if ("cityCar".equals(s.get("tables"))) {
            // a trip (CityCarInfoEntry) reads the departure time as sent and the free seats by name
            o.addProperty("timeFromStr", str(item.get("timeFrom")));
            String seats = lookupName(str(item.get("emptySeats")));
            o.addProperty("emptySeatsName", seats == null ? "" : seats);
        }
        if ("9".equals(type) || "10".equals(type)) {
            o.addProperty("resumeCount", store.table("handIn").stream().filter(h -> id.equals(str(h.get("inviteId")))).count());
        }
        String viewer = value(p, "userId");
        boolean collected = !viewer.isEmpty() && findCollect(viewer, "", id) != null;
        if (s.containsKey("numflags")) {
            o.addProperty("isCollect", collected ? 1 : 0);
            o.addProperty("isTop", isTop(item) ? 1 : 0);
        } else {
            o.addProperty("isCollect", collected ? "是" : "否");
            o.addProperty("isTop", isTop(item) ? "是" : "否");
        }
        if (!item.containsKey("kind")) {
            o.addProperty("isPay", isPaid(id, "publish") ? 1 : 0);
        }
        o.addProperty("likesCount", likeCount(id));
        boolean liked = !viewer.isEmpty() && store.table("likes").stream()
                .anyMatch(l -> viewer.equals(str(l.get("userId"))) && id.equals(str(l.get("resourceId"))));
        for (String k : new String[]{"selfLike", "isLike", "currUserGood"}) {
            o.addProperty(k, liked ? 1 : 0);
        }
        if ("19".equals(type)) {
            // a parcel point (ExpressBean) reads its collect state as isLike
            o.addProperty("isLike", collected ? 1 : 0);
        }
        if ("kx".equals(s.get("tables"))) {
            o.addProperty("isLikeNews", liked ? "1" : "0");
        }
        o.addProperty("dis", distance(item, p));
        if ("9".equals(type) || "10".equals(type)) {
            // 招聘职位：描述以 inviteDesc 发来，详情和编辑读 inviteContent；列表读 releaseTime 和公司名；
            // 看的人是否已投递（isSend）和他自己的简历 id（投递时发回）
            o.addProperty("inviteContent", first(item, "inviteDesc"));
            o.addProperty("releaseTime", str(item.get("addTime")));
            Map<String, Object> com = store.table("company").stream()
                    .filter(c -> str(item.get("userId")).equals(str(c.get("userId")))).findFirst().orElse(null);
            o.addProperty("comName", com == null ? "" : str(com.get("comName")));
            for (String k : new String[]{"eduName", "workYearsName", "salaryName", "welfareName"}) {
                if (!o.has(k)) {
                    o.addProperty(k, "");
                }
            }
            o.add("welfareItem", o.get("welfareName"));
            String area = lookupName(first(item, "cid", "yard"));
            o.addProperty("cName", area == null ? "" : area);
            o.addProperty("isSend", store.table("handIn").stream().anyMatch(h -> id.equals(str(h.get("inviteId")))
                    && viewer.equals(str(h.get("userId")))) ? "是" : "否");
            o.addProperty("resumeId", store.table("resume").stream().filter(r -> viewer.equals(str(r.get("userId"))))
                    .map(r -> str(r.get("id"))).findFirst().orElse(""));
            o.addProperty("newCounts", String.valueOf(store.table("handIn").stream().filter(h -> id.equals(str(h.get("inviteId")))).count()));
            if ("10".equals(type)) {
                // 兼职以 moneyvalue、balanceType（ReleaseJZActivity：1 小时结 2 日结 3 单结 4 月结）、workTimeId、
                // validType（1 长期 2 短期）发来，列表、详情和编辑读 salaryMoneyStr、balanceTypeName、workTimeStr、validTypeName
                int balance = (int) num(item.get("balanceType"));
                String time = lookupName(first(item, "workTimeId"));
                o.addProperty("salaryMoneyStr", first(item, "moneyvalue"));
                o.addProperty("balanceTypeName", balance >= 1 && balance <= 4 ? new String[]{"小时结", "日结", "单结", "月结"}[balance - 1] : "");
                o.addProperty("workTimeStr", time == null ? "" : time);
                o.addProperty("validTypeName", "1".equals(str(item.get("validType"))) ? "长期" : "2".equals(str(item.get("validType"))) ? "短期" : "");
            }
        }
        if ("resume".equals(s.get("tables"))) {
            // 自我介绍以 selfContent（旧向导 resumeDesc）发来，简历详情读 resumeContent
            o.addProperty("resumeContent", first(item, "selfContent", "resumeDesc"));
            // 个人信息页以 beginTime、jobIds、areaIds、isWorking（1 在职 2 离职）、tel 发来，编辑时读回这些名字
            o.addProperty("remark", first(item, "beginTime"));
            for (String[] n : new String[][]{{"jobIds", "expectJobName"}, {"areaIds", "expectAreaName"}}) {
                List<String> picked = new ArrayList<>();
                for (String one : str(item.get(n[0])).split(",")) {
                    if (lookupName(one) != null) {
                        picked.add(lookupName(one));
                    }
                }
                o.addProperty(n[1], String.join(",", picked));
            }
            o.addProperty("jobStatusName", "1".equals(str(item.get("isWorking"))) ? "在职" : "2".equals(str(item.get("isWorking"))) ? "离职" : "");
            o.addProperty("mobile", first(item, "tel", "mobile"));
            if (!o.has("imgUrl")) {
                // 头像以 headImg 发来，读回是 imgUrl（编辑时再作为 headImg 发回）
                o.addProperty("imgUrl", first(item, "headImg"));
            }
        }
        if ("1".equals(str(item.get("sexId"))) || "2".equals(str(item.get("sexId")))) {
            // 各处以 1 = 男、2 = 女 发送 sexId（查找表里的 1 是别的条目）
            o.addProperty("sexName", "1".equals(str(item.get("sexId"))) ? "男" : "女");
        }
        o.addProperty("shareUrl", "http://127.0.0.1:" + getListeningPort() + "/item/" + id);
        String kids = s.get("kids");
        if (kids != null) {
            for (String kid : kids.split(",")) {
                String[] k = kid.split(":");
                JsonArray arr = new JsonArray();
                for (Map<String, Object> row : store.table(k[1])) {
                    if (id.equals(str(row.get(k[2])))) {
                        JsonObject r = out(row, p, parseSpec("list " + k[1]));
                        r.addProperty(k[1] + "Id", str(row.get("id")));
                        if ("specialProject".equals(k[1])) {
                            r.addProperty("specialId", str(row.get("id")));
                        }
                        r.addProperty("commentId", str(row.get("id")));
                        r.addProperty("commentTime", str(row.get("addTime")));
                        r.addProperty("commentLikesCount", likeCount(str(row.get("id"))));
                        arr.add(r);
                    }
                }
                o.add(k[0], arr);
            }
        }
        return o;
    }

    /** A special's shop: its shopId, else the shop of the special's owner (null when none). */
    private Map<String, Object> shopOf(Map<String, Object> special) {
        if (special == null) {
            return null;
        }
        Map<String, Object> shop = find("eatDrink", str(special.get("shopId")));
        for (Map<String, Object> e : store.table("eatDrink")) {
            if (shop == null && !str(special.get("userId")).isEmpty() && str(special.get("userId")).equals(str(e.get("userId")))) {
                shop = e;
            }
        }
        return shop;
    }

    /** A venue's score: the average of its reviews' scores, to one decimal ("0" when it has none). */
    private String score(String venueId) {
        double[] scores = store.table("comment").stream().filter(c -> !venueId.isEmpty() && venueId.equals(str(c.get("resourceId"))))
                .mapToDouble(c -> dbl(str(c.get("score")))).toArray();
        return scores.length == 0 ? "0" : BigDecimal.valueOf(Arrays.stream(scores).average().getAsDouble())
                .setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A stored field as JSON; an empty id, count or coordinate reads 0 (beans hold those as numbers). */
    private static JsonElement cell(String key, Object v) {
        if (str(v).isEmpty() && key.matches("(?i)(latitude|longitude|lat|lon|lng).*|.*(id|count|num|seats|views|total|score)")) {
            return new JsonPrimitive(0);
        }
        return value(v);
    }

    private static JsonElement value(Object v) {
        if (v instanceof JsonElement) {
            // a list kept as JSON (a user's photos) comes out as it is
            return (JsonElement) v;
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(value(x));
            }
            return a;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        String sv = v == null ? "" : String.valueOf(v);
        if (sv.matches("-?(0|[1-9]\\d{0,8})")) {
            return new JsonPrimitive(Integer.parseInt(sv));
        }
        if (sv.matches("-?(0|[1-9]\\d{0,8})\\.\\d{1,12}")) {
            return new JsonPrimitive(new BigDecimal(sv));
        }
        return new JsonPrimitive(sv);
    }

    private double distance(Map<String, Object> item, Map<String, String> p) {
        double lat1 = dbl(value(p, "latitude", "lat")), lon1 = dbl(value(p, "longitude", "lon", "lng"));
        double lat2 = dbl(first(item, "latitude", "latitudeStr", "latitudeFrom")),
                lon2 = dbl(first(item, "longitude", "longitudeStr", "longitudeFrom"));
        if (lat1 == 0 && lon1 == 0 || lat2 == 0 && lon2 == 0) {
            return 0;
        }
        double r = Math.toRadians(1);
        double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lon2 - lon1) * r / 2), 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "0");
        o.addProperty("msg", msg);
        return o;
    }

    private synchronized int newId() {
        return ++nextId;
    }

    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private static String[] idFields(Map<String, String> s) {
        return s.getOrDefault("id", "resourceId,id").split(",");
    }

    private static String typeOfTable(String table) {
        for (int i = 0; i < TYPE_TABLES.length; i += 2) {
            if (TYPE_TABLES[i + 1].equals(table)) {
                return TYPE_TABLES[i];
            }
        }
        return null;
    }

    private static String tableOfType(String code) {
        for (int i = 0; i < TYPE_TABLES.length; i += 2) {
            if (TYPE_TABLES[i].equals(code)) {
                return TYPE_TABLES[i + 1];
            }
        }
        return "none";
    }

    private Map<String, Object> find(String tables, String id) {
        for (String t : tables.split(",")) {
            for (Map<String, Object> it : store.table(t)) {
                if (!id.isEmpty() && id.equals(str(it.get("id")))) {
                    return it;
                }
            }
        }
        return null;
    }

    private Map<String, Object> findAnywhere(String id) {
        StringBuilder all = new StringBuilder();
        for (int i = 1; i < TYPE_TABLES.length; i += 2) {
            all.append(all.length() > 0 ? "," : "").append(TYPE_TABLES[i]);
        }
        return find(all.toString(), id);
    }

    private static String value(Map<String, String> p, String... names) {
        for (String n : names) {
            String v = p.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static String first(Map<String, Object> item, String... names) {
        for (String n : names) {
            String v = str(item.get(n));
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** the part's text when it is short UTF-8 text without control characters (a video file has some), else null */
    private static String textPart(File f) throws IOException {
        if (f.length() > 65536) {
            return null;
        }
        try {
            String t = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(Files.readAllBytes(f.toPath()))).toString();
            return t.chars().anyMatch(c -> c < 0x20 && c != '\n' && c != '\r' && c != '\t') ? null : t;
        } catch (java.nio.charset.CharacterCodingException e) {
            return null;
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static long num(Object o) {
        try {
            return (long) Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
