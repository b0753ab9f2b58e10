// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served; a billing service): every
// payment answers unpaid, resultStatus "6001" (cancelled, nothing paid). Only a test's own call
// to answerNext() sets another answer, for the next payV2() alone.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> next;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the signed order string; blocks like the SDK does, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (next != null) {
                Map<String, String> answer = next;
                next = null;
                return answer;
            }
        }
        // orderInfo is ignored here; the SDK opens its payment page for that order.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** Test hook of this stand-in: the answer of the next payV2() call only. */
    public static synchronized void answerNext(String resultStatus, String result, String memo) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        answer.put("result", result);
        answer.put("memo", memo);
        next = answer;
    }
}
