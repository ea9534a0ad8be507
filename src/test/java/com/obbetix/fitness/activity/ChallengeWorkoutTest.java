/*
 * Walks from a tapped challenge on the main screen to its list of actions and from a tapped action
 * to the demo pager. The helpers open the main screen, tap a row, follow the started screen and
 * read row texts; turn taps an arrow, lets one second pass and draws a frame so the page scroll
 * finishes before the current item is read. The tests pin down which actions each challenge lists,
 * which page the demo opens on, that the toolbar title follows the page, and that the arrows stop
 * at the first and last pages.
 */
package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.homeworkout.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChallengeWorkoutTest {

    /**
     * Taps the challenge at that position of the main screen and returns the workout list it opened.
     */
    private static FullBodyWorkoutActivity challenge(int position) throws Exception {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // Position 0 opens the daily screen instead, so every caller here uses 1 or more.
        Screens.row(main.rvFitnessChallengeList, position).performClick();
        return (FullBodyWorkoutActivity) Screens.follow(main);
    }

    private static String actionName(FullBodyWorkoutActivity screen, int position) {
        return ((TextView) Screens.row(screen.rvWorkoutList, position).findViewById(R.id.txt_action_name)).getText().toString();
    }

    /**
     * Taps the arrow, lets the page scroll run out and draws a frame, which ends the scroll.
     */
    private static void turn(ShowWorkoutDemoActivity demo, View arrow) {
        Screens.tap(arrow);
        Screens.pass(1);
        // Drawing the whole window into a 480 by 800 bitmap runs a frame, and ViewPager finishes
        // its pending scroll when it draws.
        demo.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void challengeListsItsActionsAndOpensTheTappedDemo() throws Exception {
        FullBodyWorkoutActivity fullBody = challenge(1);
        assertEquals("Full Body Workout", fullBody.txtChallengeToolbar.getText().toString());
        // Full Body lists three actions, and the asserted names fix the order in which they
        // appear.
        assertEquals(3, fullBody.rvWorkoutList.getAdapter().getItemCount());
        assertEquals("Jumping Jacks", actionName(fullBody, 0));
        assertEquals("Mountain Climbers", actionName(fullBody, 2));
        // A non-null drawable shows that the asset image was found and decoded for the last row.
        assertNotNull(((ImageView) Screens.row(fullBody.rvWorkoutList, 2).findViewById(R.id.iv_action)).getDrawable());

        Screens.row(fullBody.rvWorkoutList, 1).performClick();
        // The demo opens on the tapped action's index, 1, so the pager must start there and not at
        // page 0.
        ShowWorkoutDemoActivity demo = (ShowWorkoutDemoActivity) Screens.follow(fullBody);
        assertEquals(1, demo.viewpagerWorkout.getCurrentItem());
        assertEquals("Burpees", demo.txtToolbarTitle.getText().toString());
    }

    @Test
    public void otherChallengeListsOnlyItsOwnActions() throws Exception {
        // Position 5 is the leg challenge, whose three actions must not include any action of
        // another challenge.
        FullBodyWorkoutActivity legs = challenge(5);
        assertEquals(3, legs.rvWorkoutList.getAdapter().getItemCount());
        assertEquals("Lunges", actionName(legs, 0));
        assertEquals("Calf Raises", actionName(legs, 2));
    }

    @Test
    public void arrowsTurnPagesTitleFollowsAndEndsStayOnRealPages() throws Exception {
        FullBodyWorkoutActivity abs = challenge(2);
        Screens.row(abs.rvWorkoutList, 0).performClick();
        ShowWorkoutDemoActivity demo = (ShowWorkoutDemoActivity) Screens.follow(abs);
        // At the first page, child 0 of the pager is the page for the first action.
        View page = demo.viewpagerWorkout.getChildAt(0);
        assertEquals("Lie on your back with bent knees and lift your shoulders towards your knees.",
                ((TextView) page.findViewById(R.id.txt_workout_introduction)).getText().toString());

        // At page 0 the previous arrow must leave the pager on 0 instead of moving off the real
        // pages.
        turn(demo, demo.ivPrevious);
        assertEquals(0, demo.viewpagerWorkout.getCurrentItem());
        turn(demo, demo.ivNext);
        assertEquals(1, demo.viewpagerWorkout.getCurrentItem());
        assertEquals("Plank", demo.txtToolbarTitle.getText().toString());
        // Two taps from page 1 with only three pages must stop at index 2, the last page.
        turn(demo, demo.ivNext);
        turn(demo, demo.ivNext);
        assertEquals(2, demo.viewpagerWorkout.getCurrentItem());
        assertEquals("Leg Raises", demo.txtToolbarTitle.getText().toString());
        // Moving back one page also sets the title back, so the title follows every page change,
        // not just forward ones.
        turn(demo, demo.ivPrevious);
        assertEquals(1, demo.viewpagerWorkout.getCurrentItem());
        assertEquals("Plank", demo.txtToolbarTitle.getText().toString());
    }
}
