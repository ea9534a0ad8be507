/*
 * Connects RestActivity's skip button and rest counter to the views found in the given source, and
 * sends skip-button clicks to the activity's Clicked method through a debouncing listener. The
 * returned InnerUnbinder holds the clicked view, so unbind can detach that listener and drop both
 * references. unbind reads the stored view without a check, so bind must have run first.
 */
package com.obbetix.fitness.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class RestActivity$$ViewBinder<T extends RestActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        RestActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and the method. Butter Knife uses it in the error
        // it throws when the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.btn_skip_rest, "field 'btnSkipRest' and method 'Clicked'");
        target.btnSkipRest = finder.castView(view, R.id.btn_skip_rest, "field 'btnSkipRest'");
        // The view is kept before its listener is attached, so unbind can later clear the same
        // listener.
        unbinder.skipRestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicked();
            }
        });
        view = finder.findRequiredView(source, R.id.txt_rest_counter, "field 'txtRestCounter'");
        target.txtRestCounter = finder.castView(view, R.id.txt_rest_counter, "field 'txtRestCounter'");
        return unbinder;
    }

    /**
     * This is protected, so a subclass binder can return its own InnerUnbinder subclass.
     */
    protected RestActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new RestActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends RestActivity> implements Unbinder {
        View skipRestView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Removing the listener drops the anonymous class's reference to the activity.
            skipRestView.setOnClickListener(null);
            skipRestView = null;
            target = null;
        }
    }
}
