/*
 * Runs WeChat and Alipay app payments for one Activity and delivers each outcome to a PayListener
 * on the main thread. getIntance keeps one shared instance and replaces it when a different
 * Activity asks. A WeChat payment returns only a send result here; its final answer arrives later
 * through onWxPayResp, which looks up the current instance. Alipay blocks inside PayTask, so it
 * runs on a new thread. release drops the instance, the WeChat handle, the listener and the
 * Activity, after which pending answers are discarded.
 */
package com.vellalor.legwork_new.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Recharge payment: WeChat through the WeChat SDK (its answer comes back through
 * wxapi.WXPayEntryActivity), Alipay through PayTask on a worker thread. Answers reach the
 * PayListener on the main thread.
 */
public class PayUtils {

    public interface PayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    /** WeChat is not installed, so it cannot pay. */
    public static final int ERROR_WX_NOT_INSTALLED = 1;
    /** The payment arguments were refused before sending. */
    public static final int ERROR_PAY_PARAM = 2;
    /** Alipay answered neither paid nor cancelled. */
    public static final int ERROR_ALIPAY = 3;

    /**
     * Alipay resultStatus values for paid and cancelled; any other status, or a null result, is
     * reported as ERROR_ALIPAY with the result's memo.
     */
    private static final String ALIPAY_SUCCESS = "9000";
    private static final String ALIPAY_CANCEL = "6001";

    private static PayUtils instance;
    /**
     * Static so that it outlives the instance and can be read through wxAppId() when WeChat's
     * answer comes back.
     */
    private static String wxAppId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private IWXAPI wxApi;
    private PayListener listener;

    private PayUtils(Activity activity) {
        this.activity = activity;
    }

    public static synchronized PayUtils getIntance(Activity activity) {
        // An instance bound to another Activity is replaced, not released; the old one keeps its
        // fields until its own release.
        if (instance == null || instance.activity != activity) {
            instance = new PayUtils(activity);
        }
        return instance;
    }

    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr,
                        String timeStamp, String sign, PayListener listener) {
        this.listener = listener;
        wxAppId = appId;
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId);
        wxApi.registerApp(appId);
        // Without the WeChat app, ERROR_WX_NOT_INSTALLED is posted and no request is built.
        if (!wxApi.isWXAppInstalled()) {
            answerError(ERROR_WX_NOT_INSTALLED, "未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        // Invalid arguments and a refused send both give ERROR_PAY_PARAM; a request that was sent
        // gets no answer here, only later through onWxPayResp.
        if (!req.checkArgs() || !wxApi.sendReq(req)) {
            answerError(ERROR_PAY_PARAM, "支付参数错误");
        }
    }

    public void toAliPay(String orderInfo, PayListener listener) {
        this.listener = listener;
        // Held in a local so the worker thread still has the Activity if release clears the field
        // meanwhile.
        final Activity payActivity = activity;
        new Thread(() -> {
            // payV2 blocks until Alipay finishes, which is why it runs off the main thread; true
            // asks PayTask to show its loading indicator.
            Map<String, String> result = new PayTask(payActivity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            if (ALIPAY_SUCCESS.equals(status)) {
                answerSuccess();
            } else if (ALIPAY_CANCEL.equals(status)) {
                answerCancel();
            } else {
                answerError(ERROR_ALIPAY, result == null ? "" : String.valueOf(result.get("memo")));
            }
        }).start();
    }

    public void release() {
        synchronized (PayUtils.class) {
            // Clears the shared instance only if it is still this one, so releasing an old
            // instance does not drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }
        if (wxApi != null) {
            wxApi.detach();
            wxApi = null;
        }
        listener = null;
        // With the listener null, answers already posted to the main thread still run but call
        // nothing.
        activity = null;
    }

    /** The WeChat app id of the last payment, which WXPayEntryActivity opens its answer with. */
    public static String wxAppId() {
        return wxAppId;
    }

    /** WXPayEntryActivity hands on WeChat's answer here. */
    public static void onWxPayResp(BaseResp resp) {
        PayUtils current;
        synchronized (PayUtils.class) {
            current = instance;
        }
        // Answers that arrive after release, and WeChat responses of other types, are ignored.
        if (current == null || resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            current.answerSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            current.answerCancel();
        } else {
            // The code passed on is WeChat's own errCode, not one of the ERROR_ constants.
            current.answerError(resp.errCode, resp.errStr == null ? "" : resp.errStr);
        }
    }

    private void answerSuccess() {
        // The listener is read when the posted task runs, not when it is posted, so a release in
        // between silences it.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPaySuccess();
            }
        });
    }

    private void answerCancel() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPayCancel();
            }
        });
    }

    private void answerError(int code, String message) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPayError(code, message);
            }
        });
    }
}
