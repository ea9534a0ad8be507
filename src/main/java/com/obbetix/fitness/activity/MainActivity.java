package com.obbetix.fitness.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.adapter.ChallengeAdapter;
import com.obbetix.fitness.util.AppPreferences;
import com.obbetix.fitness.model.Challenge;
import com.obbetix.fitness.model.ExerciseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * This class shows the list of fitness workout challenges
 */

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.rv_fitness_challenge_list)
    RecyclerView rvFitnessChallengeList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private GridLayoutManager layoutManager;
    /**
     * Static and filled once, in the static block. List order matters: position 0 opens
     * DailyExercisesActivity, and any other position is used as the groupId filter in
     * FullBodyWorkoutActivity.
     */
    public static List<Challenge> challenges = new ArrayList<>();
    private List<String> localeCodes = new ArrayList<>();
    AppPreferences preferences;
    int savedLanguageIndex;

    ExerciseItem selectedExercise = new ExerciseItem();

    // Fills the values in the challenge list
    static {
        challenges.add(new Challenge(R.drawable.rsz_dailyworkout, R.string.daily_workout));
        challenges.add(new Challenge(R.drawable.rsz_fullbodyworkout, R.string.full_body_workout));
        challenges.add(new Challenge(R.drawable.rsz_1absworkout, R.string.abs_workout));
        challenges.add(new Challenge(R.drawable.rsz_buttworkout, R.string.butt_workout));
        challenges.add(new Challenge(R.drawable.rsz_armworkout, R.string.arm_workout));
        challenges.add(new Challenge(R.drawable.rsz_legworkout, R.string.leg_workout));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Must exist before applySavedLanguage reads user_language.
        preferences = new AppPreferences(this);

        //Method apply the saved language code
        applySavedLanguage();

        // This method setup the data in recyclerview
        setupChallengeList();

    }

    /**
     * This method apply the language locale code on app when it is launched
     */
    private void applySavedLanguage() {
        // The same stored index selects both language_name in LanguageActivity and local_lang
        // here, so both arrays must list languages in the same order.
        savedLanguageIndex = preferences.getInt("user_language");
        // This line gets the locale codes array
        localeCodes = Arrays.asList(getResources().getStringArray(R.array.local_lang));
        Log.e("MainActivity", "setLanguage: " + localeCodes.get(savedLanguageIndex));
        //This method is set the language on according locale code on
        // activity language
        setLocale(localeCodes.get(savedLanguageIndex));
    }

    /**
     * setupChallengeList() setup the challenge list in recyclerview
     */
    private void setupChallengeList() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        rvFitnessChallengeList.setLayoutManager(layoutManager);
        ChallengeAdapter challengeAdapter = new ChallengeAdapter(getApplicationContext(), challenges, new ChallengeAdapter.ChallengeClickListener() {
            @Override
            public void onItemClick(int position, List<Challenge> challenges) {
                // This condition check that Daily workout is selected
                if (position == 0) {
                    startActivity(new Intent(MainActivity.this, DailyExercisesActivity.class));
                } else {
                    Intent intent = new Intent(MainActivity.this, FullBodyWorkoutActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("fitnessChallengeList", (Serializable) MainActivity.challenges);
                    startActivity(intent);
                }


            }
        });
        rvFitnessChallengeList.setAdapter(challengeAdapter);
    }

    /**
     * This method set the locales codes according to the language name
     *
     * @param lang is the languages locales codes
     */
    public void setLocale(String lang) {

        Locale myLocale;
        // new Locale(String) takes the whole string as a language code, so the two Chinese
        // variants map to the constants that carry a country. Other local_lang entries must be
        // bare language codes, such as "fr".
        if (lang.equals("zh_CN")) {
            myLocale = Locale.SIMPLIFIED_CHINESE;
        } else if (lang.equals("zh_TW")) {
            myLocale = Locale.TRADITIONAL_CHINESE;
        } else {
            myLocale = new Locale(lang);
        }
        // This changes the process-wide default locale, which LanguageActivity later reads as the
        // current language.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lang, menu);
        return true;
    }

    /**
     * Perform the proper action when this item selected
     *
     * @param item the item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bmi_calculator:
                startActivity(new Intent(MainActivity.this, BMICalculatorActivity.class));
                // Returning true marks the item as handled, so the superclass is not asked.
                return true;
            case R.id.setting:
                startActivity(new Intent(MainActivity.this, LanguageActivity.class));
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
