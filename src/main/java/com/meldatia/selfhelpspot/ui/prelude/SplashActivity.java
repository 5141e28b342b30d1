/*
 * Shows a full-screen splash whose ImageView gets an image loaded by Glide, then after a fixed
 * delay opens LoginActivity and closes itself; the delayed task is held by a Handler owned by the
 * activity and cleared in onDestroy.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.meldatia.selfhelpspot.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created with no arguments, the Handler uses the looper of the thread that builds the
     * activity, which is the main thread, so the delayed task runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        ImageView iv = findViewById(R.id.activity_splash_iv);
        Glide.with(this)
                .load("https://cdn.example/images/advertisement.png")
                .into(iv);
        // After 2000 ms the login screen opens, whether or not the image has finished loading,
        // unless the user has left the splash screen by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toLoginActivity();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending callback and message on this handler, so a destroyed
        // splash never starts the login screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish() takes the splash off the back stack, so Back on the login screen does not
        // return here.
        finish();
    }
}
