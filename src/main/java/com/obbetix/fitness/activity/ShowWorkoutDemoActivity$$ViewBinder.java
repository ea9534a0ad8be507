/*
 * Connects ShowWorkoutDemoActivity's pager, toolbar title, toolbar and the previous and next icons
 * to views in the given source. Both icons get a debouncing listener that passes the clicked view
 * to Clicked(View), which tells them apart by id. The returned InnerUnbinder holds the two icons
 * so unbind can clear their listeners. unbind reads both fields unchecked, so it expects a
 * completed bind.
 */
package com.obbetix.fitness.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class ShowWorkoutDemoActivity$$ViewBinder<T extends ShowWorkoutDemoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ShowWorkoutDemoActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each findRequiredView throws when the id is missing, so a layout without any one of
        // these views fails here.
        view = finder.findRequiredView(source, R.id.viewpager_workout, "field 'viewpagerWorkout'");
        target.viewpagerWorkout = finder.castView(view, R.id.viewpager_workout, "field 'viewpagerWorkout'");
        view = finder.findRequiredView(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'");
        target.txtToolbarTitle = finder.castView(view, R.id.txt_toolbar_title, "field 'txtToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The description names both the field and the click method, for the error message.
        view = finder.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'Clicked'");
        target.ivPrevious = finder.castView(view, R.id.iv_previous, "field 'ivPrevious'");
        unbinder.previousView = view;
        // Debouncing drops a click that arrives while another click in the app is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'Clicked'");
        target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
        unbinder.nextView = view;
        // This is a separate listener instance from the previous icon's, but it calls the same
        // method. The method relies on v to decide the direction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicked(v);
            }
        });
        return unbinder;
    }

    protected ShowWorkoutDemoActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ShowWorkoutDemoActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Only the views that have listeners are held here. Fields set only on the target need no
     * cleanup.
     */
    protected static class InnerUnbinder<T extends ShowWorkoutDemoActivity> implements Unbinder {
        View previousView;

        View nextView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            previousView.setOnClickListener(null);
            previousView = null;
            nextView.setOnClickListener(null);
            nextView = null;
            // Dropping the target lets the activity be collected even if the unbinder outlives it.
            target = null;
        }
    }
}
