/*
 * Shows an update dialog and, on a button press, downloads the APK through Retrofit, writes it to
 * external storage and opens the system installer on it. showFragment packs the force flag, URL,
 * file name, description and package name into the arguments, and every later step reads them back
 * from there. isCancel is derived from the force flag: it decides whether the cancel button shows
 * and whether the dialog closes itself after the hand-off. The download and file copy run on the
 * io scheduler, and the outcome is handled on the main thread, where the views are updated.
 */
package com.meldatia.selfhelpspot.update;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseDialogFragment;
import com.meldatia.selfhelpspot.module.network.retrofit.DownloadApis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The update dialog: shows the description, downloads the APK with its progress, then hands it to
 * the installer. A forced update cannot be dismissed.
 */
public class UpdateFragment extends BaseDialogFragment {

    /**
     * Argument keys: showFragment writes them, and bindView and isCancel read them back, so both
     * sides must use these same constants.
     */
    private static final String FORCE = "isForceUpdate";
    private static final String URL = "apkUrl";
    private static final String NAME = "apkName";
    private static final String DESC = "desc";
    private static final String PACKAGE = "packageName";

    /**
     * The dialog is shown under the class's simple name as its tag, which is how callers such as
     * the tests find it again in the fragment manager.
     */
    public static void showFragment(FragmentActivity activity, boolean isForceUpdate, String apkUrl,
                                    String apkName, String desc, String packageName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FORCE, isForceUpdate);
        bundle.putString(URL, apkUrl);
        bundle.putString(NAME, apkName);
        bundle.putString(DESC, desc);
        bundle.putString(PACKAGE, packageName);
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), UpdateFragment.class.getSimpleName());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_update;
    }

    @Override
    protected boolean isCancel() {
        // True for an optional update and false for a forced one; it reads the arguments on every
        // call, so it needs the bundle that showFragment sets.
        return !getArguments().getBoolean(FORCE);
    }

    @Override
    public void bindView(View view) {
        final Bundle args = getArguments();
        final ProgressBar progressBar = view.findViewById(R.id.fragment_update_progress_bar);
        final TextView status = view.findViewById(R.id.fragment_update_tv_status);
        final Button download = view.findViewById(R.id.fragment_update_btn_download);
        Button cancel = view.findViewById(R.id.fragment_update_btn_cancel);
        ((TextView) view.findViewById(R.id.fragment_update_tv_desc)).setText(args.getString(DESC));
        // Only an optional update offers a cancel button; for a forced one the button is GONE and
        // takes no space.
        cancel.setVisibility(isCancel() ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot start a parallel download into the same
                // file; only the error handler enables it again.
                download.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                // With the default folder, the name Storehouse gives <external
                // storage>/downApk/Storehouse.apk.
                final String apkPath = UpdateUtils.getLocalApkDownSavePath(args.getString(NAME));
                // downloadFile yields the response body, and map copies it to disk and passes the
                // path on; subscribeOn puts the request and the copy on an io thread, and
                // observeOn brings both callbacks back to the main thread.
                RetrofitManager.createApi(getContext(), DownloadApis.class).downloadFile(args.getString(URL))
                        .map(new Function<ResponseBody, String>() {
                            @Override
                            public String apply(ResponseBody body) throws Exception {
                                File apk = new File(apkPath);
                                // Creates any missing folders first, because FileOutputStream
                                // cannot create parent folders itself.
                                apk.getParentFile().mkdirs();
                                // try-with-resources closes both streams even when a read or a
                                // write throws.
                                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                                    // Copies in 4 KB chunks; read returns -1 at the end of the
                                    // stream, and only the bytes actually read are written.
                                    byte[] buffer = new byte[4096];
                                    int length;
                                    while ((length = in.read(buffer)) != -1) {
                                        out.write(buffer, 0, length);
                                    }
                                }
                                return apkPath;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String path) {
                                // Runs on the main thread, so the views can be changed here.
                                progressBar.setVisibility(View.GONE);
                                status.setText("下載完成");
                                // The package name goes along because UpdateUtils builds the
                                // file-provider authority from it.
                                UpdateUtils.installNormal(requireContext(), path, args.getString(PACKAGE));
                                // An optional update closes itself after the hand-off; a forced
                                // one stays open.
                                if (isCancel()) {
                                    dismissDialog();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failure in the request, the copy or the write ends here;
                                // enabling the button again lets the user retry, and the
                                // exception's message is appended to the failure text.
                                progressBar.setVisibility(View.GONE);
                                download.setEnabled(true);
                                status.setText("下載失敗：" + throwable.getMessage());
                            }
                        });
            }
        });
    }
}
