/*
 * Serialises BLE commands so only one is in flight at a time, resending it on timeout and
 * reporting its outcome. insertQueueData appends to a queue, and setBuferData moves the head into
 * m_buferData when nothing is in flight. It then sends that command through sendBandCmd, which
 * hands it to the callback and restarts a timer. Without an answer the timer resends the same
 * object until the retry limit, then reports failure. An answer goes through sendCmdResult, which
 * clears the in-flight slot and pulls the next command, while sendError and clearFileSender drop
 * work without a result.
 */
package com.belnolix.oneblekit.Common.Protocol;

import android.util.Log;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** @hide */
public class OBKCmdSender {
    private final static String TAG = OBKCmdSender.class.getSimpleName();
    /**
     * Number of resends allowed after the first send before the command fails; being a mutable
     * static, a change affects every sender.
     */
    public static int CMD_SENDER_COUNT = 3;
    private OBKCmdSenderCallBack m_cmdSenderCallBack;      //发送回调
    private CopyOnWriteArrayList<OBKCmdValues> m_cmdQueueArray;    //缓存需要发送的消息

    private Timer m_timeOutTimer; //定时器
    // Guards the timer swap: a timer replaced without being cancelled keeps firing and multiplies.
    private final Object m_timerLock = new Object();
    //回调数据缓存
    volatile OBKCmdValues m_buferData ;

    /**
     * Last object handed to sendBandCmd; sending the same instance again counts as a resend.
     */
    volatile OBKCmdValues m_againData;
    /**
     * Resends made so far for the in-flight command; reset to zero whenever the in-flight slot is
     * cleared.
     */
    volatile int m_againNumber;

    private int m_sidNumber = -1;//sid 从0-15
    private Lock m_sendLock;

    public OBKCmdSender(OBKCmdSenderCallBack cmdSenderCallBack)
    {
        m_buferData = null;
        m_againData = null;
        m_againNumber = 0;
        m_cmdQueueArray = new CopyOnWriteArrayList<OBKCmdValues>();
        m_cmdSenderCallBack = cmdSenderCallBack;
        m_sendLock = new ReentrantLock();
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        synchronized (m_timerLock) {
        stopTimer();
        m_timeOutTimer = new Timer();
        TimerTask timertask = new TimerTask() {
            @Override
            public void run() {
                sendBandCmd(m_buferData);
            }
        };
        // The task calls sendBandCmd, which restarts this timer, so resends come 2 s apart. With a
        // limit of 3, sends go out at 0, 2, 4 and 6 s and failure is reported at 8 s.
        m_timeOutTimer.schedule(timertask, 2000, 1000);
        }
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        synchronized (m_timerLock) {
        if (m_timeOutTimer != null) {
            m_timeOutTimer.cancel();
            m_timeOutTimer = null;
        }
        }
    }

    /**
     * 当开始OTA 所有关于升级的指令全部删除
     */
    public void clearFileSender() {
        ArrayList<OBKCmdValues> arrayList = new ArrayList<>();
        // Rebuilds the queue with only non-file commands, keeping their order.
        for (int i = 0; i < m_cmdQueueArray.size(); i++) {
            OBKCmdValues values = m_cmdQueueArray.get(i);
            if (!values.isFile()) {
                arrayList.add(values);
            }
        }
        m_cmdQueueArray.clear();
        m_cmdQueueArray.addAll(arrayList);

        //清除loading的当前指令是否为file命令
        if (m_buferData != null) {
            boolean bfile = m_buferData.isFile();
            // An in-flight file command is abandoned with no result callback, and the next queued
            // command is started.
            if (bfile) {
                stopTimer();
                m_buferData = null;
                m_againData = null;
                m_againNumber = 0;
                setBuferData();
            }
        }
    }

    public synchronized int getSidNumber() {

        // Hands out sids cycling 0 to 15: the first call returns 0, the sixteenth 15, the
        // seventeenth 0 again. It is synchronized, so concurrent callers get distinct consecutive
        // values.
        if (m_sidNumber == 15) {
            m_sidNumber = 0;
        } else {
            m_sidNumber++;
        }
        if (m_sidNumber == -1) {
            m_sidNumber = 0;
        }
        return m_sidNumber;
    }

