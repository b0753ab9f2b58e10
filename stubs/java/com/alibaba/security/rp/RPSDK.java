// Stand-in for Alibaba's real-person verification SDK RPSDK (not served; a face-verification
// service): start() answers AUDIT_NOT ("not verified") on the main thread, as when no
// verification could be done here. Only a test's own call to answerNext() sets another answer,
// for the next start() alone.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    private static Context appContext;
    private static AUDIT nextAudit;
    private static String nextCode;

    private RPSDK() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The token and context are ignored here; the SDK runs its face check for that token.
     */
    public static void start(String verifyToken, Context context, final RPCompletedListener listener) {
        final AUDIT audit;
        final String code;
        synchronized (RPSDK.class) {
            audit = nextAudit != null ? nextAudit : AUDIT.AUDIT_NOT;
            code = nextAudit != null ? nextCode : "-1";
            nextAudit = null;
            nextCode = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAuditResult(audit, code);
                }
            }
        });
    }

    /** Test hook of this stand-in: the answer of the next start() call only. */
    public static synchronized void answerNext(AUDIT audit, String code) {
        nextAudit = audit;
        nextCode = code;
    }

    public enum AUDIT {
        AUDIT_PASS,
        AUDIT_FAIL,
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }
}
