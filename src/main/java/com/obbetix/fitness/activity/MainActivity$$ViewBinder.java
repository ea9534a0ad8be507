/*
 * Binds MainActivity's challenge list and toolbar to views found by id in source. No click
 * listeners are attached, so unbinding only forgets the target.
 */
package com.obbetix.fitness.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        target.rvFitnessChallengeList = finder.castView(finder.findRequiredView(source, R.id.rv_fitness_challenge_list, "field 'rvFitnessChallengeList'"), R.id.rv_fitness_challenge_list, "field 'rvFitnessChallengeList'");
        // The toolbar field must be set here before setupChallengeList passes it to
        // setSupportActionBar.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Nothing else is held, so calling unbind leaves the activity's view fields untouched.
            target = null;
        }
    }
}
