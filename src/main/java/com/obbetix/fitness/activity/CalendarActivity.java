/*
 * Shows a month calendar in which every day that has a stored WorkoutHistory record is selected in
 * green, and today gets a circle background. onCreate binds the views and toolbar, loads all
 * records through WorkoutHistory.listAll and selects their dates. It then adds two decorators: one
 * disables every day so taps cannot change the selection, and the other draws today's circle.
 */
package com.obbetix.fitness.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.homeworkout.fitness.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.obbetix.fitness.model.WorkoutHistory;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends AppCompatActivity {


    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private List<WorkoutHistory> events = new ArrayList<>();

    private void markSelectedDays() {
        // Replaces the initial empty list with every stored record; two records on the same date
        // just select that day twice.
        events = WorkoutHistory.listAll(WorkoutHistory.class);
        if (!events.isEmpty()) {
            for (int position = 0; position < events.size(); position++) {
                // Mode and color are set on each pass with the same values; when there are no
                // records the calendar keeps its default selection mode.
                calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
                calendarView.setSelectionColor(getResources().getColor(R.color.holo_green_dark));
                CalendarDay date = events.get(position).getDate();

                calendarView.setDateSelected(date, true);

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        markSelectedDays();

        // Applies to all days, since its shouldDecorate always returns true.
        calendarView.addDecorator(new SelectAllDecorator());
        calendarView.addDecorator(new CircleBackgroundDecorator(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private static class CircleBackgroundDecorator implements DayViewDecorator {
        public Context context;
        private Drawable circleDrawable;


        public CircleBackgroundDecorator(Context context) {
            this.context = context;
            // Loaded once and shared by every day this decorator matches.
            circleDrawable = context.getResources().getDrawable(R.drawable.circlebackground);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(circleDrawable);

        }

        @Override
        public boolean shouldDecorate(CalendarDay date) {
            // Only the current day gets the circle.
            return date.equals(CalendarDay.today());
        }


    }

    private static class SelectAllDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Disabling the days blocks taps, so the selection made from stored history stays as
            // loaded.
            view.setDaysDisabled(true);
        }
    }
}
