/*
 * Robolectric tests for ApkInstaller: a missing install permission leads to the unknown-sources
 * settings page for this package, and install passes an updates-path file to the started activity
 * through a readable URI.
 */
package com.zenbetra.installer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import com.obdemex.deckconstructor.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly set-up
     * activity and its own record of started intents.
     */
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void withoutPermissionOpensSettingsPage() {
        // The test expects a fresh Robolectric activity not to hold install permission.
        assertFalse(ApkInstaller.canInstall(act));
        ApkInstaller.openPermission(act);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, i.getAction());
        assertEquals("package:com.obdemex.deckconstructor", i.getDataString());
    }

    @Test
    public void appNameComesFromResources() {
        assertEquals("Deck Constructor", act.getString(R.string.app_name));
    }

    @Test
    public void installServesApkThroughProvider() throws Exception {
        Files.write(new File(ApkInstaller.updatesPath(act), "a.apk").toPath(), new byte[] {1, 2, 3});
        // install reports its outcome as a string: "ok" here because a.apk exists, and "missing"
        // below because b.apk was never written.
        assertEquals("ok", ApkInstaller.install(act, "a.apk"));
        Intent i = shadowOf(act).getNextStartedActivity();
        assertNotEquals(0, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading the intent's URI back through the content resolver must return the written
        // bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, act.getContentResolver().openInputStream(i.getData()).readAllBytes());
        assertEquals("missing", ApkInstaller.install(act, "b.apk"));
    }
}
