/*
 * Shown after the last exercise. On first creation it stores a WorkoutHistory stamped with the
 * current date and time, and the menu button simply finishes the screen.
 */
package com.obbetix.fitness.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.WorkoutHistory;

import java.util.Calendar;

public class WorkOutCompletedActivity extends AppCompatActivity {
    @BindView(R.id.btn_menu)
    Button btnMenu;

    @OnClick
    public void Clicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_completed);
        ButterKnife.bind(this);

        // A recreation brings a saved state, and its workout is stored already.
        if (savedInstanceState == null) saveHistory();

    }

    private void saveHistory() {
        WorkoutHistory history = new WorkoutHistory();

        // Calendar.getInstance uses the default time zone and locale, and getTime gives the
        // current moment.
        Calendar calendar = Calendar.getInstance();

/** Set the date **/
        history.setDate(calendar.getTime());
        // This persists the record, one per completed workout.
        history.save();
    }
}
