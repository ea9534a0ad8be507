/*
 * Shows a full-screen splash for two seconds, then opens the language screen or the main screen
 * depending on the "is_first_time" preference, and finishes. The delayed step is posted on each
 * resume and removed on each pause. Leaving early cancels the navigation, and coming back restarts
 * the full two-second wait.
 */
package com.obbetix.fitness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.util.AppPreferences;

public class SplashActivity extends AppCompatActivity {

    AppPreferences prefs;
    Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs=new AppPreferences(this);
        // requestWindowFeature must come before setContentView. The framework rejects it once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume; onPause removes the one posted before.
        navigateAfterDelay(2000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
    }

    // First launch goes to the language screen, later launches straight to the main screen.
    private void navigateAfterDelay(int time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A false value leads to LanguageActivity and a true value to MainActivity.
                if (!prefs.getBoolean("is_first_time"))
                    startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
                else
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));

                // Finishing keeps back on the next screen from returning to the splash.
                SplashActivity.this.finish();
            }
        }, time);
    }
}
