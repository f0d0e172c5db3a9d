package com.zenbetra.installer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.obdemex.deckconstructor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void canInstallFollowsPackageManager() {
        assertFalse(ApkInstaller.canInstall(act));
        shadowOf(act.getPackageManager()).setCanRequestPackageInstalls(true);
        assertTrue(ApkInstaller.canInstall(act));
    }

    @Test
    public void openPermissionStartsSettingsPage() {
        ApkInstaller.openPermission(act);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, i.getAction());
        assertEquals("package:com.obdemex.deckconstructor", i.getDataString());
    }

    @Test
    public void appNameComesFromResources() {
        assertEquals("Deck Constructor", act.getString(R.string.app_name));
    }
}
