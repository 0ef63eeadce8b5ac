/*
 * Runs the plug-in under Robolectric and judges it by what it leaves behind: the result codes
 * collected in results, the PrileLorConfig session fields, the public fields of LdSdkManger and
 * the GameServer's counters. All of these are singletons or statics. Each test builds up from
 * setUp's state with IninSDK, login and signIn, in that order, as the host would.
 */
package com.prilelor.leniu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.util.PlatformConfig;
import com.dcproxy.framework.util.x;
import com.dcproxy.openapi.JyslSDK;
import com.ld.sdk.LdReportDataMgr;
import com.ld.sdk.LdSdkManger;

import gameserver.GameServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The plug-in as the host framework calls it, with the stand-ins of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ProxyPluginSDKTest {
    /**
     * Keyed by result code; a repeated code keeps only its latest data, so keySet shows which
     * codes arrived at all.
     */
    private final Map<Integer, JSONObject> results = new HashMap<>();
    private final ProxyPluginSDK sdk = ProxyPluginSDK.getInstance();
    private final LdSdkManger channel = LdSdkManger.getInstance();
    /**
     * 9.9 yuan, which the charge must show as "990" fen.
     */
    private final DcPayParam payParam = new DcPayParam("p60", "元宝", "60元宝", 9.9f, "r1", "剑客", "s1", "一服");
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        x.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDK.getInstance().init(activity, results::put);
        GameServer.start();
        // With payType 1 an order goes on to the charge view; payType 2 makes pay stop after the
        // order.
        GameServer.payType = 1;
        // The framework's and the channel's state outlives a test: start each one logged out.
        PrileLorConfig.sUid = PrileLorConfig.sAccount = PrileLorConfig.sToken = "";
        PrileLorConfig.getInstance().setIsInit(false);
        PrileLorConfig.getInstance().setIsLogin(false);
        // Null lets a test see whether the plug-in opened the login view.
        channel.loginView = null;
        channel.payInfo = null;
        channel.payAnswer = LdSdkManger.UNPAID;
        channel.floatViewShown = false;
    }

    /**
     * signIn answers the view that login opened, so without the login call before it, it throws a
     * NullPointerException.
     */
    private void initAndSignIn(String account) {
        sdk.IninSDK();
        sdk.login();
        channel.signIn(account);
    }

    /**
     * Needs a toast with a custom view to have been shown; the splash logo is read as that view's
     * background.
     */
    private Drawable splashShown() {
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getLatestToast().getView().getBackground();
    }

    @Test
    public void splashShowsTheOrientationsLogoAndReportsItsEnd() {
        Application app = RuntimeEnvironment.getApplication();
        sdk.attachBaseContext(app);
        Drawable logo = splashShown();
        // Portrait is the orientation in effect here, and its logo is taller than it is wide.
        assertTrue(logo.getIntrinsicHeight() > logo.getIntrinsicWidth());
        // 0 selects landscape; the finally puts 1 back even on failure, since this static outlives
        // the test.
        PrileLorConfig.JYSL_GAME_ORIENTATION = "0";
        try {
            sdk.attachBaseContext(app);
            logo = splashShown();
        } finally {
            PrileLorConfig.JYSL_GAME_ORIENTATION = "1";
        }
        assertTrue(logo.getIntrinsicWidth() > logo.getIntrinsicHeight());

        List<String> ends = new ArrayList<>();
        sdk.showLogo(app, "splash_logo_portrait.png", 1500, (msg, flag) -> ends.add(msg));
        // 1499 ms is one short of the 1500 ms given, so nothing has ended yet; the next 1 ms
        // reaches it and the end arrives once.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(List.of(), ends);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("SHOW_LOGO_END_WITH_LOGO"), ends);

        int toasts = ShadowToast.shownToastCount();
        // A missing asset still ends after the same delay, but with the no-logo message and
        // without a toast.
        sdk.showLogo(app, "missing.png", 1500, (msg, flag) -> ends.add(msg));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(List.of("SHOW_LOGO_END_WITH_LOGO", "SHOW_LOGO_END_WITHOUT_LOGO"), ends);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void applicationStartStartsTheReportSdk() {
        sdk.applicationOnCreate(activity);
        // The report service must hold the very Application that x.init registered.
        assertSame(x.app(), LdReportDataMgr.getInstance().app);
    }

    @Test
    public void initReportsOneOrTwoWhenTheChannelFails() throws JSONException {
        sdk.IninSDK();
        assertTrue(PrileLorConfig.getInstance().isInit());
        // Code 1 is a successful init and carries the ids from the settings.
        JSONObject data = results.get(1);
        assertEquals("1001", data.getString("game_id"));
        assertEquals("9130", data.getString("partner_id"));
        assertEquals("26", data.getString("channel_id"));
        assertEquals("com.prilelor.leniu.game", data.getString("game_pkg"));

        results.clear();
        String appkey = PlatformConfig.getInstance().getData("appkey", "");
        // An empty appkey makes the channel's init fail; it is restored in finally because
        // PlatformConfig is shared by all tests.
        PlatformConfig.getInstance().setData("appkey", "");
        try {
            sdk.IninSDK();
        } finally {
            PlatformConfig.getInstance().setData("appkey", appkey);
        }
        assertFalse(PrileLorConfig.getInstance().isInit());
        // A failed init reports only code 2, still with the game id, and leaves the init flag
        // false.
        assertEquals(Set.of(2), results.keySet());
        assertEquals("1001", results.get(2).getString("game_id"));
    }

    @Test
    public void loginChecksTheTokenAndFillsTheConfig() throws JSONException {
        sdk.IninSDK();
        sdk.login();
        assertNotNull(channel.loginView);
        // The server accepts the token; code 5's user_id and token end up in the config, while
        // sUserName holds the channel account.
        channel.signIn("player-login");
        JSONObject data = results.get(5);
        assertEquals(data.getString("user_id"), PrileLorConfig.sUid);
        assertEquals(data.getString("user_id"), PrileLorConfig.sNewUid);
        assertEquals(data.getString("token"), PrileLorConfig.sToken);
        assertEquals("player-login", PrileLorConfig.sUserName);
        assertTrue(channel.floatViewShown);
        assertTrue(PrileLorConfig.getInstance().isLogin());
    }

    @Test
    public void aRefusedSignInShowsTheServerMessageAndOpensTheLoginViewAgain() {
        initAndSignIn("");
        // An empty account is refused by the server, and its message is toasted word for word.
        assertEquals("缺少参数: useruid", ShadowToast.getTextOfLatestToast());
        // The plug-in opens the login view again instead of reporting a login.
        assertNotNull(channel.loginView);
        assertFalse(results.containsKey(5));
        assertFalse(PrileLorConfig.getInstance().isLogin());
    }

    @Test
    public void logoutReportsTheAccountThatLogsOut() throws JSONException {
        initAndSignIn("player-logout");
        sdk.logout();
        String uid = results.get(5).getString("user_id");
        // Code 7 names the account that logged out, as both uid and account.
        assertEquals(uid, results.get(7).getString("uid"));
        assertEquals(uid, results.get(7).getString("account"));
        assertFalse(PrileLorConfig.getInstance().isLogin());
        assertNotNull(channel.loginView);
    }

    @Test
    public void payChargesTheServersOrderInFen() {
        initAndSignIn("player-pay");
        sdk.pay(payParam);
        // The server's order id is written back into payParam and passed to the charge view, with
        // 9.9 yuan as "990" fen.
        assertFalse(channel.payInfo.orderId.isEmpty());
        assertEquals(payParam.getOrderID(), channel.payInfo.orderId);
        assertEquals("990", channel.payInfo.amount);
        // An unpaid charge adds code 11 to init's 1 and login's 5.
        assertEquals(Set.of(1, 5, 11), results.keySet());
        // PAID makes the channel answer paySuccess, which the plug-in reports as code 9.
        channel.payAnswer = LdSdkManger.PAID;
        sdk.pay(payParam);
        assertTrue(results.containsKey(9));
    }

    @Test
    public void payGoesNoFurtherBeforeInitOrLoginNorChargesPayType2() {
        sdk.pay(payParam);
        // Before init, pay leaves code 1 as its only result.
        assertEquals(Set.of(1), results.keySet());

        int orders = GameServer.orders;
        sdk.IninSDK();
        // Once initialised but logged out, pay opens the login view and places no order on the
        // server.
        sdk.pay(payParam);
        assertNotNull(channel.loginView);
        assertEquals(orders, GameServer.orders);

        channel.signIn("player-paytype");
        GameServer.payType = 2;
        // With payType 2 the order is placed and counted once, yet no charge view opens and no
        // further code is reported.
        sdk.pay(payParam);
        assertEquals(orders + 1, GameServer.orders);
        assertNull(channel.payInfo);
        assertEquals(Set.of(1, 5), results.keySet());
    }

    @Test
    public void pauseHidesTheFloatViewAfterLogin() {
        initAndSignIn("player-pause");
        assertTrue(channel.floatViewShown);
        sdk.onPause();
        assertFalse(channel.floatViewShown);
    }

    @Test
    public void roleReportsReachTheChannel() {
        // Each report copies its own DcRoleParam into channel.gameInfo, with the level as text, so
        // the level reads 1, 5 and then 6 as the three calls run.
        PrileLorConfig.onCreateRoleInfo = new DcRoleParam("s1", "一服", "r1", "剑客", 1);
        PrileLorConfig.onEnterRoleInfo = new DcRoleParam("s1", "一服", "r1", "剑客", 5);
        PrileLorConfig.onLevelUpRoleInfo = new DcRoleParam("s1", "一服", "r1", "剑客", 6);
        sdk.createRole();
        assertEquals("1", channel.gameInfo.level);
        assertEquals("r1", channel.gameInfo.roleId);
        assertEquals("一服", channel.gameInfo.serverName);
        sdk.enterGame();
        assertEquals("5", channel.gameInfo.level);
        sdk.roleUpLevel();
        assertEquals("6", channel.gameInfo.level);
    }

    @Test
    public void exitAnswerOtherThanZeroKeepsTheGameRunning() {
        sdk.IninSDK();
        // The channel's default exit answer of 1 means stay: the back press is handled and the
        // activity keeps running.
        assertTrue(sdk.onBackPressed());
        assertFalse(activity.isFinishing());
    }
}
