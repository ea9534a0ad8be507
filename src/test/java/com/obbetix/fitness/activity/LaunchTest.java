/*
 * Checks where the splash screen leads by starting it as the launcher would and opening the Intent
 * it starts once its delay has run. The first test covers first and later launches. The second
 * checks that a splash interrupted by leaving and returning still starts exactly one screen.
 */
package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Starts the app as the launcher does and prints the screen that the splash leads to. The README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Starts the launcher activity of the manifest, lets its delay pass and returns the screen it
     * opened, started from the splash's Intent.
     */
    private Activity launch() throws Exception {
        // Taking the component from the package's launch Intent makes the test follow whatever the
        // manifest marks as the launcher, instead of naming SplashActivity.
        Intent launchIntent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.homeworkout.fitness");
        Class<? extends Activity> launcher = Class.forName(launchIntent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Screens.open(launcher, launchIntent);
        // The splash's delayed start runs inside this idle, so a started Intent is waiting for the
        // next line.
        Screens.pass(2);
        Activity reached = Screens.follow(splash);
        System.out.println("Launch reached " + reached.getClass().getSimpleName());
        return reached;
    }

    @Test
    public void firstLaunchOpensLanguageScreenAndLaterLaunchesOpenMainScreen() throws Exception {
        assertEquals(LanguageActivity.class, launch().getClass());
        // The second launch runs in the same application, so it sees what the first launch left
        // behind and skips the language screen.
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void leavingAndReturningDuringTheSplashOpensOneScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.pass(1);
        splash.pause().stop().restart().start().resume();
        Screens.pass(1);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Two seconds have passed in total but only one since resuming, so an empty result shows
        // that the wait starts again from the resume.
        assertNull(app.getNextStartedActivity());
        Screens.pass(1);
        assertEquals(LanguageActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // No second Intent follows, so the wait scheduled before the pause does not fire as well.
        assertNull(app.getNextStartedActivity());
    }
}
