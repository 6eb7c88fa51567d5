package com.talredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.bean.CommonEntry;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.MyBusiTransferDataInfoEntry;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.model.BusiTransferDelContract;
import com.talredor.model.BusiTransferEditContract;
import com.talredor.model.BusiTransferIndustryTypeContract;
import com.talredor.model.BusiTransferRefreshContract;
import com.talredor.model.CheckCollectContract;
import com.talredor.model.IsCanAddInfContract;
import com.talredor.model.IsCollectContract;
import com.talredor.model.MyBusiTransferDataInfoContract;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.talredor.presenter.BusiTransferDelPresenter;
import com.talredor.presenter.BusiTransferEditPresenter;
import com.talredor.presenter.BusiTransferIndustryTypePresenter;
import com.talredor.presenter.BusiTransferRefreshPresenter;
import com.talredor.presenter.CheckCollectPresenter;
import com.talredor.presenter.IsCanAddInfPresenter;
import com.talredor.presenter.IsCollectPresenter;
import com.talredor.presenter.MyBusiTransferDataInfoPresenter;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.utils.SpUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Business-transfer jobs through the module's presenters against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    private BackendServer server;
    private Activity host;
    private final String token = "tk41";
    private final String user = "41";

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser u = new LoginUser();
        u.setId(user);
        u.setToken(token);
        SpUtils.getInstance().login(u);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        BooleanSupplier done = () -> ref.get() != null;
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
        return ref.get();
    }

    /** Publishes with one photo, as LssueTransferActivity does; answers the order's resourceId. */
    private String publish(String title, String areaId, String industryId) throws Exception {
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        MediaInfo media = new MediaInfo();
        media.setPath(photo.getPath());
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", user);
        map.put("resourceId", "");
        map.put("title", title);
        map.put("areaId", areaId);
        map.put("address", "泉城路1号");
        map.put("areaSize", "80");
        map.put("salePrice", "12");
        map.put("shopIndustryId", industryId);
        map.put("relUser", "张先生");
        map.put("mobile", "13800138000");
        map.put("mediaType", "1");
        AtomicReference<PayOrderBean> order = new AtomicReference<>();
        new BusiTransferEditPresenter(host, new BusiTransferEditContract.View() {
            public void setBusiTransferEdit(PayOrderBean e) { order.set(e); }
            public void setBusiTransferEditMessage(String m) { throw new AssertionError(m); }
        }).getBusiTransferEdit(map, Collections.singletonList(media));
        return String.valueOf(await(order).getData().getResourceId());
    }

    private BusiTransferDataInfoEntry browse(String key, String value) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currentPage", "1");
        map.put("pageSize", "15");
        map.put(key, value);
        AtomicReference<BusiTransferDataInfoEntry> got = new AtomicReference<>();
        new BusiTransferDataInfoPresenter(host, new BusiTransferDataInfoContract.View() {
            public void setBusiTransferDataInfo(BusiTransferDataInfoEntry e) { got.set(e); }
            public void setBusiTransferDataInfoMessage(String m) { throw new AssertionError(m); }
        }).getBusiTransferDataInfo(map);
        return await(got);
    }

    private MyBusiTransferDataInfoEntry mine() throws Exception {
        AtomicReference<MyBusiTransferDataInfoEntry> got = new AtomicReference<>();
        new MyBusiTransferDataInfoPresenter(host, new MyBusiTransferDataInfoContract.View() {
            public void setMyBusiTransferDataInfo(MyBusiTransferDataInfoEntry e) { got.set(e); }
            public void setMyBusiTransferDataInfoMessage(String m) { throw new AssertionError(m); }
        }).getMyBusiTransferDataInfo(token, user);
        return await(got);
    }

    @Test
    public void publishThenBrowseByAreaIndustryAndKeyword() throws Exception {
        AtomicReference<BusiTransferIndustryTypeEntry> industries = new AtomicReference<>();
        new BusiTransferIndustryTypePresenter(host, new BusiTransferIndustryTypeContract.View() {
            public void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry e) { industries.set(e); }
            public void setBusiTransferIndustryTypeMessage(String m) { throw new AssertionError(m); }
            public void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry e) { }
            public void setBusiTransferIndustryTypeMessage1(String m) { }
        }).getBusiTransferIndustryType(token, user, "0");
        String industry = "" + await(industries).getData().getCurrentPageData().get(0).getId();

        String id = publish("临街餐馆转让", "101", industry);
        publish("写字楼底商转让", "102", industry);

        BusiTransferDataInfoEntry byArea = browse("areaId", "101");
        assertEquals(1, byArea.getData().getCurrentPageData().size());
        assertEquals(id, "" + byArea.getData().getCurrentPageData().get(0).getId());
        assertEquals(2, browse("shopIndustryId", industry).getData().getCurrentPageData().size());
        assertEquals("写字楼底商转让", browse("keyword", "写字楼").getData().getCurrentPageData().get(0).getTitle());
        assertEquals("临街餐馆转让", browse("resourceId", id).getData().getCurrentPageData().get(0).getTitle());
    }

    @Test
    public void collectAListingAndSeeItCollected() throws Exception {
        String id = publish("社区超市转让", "101", "");
        AtomicReference<CommonEntry> collected = new AtomicReference<>();
        new IsCollectPresenter(host, new IsCollectContract.View() {
            public void isCollect(CommonEntry e) { collected.set(e); }
            public void isCollectMessage(String m) { throw new AssertionError(m); }
        }).isCollect(token, user, "15", id, "1");
        assertEquals("1", await(collected).getStatus());
        AtomicReference<CommonEntry> check = new AtomicReference<>();
        new CheckCollectPresenter(host, new CheckCollectContract.View() {
            public void checkCollect(CommonEntry e) { check.set(e); }
            public void checkCollectMessage(String m) { throw new AssertionError(m); }
        }).checkCollect(token, user, "15", id);
        assertEquals("已收藏", await(check).getMsg());
    }

    @Test
    public void myTransfersRefreshAndDelete() throws Exception {
        String id = publish("奶茶店转让", "103", "");
        assertEquals(id, mine().getData().getCurrentPageData().get(0).getId());

        AtomicReference<CommonEntry> refreshed = new AtomicReference<>();
        new BusiTransferRefreshPresenter(host, new BusiTransferRefreshContract.View() {
            public void setBusiTransferRefresh(CommonEntry e) { refreshed.set(e); }
            public void setBusiTransferRefreshMessage(String m) { throw new AssertionError(m); }
        }).getBusiTransferRefresh(token, user, id);
        assertEquals("1", await(refreshed).getStatus());

        AtomicReference<CommonEntry> deleted = new AtomicReference<>();
        new BusiTransferDelPresenter(host, new BusiTransferDelContract.View() {
            public void setBusiTransferDel(CommonEntry e) { deleted.set(e); }
            public void setBusiTransferDelMessage(String m) { throw new AssertionError(m); }
        }).getBusiTransferDel(token, user, id);
        assertEquals("1", await(deleted).getStatus());
        assertEquals(0, mine().getData().getCurrentPageData().size());
    }

    @Test
    public void publishGateRefusesAUserWithoutAPaidOrder() throws Exception {
        AtomicReference<CommonEntry1> gate = new AtomicReference<>();
        new IsCanAddInfPresenter(host, new IsCanAddInfContract.View() {
            public void IsCanAddInf(CommonEntry1 e) { gate.set(e); }
            public void IsCanAddInfMessage(String m) { throw new AssertionError(m); }
        }).IsCanAddInf(user, "13800138000");
        assertNotEquals("1", await(gate).getStatus());
    }

    @Test
    public void failedPublishReachesTheMessageCallback() throws Exception {
        server.stop();
        AtomicReference<String> message = new AtomicReference<>();
        new BusiTransferEditPresenter(host, new BusiTransferEditContract.View() {
            public void setBusiTransferEdit(PayOrderBean e) { throw new AssertionError("no server, no order"); }
            public void setBusiTransferEditMessage(String m) { message.set(m); }
        }).getBusiTransferEdit(new HashMap<>(Collections.singletonMap("title", "x")), null);
        assertTrue(!await(message).isEmpty());
    }
}
