/*
 * Drives the BMI screen under Robolectric: it reaches the screen from the main menu or opens it
 * directly, checks the weight bands shown for each gender and the unit labels for each unit
 * system, then fills the three fields, taps Check and reads the result dialog's message. The last
 * test checks that a Check after Reset stops at the age field instead of showing a dialog.
 */
package com.obbetix.fitness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.homeworkout.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    private static BMICalculatorActivity open() {
        // The screen is opened with an empty Intent, so it must not depend on any extra.
        return Screens.open(BMICalculatorActivity.class, new Intent());
    }

    /**
     * Types the three fields, taps Check and returns the result dialog's message.
     */
    private static String check(BMICalculatorActivity screen, String age, String weight, String height) {
        screen.edtAge.setText(age);
        screen.edtWeight.setText(weight);
        screen.edtHeight.setText(height);
        Screens.tap(screen.btnCheck);
        // The message is read from the newest dialog, so this helper assumes Check always opens a
        // dialog for valid input.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void menuOpensCalculatorThatRatesAManInMetricUnits() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // The menu item is clicked through the shadow, and follow then returns the screen that
        // click started.
        shadowOf(main).clickMenuItem(R.id.bmi_calculator);
        BMICalculatorActivity screen = (BMICalculatorActivity) Screens.follow(main);
        screen.radioMale.performClick();
        // The normal band is asserted before any height is typed, so it is shown as soon as the
        // gender is picked.
        assertEquals("20.7kg - 26.4kg", screen.txtNormal.getText().toString());
        String result = check(screen, "30", "70", "175");
        // 70 kg over 1.75 m squared is 22.857, so the message starts with 22.85 whether the result
        // is rounded or cut.
        assertTrue(result, result.startsWith("BMI: 22.85"));
        assertTrue(result, result.endsWith("Status: Normal"));
    }

    @Test
    public void usUnitsAndFemaleBands() {
        BMICalculatorActivity screen = open();
        screen.radioFemale.performClick();
        assertEquals(">32.3kg", screen.txtObses.getText().toString());
        screen.radioUsUnit.performClick();
        assertEquals("Lbs", screen.txtWeight.getText().toString());
        assertEquals("In", screen.txtHeight.getText().toString());
        // 154 lb and 69 in are taken as the US-unit inputs, and the asserted 22.74 pins down the
        // conversion the screen uses.
        String result = check(screen, "30", "154", "69");
        assertTrue(result, result.startsWith("BMI: 22.74"));
        assertTrue(result, result.endsWith("Status: Normal"));

        // Switching back must restore the metric labels as well as the metric meaning of the
        // fields.
        screen.radioMetricUnit.performClick();
        assertEquals("Kg", screen.txtWeight.getText().toString());
        assertEquals("Cms", screen.txtHeight.getText().toString());
        // 70 kg over 1.64 m squared is about 26.03, which the screen rates as marginally
        // overweight for a woman.
        assertTrue(check(screen, "30", "70", "164").endsWith("Status: Marginally overweight"));
    }

    @Test
    public void checkAfterResetFlagsTheAgeInsteadOfCrashing() {
        BMICalculatorActivity screen = open();
        screen.edtAge.setText("30");
        screen.edtWeight.setText("70");
        screen.edtHeight.setText("175");
        // Reset clears the fields, so the following Check sees an empty age and must flag it
        // rather than parse it.
        Screens.tap(screen.btnReset);
        Screens.tap(screen.btnCheck);
        assertEquals("Please enter your age", screen.edtAge.getError().toString());
        // A null latest dialog proves that no result dialog opened after the error.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
