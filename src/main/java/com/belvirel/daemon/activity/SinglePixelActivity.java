package com.belvirel.daemon.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belvirel.daemon.utils.ScreenManager;

/**
 * One-pixel window shown while the screen is off, so the process counts as foreground; the screen
 * listener finishes it through ScreenManager when the screen comes on.
 */
public class SinglePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // START|TOP gravity with x = 0 and y = 0 pins the 1×1 window to the top-left corner of the
        // screen.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // Registering here lets the screen listener find this instance and finish it when the
        // screen comes on.
        ScreenManager.getInstance(this).setActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // This must follow super.finish(): zero enter and exit animations, so closing the window
        // shows no transition.
        overridePendingTransition(0, 0);
    }
}
