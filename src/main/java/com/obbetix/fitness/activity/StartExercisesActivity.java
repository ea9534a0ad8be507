/*
 * Runs one exercise of the daily workout per instance. The static exerciseIndex, which
 * RestActivity also advances, selects which exercise from daily_exercises.json this instance
 * shows. onCreate loads the list and fills the views, reads the stored exercise and rest lengths,
 * shows elapsed and total time, and starts the exercise countdown. When the timer ends or skip is
 * pressed, RestActivity opens, or WorkOutCompletedActivity if this was the last exercise. Back and
 * up cancel the timer and finish without changing the index.
 */
package com.obbetix.fitness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.homeworkout.fitness.R;
import com.obbetix.fitness.util.AssetHelper;
import com.obbetix.fitness.model.ExerciseItem;
import com.obbetix.fitness.model.Exercise;
import com.obbetix.fitness.model.ExerciseTimeSetting;
import com.obbetix.fitness.model.RestTimeRecord;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StartExercisesActivity extends AppCompatActivity {
    /**
     * The index is static, so it survives across instances. Only RestActivity adds to it, once
     * each time a rest ends or is skipped.
     */
    public static int exerciseIndex = 0;
    ExerciseTimeSetting exerciseSetting = new ExerciseTimeSetting();
    RestTimeRecord restSetting = new RestTimeRecord();
    TextToSpeech textToSpeech;
    CountDownTimer countDownTimer;
    AssetHelper assetHelper;
    @BindView(R.id.txt_workout_counter)
    TextView txtWorkoutCounter;
    @BindView(R.id.txt_start_workout)
    TextView txtStartWorkout;
    @BindView(R.id.btn_skip_workout)
    Button btnSkipWorkout;
    @BindView(R.id.btn_total_exercises)
    Button btnTotalExercises;
    @BindView(R.id.btn_total_time)
    Button btnTotalTime;
    @BindView(R.id.iv_perform_exercises)
    ImageView ivPerformExercises;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private List<ExerciseTimeSetting> exerciseTimes;
    private List<RestTimeRecord> restTimes;
    private int timerMillis;
    private int restSeconds;
    private int exerciseSeconds;
    /**
     * This is parsed from the asset JSON in loadExercises.
     */
    private List<Exercise> exercises = new ArrayList<>();
    /**
     * This runs parallel to exercises, holding only each exercise's image at the same index.
     */
    private List<ExerciseItem> exerciseItems = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercises);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The helper must exist before loadExercises, which uses it to read the JSON and load the
        // image.
        assetHelper = new AssetHelper(getApplicationContext());
        loadExercises();
        // loadTimes must precede updateTotalTime and startExerciseTimer. Both read exerciseSeconds
        // and restSeconds, which stay 0 until then.
        loadTimes();
        updateTotalTime();
        startExerciseTimer();


    }


    private void updateTotalTime() {
        restTimes = RestTimeRecord.listAll(RestTimeRecord.class);
        // Example with both defaults of 30 and 10 exercises: the total is 600 and at index 3 the
        // current value is 180. Both go through formatTime.
        int totalTime = (exerciseSeconds + restSeconds) * exercises.size();
        int currentTime = (exerciseSeconds + restSeconds) * exerciseIndex;
        Log.e("StartExercisesActivity", "setTotlaTime: " + totalTime + "--->>" + currentTime);

        String totaltime = assetHelper.formatTime(totalTime);
        String currentTimeString = assetHelper.formatTime(currentTime);

        // The button reads as elapsed over total, with both values formatted.
        btnTotalTime.setText(currentTimeString + "/" + totaltime);
    }

    // The last stored value of each list wins; 30 seconds when none is stored.
    private void loadTimes() {
        restTimes = RestTimeRecord.listAll(RestTimeRecord.class);
        if (restTimes.isEmpty())
            restSeconds = 30;
        else
            for (int i = 0; i < restTimes.size(); i++) {
                restSeconds = restTimes.get(i).getTime();
            }

        exerciseTimes = ExerciseTimeSetting.listAll(ExerciseTimeSetting.class);
        if (exerciseTimes.isEmpty()) {
            exerciseSeconds = 30;
        } else
            for (int i = 0; i < exerciseTimes.size(); i++) {
                exerciseSeconds = exerciseTimes.get(i).getTime();
            }
    }

    private void startExerciseTimer() {
        // A stored exercise length of 0 starts no timer, so the screen waits for skip, back or up.
        if (exerciseSeconds != 0) {
            Log.e("StartExercisesActivity", "timerToPerformExecrises1: " + exerciseSeconds);
            // With 30 seconds, the timer gets 31000 ms, so the first tick shows 30.
            timerMillis = (exerciseSeconds + 1) * 1000;
            if (timerMillis != 0) {
                countDownTimer = new CountDownTimer(timerMillis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        final long tick = millisUntilFinished / 1000;
                        Log.e("StartExercisesActivity", "onTick: " + String.valueOf(tick));

                        // textToSpeech is assigned in loadExercises, which runs before this timer
                        // starts.
                        textToSpeech.speak(String.valueOf(tick), TextToSpeech.QUEUE_FLUSH, null);
                        txtWorkoutCounter.setText(String.valueOf(tick));
                        Log.e("StartExercisesActivity", "onTick: " + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        Log.e("StartExercisesActivity", "onFinish: " + exerciseIndex);
                        // With 10 exercises, indexes 0 to 8 lead to a rest and index 9 leads to
                        // the completed screen. The rest screen adds one to the index before
                        // returning here.
                        if (exerciseIndex < exercises.size() - 1) {
                            startActivity(new Intent(StartExercisesActivity.this, RestActivity.class));
                            StartExercisesActivity.this.finish();
                        } else {
                            startActivity(new Intent(StartExercisesActivity.this, WorkOutCompletedActivity.class));
                            StartExercisesActivity.this.finish();
                        }
                    }
                }.start();
            }
        }

    }


    private void loadExercises() {
        // The anonymous TypeToken subclass captures the generic type ArrayList<Exercise>, which
        // Gson needs to build typed elements.
        Type listType = new TypeToken<ArrayList<Exercise>>() {
        }.getType();
         exercises = new GsonBuilder().create().fromJson(assetHelper.loadJsonFromAsset(getApplicationContext(), "daily_exercises.json"), listType);
        // This must follow the parse, since it reads exercises.
        buildExerciseItems();

        // The 0 branch reads element 0 without a size check, so it needs at least one exercise.
        // Other indexes are range-checked. For example, index 3 of 10 shows "4/10".
        if (exerciseIndex == 0) {
            btnTotalExercises.setText("1" + "/" + exercises.size());

            txtStartWorkout.setText(exercises.get(0).getName());
            assetHelper.loadImage(ivPerformExercises, exerciseItems.get(0).getImage(), getApplicationContext());
        } else {
            if (exerciseIndex < exercises.size()) {
                btnTotalExercises.setText(exerciseIndex + 1 + "/" + exercises.size());

                txtStartWorkout.setText(exercises.get(exerciseIndex).getName());
                assetHelper.loadImage(ivPerformExercises, exerciseItems.get(exerciseIndex).getImage(), getApplicationContext());

            } else {
                // An index at or past the end only shows a toast, and the title, counter and image
                // keep their layout values.
                Toast.makeText(this, "f", Toast.LENGTH_SHORT).show();
            }
        }


        // Initialisation finishes asynchronously in onInit. Ticks that arrive before it finishes
        // call speak on an engine that is not ready yet.
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech.setLanguage(Locale.UK);
                        }
                    }
                });
    }

    private void buildExerciseItems() {

        Log.e("StartExercisesActivity", "fetchData: " + exercises.size());
        // Items are added in list order, so exerciseItems.get(i) pairs with exercises.get(i).
        for (int i = 0; i < exercises.size(); i++) {
            ExerciseItem data = new ExerciseItem();
            data.setImage(exercises.get(i).getImage());
            exerciseItems.add(data);
        }

    }


    // Releases the timer and the speech engine. A recreated screen starts its own timer, so this
    // one's must not open a second next screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        textToSpeech.shutdown();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling keeps the timer's onFinish from opening the next screen after this one
        // closes.
        if (countDownTimer != null) countDownTimer.cancel();
        finish();
    }

    // Skips the current exercise: a rest follows unless this was the last one.
    @OnClick
    public void Clicked() {
        // This uses the same test as the timer's onFinish, so skipping and finishing an exercise
        // lead to the same screen.
        if (exerciseIndex < exercises.size() - 1) {
            if (countDownTimer != null) countDownTimer.cancel();
            startActivity(new Intent(this, RestActivity.class));
            finish();
        } else {
            if (countDownTimer != null) countDownTimer.cancel();
            startActivity(new Intent(this, WorkOutCompletedActivity.class));
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow leaves the workout like back does: the timer stops and the index
                // keeps its value.
                if (countDownTimer != null) countDownTimer.cancel();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
