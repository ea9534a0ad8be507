/*
 * Collects age, weight and height, computes a BMI in metric or US units, classifies it against
 * sex-specific bands and shows the value and band in a dialog. onCreate binds the views, sets up
 * the toolbar, then installs radio listeners that relabel the unit captions and rewrite the band
 * table when the sex changes. The check button calls validateInputs, which stores the three texts
 * in fields and calls showResult only when none is empty. showResult reads those fields, so it
 * depends on that order. The reset button only clears the inputs.
 */
package com.obbetix.fitness.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.homeworkout.fitness.R;

public class BMICalculatorActivity extends AppCompatActivity {


    @BindView(R.id.edt_age)
    EditText edtAge;
    @BindView(R.id.edt_weight)
    EditText edtWeight;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_check)
    Button btnCheck;
    @BindView(R.id.radio_metric_unit)
    RadioButton radioMetricUnit;
    @BindView(R.id.radio_us_unit)
    RadioButton radioUsUnit;
    @BindView(R.id.radiogroup_unit)
    RadioGroup radiogroupUnit;
    @BindView(R.id.txt_year)
    TextView txtYear;
    @BindView(R.id.txt_weight)
    TextView txtWeight;
    @BindView(R.id.txt_height)
    TextView txtHeight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.radiogroup_sex)
    RadioGroup radiogroupSex;
    @BindView(R.id.txt_under_weight)
    TextView txtUnderWeight;
    @BindView(R.id.txt_normal)
    TextView txtNormal;
    @BindView(R.id.txt_mar_over)
    TextView txtMarOver;
    @BindView(R.id.txt_over)
    TextView txtOver;
    @BindView(R.id.txt_obses)
    TextView txtObses;
    @BindView(R.id.txt_male_female)
    TextView txtMaleFemale;

    /**
     * Hold the most recent calculation; each check overwrites them.
     */
    private float bmi, weight, height;

    private String status;

    /**
     * The three texts are written by validateInputs and read by showResult. unitLabel is written
     * by the sex listener for the band captions.
     */
    String ageText, weightText, heightText, unitLabel;

    // Converts lb/in² to the metric BMI scale
    private double imperialFactor = 703.0704;

    /**
     * Expects kilograms and metres, e.g. 70 kg and 1.75 m give 70 / 3.0625 = 22.86. A height of 0
     * gives Infinity, or NaN when weight is also 0, and both fall through to the obese branch of
     * the status methods.
     */
    private float metricBmi(float weight, float height) {
        return (weight / (height * height));
    }

    private float imperialBmi(float weight, float height) {
        // Pounds and inches, scaled by imperialFactor, e.g. 150 lb and 65 in give 150 / 4225 =
        // 0.0355, times 703.07 = 24.96.
        return (float) ((weight / (height * height)) * imperialFactor);
    }

    /**
     * The bands are tested in ascending order and the first match wins, e.g. 22.86 is above 19.1
     * and below 25.8, so it is normal. A value of 26.0 is marginally overweight here.
     */
    private String femaleStatus(float bmi) {
        if (bmi < 19.1) {
            return getString(R.string.underweight);
        } else if (bmi > 19.1 && bmi < 25.8) {
            return getString(R.string.normal);
        } else if (bmi > 25.8 && bmi < 27.3) {
            return getString(R.string.marginally_overweight);
        } else if (bmi < 32.3 & bmi > 27.3) {
            return getString(R.string.overweight);
        } else {
            return getString(R.string.obese);
        }
    }

    /**
     * Uses higher bands than the female version, so 26.0 is normal for a male but marginally
     * overweight for a female.
     */
    private String maleStatus(float bmi) {
        if (bmi < 20.7) {
            return getString(R.string.underweight);
        } else if (bmi > 20.7 && bmi < 26.4) {
            return getString(R.string.normal);
        } else if (bmi > 26.4 && bmi < 27.8) {
            return getString(R.string.marginally_overweight);
        } else if (bmi < 31.1 & bmi > 27.8) {
            return getString(R.string.overweight);
        } else {
            return getString(R.string.obese);
        }
    }

    private void setupListeners() {
        // Only the caption labels change; numbers already typed into the fields are not converted
        // between units.
        radiogroupUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton checkedButton = radioGroup.findViewById(checkedId);

                // Guards against an id with no matching child, such as -1 when the group's check
                // is cleared.
                if (checkedButton == null) {
                    return;
                }

                if (checkedId > -1) {
                    // The choice is made by comparing the button's visible text with the us_unit
                    // string, so it follows the label rather than the view id.
                    if (checkedButton.getText().equals(getString(R.string.us_unit))) {
                        txtWeight.setText("Lbs");
                        txtHeight.setText("In");

                    } else {
                        txtWeight.setText("Kg");
                        txtHeight.setText("Cms");
                    }

                }

            }
        });
        radiogroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton checkedButton = radioGroup.findViewById(checkedId);

                if (checkedButton == null) {
                    return;
                }

                if (checkedId > -1) {
                    // The unit suffix is read from the metric radio when the sex changes.
                    // Switching units afterwards does not relabel the band table until the sex is
                    // picked again.
                    if (radioMetricUnit.isChecked()) {
                        unitLabel = getString(R.string.kilogram);

                    } else {

                        unitLabel = getString(R.string.pound);

                    }
                    if (checkedButton.getText().equals(getString(R.string.male))) {

                        txtMaleFemale.setText(getString(R.string.male));

                        // These captions repeat the thresholds in maleStatus; keep the two in step
                        // when either changes.
                        txtUnderWeight.setText("<20.7" + unitLabel);
                        txtNormal.setText("20.7" + unitLabel + " - 26.4" + unitLabel);
                        txtMarOver.setText("26.4" + unitLabel + " - 27.8" + unitLabel);

                        txtOver.setText("27.8" + unitLabel + " - 31.1" + unitLabel);
                        txtObses.setText(">31.1" + unitLabel);


                    } else {
                        txtMaleFemale.setText(getString(R.string.female));

                        // These captions repeat the thresholds in femaleStatus.
                        txtUnderWeight.setText("<19.1" + unitLabel);
                        txtNormal.setText("19.1" + unitLabel + " - 25.8" + unitLabel);
                        txtMarOver.setText("25.8" + unitLabel + " - 27.3" + unitLabel);

                        txtOver.setText("27.3" + unitLabel + " - 32.3" + unitLabel);
                        txtObses.setText(">32.3" + unitLabel);
                    }

                }

            }
        });
    }

    /**
     * Fields are checked in the order age, weight, height, and only the first empty one gets an
     * error. Only emptiness is tested here; showResult parses the texts with Float.parseFloat.
     */
    private void validateInputs() {
        ageText = edtAge.getText().toString();
        weightText = edtWeight.getText().toString();
        heightText = edtHeight.getText().toString();
        if (ageText.isEmpty()) {
            edtAge.setError("Please enter your age");
        } else if (weightText.isEmpty()) {
            edtWeight.setError("Please enter your weight");
        } else if (heightText.isEmpty()) {
            edtHeight.setError("Please enter your height");
        } else {
            showResult();
        }
    }

    private void showResult() {
        if (radioMetricUnit.isChecked()) {
            weight = Float.parseFloat(weightText);
            // Metric height is entered in centimetres, so 175 becomes 1.75 m before the formula
            // runs.
            height = Float.parseFloat(heightText) / 100;
            bmi = metricBmi(weight, height);

        } else {
            weight = Float.parseFloat(weightText);
            height = Float.parseFloat(heightText);
            bmi = imperialBmi(weight, height);

        }
        // The female bands apply whenever the male radio is not checked, including when neither
        // sex is selected.
        if (radioMale.isChecked()) {
            status = maleStatus(bmi);
        } else {
            status = femaleStatus(bmi);
        }

        new AlertDialog.Builder(this)
                .setTitle("Your BMI Result")
                .setMessage("BMI: " + String.valueOf(bmi) + "\nStatus: " + status)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shared handler for both buttons; the binder attaches it as each button's click listener, and
     * it branches on the clicked view's id.
     */
    @OnClick({R.id.btn_reset, R.id.btn_check})
    public void Clicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                edtAge.setText("");
                edtHeight.setText("");
                edtWeight.setText("");
                break;
            case R.id.btn_check:
                validateInputs();
                break;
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
        setContentView(R.layout.activity_bmi_calculator);
        // Binding has to come before setSupportActionBar and setupListeners, since the toolbar and
        // radio group fields are null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen; the call still falls through to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
