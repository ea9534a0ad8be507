package com.obbetix.fitness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.homeworkout.fitness.R;
import com.obbetix.fitness.adapter.ActionAdapter;
import com.obbetix.fitness.util.AssetHelper;
import com.obbetix.fitness.model.Challenge;
import com.obbetix.fitness.model.Exercise;
import com.obbetix.fitness.model.ExerciseItem;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class gets the selected challenge from the challenge list
 * and shows the workouts of that challenge
 */
public class FullBodyWorkoutActivity extends AppCompatActivity {

    /**
     * Assigned directly by FullBodyWorkoutActivity$$ViewBinder, so these fields must stay
     * non-private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_challenge_toolbar)
    TextView txtChallengeToolbar;
    @BindView(R.id.rv_workout_list)
    RecyclerView rvWorkoutList;
    private GridLayoutManager layoutManager;
    List<String> actionNames = new ArrayList<>();
    List<String> actionIntroductions = new ArrayList<>();
    List<Exercise> actions = new ArrayList<>();
    List<ExerciseItem> workoutItems = new ArrayList<>();
    private List<Challenge> challenges = new ArrayList<>();
    AssetHelper assetReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_body_workout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before loadChallengeDetails reads the actions JSON through it.
        assetReader = new AssetHelper(getApplicationContext());

        // This method is load the the detail of workout list
        loadChallengeDetails();

    }

    /**
     * This method is load the the detail of workout list
     */
    private void loadChallengeDetails() {
        // Both extras come from MainActivity. getExtras() must be non-null, and position must
        // index the passed list. MainActivity sends position 0 elsewhere, so here it runs from 1
        // to 5.
        int position = getIntent().getExtras().getInt("position");
        challenges = (List<Challenge>) getIntent().getSerializableExtra("fitnessChallengeList");
        txtChallengeToolbar.setText(challenges.get(position).getTitle());

        // These lines get the string arrays from the resources
        actionNames = Arrays.asList(getResources().getStringArray(R.array.td_action_name));
        actionIntroductions = Arrays.asList(getResources().getStringArray(R.array.td_action_introduce));

        // This method get the data from json file in asset folder for the workout list
        Type dataSetListType = new TypeToken<ArrayList<Exercise>>() {
        }.getType();

        // Every action in the file is loaded here. Only those whose group matches the challenge
        // are kept.
        actions = new GsonBuilder().create().fromJson(assetReader.loadJsonFromAsset(getApplicationContext(), "td_allactions.json"), dataSetListType);

        // groupId is compared as a string, so the position is turned into text. Position 2 keeps
        // the actions whose groupId is "2".
        addMatchingActions("" + position);
        setupExerciseList();

    }

    /**
     * This method add the data in workout item list
     *
     * @param id is the position of the challenge the actions belong to
     */
    private void addMatchingActions(String id) {
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getGroupId().equals(id)) {

                ExerciseItem exerciseItem = new ExerciseItem();
                exerciseItem.setActionId(actions.get(i).getActionId());
                exerciseItem.setImage(actions.get(i).getImage());
                // actionId is used as an index into both resource arrays, so name and introduction
                // come from the same slot.
                exerciseItem.setIntroduction(actionIntroductions.get(actions.get(i).getActionId()));
                exerciseItem.setName(actionNames.get(actions.get(i).getActionId()));
                workoutItems.add(exerciseItem);

            }
        }
    }

    /**
     * This method setup the exercise list in recyclerview
     */
    private void setupExerciseList() {
        // One column, so each action takes a full row.
        layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        rvWorkoutList.setLayoutManager(layoutManager);

        ActionAdapter actionAdapter = new ActionAdapter(getApplicationContext(), workoutItems, new ActionAdapter.ActionClickListener() {
            @Override
            public void onItemClick(int position, List<ExerciseItem> exerciseItems) {
                Intent intent = new Intent(FullBodyWorkoutActivity.this, ShowWorkoutDemoActivity.class);
                intent.putExtra("position", position);
                // The whole filtered list is sent along with the tapped position, so the demo
                // screen can index into it.
                intent.putExtra("workoutList", (Serializable) workoutItems);
                startActivity(intent);
            }
        });
        rvWorkoutList.setAdapter(actionAdapter);
    }

    /**
     * Perform the proper action whet this item selected
     *
     * @param item the item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
