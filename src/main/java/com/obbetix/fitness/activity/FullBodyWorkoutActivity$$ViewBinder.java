/*
 * Binds FullBodyWorkoutActivity's list, toolbar title text and toolbar fields to views found by id
 * in source. No click listeners are attached, so the InnerUnbinder holds only the target, and
 * unbind just clears that reference.
 */
package com.obbetix.fitness.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class FullBodyWorkoutActivity$$ViewBinder<T extends FullBodyWorkoutActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        // Each lookup is required, so a view missing from the layout stops binding at that field
        // and the fields after it stay unset.
        target.rvWorkoutList = finder.castView(finder.findRequiredView(source, R.id.rv_workout_list, "field 'rvWorkoutList'"), R.id.rv_workout_list, "field 'rvWorkoutList'");
        target.txtChallengeToolbar = finder.castView(finder.findRequiredView(source, R.id.txt_challenge_toolbar, "field 'txtChallengeToolbar'"), R.id.txt_challenge_toolbar, "field 'txtChallengeToolbar'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FullBodyWorkoutActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target = null;
        }
    }
}
