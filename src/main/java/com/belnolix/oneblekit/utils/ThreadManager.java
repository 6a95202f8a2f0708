/*
 * Lazily created singleton that routes work: runOnIO queues tasks on one background thread, so
 * they run one at a time in order, and runOnMain sends tasks to the Android main thread.
 */
package com.belnolix.oneblekit.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static ThreadManager instance;

    private final Handler mainHandler; // 主线程Handler

    private final ExecutorService backgroundExecutor; // 后台线程池

    // 私有构造函数，防止外部实例化

    private ThreadManager() {

        mainHandler = new Handler(Looper.getMainLooper());

        backgroundExecutor = Executors.newSingleThreadExecutor(); // 根据需求可以更改为具体的线程池策略

    }

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized ThreadManager getInstance() {

        if (instance == null) {

            instance = new ThreadManager();

        }

        return instance;

    }

    public void runOnIO(Runnable runnable) {

        backgroundExecutor.execute(runnable);

    }

    public void runOnMain(Runnable runnable) {

        // On the main thread the task runs before the call returns; elsewhere it is posted to run
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            runnable.run(); // 如果已经在主线程，直接运行

        } else {

            mainHandler.post(runnable); // 如果不在主线程，使用Handler

        }

    }

}
