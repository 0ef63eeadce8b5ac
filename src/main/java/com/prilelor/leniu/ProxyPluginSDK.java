/*
 * Bridges the host game framework's calls to the channel SDK (LdSdkManger): start-up splash,
 * consent and init, login with real-name check and server token verification, ordering and paying,
 * role reports, and activity lifecycle hooks. Init starts in IninSDK, which stores mActivity for
 * the later SDK calls. Login flows from the login view through verifyIdCard to loginVerifyToken,
 * which saves the server account into PrileLorConfig and into mUid and mAccount. pay() checks init
 * and login state, gets an order id from ProxyPayPlugin, then opens the charge view in startPay.
 * Each result goes to JyslSDK's result callback as a numeric code with a JSON payload.
 */
package com.prilelor.leniu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.dcproxy.framework.DcInit;
import com.dcproxy.framework.PrileLorConfig;
import com.dcproxy.framework.bean.DcPayParam;
import com.dcproxy.framework.bean.DcRoleParam;
import com.dcproxy.framework.callback.IShowLogoCallBack;
import com.dcproxy.framework.funHttp.httputil.BaseJsonResponse;
import com.dcproxy.framework.funHttp.httputil.DcHttp;
import com.dcproxy.framework.funHttp.httputil.HttpContract;
import com.dcproxy.framework.httpcontroller.PartnerController;
import com.dcproxy.framework.plugin.DcPublicPlugin;
import com.dcproxy.framework.util.DcLogUtil;
import com.dcproxy.framework.util.DcToast;
import com.dcproxy.framework.util.FileUtil;
import com.dcproxy.framework.util.PlatformConfig;
import com.dcproxy.framework.util.StringUtil;
import com.dcproxy.framework.util.x;
import com.dcproxy.openapi.JyslSDK;
import com.prilelor.leniu.plugin.ProxyPayPlugin;
import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdReportDataMgr;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;
import com.ld.sdk.account.api.VerifyIdCardListener;

