/*
 * Drives the daily workout flow under Robolectric: the grid of exercise images, the rest-time and
 * workout-time dialogs, the countdown on the exercise and rest screens, skipping, leaving with
 * back or up, recreation, the run through all six exercises, and the history rows that the
 * calendar selects. saveTimes writes one ExerciseTimeSetting and one RestTimeRecord before a
 * screen opens, so the screen counts with those times. StartExercisesActivity.exerciseIndex is a
 * static field that carries the current exercise from one screen to the next, so tests that open
 * the exercise or rest screen directly set it first.
 */
package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.ExerciseTimeSetting;
import com.obbetix.fitness.model.RestTimeRecord;
import com.obbetix.fitness.model.WorkoutHistory;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyWorkoutTest {

    private static DailyExercisesActivity daily() {
        return Screens.open(DailyExercisesActivity.class, new Intent());
    }

    /**
     * Taps the given button of the daily screen and returns the time dialog it opened.
     */
    private static Dialog timeDialog(DailyExercisesActivity screen, int button) {
        Screens.tap(screen.findViewById(button));
        return ShadowDialog.getLatestDialog();
    }

    private static void saveTimes(int exercise, int rest) {
        ExerciseTimeSetting exerciseTime = new ExerciseTimeSetting();
        exerciseTime.setTime(exercise);
        exerciseTime.save();
        RestTimeRecord restTime = new RestTimeRecord();
        restTime.setTime(rest);
        restTime.save();
    }

    @Test
    public void dailyScreenShowsExerciseImagesInThreeColumns() {
        DailyExercisesActivity screen = daily();
        // The daily list is a three-column grid with one cell per exercise, six in all.
        assertEquals(3, ((GridLayoutManager) screen.rvDailyWorkoutList.getLayoutManager()).getSpanCount());
        assertEquals(6, screen.rvDailyWorkoutList.getAdapter().getItemCount());
        // The row itself is cast to ImageView, so the item layout's root is the image view.
        assertNotNull(((ImageView) Screens.row(screen.rvDailyWorkoutList, 5)).getDrawable());
    }

    @Test
    public void restTimeDialogStepsSavesAndRefusesAnEmptyField() {
        DailyExercisesActivity screen = daily();
        Dialog dialog = timeDialog(screen, R.id.iv_rest_time);
        EditText field = (EditText) dialog.findViewById(R.id.edt_rest_time);
        // With nothing saved yet, the dialog starts at 30 seconds.
        assertEquals("30", field.getText().toString());
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.iv_remove).performClick();
        // 30 plus one, plus one, minus one gives 31, so each button steps by exactly one second.
        assertEquals("31", field.getText().toString());

        // On an empty field, add, remove and save each show the same toast instead of parsing,
        // which is why exactly three toasts are counted and the dialog stays open.
        field.setText("");
        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.iv_remove).performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Please Enter value", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Saving 12 closes the dialog, and reopening it shows 12, so the saved value replaces the
        // 30 default.
        field.setText("12");
        dialog.findViewById(R.id.btn_save).performClick();
        assertFalse(dialog.isShowing());
        Dialog again = timeDialog(screen, R.id.iv_rest_time);
        assertEquals("12", ((EditText) again.findViewById(R.id.edt_rest_time)).getText().toString());
        again.findViewById(R.id.btn_cancel).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void workoutTimeDialogSavesAnExerciseTimeSetting() {
        // The workout-time dialog reuses the edt_rest_time field id, so the same layout serves
        // both dialogs.
        Dialog dialog = timeDialog(daily(), R.id.iv_workout_time);
        ((EditText) dialog.findViewById(R.id.edt_rest_time)).setText("45");
        dialog.findViewById(R.id.btn_save).performClick();
        List<ExerciseTimeSetting> saved = ExerciseTimeSetting.listAll(ExerciseTimeSetting.class);
        assertEquals(45, saved.get(saved.size() - 1).getTime());
        // Saving a workout time must not also write a rest time.
        assertTrue(RestTimeRecord.listAll(RestTimeRecord.class).isEmpty());
    }

    @Test
    public void startShowsFirstExerciseSpeaksCountdownThenRests() throws Exception {
        DailyExercisesActivity screen = daily();
        Screens.tap(screen.findViewById(R.id.iv_start_workout));
        StartExercisesActivity start = (StartExercisesActivity) Screens.follow(screen);
        assertEquals("Jumping Jacks", start.txtStartWorkout.getText().toString());
        assertEquals("1/6", start.btnTotalExercises.getText().toString());
        assertEquals("00:00/06:00", start.btnTotalTime.getText().toString());
        assertNotNull(start.ivPerformExercises.getDrawable());
        // After 10 of the 30 seconds the counter is below 30, and the spoken text equals the shown
        // counter.
        Screens.pass(10);
        String counter = start.txtWorkoutCounter.getText().toString();
        assertTrue(Integer.parseInt(counter) < 30);
        assertEquals(counter, shadowOf(start.textToSpeech).getLastSpokenText());
        // 10 plus 21 makes 31 seconds, past the 30-second default, so the rest screen has been
        // started.
        Screens.pass(21);
        assertEquals(RestActivity.class, Screens.follow(start).getClass());
    }

    @Test
    public void restCountsSavedTimeThenShowsNextExerciseAndBackAsks() throws Exception {
        saveTimes(30, 5);
        // The index is static and shared by the screens, so it is set here before the rest screen
        // reads it.
        StartExercisesActivity.exerciseIndex = 0;
        RestActivity rest = Screens.open(RestActivity.class, new Intent());
        Screens.pass(2);
        String counter = rest.txtRestCounter.getText().toString();
        assertTrue(Integer.parseInt(counter) < 5);
        assertEquals(counter, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // 2 plus 4 makes 6 seconds, past the 5-second rest, so the next exercise screen has
        // started.
        Screens.pass(4);
        StartExercisesActivity next = (StartExercisesActivity) Screens.follow(rest);
        // The rest screen moved the index from 0 to 1, shown as the second of six.
        assertEquals("2/6", next.btnTotalExercises.getText().toString());
        assertEquals("Squats", next.txtStartWorkout.getText().toString());
        // 30 seconds of exercise plus 5 of rest make 35 elapsed, and six such rounds make 210
        // seconds, 03:30.
        assertEquals("00:35/03:30", next.btnTotalTime.getText().toString());

        // The static index is now 1, so this rest screen's skip advances it to 2, the third
        // exercise.
        RestActivity skipped = Screens.open(RestActivity.class, new Intent());
        Screens.tap(skipped.btnSkipRest);
        assertEquals("Push-ups", ((StartExercisesActivity) Screens.follow(skipped)).txtStartWorkout.getText().toString());

        RestActivity back = Screens.open(RestActivity.class, new Intent());
        back.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().startsWith("Are you sure"));
        // Back only asks; the screen keeps running until the positive button is tapped.
        assertFalse(back.isFinishing());
        Screens.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(back.isFinishing());
    }

    @Test
    public void zeroTimesStartNoCountdownYetSkipBackAndUpStillLeave() throws Exception {
        // With zero exercise and rest times, skip still moves on through both screens.
        saveTimes(0, 0);
        StartExercisesActivity.exerciseIndex = 0;
        StartExercisesActivity start = Screens.open(StartExercisesActivity.class, new Intent());
        Screens.tap(start.btnSkipWorkout);
        RestActivity rest = (RestActivity) Screens.follow(start);
        Screens.tap(rest.btnSkipRest);
        assertEquals("Squats", ((StartExercisesActivity) Screens.follow(rest)).txtStartWorkout.getText().toString());

        RestActivity back = Screens.open(RestActivity.class, new Intent());
        back.onBackPressed();
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(back.isFinishing());
        // Back on the exercise screen finishes at once, with no confirmation dialog, unlike on the
        // rest screen.
        StartExercisesActivity backed = Screens.open(StartExercisesActivity.class, new Intent());
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
        StartExercisesActivity up = Screens.open(StartExercisesActivity.class, new Intent());
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
    }

    @Test
    public void recreatedWorkoutAndRestScreensMoveOnOnlyOnce() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        StartExercisesActivity.exerciseIndex = 0;
        // The screen is destroyed and created again; only one countdown may survive, or two rest
        // screens would start.
        Robolectric.buildActivity(StartExercisesActivity.class, new Intent()).setup().recreate();
        Screens.pass(31);
        assertEquals(RestActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // After one started screen is taken, none is left, so the destroyed instance started
        // nothing.
        assertNull(app.getNextStartedActivity());

        Robolectric.buildActivity(RestActivity.class, new Intent()).setup().recreate();
        Screens.pass(31);
        assertEquals(StartExercisesActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
        // The index went up once, from 0 to 1, even though the rest screen was created twice.
        assertEquals(1, StartExercisesActivity.exerciseIndex);
    }

    @Test
    public void workoutRunsThroughEveryExerciseToCompletionOnSavedTimes() throws Exception {
        // Three seconds of exercise and two of rest keep the whole run short.
        saveTimes(3, 2);
        DailyExercisesActivity screen = daily();
        Screens.tap(screen.findViewById(R.id.iv_start_workout));
        Activity current = Screens.follow(screen);
        int exercises = 0;
        // The cap of 10 stops the loop if the flow never leaves the exercise screens.
        while (current instanceof StartExercisesActivity && exercises < 10) {
            exercises++;
            Screens.pass(3);
            // At exactly the saved time nothing has started yet; one more second is needed to move
            // on.
            assertNull(shadowOf(current).peekNextStartedActivity());
            Screens.pass(1);
            current = Screens.follow(current);
            if (current instanceof RestActivity) {
                Screens.pass(2);
                // Likewise the rest screen waits its full two seconds before starting the next
                // screen.
                assertNull(shadowOf(current).peekNextStartedActivity());
                Screens.pass(1);
                current = Screens.follow(current);
            }
        }
        // Six exercise screens ran before a screen other than the exercise screen followed, and
        // that screen is the completion screen.
        assertEquals(6, exercises);
        assertEquals(WorkOutCompletedActivity.class, current.getClass());
    }

    @Test
    public void skipOnLastExerciseCompletesAndCompletionIsStoredForToday() throws Exception {
        // Index 5 is the last of the six exercises, counting from 0.
        StartExercisesActivity.exerciseIndex = 5;
        StartExercisesActivity last = Screens.open(StartExercisesActivity.class, new Intent());
        Screens.tap(last.btnSkipWorkout);
        WorkOutCompletedActivity done = (WorkOutCompletedActivity) Screens.follow(last);
        List<WorkoutHistory> history = WorkoutHistory.listAll(WorkoutHistory.class);
        assertEquals(1, history.size());
        // getDate drops the time of day, so the new row compares equal to today.
        assertEquals(CalendarDay.today(), history.get(0).getDate());
        Screens.tap(done.btnMenu);
        assertTrue(done.isFinishing());
    }

    @Test
    public void calendarSelectsEveryWorkoutDay() throws Exception {
        // A workout three days back is saved directly, and opening the completion screen adds one
        // for today, so two dates must be selected.
        WorkoutHistory earlier = new WorkoutHistory();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        earlier.setDate(day.getTime());
        earlier.save();
        Screens.open(WorkOutCompletedActivity.class, new Intent());

        DailyExercisesActivity screen = daily();
        Screens.tap(screen.findViewById(R.id.iv_calendar));
        CalendarActivity calendar = (CalendarActivity) Screens.follow(screen);
        List<CalendarDay> selected = calendar.calendarView.getSelectedDates();
        assertEquals(2, selected.size());
        assertTrue(selected.contains(CalendarDay.today()));
        // CalendarDay.from(day) takes the same day the saved Date came from, so the earlier record
        // is found by day.
        assertTrue(selected.contains(CalendarDay.from(day)));
    }
}
