package com.obbetix.fitness.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;
import butterknife.a.c;

import com.homeworkout.fitness.R;

/**
 * Binds btn_menu to btnMenu and sends its clicks to Clicked(), which closes the screen.
 */
public class WorkOutCompletedActivity$$ViewBinder<T extends WorkOutCompletedActivity> implements c<T> {
    @Override
    public Unbinder a(b finder, T target, Object source) {
        WorkOutCompletedActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.a(source, R.id.btn_menu, "field 'btnMenu' and method 'Clicked'");
        target.btnMenu = (Button) finder.a(view, R.id.btn_menu, "field 'btnMenu'");
        // Kept in the unbinder because it is the view that holds the click listener.
        unbinder.menuView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View v) {
                target.Clicked();
            }
        });
        return unbinder;
    }

    protected WorkOutCompletedActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new WorkOutCompletedActivity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends WorkOutCompletedActivity> implements Unbinder {
        View menuView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }
    }
}
