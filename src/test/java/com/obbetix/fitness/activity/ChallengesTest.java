/*
 * Checks the main screen's challenge list: six rows, each with its title and a decoded picture, in
 * a fixed order. Tapping the first row opens the daily screen, while tapping any other opens the
 * challenge workout screen, which receives the row index as its position extra and shows the
 * matching title.
 */
package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.homeworkout.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    @Test
    public void listsSixChallengesAndOpensDailyOrChallengeWorkout() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // The order of these titles is the order of the rows, so index i here must be row i.
        String[] titles = {"Daily Workout", "Full Body Workout", "Abs Workout", "Butt Workout", "Arm Workout", "Leg Workout"};
        assertEquals(6, main.rvFitnessChallengeList.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View row = Screens.row(main.rvFitnessChallengeList, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.txt_challenge)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.iv_challenge)).getDrawable());
        }

        Screens.row(main.rvFitnessChallengeList, 0).performClick();
        // Row 0 is special: it leads to the daily screen, not to the challenge workout screen.
        assertEquals(DailyExercisesActivity.class, Screens.follow(main).getClass());

        Screens.row(main.rvFitnessChallengeList, 2).performClick();
        FullBodyWorkoutActivity abs = (FullBodyWorkoutActivity) Screens.follow(main);
        // The default -1 would show up here if the position extra were missing.
        assertEquals(2, abs.getIntent().getIntExtra("position", -1));
        assertEquals("Abs Workout", abs.txtChallengeToolbar.getText().toString());
    }
}
