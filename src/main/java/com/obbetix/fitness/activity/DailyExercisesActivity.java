package com.obbetix.fitness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.homeworkout.fitness.R;
import com.obbetix.fitness.adapter.DailyExerciseAdapter;
import com.obbetix.fitness.util.AssetHelper;
import com.obbetix.fitness.model.Exercise;
import com.obbetix.fitness.model.ExerciseItem;
import com.obbetix.fitness.model.ExerciseTimeSetting;
import com.obbetix.fitness.model.RestTimeRecord;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * This class use to show the Daily Exercises
 * and lets the user set the rest time and workout time
 */
public class DailyExercisesActivity extends AppCompatActivity {

    /**
     * Each view field is assigned directly by DailyExercisesActivity$$ViewBinder, so these fields
     * must stay non-private and their ids must exist in activity_daily_exercises.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_daily_workout_list)
    RecyclerView rvDailyWorkoutList;
    @BindView(R.id.iv_start_workout)
    ImageView ivStartWorkout;
    @BindView(R.id.iv_rest_time)
    ImageView ivRestTime;
    @BindView(R.id.iv_workout_time)
    ImageView ivWorkoutTime;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    /**
     * Hold the record most recently saved from the dialog. Each save creates a new row rather than
     * changing an existing one.
     */
    RestTimeRecord restTimeRecord;
    ExerciseTimeSetting workoutTimeRecord;
    private GridLayoutManager layoutManager;
    private List<Exercise> exercises = new ArrayList<>();
    private List<ExerciseItem> exerciseItems = new ArrayList<>();
    private List<RestTimeRecord> restTimeRecords;
    private List<ExerciseTimeSetting> workoutTimeRecords;