    /**
     * 向数据发送队列中添加数据
     *
     * @param cmdValues
     */
    public void insertQueueData(OBKCmdValues cmdValues) {
        m_sendLock.lock();
        try {
            m_cmdQueueArray.add(cmdValues);
        } finally {
            m_sendLock.unlock();
            // Runs after the unlock and sends the new command only when nothing is already in
            // flight.
            setBuferData();
        }
    }


    /**
     * 发送数据
     *
     * @param cmdValues
     */
    public void sendBandCmd(OBKCmdValues cmdValues) {
        try {
            // A timer tick passes the in-flight instance again, matching m_againData and counting
            // one resend. A new command is a different instance and starts fresh.
            if (m_againData != null && m_againData.equals(cmdValues)) {
                if (m_againNumber == CMD_SENDER_COUNT) {
                    Log.w(TAG, "sendBandCmd 超时3次 ------------" + m_againNumber);
                    stopTimer();
                    // Reports failure for the in-flight command; sendCmdResult also clears the
                    // slot and starts the next queued command.
                    sendCmdResult(false, m_buferData.getSidNumber());
                    if (m_buferData == null) {
                        m_againNumber = 0;
                        setBuferData();
                    }
                    return;
                }
                m_againNumber++;
            }
            m_againData = cmdValues;
            m_cmdSenderCallBack.sendBleCmdData(cmdValues);
            startTimer();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回结果
     *
     * @param result
     */
    public synchronized void sendCmdResult(boolean result, int resultSid) {
        m_sendLock.lock();
        try {
            if (m_buferData != null) {
                // The callback gets a field-by-field copy built before the slot is cleared, though
                // the cmdArray list itself is shared, not copied.
                OBKCmdValues cmdValues = new OBKCmdValues();
                cmdValues.setOidNumber(m_buferData.getOidNumber());
                cmdValues.setSidNumber(m_buferData.getSidNumber());
                cmdValues.setMarkNumber(m_buferData.getMarkNumber());
                cmdValues.setCmdArray(m_buferData.getCmdArray());
                cmdValues.setSendUuid(m_buferData.getSendUuid());
                cmdValues.setTime(m_buferData.getTime());
                cmdValues.setProgressNo(m_buferData.getProgressNo());
                cmdValues.setFile(m_buferData.isFile());
                cmdValues.setCmdParameter(m_buferData.getCmdParameter());
                cmdValues.setFileName(m_buferData.getFileName());
                cmdValues.setFileLength(m_buferData.getFileLength());
                m_cmdSenderCallBack.sendBleCmdResult(result, cmdValues);
            }


            stopTimer();
            m_buferData = null;
            m_againNumber = 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            m_sendLock.unlock();
            // Called after releasing m_sendLock, so the next command is sent and its callback runs
            // outside that lock.
            setBuferData();
        }

    }

    /**
     * ble 断开或则绑定失败，需要将指令队列和当前的缓存消除
     */
    public void sendError() {
        // Stops the timer so no resend follows, and discards queued and in-flight commands without
        // any result callback.
        m_sendLock.lock();
        try {
            stopTimer();
            m_buferData = null;
            m_againData = null;
            m_againNumber = 0;
            m_cmdQueueArray.clear();
        } finally {
            m_sendLock.unlock();
        }
    }

    /**
     * 从队列中取出数据
     */
    public void setBuferData() {
        m_sendLock.lock();
        // The head is taken and removed under the lock, which is released before sendBandCmd so
        // the send callback runs without it.
        if (m_buferData == null && m_cmdQueueArray.size() > 0) {
            m_buferData = m_cmdQueueArray.get(0);
            m_cmdQueueArray.remove(0);
            m_sendLock.unlock();
            sendBandCmd(m_buferData);
            return;
        }
        m_sendLock.unlock();
    }




}
