package cn.biment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Feature;
import unnamed.MediaPickRequest;
import unnamed.StateCell;
import unnamed.StateFactory;

/** Launchers registered on MainActivity start their contract and get its result back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityResultRegistryTest {
    private final List<Object> results = new ArrayList<>();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private MainActivity.ResultLauncher register(String key, int kind) {
        Feature callback = new Feature() {
            @Override
            public Object invoke(Object result) {
                results.add(result);
                return null;
            }
        };
        return activity.register(key, new StateFactory(kind), new StateCell<>(callback));
    }

    @Test
    public void grantedPermissionsAreAnsweredWithoutAskingAgain() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        register("camera", 2).launch(new String[] {Manifest.permission.CAMERA});
        assertTrue("the answer is posted, not given inline", results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonMap(Manifest.permission.CAMERA, true), results.get(0));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void pickedImageReachesTheCallbackOnceAndUnknownCodesAreLeft() {
        register("photo", 1).launch(new MediaPickRequest("image/*", 1));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/1");
        assertTrue(activity.activityResultRegistry.onActivityResult(started.requestCode, Activity.RESULT_OK, new Intent().setData(picked)));
        assertEquals(List.of(picked), results);
        // A second result for the same key is parked, and a code never issued is not the registry's.
        activity.activityResultRegistry.onActivityResult(started.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(1, results.size());
        assertFalse(activity.activityResultRegistry.onActivityResult(4242, Activity.RESULT_OK, null));
    }
}
