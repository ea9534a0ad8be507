/*
 * Pages through a list of exercises passed in the launching intent, starting at a given position.
 * The toolbar title shows the name of the page in view. onCreate binds the views and installs the
 * toolbar with an up arrow, then setupViewPager reads the extras and attaches the adapter. The
 * previous and next icons move the pager one page at a time.
 */
package com.obbetix.fitness.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.adapter.WorkoutDemoAdapter;
import com.obbetix.fitness.model.ExerciseItem;

import java.util.ArrayList;
import java.util.List;

public class ShowWorkoutDemoActivity extends AppCompatActivity {
    public WorkoutDemoAdapter adapter;
    @BindView(R.id.viewpager_workout)
    ViewPager viewpagerWorkout;
    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    List<ExerciseItem> workouts = new ArrayList<>();
    private int position;

    /**
     * This gives the current page plus the offset. For example, page 2 with -1 gives 1. ViewPager
     * clamps an out-of-range item to the first or last page, so -1 on the first page stays on it.
     */
    private int pageOffset(int offset) {
        return viewpagerWorkout.getCurrentItem() + offset;
    }

    private void setupViewPager() {

        // The position defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        // The "workoutList" extra must be present and be a List of ExerciseItem. The title, the
        // adapter and the listener all index into it.
        workouts = (List<ExerciseItem>) getIntent().getSerializableExtra("workoutList");
        txtToolbarTitle.setText(workouts.get(position).getName());
        adapter = new WorkoutDemoAdapter(this, workouts);
        viewpagerWorkout.setAdapter(adapter);
        // The current item is set after the adapter, because a pager with no adapter cannot take a
        // position.
        viewpagerWorkout.setCurrentItem(position);

        // Keeps the toolbar title in step with the page being shown.
        viewpagerWorkout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the leftmost page in view. Moving forward, the title
                // keeps the old page's name until the new page fully settles.
                txtToolbarTitle.setText(workouts.get(position).getName());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick
    public void Clicked(View view) {
        switch (view.getId()) {
            case R.id.iv_previous:
                viewpagerWorkout.setCurrentItem(pageOffset(-1), true);
                break;
            case R.id.iv_next:
                viewpagerWorkout.setCurrentItem(pageOffset(1), true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_workout_demo);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because txtToolbarTitle shows the name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupViewPager();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow finishes this screen, which returns to whichever screen launched
                // it.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
