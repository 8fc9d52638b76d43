package com.google.firebase.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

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
        f_2 info = d_2.b().factory.create(new com.google.firebase.components.e_2() {
            @Override
            public <T> T a(Class<T> type) {
                return type.cast(context);
            }

            @Override
            public <T> Set<T> b(Class<T> type) {
                return Collections.emptySet();
            }
        });
        assertEquals(f_2.a_2.COMBINED, info.a("ua"));
        assertEquals(f_2.a_2.NONE, info.a("ua"));
        assertEquals(f_2.a_2.SDK, info.a("other"));
    }

    @Test
    public void storageIsDueAgainAfterOneDay() {
        g_2 storage = g_2.a(context);
        assertTrue(storage.c(5));
        assertFalse(storage.c(5 + DAY - 1));
        assertTrue(storage.c(5 + DAY));
        assertTrue(storage.d("ua", 5 + DAY));
        assertFalse(storage.d("ua", 5 + 2 * DAY - 1));
        assertTrue(storage.d("ua", 5 + 2 * DAY));
    }
}
