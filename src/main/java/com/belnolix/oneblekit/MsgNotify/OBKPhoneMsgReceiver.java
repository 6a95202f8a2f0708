/*
 * Turns incoming-call and incoming-SMS broadcasts into calls on one static listener. register
 * stores the listener and registers the single static receiver instance on the application context
 * for both actions, and unregister removes that instance. onReceive dispatches by action. An SMS
 * is decoded from its first PDU into sender and body. A phone-state broadcast reads the current
 * call state and reports code 0 for ringing and 1 for off-hook; on idle it reports 2 then 3, but
 * only if the m_missCall flag is still set from an earlier ringing broadcast.
 */
package com.belnolix.oneblekit.MsgNotify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * @Description: 获取来电和短信通知
 */
public class OBKPhoneMsgReceiver extends BroadcastReceiver {

    private final static String TAG = OBKPhoneMsgReceiver.class.getSimpleName();

    private static final String PHONE_STATE_RECEIVED = "android.intent.action.PHONE_STATE";

    private static final String MSG_STATE_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

    /**
     * Carries call progress from one broadcast to the next: ringing sets it, off-hook with a
     * number clears it, and idle always resets it after reporting.
     */
    private boolean m_missCall = false;

    private static OBKPhoneMsgReceiver receiver = new OBKPhoneMsgReceiver();

    /**
     * Each register call replaces this listener, so callbacks go to the most recently registered
     * one.
     */
    private static OBKNotifyListener m_notifyListener;

    private void checkMsgState(Context context, Intent intent) {

        String phone;
        String messageBody;
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Only the first PDU is decoded, so a message that arrives in several parts reports the
        // text of its first part only.
        Object arr[] = (Object[]) bundle.get("pdus");
        // 短信内容没有过长，即不需要分段发送
        if (arr.length > 0) {
            Object object = arr[0];
            // The format extra tells createFromPdu which encoding the PDU uses.
            String format = intent.getStringExtra("format");
            SmsMessage message = SmsMessage.createFromPdu((byte[]) object, format);
            phone = message.getOriginatingAddress();
            messageBody = message.getMessageBody();
            m_notifyListener.onReceiveMsg(phone, messageBody);

        }
    }


    private void checkPhoneState(Context context, Intent intent) {

        String phone;
        //获取系统电话服务
        TelephonyManager telephoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //获取当前电话状态
        int callState = telephoneManager.getCallState();
        switch (callState) {
            case TelephonyManager.CALL_STATE_IDLE://无任何状态时
                phone = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // Example: ringing reports 0, then idle reports 2 and 3. Ringing, then off-hook
                // with a number, then idle reports 0 and 1 only.
                if(m_missCall){
                    m_notifyListener.onReceiveCall(phone, 2);
                    m_notifyListener.onReceiveCall(phone, 3);
                }
                m_missCall = false;
                Log.e(TAG, "电话---无任何状态时");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK: //接起电话时
                phone = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // An off-hook broadcast without a number leaves the flag set, so the next idle
                // still reports 2 and 3.
                if (null != phone) {
                    m_missCall = false;
                }
                m_notifyListener.onReceiveCall(phone, 1);
                Log.e(TAG, "电话---接起电话时");
                break;

            case TelephonyManager.CALL_STATE_RINGING: //电话进来时
                m_missCall = true;
                phone = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                m_notifyListener.onReceiveCall(phone, 0);
                Log.e(TAG, "电话---电话进来时");
                break;
        }
    }


    public static void register(Context context, OBKNotifyListener listener) {
        m_notifyListener = listener;
        //创建一个意图过滤器
        IntentFilter filter = new IntentFilter();
        // Integer.MAX_VALUE is the highest priority a filter can ask for, which places this
        // receiver ahead of lower-priority receivers of ordered broadcasts.
        filter.setPriority(Integer.MAX_VALUE);
        //由源码可知通话状态的改变是通过这个Action来报播的
        filter.addAction(PHONE_STATE_RECEIVED);
        filter.addAction(MSG_STATE_RECEIVED);
        //注册过滤器,参数是广播接受者
        context.getApplicationContext().registerReceiver(receiver, filter);
    }


    public static void unregister(Context context) {
        // Uses the application context because register did. Calling it when nothing is registered
        // makes unregisterReceiver throw IllegalArgumentException.
        context.getApplicationContext().unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, intent.getAction());
        //判断收到广播的Action
        if (intent.getAction().equals(MSG_STATE_RECEIVED)) {
            checkMsgState(context, intent);
        } else if (intent.getAction().equals(PHONE_STATE_RECEIVED)) {
            checkPhoneState(context, intent);
        }
    }
}
