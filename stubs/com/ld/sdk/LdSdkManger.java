// Stand-in for the channel SDK (a sign-in and billing service): it keeps what it is handed and
// answers as a user would. Billing answers unpaid unless a test sets payAnswer.
package com.ld.sdk;

import android.app.Activity;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;
import com.ld.sdk.account.api.VerifyIdCardListener;

public class LdSdkManger {
    public static final int UNPAID = 0;
    public static final int PAID = 1;
    public static final int CANCELLED = 2;
    private static final LdSdkManger INSTANCE = new LdSdkManger();

    private String appSecret;
    private String account;
    /** The open login view's callback; null while no login view is open. */
    public LoginCallBack loginView;
    public LdPayInfo payInfo;
    public int payAnswer = UNPAID;
    public LdGameInfo gameInfo;
    public boolean floatViewShown;
    /** 0 is the user leaving the game. */
    public int exitAnswer = 1;

    public static LdSdkManger getInstance() {
        return INSTANCE;
    }

    public void checkUserEmpower(Activity activity, String url, UserEmpowerCallback callback) {
        callback.callback(true);
    }

    public void init(Activity activity, LdInfo info, InitCallBack callback) {
        String missing = (empty(info.gameId) ? " gameId" : "") + (empty(info.channel) ? " channel" : "")
                + (empty(info.appSecret) ? " appSecret" : "");
        appSecret = info.appSecret;
        if (missing.isEmpty()) {
            callback.onSuccess();
        } else {
            callback.onFail("missing:" + missing);
        }
    }

    public void showLoginView(Activity activity, LoginCallBack callback) {
        loginView = callback;
    }

    /** The user signs in on the open login view with this account. */
    public void signIn(String account) {
        LoginCallBack callback = loginView;
        loginView = null;
        this.account = account;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        callback.loginSuccess(account, timestamp, Integer.toHexString((account + timestamp + appSecret).hashCode()));
    }

    public void verifyIdCard(boolean show, VerifyIdCardListener listener) {
        listener.callback(0, "19900101", true);
    }

    public void showChargeView(Activity activity, LdPayInfo info, PayCallback callback) {
        payInfo = info;
        if (payAnswer == PAID) {
            callback.paySuccess(account, info.orderId, String.valueOf(System.currentTimeMillis() / 1000));
        } else if (payAnswer == CANCELLED) {
            callback.payCancel();
        } else {
            callback.payFail("unpaid");
        }
    }

    public void enterGame(Activity activity, LdGameInfo info, EntryCallback callback) {
        gameInfo = info;
        callback.callback(0, "ok");
    }

    public void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public void hideFlowView(Activity activity) {
        floatViewShown = false;
    }

    public void showExitView(Activity activity, ExitCallBack callback) {
        callback.onFinish(exitAnswer, exitAnswer == 0 ? "exit" : "stay");
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
