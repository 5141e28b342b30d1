/*
 * Builds the save path for a downloaded APK under external storage and starts the package
 * installer on it, with a content URI or a file URI depending on the Android version.
 */
package com.meldatia.selfhelpspot.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where a downloaded APK is kept, and how it is handed to the installer.
 */
public class UpdateUtils {

    /**
     * Folder under external storage for downloaded APKs.
     */
    public static String APP_UPDATE_DOWN_APK_PATH = "downApk";

    /**
     * The folder field is not final, so changing it changes every later path; for example, the
     * name Storehouse gives <storage>/downApk/Storehouse.apk.
     */
    public static String getLocalApkDownSavePath(String apkName) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + APP_UPDATE_DOWN_APK_PATH + File.separator + apkName + ".apk";
    }

    /**
     * Opens the installer on the APK, through the app's file provider "appId.provider" where a
     * file:// address is no longer allowed.
     */
    public static void installNormal(Context context, String apkPath, String appId) {
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android N on, the authority is appId + ".provider", which must match a FileProvider
        // declared in the manifest, and read permission is granted to the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, appId + ".provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
