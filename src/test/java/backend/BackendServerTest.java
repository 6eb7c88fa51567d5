/*
 * Starts a fresh BackendServer for each test, talks to it over HTTP with OkHttp and parses every
 * reply as a JSON object. The test publishes one item as a multipart form and reads it back from
 * the paged list by area. It then calls the gate endpoint twice: once before and once after it
 * marks the user's order paid directly in the server's store.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Publishes a business transfer over HTTP, lists it back, and checks that the publish gate needs a paid order. */
public class BackendServerTest {
    private BackendServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws Exception {
        // Port 0 is passed, and request URLs are built from getPort() afterwards, so each run uses
        // whatever port the server reports.
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/" + path).post(body).build();
        // A reply body that is not a JSON object makes this throw, which fails the test.
        return JsonParser.parseString(client.newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void publishListAndGate() throws Exception {
        RequestBody publish = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", "t").addFormDataPart("userId", "7")
                .addFormDataPart("title", "临街旺铺转让").addFormDataPart("areaId", "101")
                .addFormDataPart("img1url", "shop.jpg", RequestBody.create(MediaType.get("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        JsonObject order = post("BusiTransfer/BusiTransferEdit.aspx", publish);
        assertEquals("1", order.get("status").getAsString());

        JsonObject list = post("BusiTransfer/GetBusiTransferDataInfo.aspx", new FormBody.Builder()
                .add("token", "t").add("areaId", "101").add("currentPage", "1").add("pageSize", "10").build());
        JsonObject page = list.getAsJsonObject("data");
        assertEquals(1, page.get("recoderCount").getAsInt());
        JsonObject item = page.getAsJsonArray("currentPageData").get(0).getAsJsonObject();
        assertEquals("临街旺铺转让", item.get("title").getAsString());
        // The listed row's id must equal the resourceId returned by the publish call, which ties
        // the order to the stored item.
        assertEquals(order.getAsJsonObject("data").get("resourceId").getAsString(), item.get("id").getAsString());
        // A freshly published item is listed as unpaid.
        assertEquals(0, item.get("isPay").getAsInt());

        RequestBody gate = new FormBody.Builder().add("userId", "7").add("moduleId", "2").build();
        // The same request is sent twice. The status is "0" while user 7 has no paid order, and
        // "1" once one of their orders has isPay "1".
        assertEquals("0", post("IsCanAddInfoNew.aspx", gate).get("status").getAsString());
        // test-only: the user's order is marked paid in the store (the server itself never pays one)
        for (Map<String, Object> o : server.store().table("orders")) {
            if ("7".equals(o.get("userId"))) {
                o.put("isPay", "1");
            }
        }
        assertEquals("1", post("IsCanAddInfoNew.aspx", gate).get("status").getAsString());
    }
}
