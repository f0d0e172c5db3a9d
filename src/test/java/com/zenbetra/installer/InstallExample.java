/*
 * A manual driver that runs as a test. It requests the install permission if needed, copies each
 * file named in the comma-separated apk system property into the updates path, and prints
 * install's result for each name.
 */
package com.zenbetra.installer;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the game's part (see README). */
@RunWith(RobolectricTestRunner.class)
public class InstallExample {

    @Test
    public void run() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        if (!ApkInstaller.canInstall(act)) ApkInstaller.openPermission(act);
        for (String path : System.getProperty("apk", "").split(",")) {
            File f = new File(path);
            // The copy throws if that name already exists in the updates path, and install is
            // still called for names with no file.
            if (f.isFile()) Files.copy(f.toPath(), new File(ApkInstaller.updatesPath(act), f.getName()).toPath());
            System.out.println(f.getName() + ": " + ApkInstaller.install(act, f.getName()));
        }
    }
}
