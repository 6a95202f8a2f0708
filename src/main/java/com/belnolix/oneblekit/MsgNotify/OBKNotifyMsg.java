/*
 * Turns incoming calls, SMS messages and selected status-bar notifications into
 * FitcareBle.IncomingMsgInfo messages and passes each one to every registered
 * OBKNotifyApiCallBack. The singleton built by getInstance creates one OBKNotifyListener and
 * registers it with both OBKPhoneMsgReceiver and OBKNotifyHelper, so all three event kinds arrive
 * through that listener's callbacks. Each callback fills a builder and drops the event if the
 * title or message is empty. Otherwise it delivers the message, advances the shared 1..255 sub-id
 * counter and appends the message to msgList, a bounded history. isSameWithBefore checks the last
 * history entry to suppress a repeated notification within 3 seconds, and only packages listed in
 * socialList or otherList get through. Helpers toggle the OBKNotifyService component and check
 * whether this app appears among the system's enabled notification listeners.
 */
package com.belnolix.oneblekit.MsgNotify;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ComposeHelper;
import unnamed.NotifyListenerCache;
import unnamed.StringWrapper;

public class OBKNotifyMsg {
    private static final String TAG = "OBKNotifyMsg";

    // 静态成员变量,存储当前对象。
    private static OBKNotifyMsg instance;
    /**
     * Caps msgList. The oldest entry is dropped as soon as an add makes the size equal this value,
     * so with 30 the history holds at most 29 entries after each callback.
     */
    public static int maxMsgNumber = 30;

    /**
     * 系统上下文。
     */
    private final Context context;

    /**
     * The single listener created in the constructor and shared by the phone/SMS receiver and the
     * notification helper.
     */
    private OBKNotifyListener m_notifyListener;

    /**
     * Call and SMS fields are overwritten by each onReceiveCall or onReceiveMsg and read back
     * within the same callback; callMark keeps the last call state and starts at 2.
     */
    private String callNumber = null;
    private String callName = null;
    private int callMark = 2;
    private String msgNumber = null;
    private String msgName = null;
    private String msgContent = null;

    /**
     * Sub-uid stamped on each outgoing message. It advances only after a message is actually
     * delivered and wraps from 255 back to 1, so it stays in 1..255.
     */
    private int increaseId = 1;
    // 业务组件逻辑辅助回调类。
    private ArrayList<OBKNotifyApiCallBack> m_callBackList;
    /**
     * Delivered messages, newest last; isSameWithBefore compares against only the last entry.
     */
    private ArrayList<FitcareBle.IncomingMsgInfo> msgList;
    /**
     * Packages whose notifications pass limitNotifyPackageName; entries here also switch the
     * category to CATEGORY_ID_SOCIAL.
     */
    private List<String> socialList;
    /**
     * Packages that pass the filter but keep CATEGORY_ID_OTHER.
     */
    private List<String> otherList;

    /**
     * 私有构造方法，注册来电、短信及通知栏监听。
     * @param context 调用者上下文
     */
    private OBKNotifyMsg(Context context) {
        // The lists exist before the listener is registered, so no callback can reach an unset
        // list.
        m_callBackList = new ArrayList<>();
        socialList = new ArrayList<>();
        otherList = new ArrayList<>();
        msgList = new ArrayList<>();
        m_notifyListener = initNotifyListener();
        // The application context is kept because the singleton outlives any caller's activity;
        // the listener's callbacks read this field, and registration happens only after it is set.
        this.context = context.getApplicationContext();
        OBKPhoneMsgReceiver.register(this.context,m_notifyListener);
        OBKNotifyHelper.getInstance().setNotifyListener(m_notifyListener);
        socialList.add("com.tencent.mm");
        socialList.add("com.tencent.mobileqq");
        otherList.add("com.giantkunshan.giant");
    }
    /**
     * Runs each registered callback in registration order on whichever thread raised the event.
     */
    private void callBackNotifyMsg(FitcareBle.IncomingMsgInfo msgInfo){
        Log.e(TAG, "callBackNotifyMsg --------------------------"+m_callBackList.size() );
        for (int i=0;i<m_callBackList.size();i++){
            OBKNotifyApiCallBack obkNotifyApiCallBack = m_callBackList.get(i);
            obkNotifyApiCallBack.onReceiveDeviceNotify(msgInfo);
        }
    }
    /**
     * 获取全局唯一实例
     * @param context 调用者上下文
     * @return  OBKNotifyMsg 类的静态全局对象
     */
    public static OBKNotifyMsg getInstance(Context context)
    {
        // Lazily creates the instance; later calls ignore their context argument.
        if(instance == null)
        {
            instance = new OBKNotifyMsg(context);
        }
        return instance;
    }