    AssetHelper assetReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_exercises);
        // Binding must follow setContentView so the ids resolve, and must precede
        // setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be created before loadDailyExercises, which reads the JSON through it.
        assetReader = new AssetHelper(getApplicationContext());

        // This method loads the daily exercises from the json asset.
        loadDailyExercises();

    }

    /**
     * This method is use for the show the dialog for the rest time and workout time
     * and save the time value
     *
     * @param isRestTime is boolean value for rest time or workout time
     */
    private void showRestTimeDialog(final boolean isRestTime) {
        // One dialog layout serves both settings. isRestTime picks whether RestTimeRecord or
        // ExerciseTimeSetting rows are read for the prefill and written on save.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_rest_time_dialog, null);
        builder.setView(view).setCancelable(false);
        final AlertDialog dialog = builder.create();
        final EditText restTimeInput = view.findViewById(R.id.edt_rest_time);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ImageView ivRemove = view.findViewById(R.id.iv_remove);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSave = view.findViewById(R.id.btn_save);

        // This condition check for the rest time and workout time
        if (isRestTime) {

            // This method get the saved rest time records and show in this dialog
            restTimeRecords = RestTimeRecord.listAll(RestTimeRecord.class);
            // With no saved rows, the field starts at 30.
            if (restTimeRecords.isEmpty()) {
                restTimeInput.setText("30");
            } else {
                // Each setText overwrites the one before, so the field ends up showing the time of
                // the last row in the returned list.
                for (int i = 0; i < restTimeRecords.size(); i++) {
                    restTimeInput.setText(String.valueOf(restTimeRecords.get(i).getTime()));
                }
            }
        } else {

            // This method get the saved workout time records and show in this dialog

            workoutTimeRecords = ExerciseTimeSetting.listAll(ExerciseTimeSetting.class);
            if (workoutTimeRecords.isEmpty()) {
                restTimeInput.setText("30");
            } else {
                for (int i = 0; i < workoutTimeRecords.size(); i++) {
                    restTimeInput.setText(String.valueOf(workoutTimeRecords.get(i).getTime()));
                }
            }

        }

        // The cursor is moved to the end and then the whole text is selected, so typing replaces
        // the prefilled value.
        restTimeInput.setSelection(restTimeInput.getText().length());
        restTimeInput.selectAll();

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (restTimeInput.getText().toString().matches("")) {
                    Toast.makeText(DailyExercisesActivity.this, "Please Enter value", Toast.LENGTH_SHORT).show();
                    return;
                }
                int restTime = Integer.parseInt(restTimeInput.getText().toString().trim());
                restTime++;
                restTimeInput.setText(String.valueOf(restTime));
            }
        });

        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (restTimeInput.getText().toString().matches("")) {
                    Toast.makeText(DailyExercisesActivity.this, "Please Enter value", Toast.LENGTH_SHORT).show();
                    return;
                }
                int restTime = Integer.parseInt(restTimeInput.getText().toString().trim());
                --restTime;
                // The stepped-down value is shown only when it is above 1. With the field at 2, the
                // decrement gives 1 and the text stays 2, so stepping down with this button stops
                // at 2 and never reaches 0.
                if (restTime > 1) {
                    restTimeInput.setText(String.valueOf(restTime));
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // matches("") is true only for empty text. In that case a toast is shown and the
                // dialog stays open.
                if (restTimeInput.getText().toString().matches("")) {
                    Toast.makeText(DailyExercisesActivity.this, "Please Enter value", Toast.LENGTH_SHORT).show();
                } else {

                    // This method save the rest time and workout time
                    if (isRestTime) {

                        // save the rest time
                        int restTime = Integer.parseInt(restTimeInput.getText().toString().trim());
                        // A new row is saved on every save, so the table grows. The prefill loop
                        // above then shows the last row listed.
                        restTimeRecord = new RestTimeRecord();
                        restTimeRecord.setTime(restTime);
                        restTimeRecord.save();
                        dialog.dismiss();
                    } else {

                        // save the workout time
                        int restTime = Integer.parseInt(restTimeInput.getText().toString().trim());
                        workoutTimeRecord = new ExerciseTimeSetting();
                        workoutTimeRecord.setTime(restTime);
                        workoutTimeRecord.save();
                        dialog.dismiss();
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Keeps the soft keyboard open while the dialog shows, so the number can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }

    /**
     * This method get the daily exercise from json asset folder and show in the recyclerview
     */
    private void loadDailyExercises() {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds an ArrayList of
        // Exercise instead of untyped maps.
        Type dataSetListType = new TypeToken<ArrayList<Exercise>>() {
        }.getType();
        exercises = new GsonBuilder().create().fromJson(assetReader.loadJsonFromAsset(getApplicationContext(), "daily_exercises.json"), dataSetListType);

        // Only the image is copied into each item, in file order. The grid shows pictures only.
        for (int i = 0; i < exercises.size(); i++) {
            ExerciseItem exerciseItem = new ExerciseItem();
            exerciseItem.setImage(exercises.get(i).getImage());
            exerciseItems.add(exerciseItem);
        }
        setupExerciseList();
    }

    /**
     * This method setup the daily exercise list in recyclerview
     */
    private void setupExerciseList() {
        // Three columns per row.
        layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        rvDailyWorkoutList.setLayoutManager(layoutManager);
        DailyExerciseAdapter dailyExerciseAdapter = new DailyExerciseAdapter(getApplicationContext(), exerciseItems);
        rvDailyWorkoutList.setAdapter(dailyExerciseAdapter);
    }


    /**
     * One handler serves all four buttons and branches on the clicked view's id. The generated
     * binder routes each click here.
     */
    @OnClick({R.id.iv_start_workout, R.id.iv_rest_time, R.id.iv_workout_time, R.id.iv_calendar})
    public void Clicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start_workout:
                // The shared static index is reset before starting, so the workout opens at its
                // first exercise.
                StartExercisesActivity.exerciseIndex = 0;
                startActivity(new Intent(this, StartExercisesActivity.class));
                break;
            case R.id.iv_rest_time:
                showRestTimeDialog(true);
                break;
            case R.id.iv_workout_time:
                showRestTimeDialog(false);
                break;
            case R.id.iv_calendar:
                startActivity(new Intent(this, CalendarActivity.class));
                break;

        }
    }

    /**
     * Perform the proper action when this item selected
     *
     * @param item the item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
