package com.zenbetra.installer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * Nativer APK-Installer.
 *
 * Hält keinerlei Versions-Logik — bekommt nur "installiere diesen Dateinamen"
 * aus {filesDir}/updates/.
 */
public final class ApkInstaller {

    private ApkInstaller() {}

    /** Update-Ordner im App-Speicher; wird bei Bedarf angelegt. */
    public static File updatesDir(Context ctx) {
        File dir = new File(ctx.getFilesDir(), "updates");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static String updatesPath(Activity act) {
        return updatesDir(act).getAbsolutePath();
    }

    /** Darf diese App überhaupt APKs installieren? (Berechtigung "unbekannte Apps") */
    public static boolean canInstall(Activity act) {
        // Before Android 8.0 there is no per-app permission for unknown sources, so installing is
        // always allowed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true;
        return act.getPackageManager().canRequestPackageInstalls();
    }

    /** Öffnet die Systemseite "Installation unbekannter Apps" für diese App. */
    public static void openPermission(Activity act) {
        Intent i = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + act.getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(i);
    }

    /**
     * Startet den System-Installer für eine APK aus dem Update-Ordner und gibt ihm
     * ein Lese-Grant auf die content-URI.
     * Rückgabe: "ok", "missing" oder "error: ...".
     */
    public static String install(Activity act, String fileName) {
        try {
            File apk = new File(updatesDir(act), fileName);
            // A directory with this name also counts as missing.
            if (!apk.isFile()) return "missing";

            // content://<app>.hdcapk/<fileName>
            Uri uri = new Uri.Builder()
                    .scheme("content")
                    .authority(act.getPackageName() + ".hdcapk")
                    .appendPath(fileName)
                    .build();

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the system installer open a content URI it could not otherwise
            // access. "ok" only means the activity was started, not that the install succeeded.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            act.startActivity(i);
            return "ok";
        } catch (Exception e) {
            // Any failure, including having no installer activity to handle the intent, is
            // returned as a string. A null message yields "error: null".
            return "error: " + e.getMessage();
        }
    }
}
