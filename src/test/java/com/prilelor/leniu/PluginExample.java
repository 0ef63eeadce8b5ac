/*
 * Walks the plug-in through one session for reading, not checking: nothing is asserted. The
 * singleton fields and the framework's static config carry state from step to step, so the order
 * matters. For example, signIn answers the login view that login opened, and pay follows the
 * sign-in. Running the main looper's due tasks after each step lets work the plug-in posted to the
 * main thread show up before the next print.
 */
package com.prilelor.leniu;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.util.x;
import com.dcproxy.openapi.JyslSDK;
import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdSdkManger;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host framework's part, with Robolectric as the Android host, and calls the
 * plug-in in the framework's order. It prints each result and what the channel stand-in received.
 * Not part of the test run: mvn -B -q test -Dtest=PluginExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    private final ProxyPluginSDK sdk = ProxyPluginSDK.getInstance();
    private final LdSdkManger channel = LdSdkManger.getInstance();

    /**
     * idle() runs only tasks that are already due; delayed ones wait for idleFor, as after
     * attachBaseContext.
     */
    private void step(String name, Runnable call) {
        System.out.println("> " + name);
        call.run();
        shadowOf(getMainLooper()).idle();
    }

    private static void print(LdGameInfo info) {
        System.out.println("  channel got role: uid " + info.uid + ", server " + info.serverId + " " + info.serverName
                + ", role " + info.roleId + " " + info.roleName + ", level " + info.level);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Comes first because PlatformConfig reads its settings file through x.app().
        x.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDK.getInstance().init(activity, (code, data) -> System.out.println("  result " + code + " " + data));
        // The login check and the order request go to this local server.
        GameServer.start();
        // createRole, enterGame and roleUpLevel read these three; the level goes from 1 to 2 so
        // the last role print shows the level-up.
        PrileLorConfig.onCreateRoleInfo = new DcRoleParam("s1", "一服", "r1", "剑客", 1);
        PrileLorConfig.onEnterRoleInfo = new DcRoleParam("s1", "一服", "r1", "剑客", 1);
        PrileLorConfig.onLevelUpRoleInfo = new DcRoleParam("s1", "一服", "r1", "剑客", 2);

        step("attachBaseContext", () -> sdk.attachBaseContext(app));
        // Moves the clock on 1.5 s so the splash's delayed work has run before the toasts are
        // counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        System.out.println("  splash toasts shown: " + ShadowToast.shownToastCount());
        step("applicationOnCreate", () -> sdk.applicationOnCreate(app));
        step("IninSDK", sdk::IninSDK);
        step("login", sdk::login);
        // Plays the user: signIn needs the login view that the previous step opened.
        step("the user signs in as player1", () -> channel.signIn("player1"));
        step("createRole", sdk::createRole);
        print(channel.gameInfo);
        step("enterGame", sdk::enterGame);
        print(channel.gameInfo);
        step("roleUpLevel", sdk::roleUpLevel);
        print(channel.gameInfo);
        // 9.9 yuan; the charge view's amount prints in fen, as 990.
        step("pay 9.9", () -> sdk.pay(new DcPayParam("p60", "元宝", "60元宝", 9.9f, "r1", "剑客", "s1", "一服")));
        System.out.println("  charge view: order " + channel.payInfo.orderId + ", amount " + channel.payInfo.amount);
        step("onPause", sdk::onPause);
        System.out.println("  float view shown: " + channel.floatViewShown);
        step("logout", sdk::logout);
        // With the channel's default exit answer of 1 the user stays, so onBackPressed reports
        // handled and the activity is not finishing.
        step("onBackPressed", () -> System.out.println("  handled: " + sdk.onBackPressed()
                + ", activity finishing: " + activity.isFinishing()));
    }
}
