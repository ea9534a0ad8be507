package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Intent launchIntent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.homeworkout.fitness");
        Class<? extends Activity> launcher = Class.forName(launchIntent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Screens.open(launcher, launchIntent);
        Screens.pass(2);
        Activity reached = Screens.follow(splash);
        System.out.println("Launch reached " + reached.getClass().getSimpleName());
        return reached;
    }

    @Test
    public void firstLaunchOpensLanguageScreenAndLaterLaunchesOpenMainScreen() throws Exception {
        assertEquals(LanguageActivity.class, launch().getClass());
        assertEquals(MainActivity.class, launch().getClass());
    }
}
