package com.obbetix.fitness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.adapter.LanguageAdapter;
import com.obbetix.fitness.util.AppPreferences;
import com.obbetix.fitness.model.LanguageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * This class use for the show the language list
 */
public class LanguageActivity extends AppCompatActivity {

    @BindView(R.id.rv_language_list)
    RecyclerView rvLanguageList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private GridLayoutManager layoutManager;
    AppPreferences preferences;
    String systemLanguage;
    /**
     * selectedIndex is the value written to user_language when done is tapped.
     */
    int savedLanguageIndex, selectedIndex;
    LanguageAdapter adapter;
    int selectedPosition = -1;
    LanguageItem languageItem;

    private List<String> languageNames = new ArrayList<>();
    private List<LanguageItem> languageItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        preferences = new AppPreferences(this);

        setupLanguageList();

    }

    /**
     * This method setup the language list in recyclerview and
     * show desire language is checked
     */
    private void setupLanguageList() {
        // This is the display name of the current default locale. MainActivity.setLocale changes
        // that default, so after launch it names the app's applied language. It matches an entry
        // only if the language_name text is equal, ignoring case.
        systemLanguage = Locale.getDefault().getDisplayLanguage();

        languageNames = Arrays.asList(getResources().getStringArray(R.array.language_name));

        for (int i = 0; i < languageNames.size(); i++) {
            languageItem = new LanguageItem();
            languageItem.setName(languageNames.get(i));

            // These line check for system default language and select them
            if (!preferences.getBoolean("is_first_time")) {
                if (languageNames.get(i).equalsIgnoreCase(systemLanguage)) {
                    languageItem.setSelected(true);
                    selectedIndex = i;
                }

            }

            languageItems.add(languageItem);
        }

        // These lines check for the language saved in preferences
        if (preferences.getBoolean("is_first_time")) {
            savedLanguageIndex = preferences.getInt("user_language");
            languageItems.get(savedLanguageIndex).setSelected(true);
            selectedIndex = savedLanguageIndex;
        }

        // Set after the first setup, so the locale-name match runs only on the first open.
        preferences.putBoolean("is_first_time", true);

        layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        rvLanguageList.setLayoutManager(layoutManager);

        adapter = new LanguageAdapter(getApplicationContext(), languageItems, new LanguageAdapter.LanguageClickListener() {
            @Override
            public void onItemClick(int position, List<LanguageItem> languageItems) {

                // The saved entry is cleared first. The loop then checks only the tapped position.
                languageItems.get(preferences.getInt("user_language")).setSelected(false);

                // These lines check for the select language is checked and show user the selected language
                for (int i = 0; i < languageItems.size(); i++) {
                    selectedPosition = i;
                    if (position == selectedPosition) {
                        selectedIndex = i;
                        languageItems.get(i).setSelected(true);
                    } else {
                        languageItems.get(i).setSelected(false);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
        rvLanguageList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Perform the proper action when this item selected
     *
     * @param item the item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button only closes this screen; only done saves selectedIndex.
        switch (item.getItemId()) {
            // This condition get called on app bar back button
            case android.R.id.home:
                finish();
                break;
            // This condition get called on tick(done)button
            case R.id.done:

                preferences.putInt("user_language", selectedIndex);

                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                // CLEAR_TOP removes activities above MainActivity in the task. user_language is
                // stored first because MainActivity.onCreate reads it to apply the language.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }
}
