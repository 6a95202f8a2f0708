package com.belnolix.oneblekit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;
import com.belnolix.oneblekit.Common.API.OBKApiBase;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Shared test setup, used as a {@code @Rule}: Bluetooth on, permissions granted, callbacks
 * recorded, both clocks run. At the end it disconnects the APIs it opened, so no kit timer posts
 * into the next test.
 */
public final class KitRig extends ExternalResource {
    /** Calls to a recorded callback: method name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<OBKApiBase> opened = new ArrayList<>();

    public KitRig() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    }

    /** The current test's application (Robolectric makes a new one for each test). */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Keeps the API to disconnect it when the test ends. */
    public <T extends OBKApiBase> T open(T api) {
        opened.add(api);
        return api;
    }

    @Override
    protected void after() {
        // disconnecting needs the permission a test may have taken away
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        for (OBKApiBase api : opened) {
            api.disconnectBle();
        }
        // lets posts already made by the kit's timer threads run out in this test
        for (int i = 0; i < 20; i++) {
            step();
        }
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
            step();
        }
    }

    /** 20 ms of fake time, then 5 ms of real time. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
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
