/*
 * Bridges a BLE chainring power-meter SDK to a UI listener. SDK callbacks can arrive on any
 * thread; each is checked against a SequenceGate token, and its result is forwarded through
 * runInSession, which runs a GuardedTask inline on the main looper or posts it there. Link state
 * is kept in two places: the volatile connected, connecting and disposed flags, and the gate's own
 * connected, closed and generation fields, which are changed under the gate's monitor. When a link
 * reaches a connected status, startPowerMonitoring queues the monitoring tasks once. A firmware
 * update runs as startFirmwareUpdate, then dfuMode, dfuProgress and dfuResult, which share
 * firmwareActive, firmwareProgress and firmwareData. destroy() closes the gate, drops pending
 * main-thread work and disconnects.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;
import com.belnolix.oneblekit.BleDFU.OBKDfuVersionModel;
import com.belnolix.oneblekit.Chainring.API.OBKApiChainring;
import com.belnolix.oneblekit.Chainring.API.OBKApiChainringCallBack;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Common.API.OBKApiBase;
import com.belnolix.oneblekit.Common.API.OBKBleBaseInfo;
import com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScanner;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;

import java.util.LinkedHashMap;

public final class ChainringPowerController implements OBKApiChainringCallBack {
    public final Context appContext;
    public final OBKApiChainring apiChainring;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SequenceGate sequenceGate = new SequenceGate();
    public final OBKBleScanner bleScanner = OBKBleScanner.getInstance();
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap<>();
    /**
     * Set once at construction. When false, startSession refuses every action, so commands stay
     * disabled for the controller's whole lifetime.
     */
    public final boolean apiReady;
    /**
     * These flags are read without locking by callbacks on SDK threads. Writes that must agree
     * with each other happen inside blocks synchronized on this.
     */
    public volatile boolean disposed;
    public volatile boolean connecting;
    public volatile boolean disconnecting;
    public volatile boolean connected;
    public boolean monitoringStarted;
    public boolean dfuPending;
    /**
     * -1 means no DFU query is waiting. dfuVersion and dfuInfo drop a reply unless dfuPending is
     * set and this value equals the current gate token.
     */
    public long dfuSessionToken = -1L;
    public OBKBleDfuModel dfuModel;
    public ViewModel listener;
    public String defaultStatus = "ZENTRIX 功率计";
    public boolean firmwareActive;
    public int firmwareProgress;
    public byte[] firmwareData;
    /**
     * Removed from the main handler when dfuVersion answers or dfuInfo gets a null model, and also
     * by removeCallbacksAndMessages in destroy().
     */
    public final ControllerTask dfuTimeoutTask = new ControllerTask(this, 6);

    public ChainringPowerController(Context context) {
        // Keeping only the application context means the controller never holds on to an Activity.
        appContext = context.getApplicationContext();
        apiChainring = new OBKApiChainring(appContext, this);
        // The receiver registered here is unregistered only in destroy().
        apiChainring.registerBleListenerReceiver();
        // The SDK layout check runs once, after the API object exists. Its result gates every
        // later action through startSession.
        apiReady = OneBleKitReflection.lifecycleHandle(apiChainring) != null;
        if (apiReady) Log.i("ZentrixOneBle", "OneBleKit lifecycle layout verified");
        else Log.e("ZentrixOneBle", "Unsupported OneBleKit lifecycle layout; connection commands disabled");
    }

    /**
     * Turns an SDK error into user text. A null error and an error that is blank after trimming
     * get two different fallback messages; anything else is returned as its trimmed toString().
     */
    public static String describeError(Object error) {
        if (error == null) return "设备未返回错误详情，请检查连接后重试。";
        String text = error.toString().trim();
        return text.isEmpty() ? "设备操作失败，请重试。" : text;
    }

    /**
     * Example: intOrDefault(5, 3L) gives 3, and intOrDefault(5, "3") gives 5. Fractions are
     * truncated by intValue, so 2.9 gives 2.
     */
    public static int intOrDefault(int fallback, Object value) {
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    /**
     * Returns a gate token for a user action, or -1 when the controller is disposed, the SDK
     * layout check failed, there is no link, or the token is already stale. Callers must stop on a
     * negative result.
     */
    public final long startSession(String actionName) {
        long session = sequenceGate.begin();
        if (disposed || !apiReady || !connected || !sequenceGate.isCurrent(session)) {
            // The refusal is reported with the action name through runInCurrentSession, so it
            // reaches the listener on the main thread.
            runInCurrentSession(new ControllerTextTask(this, actionName, 2));
            return -1L;
        }
        return session;
    }

    @Override
    public final synchronized void bleConnectError(String error, OBKApiBase api) {
        // Errors from another API instance, or errors arriving after disposal, are dropped. The
        // method is synchronized on this, so the resets below cannot interleave with
        // bleConnectStatus or destroy().
        if (disposed || api != apiChainring) return;
        long token = sequenceGate.begin();
        connecting = false;
        connected = false;
        // Both flags and the gate's link state are cleared before the error text is dispatched.
        // From here on, startSession refuses new actions.
        sequenceGate.markDisconnected(token);
        runInSession(token, new ControllerTextTask(this, error, 0));
    }

    @Override
    public final void bleConnectLog(String log, OBKApiBase api) {}

    @Override
    public final void bleConnectStatusLog(String log, OBKApiBase api) {}

    @Override
    public final void bleDevelopLog(String log, int level, OBKApiBase api) {}

    @Override
    public final void bleMacAddress(Object address, OBKApiBase api) {}

    @Override
    public final void bleOtaCustomerName(String name, OBKApiBase api) {}

    @Override
    public final void bleVersion(Object version, OBKApiBase api) {}

    /** Reports the lost link to the listener and tears the controller down. */
    public final void closeAfterConnectionLoss(long session) {
        // Off the main looper, the work is handed to the main handler as a SessionTask carrying
        // the same session, and nothing else is done on this thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new SessionTask(6, session, this));
            return;
        }
        PowerMeterListener currentListener;
        String status;
        // The listener and status text are captured under the lock, and the listener is called
        // outside it; destroy() clears listener under the same lock.
        synchronized (this) {
            // A stale session, a link that is already down, or a disposed controller makes this a
            // no-op, so repeated loss reports tear down at most once.
            if (disposed || !connected || !sequenceGate.isCurrent(session)) return;
            connecting = false;
            sequenceGate.markDisconnected(session);
            currentListener = listener;
            status = defaultStatus;
        }
        if (currentListener != null) {
            currentListener.onConnectionStatus("未连接", status, false);
        }
        // connected is still true at this point (only the gate was marked), so destroy() also asks
        // the SDK to disconnect.
        destroy();
    }

    @Override
    public final void deviceBaseInfo(OBKBleBaseInfo info, OBKApiBase api) {}

    @Override
    public final void deviceBattery(int battery, OBKApiBase api) {}

    @Override
    public final void deviceFirmware(String firmware, OBKApiBase api) {}

    @Override
    public final void deviceHardware(String hardware, OBKApiBase api) {}

    @Override
    public final void deviceManufacturerName(String name, OBKApiBase api) {}

    @Override
    public final void deviceModelString(String model, OBKApiBase api) {}

    @Override
    public final void deviceSerialNumber(String serialNumber, OBKApiBase api) {}

    @Override
    public final void deviceSoftware(String software, OBKApiBase api) {}

    @Override
    public final void deviceSystemData(byte[] data, OBKApiBase api) {}

    @Override public final void dfuVersion(OBKDfuVersionModel model, OBKApiBase api) {
        long token = sequenceGate.begin();
        // A version reply is accepted only while a DFU query is pending for the current token. A
        // second reply then finds dfuPending false and returns.
        if (disposed || api != apiChainring || !dfuPending || dfuSessionToken != token || !sequenceGate.isCurrent(token)) return;
        mainHandler.removeCallbacks(dfuTimeoutTask);
        dfuPending = false;
        // The stored model is read before the field is cleared, so it can still be passed to the
        // selection task.
        OBKBleDfuModel originalModel = dfuModel;
        dfuModel = null;
        // A missing model or missing version fields become empty strings, so the selection task
        // never receives null versions.
        String hw = model != null && model.hardVersion != null ? model.hardVersion : "";
        String sw = model != null && model.softVersion != null ? model.softVersion : "";
        runInSession(token, new DfuSelectionTask(this, originalModel, hw, sw, 1));
    }

    /**
     * First reply of a DFU query. A null model ends the query at once: the timeout is removed and
     * a ControllerTask runs. A non-null model is stored and an ApiCallTask on the SDK object is
     * queued through the gate, with dfuTimeoutTask left in place.
     */
    @Override public final void dfuInfo(OBKBleDfuModel model, OBKApiBase api) {
        long token = sequenceGate.begin();
        if (disposed || api != apiChainring || !dfuPending || dfuSessionToken != token || !sequenceGate.isCurrent(token)) return;
        if (model == null) {
            mainHandler.removeCallbacks(dfuTimeoutTask);
            dfuPending = false;
            runInSession(token, new ControllerTask(this, 7));
            return;
        }
        dfuModel = model;
        sequenceGate.runLatest(token, new ApiCallTask(apiChainring, 2));
    }

    /**
     * Needs a live session. It copies the image, marks the update active and queues a SessionTask;
     * the later dfuMode callback decides whether the bytes are actually sent. data must be
     * non-null.
     */
    public final void startFirmwareUpdate(byte[] data) {
        long token = startSession("固件更新");
        if (token < 0L) return;
        // An empty image resets all firmware state and reports failure without contacting the
        // device.
        if (data.length == 0) {
            firmwareActive = false;
            firmwareProgress = 0;
            firmwareData = null;
            notifyDfuState(false, 0, "固件更新未开始", Boolean.FALSE, "请先连接设备并选择有效固件。");
            return;
        }
        // The image is cloned, so later changes to the caller's array cannot alter the bytes sent
        // to the device.
        firmwareData = data.clone();
        firmwareActive = true;
        firmwareProgress = 0;
        notifyDfuState(true, 0, "正在暂停实时功率数据…", null, "");
        sequenceGate.runLatest(token, new SessionTask(7, token, this));
    }

    @Override public final void dfuMode(boolean active, OBKApiBase api) {
        long token = sequenceGate.begin();
        if (disposed || api != apiChainring || !sequenceGate.isCurrent(token)) return;
        // Sending starts only if update mode became active and an image is still held. The bytes
        // are handed to a GuardedTask that is posted 300 ms later.
        if (active && firmwareData != null) {
            notifyDfuState(true, 0, "设备已进入更新模式，正在发送固件…", null, "");
            // The reference is taken now, so the delayed task still has the bytes even if
            // firmwareData is cleared in the meantime.
            byte[] data = firmwareData;
            mainHandler.postDelayed(new GuardedTask(this, token, data, 0), 300L);
        } else {
            // Otherwise the firmware state is reset, the failure is reported, and a SessionTask is
            // posted to the main handler.
            firmwareActive = false;
            firmwareProgress = 0;
            firmwareData = null;
            notifyDfuState(false, 0, "无法进入固件更新模式", Boolean.FALSE, "设备拒绝进入固件更新模式，请断开后重新连接再试。");
            mainHandler.post(new SessionTask(1, token, this));
        }
    }

    @Override public final void dfuProgress(int percent, OBKApiBase api) {
        long token = sequenceGate.begin();
        // Progress reports that arrive outside an active update are ignored.
        if (disposed || api != apiChainring || !sequenceGate.isCurrent(token) || !firmwareActive) return;
        // Example: a reported 137 is stored and shown as 100, and -4 is shown as 0.
        int capped = Math.max(0, Math.min(100, percent));
        firmwareProgress = capped;
        notifyDfuState(true, capped, "正在写入固件 " + capped + "%…", null, "");
    }

    @Override public final void dfuResult(boolean success, OBKApiBase api) {
        long token = sequenceGate.begin();
        // This callback checks the gate with isOpen, where the other DFU callbacks use isCurrent.
        if (disposed || api != apiChainring || !sequenceGate.isOpen(token) || !firmwareActive) return;
        firmwareActive = false;
        firmwareData = null;
        if (success) {
            notifyDfuState(false, 100, "固件写入完成，设备正在重启。", Boolean.TRUE, "");
        } else {
            // On failure, the last stored progress is reported (for example 42% if the last
            // dfuProgress was 42), and a SessionTask is posted.
            notifyDfuState(false, firmwareProgress, "固件更新在 " + firmwareProgress + "% 失败", Boolean.FALSE,
                    "设备没有确认固件写入完成。请保持设备供电 1–2 分钟，重新连接后确认版本。");
            mainHandler.post(new SessionTask(0, token, this));
        }
        // Progress is reset only after both messages have used it.
        firmwareProgress = 0;
    }

    public final void runInCurrentSession(Runnable action) {
        // The action runs under whatever token begin() returns at the moment of the call.
        runInSession(sequenceGate.begin(), action);
    }

    public final void runInSession(long session, Runnable action) {
        // On the main looper the GuardedTask runs synchronously; elsewhere it is posted. Either
        // way the guarded work runs on the main thread.
        GuardedTask guarded = new GuardedTask(this, session, action, 1);
        if (Looper.myLooper() == Looper.getMainLooper()) guarded.run();
        else mainHandler.post(guarded);
    }

    @Override public final void bleConnectStatus(OBKBleDeviceStatus status, OBKApiBase api) {
        synchronized (this) {
            // The flags, the gate and the title are all derived inside one lock on this. Null
            // statuses, other API instances and a disposed controller are ignored.
            if (disposed || api != apiChainring || status == null) return;
        long token = sequenceGate.begin();
        // Synchronizing counts as both connected and connecting. Connecting and reconnecting count
        // only as connecting.
        connected = status == OBKBleDeviceStatus.BleConnected || status == OBKBleDeviceStatus.Blesynchronizing || status == OBKBleDeviceStatus.BleSyncOver;
        connecting = status == OBKBleDeviceStatus.BleConnecting || status == OBKBleDeviceStatus.BleReconnect || status == OBKBleDeviceStatus.Blesynchronizing;
        boolean isConnected = connected;
        SequenceGate gate = sequenceGate;
        if (isConnected) {
            // The gate's connected flag is set under the gate's monitor, which destroy() also
            // takes, and only when isSameGeneration(token) holds.
            synchronized (gate) {
                if (gate.isSameGeneration(token)) {
                    gate.connected = true;
                }
            }
        } else {
            gate.markDisconnected(token);
            // Any status that is not connected clears monitoringStarted, so the next connection
            // starts monitoring again.
            monitoringStarted = false;
        }
        // Example: BleReconnect gives the reconnecting title with nowConnected false. Any status
        // not listed gets the not-connected title.
        String title = status == OBKBleDeviceStatus.BleConnecting ? "连接中…"
                : status == OBKBleDeviceStatus.BleConnected ? "已连接"
                : status == OBKBleDeviceStatus.Blesynchronizing ? "正在同步…"
                : status == OBKBleDeviceStatus.BleSyncOver ? "在线"
                : status == OBKBleDeviceStatus.BleReconnect ? "正在重连…"
                : status == OBKBleDeviceStatus.BleTurnOff ? "蓝牙已关闭" : "未连接";
        boolean nowConnected = connected;
        runInSession(token, new ConnectionStatusTask(this, title, nowConnected));
        // Monitoring starts only on Connected or SyncOver, not on Synchronizing, even though
        // Synchronizing counts as connected.
        if (nowConnected && (status == OBKBleDeviceStatus.BleConnected
                || status == OBKBleDeviceStatus.BleSyncOver)) {
            startPowerMonitoring(token);
        }
        }
    }

    public final void startPowerMonitoring(long token) {
        SequenceGate gate = sequenceGate;
        // monitoringStarted makes this run once a connection, until a lost link or destroy() resets it. The four tasks are
        // queued in this order.
        if (!gate.isCurrent(token) || monitoringStarted) return;
        // The flag is set before the tasks are queued, so a second qualifying status on the same
        // connection returns at the check above.
        monitoringStarted = true;
        gate.runLatest(token, new SessionTask(3, token, this));
        gate.runLatest(token, new SessionTask(4, token, this));
        gate.runLatest(token, new SessionTask(5, token, this));
        gate.runLatest(token, new ControllerTask(this, 5));
    }

    public final void sendCommand(String message, String error) {
        // Delivers a message and error pair to the main thread through a TripleRunnable, under the
        // current token.
        runInCurrentSession(new TripleRunnable(this, message, error, 3));
    }

    /**
     * Every DFU status update passes through here. In these calls, success is null while the
     * update is still running, and TRUE or FALSE once it has ended.
     */
    public final void notifyDfuState(boolean inProgress, int progress, String status, Boolean success, String detail) {
        runInCurrentSession(new DfuStateTask(this, inProgress, progress, status, success, detail));
    }

    @Override
    public final void realPowerData(OBKChainPowerInfo info, OBKApiChainring chainring) {
        SequenceGate gate = sequenceGate;
        long token = gate.begin();
        // Samples from another chainring API, null samples and stale tokens are dropped. This path
        // does not check disposed and relies on the gate alone.
        if (chainring == apiChainring && info != null && gate.isCurrent(token)) {
            runInSession(token, new DispatchTask(4, this, info));
        }
    }

    public final void destroy() {
        boolean needsNativeDisconnect;
        synchronized (this) {
            // Teardown happens once: the first call changes all state under the lock, and later
            // calls return at once.
            if (disposed) return;
            // Captured before the flags are cleared, because it decides below whether the SDK is
            // told to stop DFU and to disconnect.
            needsNativeDisconnect = connected || connecting;
            SequenceGate gate = sequenceGate;
            // The gate is closed, marked disconnected and moved to a new generation under its own
            // monitor.
            synchronized (gate) {
                gate.closed = true;
                gate.connected = false;
                gate.generation += 1L;
            }
            disposed = true;
            connected = false;
            connecting = false;
            monitoringStarted = false;
            listener = null;
        }
        // The remaining steps run outside the lock. removeCallbacksAndMessages(null) drops every
        // pending task on the main handler, including dfuTimeoutTask and any delayed firmware
        // send.
        bleScanner.stopScan();
        mainHandler.removeCallbacksAndMessages(null);
        dfuPending = false;
        dfuSessionToken = -1L;
        dfuModel = null;
        // DFU is stopped only when an update is active and a link exists. Runtime exceptions from
        // the SDK during teardown are swallowed, so the later steps still run.
        if (firmwareActive && needsNativeDisconnect) {
            try { apiChainring.stopDFUFile(); } catch (RuntimeException ignored) {}
        }
        firmwareActive = false;
        firmwareData = null;
        // Command timers are cancelled both before and after disconnectBle, and a failure of
        // either attempt is logged.
        boolean wasCommandSafe = OneBleKitReflection.cancelCommandTimers(apiChainring);
        if (needsNativeDisconnect) {
            try { apiChainring.disconnectBle(); } catch (RuntimeException ignored) {}
        }
        boolean isCommandSafe = OneBleKitReflection.cancelCommandTimers(apiChainring);
        try { apiChainring.unregisterBleListenerReceiver(); } catch (RuntimeException ignored) {}
        if (!wasCommandSafe || !isCommandSafe) {
            Log.e("ZentrixOneBle", "OneBleKit command timers could not be fully invalidated during teardown");
        }
    }
}