    /**
     * 初始化 通知栏 接受相关 监听对象
     */
    private OBKNotifyListener initNotifyListener(){
        // Every callback below ends the same way: empty-content check, delivery, increaseId
        // advance with wrap, then history append with trimming.
        OBKNotifyListener notifyListener = new OBKNotifyListener() {
            @Override
            public void onReceiveCall(String number, int state) {
                // A null number drops the event before any shared field changes.
                if (number==null)return;
                callNumber = number;
                callName = OBKContactUtils.getContactName(context,callNumber);
                callMark = state;
                Log.e(TAG, "onReceiveCall ---"+callNumber +"---"+callName);
                FitcareBle.IncomingMsgInfo.Builder incomingMsgInfoBuilder = FitcareBle.IncomingMsgInfo.newBuilder();
                incomingMsgInfoBuilder.setNotificationSubuid(increaseId);
                incomingMsgInfoBuilder.setAppid(StringWrapper.of("call"));
                incomingMsgInfoBuilder.setDispName(StringWrapper.of("call"));
                // State mapping: 0 gives ADDED incoming call, 1 and 2 give REMOVED incoming call,
                // all with uid 1, so the add and remove of a call share an id. 3 gives ADDED
                // missed call with uid 2. Any other state leaves event, category and uid unset.
                if (state == 0){
                    incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_ADDED);
                    incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_INCOMING_CALL);
                    incomingMsgInfoBuilder.setNotificationUid(1);
                } else if (state == 1){
                    incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_REMOVED);
                    incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_INCOMING_CALL);
                    incomingMsgInfoBuilder.setNotificationUid(1);
                } else if (state == 2){
                    incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_REMOVED);
                    incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_INCOMING_CALL);
                    incomingMsgInfoBuilder.setNotificationUid(1);
                } else if (state == 3){
                    // 未接 来电
                    incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_ADDED);
                    incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_MISSED_CALL);
                    incomingMsgInfoBuilder.setNotificationUid(2);
                }
                // The title is the contact name; when the lookup returns null, the title is left
                // unset.
                if(callName != null){
                    incomingMsgInfoBuilder.setTitle(StringWrapper.of(callName));
                }
                if (callNumber != null){
                    incomingMsgInfoBuilder.setMessage(StringWrapper.of(callNumber));
                }
                // Uses the current local time rather than any time from the event. The format is
                // an 8-digit yyyyMMdd date, a literal T, then 6-digit HHmmss, which
                // isSameWithBefore later parses back.
                long messageTime = (new Date()).getTime();
                DateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
                DateFormat timeformat = new SimpleDateFormat("HHmmss");
                Date postDate = new Date(messageTime);
                String string = dateformat.format(postDate)+"T"+timeformat.format(postDate);
                incomingMsgInfoBuilder.setDate(StringWrapper.of(string));
                // An empty title or message ends the event here: nothing is delivered, increaseId
                // is not advanced and the history is unchanged.
                if (incomingMsgInfoBuilder.getTitle().getValue().length()==0) return;
                if (incomingMsgInfoBuilder.getMessage().getValue().length() == 0) return;
                // The delivered message and the stored one are separate builds of the same
                // builder, so they carry equal field values.
                callBackNotifyMsg(incomingMsgInfoBuilder.build());
                increaseId++;
                // For example, delivering with increaseId 255 raises it to 256, which resets it to
                // 1.
                if (increaseId>255) increaseId = 1;

                msgList.add(incomingMsgInfoBuilder.build());
                // Trimming happens after the add, so the list briefly reaches maxMsgNumber and
                // then drops the oldest entry.
                if (msgList.size()==maxMsgNumber){
                    msgList.remove(0);
                }

            }

            @Override
            public void onReceiveMsg(String number, String content) {
                // SMS path: always ADDED, CATEGORY_ID_NOTE and uid 3, with the sender's contact
                // name as title and the text as message.
                if (number==null)return;
                msgNumber = number;
                msgName = OBKContactUtils.getContactName(context,msgNumber);
                msgContent = content;
                Log.e(TAG, "onReceiveMsg ---"+msgNumber +"---"+msgName+"---"+msgContent);
                FitcareBle.IncomingMsgInfo.Builder incomingMsgInfoBuilder = FitcareBle.IncomingMsgInfo.newBuilder();
                incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_ADDED);
                incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_NOTE);
                incomingMsgInfoBuilder.setNotificationUid(3);
                incomingMsgInfoBuilder.setNotificationSubuid(increaseId);
                incomingMsgInfoBuilder.setAppid(StringWrapper.of("message"));
                incomingMsgInfoBuilder.setDispName(StringWrapper.of("message"));
                // With no matching contact the title stays unset, so an unknown sender is handled
                // by the length check below.
                if(msgName != null){
                    incomingMsgInfoBuilder.setTitle(StringWrapper.of(msgName));
                }
                if (msgContent != null){
                    incomingMsgInfoBuilder.setMessage(StringWrapper.of(content));
                }
                long messageTime = (new Date()).getTime();
                DateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
                DateFormat timeformat = new SimpleDateFormat("HHmmss");
                Date postDate = new Date(messageTime);
                String string = dateformat.format(postDate)+"T"+timeformat.format(postDate);
                incomingMsgInfoBuilder.setDate(StringWrapper.of(string));
                if (incomingMsgInfoBuilder.getTitle().getValue().length()==0) return;
                if (incomingMsgInfoBuilder.getMessage().getValue().length() == 0) return;
                callBackNotifyMsg(incomingMsgInfoBuilder.build());
                increaseId++;
                if (increaseId>255) increaseId = 1;
                msgList.add(incomingMsgInfoBuilder.build());
                if (msgList.size()==maxMsgNumber){
                    msgList.remove(0);
                }


            }

            @Override
            public void onReceiveNotify(StatusBarNotification sbn) {

                // Checks run in this order: a notification must exist, its package must be listed,
                // and it must not duplicate the last stored message.
                if(sbn.getNotification()== null)return;
                if(!limitNotifyPackageName(sbn))return;
                if (isSameWithBefore(sbn,false))return;
                Bundle extras = sbn.getNotification().extras;
                // Only String values are used. Any other type, including other CharSequence kinds,
                // becomes an empty string, which the length checks later reject.
                String title = extras.get(Notification.EXTRA_TITLE) instanceof String ? (String) extras.get(Notification.EXTRA_TITLE) : "";
                String extras_subText = extras.get(Notification.EXTRA_SUB_TEXT) instanceof String ? (String) extras.get(Notification.EXTRA_SUB_TEXT) : "";
                String extras_text = extras.get(Notification.EXTRA_TEXT) instanceof String ? (String) extras.get(Notification.EXTRA_TEXT) : "";
                PackageManager packageManager = context.getPackageManager();
                String appName = "";
                if (packageManager != null) {
                    // The display name comes from the ApplicationInfo carried in the
                    // "android.appInfo" extra, not from a lookup by package; if the extra is
                    // absent, appName stays empty.
                    ApplicationInfo appInfo = (ApplicationInfo) extras.get("android.appInfo");
                    if (appInfo != null) {
                        appName = appInfo.loadLabel(packageManager).toString();
                    }
                }
                // The text assembled from here on is only logged and does not affect the message
                // sent.
                String data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(new Date(sbn.getPostTime()));
                String str = String.format(Locale.getDefault(), "获取消息：%d\n包名：%s\n时间：%s\n",
                        sbn.getId(),
                        sbn.getPackageName(),
                        data);
                str = ComposeHelper.appendField(new StringBuilder(str).append("category:"),
                        sbn.getNotification().category, "\n");
                str = new StringBuilder(str).append("extras_title:").append(title).append("\n").toString();
                str = new StringBuilder(str).append("extras_subText:").append(extras_subText).append("\n").toString();
                str = new StringBuilder(str).append("extras_text:").append(extras_text).append("\n").toString();
                str = new StringBuilder(str).append("appName:").append(appName).append("\n").toString();
                str = new StringBuilder(str).append("PostTime:").append(sbn.getPostTime()).append("\n").toString();
                str = new StringBuilder(str).append("key:").append(sbn.getKey()).append("\n").toString();
                str = new StringBuilder(str).append("Tag:").append(sbn.getTag()).append("\n").toString();
                // These fields exist only on newer API levels, so they are appended only when the
                // running SDK has them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    str = new StringBuilder(str).append("getAllowSystemGeneratedContextualActions:").append(sbn.getNotification().getAllowSystemGeneratedContextualActions()).append("\n").toString();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    str = new StringBuilder(str).append("isAppGroup:").append(sbn.isAppGroup()).append("\n").toString();
                }
                str = new StringBuilder(str).append("isGroup:").append(sbn.isGroup()).append("\n").toString();
                Log.e(TAG,str);
                // Unlike the call and SMS paths, the date is taken from the notification's own
                // post time, in the same yyyyMMdd'T'HHmmss shape.
                long messageTime = sbn.getPostTime();
                DateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
                DateFormat timeformat = new SimpleDateFormat("HHmmss");
                Date postDate = new Date(messageTime);
                String string = dateformat.format(postDate)+"T"+timeformat.format(postDate);
                FitcareBle.IncomingMsgInfo.Builder incomingMsgInfoBuilder = FitcareBle.IncomingMsgInfo.newBuilder();
                incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_ADDED);
                incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_OTHER);
                // The notification's own id becomes the uid, so a later removal of the same
                // notification carries the same uid.
                incomingMsgInfoBuilder.setNotificationUid(sbn.getId());
                incomingMsgInfoBuilder.setNotificationSubuid(increaseId);
                if (sbn.getPackageName() != null){
                    incomingMsgInfoBuilder.setAppid(StringWrapper.of(sbn.getPackageName()));
                }
                if(title != null){
                    incomingMsgInfoBuilder.setTitle(StringWrapper.of(title));
                }
                if (extras_text != null){
                    incomingMsgInfoBuilder.setMessage(StringWrapper.of(extras_text));
                }
                incomingMsgInfoBuilder.setDate(StringWrapper.of(string));
                if(appName != null){
                    incomingMsgInfoBuilder.setDispName(StringWrapper.of(appName));
                }

                // Listed social packages override the CATEGORY_ID_OTHER set above.
                if (isSocialApp(sbn)){
                    incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_SOCIAL);
                }

                // Notifications with no String title or text are dropped here, after filtering and
                // logging.
                if (incomingMsgInfoBuilder.getTitle().getValue().length()==0) return;
                if (incomingMsgInfoBuilder.getMessage().getValue().length() == 0) return;

                callBackNotifyMsg(incomingMsgInfoBuilder.build());
                increaseId++;
                if (increaseId>255) increaseId = 1;
                msgList.add(incomingMsgInfoBuilder.build());
                if (msgList.size()==maxMsgNumber){
                    msgList.remove(0);
                }

            }

            @Override
            public void onRemoveNotify(StatusBarNotification sbn) {


                if(sbn.getNotification()== null)return;
                if(!limitNotifyPackageName(sbn))return;
                // The removal path mirrors posting, but with isRemove true. A removal is not
                // suppressed just because the last stored entry is the matching addition, since
                // their event kinds differ.
                if (isSameWithBefore(sbn,true))return;
                Bundle extras = sbn.getNotification().extras;
                String title = extras.get(Notification.EXTRA_TITLE) instanceof String ? (String) extras.get(Notification.EXTRA_TITLE) : "";
                String extras_subText = extras.get(Notification.EXTRA_SUB_TEXT) instanceof String ? (String) extras.get(Notification.EXTRA_SUB_TEXT) : "";
                String extras_text = extras.get(Notification.EXTRA_TEXT) instanceof String ? (String) extras.get(Notification.EXTRA_TEXT) : "";
                PackageManager packageManager = context.getPackageManager();
                String appName = "";
                if (packageManager != null) {
                    ApplicationInfo appInfo = (ApplicationInfo) extras.get("android.appInfo");
                    if (appInfo != null) {
                        appName = appInfo.loadLabel(packageManager).toString();
                    }
                }
                String str = String.format(Locale.getDefault(), "获取移除消息：%d\n",
                        sbn.getId());
                str = ComposeHelper.appendField(new StringBuilder(str).append("category:"),
                        sbn.getNotification().category, "\n");
                str = new StringBuilder(str).append("extras_title:").append(title).append("\n").toString();
                str = new StringBuilder(str).append("extras_subText:").append(extras_subText).append("\n").toString();
                str = new StringBuilder(str).append("extras_text:").append(extras_text).append("\n").toString();
                str = new StringBuilder(str).append("appName:").append(appName).append("\n").toString();
                str = new StringBuilder(str).append("PostTime:").append(sbn.getPostTime()).append("\n").toString();
                Log.e(TAG,str);

                long messageTime = sbn.getPostTime();
                DateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
                DateFormat timeformat = new SimpleDateFormat("HHmmss");
                Date postDate = new Date(messageTime);
                String string = dateformat.format(postDate)+"T"+timeformat.format(postDate);
                FitcareBle.IncomingMsgInfo.Builder incomingMsgInfoBuilder = FitcareBle.IncomingMsgInfo.newBuilder();
                // A removal is sent as EVENT_ID_REMOVED with the removed notification's title,
                // text and id.
                incomingMsgInfoBuilder.setEventId(FitcareBle.EventIDType.EVENT_ID_REMOVED);
                incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_OTHER);
                incomingMsgInfoBuilder.setNotificationUid(sbn.getId());
                incomingMsgInfoBuilder.setNotificationSubuid(increaseId);
                if (sbn.getPackageName() != null){
                    incomingMsgInfoBuilder.setAppid(StringWrapper.of(sbn.getPackageName()));
                }
                if(title != null){
                    incomingMsgInfoBuilder.setTitle(StringWrapper.of(title));
                }
                if (extras_text != null){
                    incomingMsgInfoBuilder.setMessage(StringWrapper.of(extras_text));
                }
                incomingMsgInfoBuilder.setDate(StringWrapper.of(string));
                if(appName != null){
                    incomingMsgInfoBuilder.setDispName(StringWrapper.of(appName));
                }

                if (isSocialApp(sbn)){
                    incomingMsgInfoBuilder.setCategoryId(FitcareBle.CategoryIDType.CATEGORY_ID_SOCIAL);
                }
                if (incomingMsgInfoBuilder.getTitle().getValue().length()==0) return;
                if (incomingMsgInfoBuilder.getMessage().getValue().length() == 0) return;
                callBackNotifyMsg(incomingMsgInfoBuilder.build());
                increaseId++;
                if (increaseId>255) increaseId = 1;
                // Removals are recorded too, so the same removal reported again within 3 seconds
                // is suppressed.
                msgList.add(incomingMsgInfoBuilder.build());
                if (msgList.size()==maxMsgNumber){
                    msgList.remove(0);
                }

            }
        };
        return notifyListener;
    }

    /**
     * 先禁用再启用通知监听服务组件
     */
    public void enabledNotifyListenerService (){
        // Disables and then re-enables the listener service component; DONT_KILL_APP keeps the app
        // process running through both state changes.
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, OBKNotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, OBKNotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * @return 查询当前手机是否设置了通知监听
     */
    public boolean isNotifySystemEnabled(){
        // The secure setting holds colon-separated flattened component names of the enabled
        // notification listeners.
        final String settingValue = Settings.Secure.getString(
                context.getContentResolver(), "enabled_notification_listeners");
        Set<String> componentNames;
        // The parsed package set is cached in NotifyListenerCache under its lock and rebuilt only
        // when the setting string differs from the cached copy.
        synchronized (NotifyListenerCache.lock) {
            if (settingValue != null && !settingValue.equals(NotifyListenerCache.cachedSetting)) {
                // A limit of -1 keeps empty trailing pieces; pieces that unflattenFromString
                // cannot parse give null and are skipped.
                final String[] components = settingValue.split(":", -1);
                final int componentSize = components.length;
                HashSet<String> packageNames = new HashSet<>(componentSize);
                for (final String component : components) {
                    final ComponentName componentName =
                            ComponentName.unflattenFromString(component);
                    if (componentName != null) {
                        packageNames.add(componentName.getPackageName());
                    }
                }
                NotifyListenerCache.cachedPackages = packageNames;
                NotifyListenerCache.cachedSetting = settingValue;
            }
            componentNames = NotifyListenerCache.cachedPackages;
        }

        // The match is by package name only, so any enabled listener component from this package
        // counts.
        return componentNames.contains(context.getPackageName());
    }

    /**
     * 业务类增加通知回调
     */
    public void addhNotifyApiCallBack(OBKNotifyApiCallBack callBack)
    {
        // A callback already in the list (by equals) is not added again, so each one is notified
        // once per message.
        if(m_callBackList.contains(callBack) == false)
        {
            m_callBackList.add(callBack);
        }
    }
    /**
     * 业务类移除通知回调
     */
    public void cancelNotifyApiCallBack(OBKNotifyApiCallBack callBack)
    {
        // Removal matches by reference and stops at the first match.
        for (int index = 0; index < m_callBackList.size(); index++) {
            OBKNotifyApiCallBack apiCallBack = m_callBackList.get(index);
            if(apiCallBack == callBack)
            {
                m_callBackList.remove(index);
                break;
            }
        }
    }

    /**
     * Returns true when the notification repeats the last stored message: same uid, same kind
     * (removal or not), same title and text, and a post time at most 3 seconds after the stored
     * date. An empty history always returns false.
     */
    private boolean isSameWithBefore(StatusBarNotification sbn, boolean isRemove){
        if(msgList.size()>0){
            long getPostTime = sbn.getPostTime();
            Bundle extras = sbn.getNotification().extras;
            String title = extras.get(Notification.EXTRA_TITLE) instanceof String ? (String) extras.get(Notification.EXTRA_TITLE) : "";
            String extras_text = extras.get(Notification.EXTRA_TEXT) instanceof String ? (String) extras.get(Notification.EXTRA_TEXT) : "";
            // Only the newest entry is compared, whichever path (call, SMS or notification) stored
            // it.
            FitcareBle.IncomingMsgInfo incomingMsgInfo = msgList.get(msgList.size()-1);
            // Removing the T turns the stored date back into yyyyMMddHHmmss, parsed in local time;
            // a parse failure is rethrown as a RuntimeException from the callback.
            String subText = incomingMsgInfo.getDate().getValue().replace("T","");
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date subDate = null;
            try {
                subDate = dateFormat.parse(subText);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            // Both times are compared in whole seconds. For example, stored at second 20 and
            // posted 23.9 seconds in gives a gap of 3 and counts as a repeat, while 24.0 gives 4
            // and does not.
            long currentTime = getPostTime/1000;
            long beforeTime = (subDate != null)?subDate.getTime()/1000:0;
            // False when exactly one of the two events is a removal, true when both are removals
            // or both are not.
            boolean isSametype = (isRemove && incomingMsgInfo.getEventId() != FitcareBle.EventIDType.EVENT_ID_REMOVED)||
                    (!isRemove && incomingMsgInfo.getEventId() == FitcareBle.EventIDType.EVENT_ID_REMOVED)?false:true;
            String str = "";
            str = new StringBuilder(str).append("每次过滤信息\n").toString();
            str = new StringBuilder(str).append("getNotificationUid:")
                    .append(incomingMsgInfo.getNotificationUid()).append("\n").toString();
            str = new StringBuilder(str).append("getId:").append(sbn.getId()).append("\n").toString();
            str = new StringBuilder(str).append("isSametype:").append(isSametype).append("\n").toString();
            str = new StringBuilder(str).append("getTitle:").append(incomingMsgInfo.getTitle().getValue()).append("\n").toString();
            str = new StringBuilder(str).append("title:").append(title).append("\n").toString();
            str = new StringBuilder(str).append("getMessage:").append(incomingMsgInfo.getMessage().getValue()).append("\n").toString();
            str = new StringBuilder(str).append("text:").append(extras_text).append("\n").toString();
            str = new StringBuilder(str).append("nowTime:").append(currentTime).append("\n").toString();
            str = new StringBuilder(str).append("beforeTime:").append(beforeTime).append("\n").toString();
            Log.e(TAG,str);
            // Any mismatch, or a gap over 3 seconds, means the notification is treated as new.
            if (incomingMsgInfo.getNotificationUid() != sbn.getId()||
                    !isSametype ||
                    !(incomingMsgInfo.getTitle().getValue().equals(title))||
                    !(incomingMsgInfo.getMessage().getValue().equals(extras_text)) ||
                    (currentTime-beforeTime)>3)return false;
            return true;
        }
        return false;
    }

    /**
     * Accepts only packages found in socialList or otherList; every other package is logged and
     * rejected.
     */
    private boolean limitNotifyPackageName(StatusBarNotification sbn){
        boolean isContain = false;
        if (sbn==null)return isContain;
        if (sbn.getPackageName()==null)return isContain;
        String packageName = sbn.getPackageName();
        if (isSocialApp(sbn))return true;
        if (isOtherApp(sbn))return true;
        if (!isContain){
            Log.e(TAG, "包名过滤通知 -----------"+ packageName);
        }

        return false;
    }

    /**
     * Exact, case-sensitive comparison against each listed package name.
     */
    private boolean isSocialApp(StatusBarNotification sbn){
        if (sbn==null)return false;
        if (sbn.getPackageName()==null)return false;
        String packageName = sbn.getPackageName();
        for (int i=0;i<socialList.size();i++){
            String iterator = socialList.get(i);
            if (iterator.equals(packageName)) return true;
        }
        return false;
    }

    private boolean isOtherApp(StatusBarNotification sbn){
        if (sbn==null)return false;
        if (sbn.getPackageName()==null)return false;
        String packageName = sbn.getPackageName();
        for (int i=0;i<otherList.size();i++){
            String iterator = otherList.get(i);
            if (iterator.equals(packageName)) return true;
        }
        return false;
    }

    /**
     * Returns the live list, so changes made through it take effect in the filter immediately.
     */
    public List<String> getSocialList() {
        return socialList;
    }

    /**
     * The passed list replaces the current one, and the two default social package names are then
     * appended to it, so they are always included.
     */
    public void setSocialList(List<String> socialList) {
        this.socialList = socialList;
        socialList.add("com.tencent.mm");
        socialList.add("com.tencent.mobileqq");
    }

    public List<String> getOtherList() {
        return otherList;
    }

    /**
     * The passed list replaces the current one, and the single default package name is then
     * appended to it.
     */
    public void setOtherList(List<String> otherList) {
        this.otherList = otherList;
        otherList.add("com.giantkunshan.giant");
    }
}
