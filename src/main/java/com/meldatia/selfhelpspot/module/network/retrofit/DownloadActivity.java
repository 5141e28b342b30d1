/*
 * Streams one file from the server into the app cache and reports progress. The Retrofit call
 * yields the response body, flatMap turns it into a stream of {bytes written, total} pairs while
 * copying it to disk, and the subscriber updates the bar and the text on the main thread. An error
 * from the request or from the copy ends the stream and shows its message.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseActivity;
import com.meldatia.selfhelpspot.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Template screen: downloads a file through DownloadApis and shows how much has arrived.
 */
public class DownloadActivity extends BaseActivity {

    public static final String DOWNLOAD_URL = Constants.BASE_URL + "app/download/selfhelpspot.apk";

    AppCompatButton mBtnDownload;
    ProgressBar mPbDownload;
    TextView mTvDownload;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    private void download() {
        // The same cache file is overwritten on every download.
        final File file = new File(getCacheDir(), "download.apk");
        // Network and file work run on the io scheduler, and results move to the main thread
        // because the views may be touched only there.
        RetrofitManager.createApi(this, DownloadApis.class).downloadFile(DOWNLOAD_URL)
                .flatMap(new io.reactivex.functions.Function<ResponseBody, Observable<long[]>>() {
                    @Override
                    public Observable<long[]> apply(final ResponseBody body) {
                        return Observable.create(new ObservableOnSubscribe<long[]>() {
                            @Override
                            public void subscribe(ObservableEmitter<long[]> emitter) throws IOException {
                                // contentLength is -1 when the server sends no length; the
                                // progress handler below allows for that.
                                long total = body.contentLength();
                                long done = 0;
                                byte[] buffer = new byte[4096];
                                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                                    int length;
                                    // Each read returns at most 4096 bytes, so a 10000-byte file
                                    // gives at least three updates, ending at 10000 of 10000.
                                    while ((length = in.read(buffer)) != -1) {
                                        out.write(buffer, 0, length);
                                        done += length;
                                        emitter.onNext(new long[]{done, total});
                                    }
                                }
                                // Completion is signalled only after both streams are closed; an
                                // IOException thrown during the copy becomes an error on the
                                // stream instead.
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<long[]>() {
                    @Override
                    public void accept(long[] progress) {
                        // When the total is unknown, the max grows with the bytes written: with
                        // total -1 and 8192 bytes written, the max is 8192, the bar shows full,
                        // and the text reads "8192 / -1".
                        mPbDownload.setMax((int) Math.max(progress[1], progress[0]));
                        mPbDownload.setProgress((int) progress[0]);
                        mTvDownload.setText(progress[0] + " / " + progress[1]);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // String.valueOf keeps a null message from breaking setText; such a
                        // message shows as "null".
                        mTvDownload.setText(String.valueOf(throwable.getMessage()));
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_download;
    }
}