import java.lang.reflect.Field;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPluginSDK {
    /**
     * Single shared instance, created on first getInstance() call under the lock.
     */
    private static ProxyPluginSDK INSTANCE = null;
    /**
     * Set only in IninSDK; login, startPay, postRoleInfo, onBackPressed and the exit paths all use
     * it, so IninSDK must run before them.
     */
    private Activity mActivity;
    private String TAG = "LeiDian-9130";
    /**
     * Channel-side uid kept from the login view callback; postRoleInfo sends it with every role
     * report.
     */
    private String mChannelUid = "";
    /**
     * Replaced on every showLogo call; the handler itself reads this field to queue its second
     * message, so it must point at the handler that is running.
     */
    private Handler splashLogoHandler = null;
    /**
     * Milliseconds, used both as the toast duration and as the delay before the finish callback.
     */
    private int splashTime = 1500;
    /**
     * Stay empty until loginVerifyToken succeeds; onPause checks mAccount to know whether a login
     * happened.
     */
    private String mUid = "";
    private String mAccount = "";
    /**
     * These four are read from PlatformConfig in IninSDK; GAME_ID is also sent as "gameid" in the
     * token check.
     */
    private String GAME_ID="";
    private String CHANNEL_ID="";
    private String SUN_CHANNEL="";
    private String AppKey="";

    private static final ReentrantLock lock = new ReentrantLock();

    private ProxyPluginSDK() {
    }

    /**
     * Every call takes the lock, so two threads asking at once still get one instance; the finally
     * block releases it even if construction throws.
     */
    public static ProxyPluginSDK getInstance() {
        try {
            lock.lock();
            if (INSTANCE == null)
                INSTANCE = new ProxyPluginSDK();
            return INSTANCE;
        } finally {
            lock.unlock();
        }
    }




    /**
     * 对应Application中attachBaseContext(Context base)方法的处理。
     */
    public void attachBaseContext(Context base) {
        String splashLogoName = "splash_logo_portrait.png";
        // Portrait is the default; only an orientation value of exactly "0" switches to the
        // landscape image.
        if ("0".equals(PrileLorConfig.JYSL_GAME_ORIENTATION)) {
            splashLogoName = "splash_logo_landscape.png";
        }
        showLogo(base, splashLogoName, splashTime, new IShowLogoCallBack() {
            @Override
            public void onFinished(String msg, int flag) {
                DcLogUtil.d(TAG, "闪屏结束,msg: " + msg);
            }
        });

    }

    /**
     * The context argument is not read; the report SDK gets its object from x.app().
     */
    public void applicationOnCreate(Context context) {
        LdReportDataMgr.getInstance().initReportSdk(x.app());
    }

    /**
     * 显示闪屏页
     *
     * @param context
     * @param logoImageName  资源文件名称
     * @param showLogoTime   显示时间
     * @param iShowLogoFinishCallBack
     */
    public void showLogo(final Context context, String logoImageName, final int showLogoTime,
                         final IShowLogoCallBack iShowLogoFinishCallBack) {
        DcLogUtil.d(TAG, "启动闪屏，闪屏图片名：" + logoImageName + "，闪屏时间：" + showLogoTime);
        // Two-step state machine on the main looper: message 1 builds and shows a full-screen
        // toast, then queues message 2 after showLogoTime; message 2 fires the finish callback.
        // With splashTime 1500 the callback runs about 1500 ms after the toast appears.
        splashLogoHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both message kinds carry the loaded drawable (or null) in obj, so case 2 can
                // tell whether a logo was shown.
                Drawable logoDrawable = (Drawable) msg.obj;
                switch (msg.what) {
                    case 1:
                        Toast toast = new Toast(context);
                        View tView = new View(context);
                        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        tView.setLayoutParams(p);
                        toast.setView(tView);
                        toast.setGravity(Gravity.CENTER | Gravity.FILL,0,0);
                        toast.setDuration(showLogoTime);
                        // 通过反射修改Toast窗口参数，使闪屏全屏显示
                        try {
                            // Reaches into Toast's inner TN object to get its window LayoutParams.
                            // If any of the four reflection errors occurs, the stack trace is
                            // printed and the toast still shows with its default window settings.
                            Field tnField = Toast.class.getDeclaredField("mTN");
                            tnField.setAccessible(true);
                            Field tParamsField = Class.forName("android.widget.Toast$TN").getDeclaredField("mParams");
                            tParamsField.setAccessible(true);
                            WindowManager.LayoutParams params = (WindowManager.LayoutParams) tParamsField
                                    .get(tnField.get(toast));
                            //必备的参数配置
                            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The toast is shown only when the asset loaded, but message 2 is still
                        // queued, so the finish callback fires either way.
                        if (logoDrawable != null) {
                            toast.getView().setBackgroundDrawable(logoDrawable);
                            toast.show();
                        }
                        Message m = splashLogoHandler.obtainMessage();
                        m.what =2;
                        m.obj =logoDrawable;
                        splashLogoHandler.sendMessageDelayed(m, showLogoTime);
                        break;
                    case 2:
                        // Both outcomes pass flag 0; only the message string tells them apart.
                        if (logoDrawable != null) {
                            if (iShowLogoFinishCallBack != null) {
                                iShowLogoFinishCallBack.onFinished("SHOW_LOGO_END_WITH_LOGO", 0);
                            }
                        } else {
                            if (iShowLogoFinishCallBack != null) {
                                iShowLogoFinishCallBack.onFinished("SHOW_LOGO_END_WITHOUT_LOGO", 0);
                            }
                        }
                        break;
                }

            }
        };
        // The asset is read on the calling thread before message 1 is sent; a missing file gives a
        // null drawable and no toast.
        Drawable drawable= FileUtil.getDrawableFromAsset(context, logoImageName);
        Message m = splashLogoHandler.obtainMessage();
        m.what =1;
        m.obj =drawable;
        splashLogoHandler.sendMessage(m);
    }

    public void initPushSDK(Context context) {

    }

    /**
     * Asks for user consent first; only if agreed does it call the channel init. A refusal
     * finishes the activity and ends the process with System.exit(0).
     */
    public void IninSDK() {
        mActivity =JyslSDK.getInstance().getActivity();
        GAME_ID= PlatformConfig.getInstance().getData("GAME_ID","");
        CHANNEL_ID= PlatformConfig.getInstance().getData("CHANNEL_ID","");
        SUN_CHANNEL= PlatformConfig.getInstance().getData("SUN_CHANNEL","");
        // The config key "appkey" is what fills the channel's appSecret.
        AppKey= PlatformConfig.getInstance().getData("appkey","");
        //初始化数据接口
        final LdInfo info = new LdInfo();
        info.gameId = GAME_ID;
        info.channel = CHANNEL_ID;
        info.sunChannel = SUN_CHANNEL;
        info.appSecret = AppKey;
        String url = "";
        LdSdkManger.getInstance().checkUserEmpower(mActivity, url, new UserEmpowerCallback(){

            @Override
            public void callback(boolean agreed) {
                if (agreed) {
                    LdSdkManger.getInstance().init(
                            mActivity, info,
                            new InitCallBack() {
                                @Override
                                public void onSuccess() {
                                    DcLogUtil.d(TAG,"初始化成功");
                                    // On success control passes to DcInit.beginInit; the init flag
                                    // is set true and code 1 reported only in initChannelSDK.
                                    DcInit.getInstance().beginInit();
                                }
                                @Override
                                public void onFail(String s) {
                                    DcLogUtil.d(TAG,"初始化失败");
                                    // Failure clears the init flag and reports code 2 with the
                                    // same four-field payload that initChannelSDK sends with code
                                    // 1.
                                    PrileLorConfig.getInstance().setIsInit(false);
                                    JSONObject data = new JSONObject();
                                    try {
                                        data.put("game_id", PrileLorConfig.JYSL_GAMEID);
                                        data.put("partner_id", PrileLorConfig.JYSL_PARTNERID);
                                        data.put("channel_id", PrileLorConfig.JYSL_CHANNEL_ID);
                                        data.put("game_pkg", PlatformConfig.getInstance().getData("JYSL_GAME_PKG", ""));
                                        JyslSDK.getInstance().getResultCallback().onResult(2, data);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                    );

                } else {
                    DcLogUtil.d(TAG, "协议失败， " + agreed);

                    mActivity.finish();
                    System.exit(0);
                }
            }
        });
    }

    /**
     * Marks the SDK as initialised and reports code 1. pay() also calls this when init is false
     * and then returns, so that payment is not resumed and must be started again.
     */
    public void initChannelSDK() {
        PrileLorConfig.getInstance().setIsInit(true);
        JSONObject data = new JSONObject();
        try {
            data.put("game_id", PrileLorConfig.JYSL_GAMEID);
            data.put("partner_id", PrileLorConfig.JYSL_PARTNERID);
            data.put("channel_id", PrileLorConfig.JYSL_CHANNEL_ID);
            data.put("game_pkg", PlatformConfig.getInstance().getData("JYSL_GAME_PKG", ""));
            JyslSDK.getInstance().getResultCallback().onResult(1, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the channel login view. A successful login goes on to the real-name check and then
     * server verification. A channel logout runs logout(); an exit request ends the process.
     */
    public void login() {
        LdSdkManger.getInstance().showLoginView(
                mActivity,  new LoginCallBack(){

                    @Override
                    public void loginSuccess(String uid, String timestamp, String signStr) {
                        // Stored before server verification, so role reports carry this uid even
                        // if the token check later fails.
                        mChannelUid = uid;
                        String txResult = "demo:登录返回--\n" + "uid: " + uid + "\ntimestamp:" + timestamp;
                        Log.i(TAG, "登录返回 :  " + txResult);
                        // The channel's signStr is what gets sent to the server as user_token.
                        verifyIdCard(uid, signStr, timestamp);

                    }

                    @Override
                    public void loginFail(String error) {

                    }

                    @Override
                    public void loginLogout() {
                        DcLogUtil.d("退出登录成功");
                        logout();
                    }

                    @Override
                    public void accountCancellation() {

                    }

                    @Override
                    public void exitGame() {
                        DcLogUtil.d("退出应用成功");
                        mActivity.finish();
                        System.exit(0);
                    }
                });
    }
    private void verifyIdCard(final String uid, final String token, final String timestamp) {
        // The callback builds the request whatever errorCode or isAdult says, so server
        // verification always follows the real-name step.
        LdSdkManger.getInstance().verifyIdCard(true, new VerifyIdCardListener() {
            @Override
            public void callback(int errorCode, String extra, boolean isAdult) {
                DcLogUtil.d(TAG, "获取实名认证=》是否成功实名：" + errorCode + ", 出生日期：" + extra + ", 是否成年：" + isAdult);
                    // TreeMap keeps keys in sorted order, so the request always lists gameid,
                    // timestamp, user_token, useruid.
                    SortedMap<String, String> params = new TreeMap<>();
                    params.put("gameid", GAME_ID);
                    params.put("useruid", uid);
                    params.put("user_token", token);
                    params.put("timestamp", timestamp);
                    loginVerifyToken(params);

            }
        });


    }


    /**
     * Clears the login flag and reports code 7 with the last verified uid and account (mUid and
     * mAccount are not reset here). For h5 games it then reopens the login view.
     */
    public void logout() {
        DcLogUtil.d(TAG, "logout start");
        PrileLorConfig.getInstance().setIsLogin(false);
        JSONObject js = new JSONObject();
        try {
            js.put("uid", mUid);
            js.put("account", mAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JyslSDK.getInstance().getResultCallback().onResult(7, js);
        // A missing Game_Type entry defaults to "h5", so the login view reopens unless the config
        // names another type.
        if (PlatformConfig.getInstance().getData("Game_Type", "h5").equals("h5")) {
            login();
        }
    }
    /**
     * Two guards run before any order is made: not initialised leads to initChannelSDK, no uid or
     * token leads to login; each returns without paying.
     */
    public void pay(final DcPayParam param) {
        if (!PrileLorConfig.getInstance().isInit()) {
            // 如果sdk还没有初始化，重新初始化
            initChannelSDK();
            return;
        }
        // sUid is only tested for null, while sToken must also be non-empty.
        if (PrileLorConfig.sUid==null||TextUtils.isEmpty(PrileLorConfig.sToken)) {
            //帐号如果没有登陆，那么需要重新登陆帐号
            login();
            return;
        }
        ProxyPayPlugin.payOrderId(PrileLorConfig.sUid, param, new PartnerController.SuccessCallback(){

            @Override
            public void onSuccess(JSONObject obj) {
                // The server order id is copied onto the param; a missing "orderId" leaves an
                // empty string.
                param.setOrderID(obj.optString("orderId"));
                // payType defaults to 1 when absent. 2 and 3 do nothing here, while 1 and any
                // other value, e.g. 5, open the channel charge view.
                int payType = obj.optInt("payType", 1);
                DcLogUtil.d("payType = "+payType);
                switch (payType) {
                    case 2:
                    case 3:
                        break;
                    case 1:
                    default:
                        startPay(param);
                        break;

                }


            }

            @Override
            public void onFaile(String s) {

            }
        });

    }

    /**
     * Copies the order and role fields from the param into the channel's pay info and opens the
     * charge view with it.
     */
    private void startPay(DcPayParam param) {
        DcLogUtil.d("start pay");
        //支付参数初始化
        LdPayInfo info = new LdPayInfo();
        info.orderId = param.getOrderID();
        // Price is in yuan as a float; scaled by 100 and rounded to whole fen, e.g. 9.9 gives "990".
        info.amount = ""+Math.round(param.getPrice()*100.0F);
        info.productId = param.getProductId();
        info.productDesc = param.getProductDesc();
        info.productName = param.getProductName();
        info.roleId = param.getRoleId();
        info.roleName = param.getRoleName();
        info.serverId = param.getServerId();
        info.serverName = param.getServerName();
        // Outcomes are reported as code 9 for success, 11 for failure and 13 for cancel, each with
        // a short msg payload.
        LdSdkManger.getInstance().showChargeView(
                mActivity, info,new PayCallback() {
                    @Override
                    public void paySuccess(String uid, String billno, String timestamp) {
                        String successMsg = "支付成功，" + "uid: " + uid + " timestamp "
                                + timestamp + " billno " + billno;
                        Log.i(TAG, successMsg);
                        JyslSDK.getInstance().getResultCallback().onResult(9, StringUtil.toJSON("{msg:'支付成功'}"));

                    }

                    @Override
                    public void payFail(String error) {
                        Log.i(TAG, "取消失败，error: " + error);
                        JyslSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'支付失败'}"));

                    }

                    @Override
                    public void payCancel() {
                        Log.i(TAG, "取消支付");
                        JyslSDK.getInstance().getResultCallback().onResult(13, StringUtil.toJSON("{msg:'支付取消'}"));

                    }
                });
    }




    public void CheckUpdateStart() {

    }

    public void CheckUpdateFinish() {

    }

    public void ClickEnterGameButton() {

    }

    public void arriveRole() {

    }

    /**
     * Each role event reuses postRoleInfo with the role info the framework cached for it: create
     * "1", level-up "2", enter "3".
     */
    public void createRole() {
        postRoleInfo("1",PrileLorConfig.onCreateRoleInfo);
    }

    public void enterGame() {
        postRoleInfo("3",PrileLorConfig.onEnterRoleInfo);
    }

    public void roleUpLevel() {
        postRoleInfo("2",PrileLorConfig.onLevelUpRoleInfo);
    }

    public void openIdCheck() {

    }

    public void getCertificationInfo() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {

    }

    public void onPause() {
        // Hides the floating view only once an activity is set and a login has filled mAccount.
        if (mActivity != null && !TextUtils.isEmpty(mAccount)) {
            LdSdkManger.getInstance().hideFlowView(mActivity);
        }


    }

    public void onResume() {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onStop() {

    }

    public void onDestroy() {
        // Destroying the host activity ends the whole process.
        System.exit(0);

    }

    public void onRestart() {

    }

    /**
     * Always returns true, so the back press is consumed here. The app closes only if the exit
     * view reports code 0; any other code leaves it running.
     */
    public boolean onBackPressed() {
        LdSdkManger.getInstance().showExitView(
                mActivity, new ExitCallBack() {
                    @Override
                    public void onFinish(int code, String msg) {
                        if (code==0){
                            mActivity.finish();
                            System.exit(0);}

                    }
                });
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void showFloat() {

    }

    public void closeFloat() {

    }

    public void showTips(boolean showTips) {

    }

    public void showMarqueeView(JSONObject json) {
    }

    /**
     * All three role events go through the channel's enterGame call. Server, role and level come
     * from the param, and the remaining fields are sent as blanks or zeros.
     */
    private void postRoleInfo(String type, DcRoleParam param) {
        LdGameInfo info = new LdGameInfo();
        // The channel's uid from the login callback, not the uid returned by the server.
        info.uid = mChannelUid;
        info.serverId = param.getServerId();
        info.serverName = param.getServerName();
        info.roleId =param.getRoleId();
        info.roleName = param.getRoleName();
        info.roleType = "";
        // Role level is sent as its decimal string, e.g. level 12 becomes "12".
        info.level =""+param.getRoleLevel();
        info.money = "";
        info.partyName = "";
        info.powerNum = 0;
        info.vipLevel = 0;

        LdSdkManger.getInstance().enterGame(
                mActivity, info,
                new EntryCallback() {
                    @Override
                    public void callback(int code, String desc) {
                        String txResult = "登录角色, code("+code+") desc:" + desc;
                        Log.i(TAG, txResult);
                    }
                });
    }
    /**
     * 登录验证，验证token合法性
     */
    private void loginVerifyToken(SortedMap<String, String> params) {

        DcHttp.url(HttpContract.SDK_AUTHLOGIN)
                .param(params)
                .post(new BaseJsonResponse() {
                    @Override
                    public void onSuccess(JSONArray data) {

                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        DcLogUtil.d("loginVerifyToken", "onSuccess data: " + data);
                        // The result handling runs on the UI thread because it shows the channel
                        // float view and updates the shared login state.
                        JyslSDK.getInstance().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // loginSuccessData is handed the raw response before the
                                    // PrileLorConfig fields are overwritten, so it still sees the old
                                    // sUid and sToken.
                                    DcPublicPlugin.getInstance().loginSuccessData(data);
                                    // getString throws if "user_id" or "token" is missing; the
                                    // catch then skips the remaining assignments and
                                    // setIsLogin(true), leaving the user logged out. "username" is
                                    // optional via optString.
                                    PrileLorConfig.sUid= data.getString("user_id");
                                    // The same user_id is stored as uid, account and new uid.
                                    PrileLorConfig.sAccount = data.getString("user_id");
                                    PrileLorConfig.sNewUid = data.getString("user_id");
                                    PrileLorConfig.sToken = data.getString("token");
                                    PrileLorConfig.sUserName = data.optString("username");
                                    // mUid and mAccount hold this login's account; logout() reports them.
                                    mUid = PrileLorConfig.sUid;
                                    mAccount = PrileLorConfig.sAccount;
                                    LdSdkManger.getInstance().showFloatView(mActivity);
                                    PrileLorConfig.getInstance().setIsLogin(true);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(JSONObject data) {
                        // Logs the server msg when one exists, otherwise an empty string.
                        DcLogUtil.e("loginVerifyToken", "onFaile msg: " + (data != null && data.has("msg") ? data.optString("msg") : ""));
                        if (PlatformConfig.getInstance().getData("Game_Type", "h5").equals("h5")) {
                            login();
                        }
                    }

                    @Override
                    public void onMessage(String message) {
                        // Any message text from the server is shown as a toast on the current game
                        // activity.
                        DcToast.showMessage(JyslSDK.getInstance().getActivity(), message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
