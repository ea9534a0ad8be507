/*
 * Holds static helpers shared by the activity tests. Each helper advances Robolectric's paused
 * main looper, so work posted to the main thread runs before the caller checks the result.
 */
package com.obbetix.fitness.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Moves through the app's screens as a user does: opens a screen from an Intent, follows the
 * Intent that a screen started, taps a list row.
 */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what the activity posted during setup, such as list layout, before the test
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the screen that the given one started last.
     */
    static Activity follow(Activity from) throws ClassNotFoundException {
        // The Intent is taken off the shadow's queue, so each started screen can be followed only
        // once. If nothing was started, the Intent is null and the next line fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /**
     * Lets that many seconds pass on the main thread, running what falls due.
     */
    static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Clicks the view and lets the main thread run, as ButterKnife's click debouncing needs.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the scroll lay out the row so that a view holder exists for that position;
        // otherwise findViewHolderForAdapterPosition may return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
