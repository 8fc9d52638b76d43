/*
 * Checks the heartbeat component through a real ComponentRuntime and checks the g_2 storage
 * directly; both tests rely on the 'heartbeat' preferences starting empty in each test.
 */
package com.google.firebase.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class d_2Test {
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void componentMakesHeartbeatInfoDueOncePerDay() {
        // Runnable::run makes the runtime's executor run tasks on the calling thread, and the
        // context is registered as a component the heartbeat component can take.
        HeartBeatInfo info = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), d_2.b()).get(HeartBeatInfo.class);
        assertEquals(HeartBeat.COMBINED, info.getHeartBeatCode("ua"));
        assertEquals(HeartBeat.NONE, info.getHeartBeatCode("ua"));
        // For 'other' right after 'ua', only SDK is expected, so the global heartbeat counts as
        // already sent.
        assertEquals(HeartBeat.SDK, info.getHeartBeatCode("other"));
    }

    @Test
    public void storageIsDueAgainAfterOneDay() {
        g_2 storage = g_2.a(context);
        assertTrue(storage.c(5));
        // A gap of DAY - 1 is not yet due, but a gap of exactly DAY is; the 'ua' key counts from
        // its own first time, 5 + DAY, apart from the global one.
        assertFalse(storage.c(5 + DAY - 1));
        assertTrue(storage.c(5 + DAY));
        assertTrue(storage.d("ua", 5 + DAY));
        assertFalse(storage.d("ua", 5 + 2 * DAY - 1));
        assertTrue(storage.d("ua", 5 + 2 * DAY));
    }
}
