/*
 * Shows a countdown for the rest between exercises. onCreate binds the views, reads the stored
 * rest length, starts a CountDownTimer and builds the speech engine. Each tick speaks and shows
 * the seconds left. When the countdown ends, or when skip is pressed,
 * StartExercisesActivity.exerciseIndex goes up by one, that activity opens and this one finishes.
 * The static index is the only state shared with the exercise screen, so each forward exit must
 * add exactly one. Back asks for confirmation and closes without touching the index.
 */
package com.obbetix.fitness.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.RestTimeRecord;

import java.util.List;
import java.util.Locale;

public class RestActivity extends AppCompatActivity {

    @BindView(R.id.btn_skip_rest)
    Button btnSkipRest;

    @BindView(R.id.txt_rest_counter)
    TextView txtRestCounter;

    RestTimeRecord restSetting = new RestTimeRecord();
    private TextToSpeech textToSpeech;
    private int restSeconds;
    private List<RestTimeRecord> restItems;
    private int restMillis;
    private CountDownTimer countDownTimer;

    // Skips the rest and moves on to the next exercise.
    @OnClick
    public void Clicked() {
        // Cancelling stops the timer's onFinish from adding to the index a second time.
        if (countDownTimer != null) countDownTimer.cancel();
        // Like the end of the countdown, skipping advances the shared index before
        // StartExercisesActivity starts, because that screen reads it in onCreate.
        StartExercisesActivity.exerciseIndex = StartExercisesActivity.exerciseIndex + 1;
        startActivity(new Intent(this, StartExercisesActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to close this activity?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the "Yes" path cancels and closes. "No" just dismisses the dialog,
                        // and the countdown keeps running.
                        if (countDownTimer != null) countDownTimer.cancel();
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);
        ButterKnife.bind(this);
        // The timer starts here, before initTextToSpeech assigns the engine. This works because
        // CountDownTimer delivers its first onTick through a handler message after onCreate
        // returns.
        loadRestTime();
        initTextToSpeech();
    }

    // Releases the timer and the speech engine. A recreated screen starts its own timer, so this
    // one's must not advance the index too.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        textToSpeech.shutdown();
    }

    private void initTextToSpeech() {
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // The language is set only when initialisation did not report ERROR.
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech.setLanguage(Locale.UK);
                        }
                    }
                });


    }

    // The last stored rest time wins; 30 seconds when none is stored.
    private void loadRestTime() {
        // This fetches every stored RestTimeRecord.
        restItems = RestTimeRecord.listAll(RestTimeRecord.class);

        if (restItems.isEmpty())
            restSeconds = 30;
        else
            for (int i = 0; i < restItems.size(); i++) {
                restSeconds = restItems.get(i).getTime();
            }
        startCountdown();
    }

    private void startCountdown() {
        // A stored rest of 0 starts no timer, so the screen waits for skip or back.
        if (restSeconds != 0) {
            // The extra second makes the first tick show the full length. With 30, the timer gets
            // 31000 ms, and the first tick, with slightly under 31000 left, shows 30 rather than
            // 29.
            restMillis = (restSeconds + 1) * 1000;
            if (restMillis != 0) {
                countDownTimer = new CountDownTimer(restMillis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 29400 ms left shows as 29.
                        final long tick = millisUntilFinished / 1000;
                        // QUEUE_FLUSH drops any number still being spoken, so the voice keeps pace
                        // with the display.
                        textToSpeech.speak(String.valueOf(tick), TextToSpeech.QUEUE_FLUSH, null);
                        txtRestCounter.setText(String.valueOf(tick));
                        Log.e("RestActivity", "onTick: " + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        // The index must be advanced before the next screen starts, because
                        // StartExercisesActivity reads it in onCreate.
                        StartExercisesActivity.exerciseIndex = StartExercisesActivity.exerciseIndex + 1;
                        startActivity(new Intent(RestActivity.this, StartExercisesActivity.class));
                        RestActivity.this.finish();
                    }
                }.start();
            }
        }

    }
}
