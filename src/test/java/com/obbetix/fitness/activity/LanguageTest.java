/*
 * Drives the language choice end to end with Robolectric. Each test opens real activities through
 * Screens and taps rows of the language list or menu items. It then checks which row is checked,
 * the integer stored under "user_language" and the first challenge title that the main screen
 * shows. The stored value is a row index into the language list: 0 is read when nothing is saved,
 * 1 gives French titles, and 2 and 3 give two Chinese title sets.
 */
package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Uses the same application that the activities read, so a value put here before a screen
     * opens is the value that screen loads.
     */
    private AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());

    /**
     * True when the row at that position is shown checked, since each row view of the language
     * list is a CheckedTextView.
     */
    private static boolean marked(LanguageActivity screen, int position) {
        return ((CheckedTextView) Screens.row(screen.rvLanguageList, position)).isChecked();
    }

    /**
     * Reads the first challenge row's title, which tells which language's strings the main screen
     * loaded.
     */
    private static String firstTitle(MainActivity screen) {
        return ((TextView) Screens.row(screen.rvFitnessChallengeList, 0).findViewById(R.id.txt_challenge)).getText().toString();
    }

    @Test
    public void choosingFrenchFromSettingsShowsFrenchChallengeTitles() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        shadowOf(main).clickMenuItem(R.id.setting);
        LanguageActivity language = (LanguageActivity) Screens.follow(main);
        // With nothing saved and the default locale, row 0 starts out checked.
        assertTrue(marked(language, 0));

        // The tap moves the single check mark from row 0 to row 1, as the next two assertions
        // show.
        Screens.row(language.rvLanguageList, 1).performClick();
        assertTrue(marked(language, 1));
        assertFalse(marked(language, 0));
        // Done stores the checked row and starts a new main screen, which the next line opens.
        shadowOf(language).clickMenuItem(R.id.done);

        MainActivity french = (MainActivity) Screens.follow(language);
        assertEquals(1, preferences.getInt("user_language"));
        assertEquals("Entraînement quotidien", firstTitle(french));
    }

    @Test
    public void upArrowLeavesWithoutSavingTheTappedLanguage() {
        LanguageActivity language = Screens.open(LanguageActivity.class, new Intent());
        Screens.row(language.rvLanguageList, 2).performClick();
        // The up arrow finishes the screen without starting any other one.
        shadowOf(language).clickMenuItem(android.R.id.home);
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
        // The tapped row 2 was never stored, so the preference still reads 0.
        assertEquals(0, preferences.getInt("user_language"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void firstOpenMarksDeviceLanguageAndLaterOpenMarksSavedOne() {
        // With French device qualifiers and no saved value, the screen checks the row that matches
        // the device language, row 1.
        assertTrue(marked(Screens.open(LanguageActivity.class, new Intent()), 1));
        preferences.putInt("user_language", 3);
        // Once a value is saved, it takes precedence over the device language.
        assertTrue(marked(Screens.open(LanguageActivity.class, new Intent()), 3));
    }

    @Test
    public void chineseIsAppliedWithItsCountry() {
        preferences.putInt("user_language", 2);
        MainActivity simplified = Screens.open(MainActivity.class, new Intent());
        // Index 2 applies a locale that carries both language and country, zh_CN, rather than zh
        // alone.
        assertEquals(Locale.SIMPLIFIED_CHINESE, simplified.getResources().getConfiguration().locale);
        assertEquals("每日锻炼", firstTitle(simplified));
        preferences.putInt("user_language", 3);
        // Index 3 gives a different title from index 2, so the two Chinese rows load separate
        // string sets.
        assertEquals("每日鍛煉", firstTitle(Screens.open(MainActivity.class, new Intent())));
    }
}
