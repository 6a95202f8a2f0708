package com.belnolix.oneblekit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Shared test setup: Bluetooth on, permissions granted, callbacks recorded, both clocks run. */
public final class KitRig {
    public static final Application APP = RuntimeEnvironment.getApplication();

    /** Calls to a recorded callback: method name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public KitRig() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(APP).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    }

    /** A callback of the given interface that records every call. */
    public <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
            }
            Object[] call = new Object[args.length + 1];
            call[0] = method.getName();
            System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            return null;
        }));
    }

    /** First arguments of every recorded call to the named method. */
    public List<Object> args(String method) {
        List<Object> values = new ArrayList<>();
        synchronized (calls) {
            for (Object[] call : calls) {
                if (call[0].equals(method)) {
                    values.add(call[1]);
                }
            }
        }
        return values;
    }

    /** Runs the main looper's fake clock alongside real time (the kit's timers) until done. */
    public static void await(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets fakeMs pass on the main looper, in small steps so the kit's timers keep up. */
    public static void idleFor(long fakeMs) {
        for (long t = 0; t < fakeMs; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Sends one command and waits for its result: the success value, or the error wrapped in Error. */
    public static Object result(Consumer<OBKAllCmdCallback> command) {
        AtomicReference<Object> result = new AtomicReference<>();
        command.accept(new OBKAllCmdCallback() {
            @Override
            public void onSuccess(Object obj) {
                result.set(obj);
            }

            @Override
            public void onError(Object errorMsg) {
                result.set(new Error(String.valueOf(errorMsg)));
            }
        });
        await(() -> result.get() != null, 12000);
        return result.get();
    }
}
