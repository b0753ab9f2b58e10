/*
 * Registers a broadcast receiver for screen-on, screen-off and user-present events and forwards
 * each event to one ScreenStateListener. The registered flag keeps the receiver from being
 * registered or unregistered twice, while the listener itself can be swapped at any time.
 */
package com.belvirel.daemon.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenReceiverUtil {
    private Context context;
    private ScreenStateListener listener;
    private boolean registered = false;
    private SrceenBroadcastReceiver receiver;

    public ScreenReceiverUtil(Context context) {
        this.context = context;
    }

    public void registerListener(ScreenStateListener listener){
        // The listener is set before the check, so a repeated call swaps the listener without a
        // second registration.
        this.listener = listener;
        if(!registered){
            registered = true;
            receiver = new SrceenBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);

            // Screen-on and screen-off broadcasts reach only receivers registered in code like
            // this, not ones declared in a manifest.
            context.registerReceiver(receiver,filter);
        }
    }

    //取消注册
    public void unregisterListener(){
        if(registered){
            registered = false;
            context.unregisterReceiver(receiver);
        }
        this.listener = null;
    }


    public interface  ScreenStateListener{
        void onScreenOn();
        void onScreenOff();
        void onUserPresent();
    }

    public class SrceenBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Events that arrive after unregisterListener has cleared the listener are dropped.
            if(listener == null){
                return;
            }

            if(Intent.ACTION_SCREEN_ON.equals(action)){
                listener.onScreenOn();
            } else if(Intent.ACTION_SCREEN_OFF.equals(action)){
                listener.onScreenOff();
            } else if(Intent.ACTION_USER_PRESENT.equals(action)){
                listener.onUserPresent();
            }
        }
    }
}
