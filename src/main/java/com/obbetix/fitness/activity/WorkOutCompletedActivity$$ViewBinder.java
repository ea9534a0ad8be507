/*
 * Connects WorkOutCompletedActivity's menu button to its view and sends clicks on it to the
 * activity's Clicked through a debouncing listener. The returned InnerUnbinder holds that button
 * so unbind can remove the listener and drop the target. unbind reads the field unchecked, so bind
 * must come first.
 */
package com.obbetix.fitness.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class WorkOutCompletedActivity$$ViewBinder<T extends WorkOutCompletedActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        WorkOutCompletedActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The id must exist in the layout, or findRequiredView throws with this description.
        view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'Clicked'");
        target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
        // This is stored so unbind can clear the same listener that is set below.
        unbinder.menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicked();
            }
        });
        return unbinder;
    }

    protected WorkOutCompletedActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new WorkOutCompletedActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends WorkOutCompletedActivity> implements Unbinder {
        View menuView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Removing the listener ends the button's reference to the activity through the
            // anonymous listener.
            menuView.setOnClickListener(null);
            menuView = null;
            target = null;
        }
    }
}
