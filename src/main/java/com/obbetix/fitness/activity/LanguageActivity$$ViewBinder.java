/*
 * Binds LanguageActivity's language list and toolbar to views found by id in source. onCreate uses
 * both fields right after binding, for the action bar and the adapter, so binding must come first.
 */
package com.obbetix.fitness.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class LanguageActivity$$ViewBinder<T extends LanguageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        target.rvLanguageList = finder.castView(finder.findRequiredView(source, R.id.rv_language_list, "field 'rvLanguageList'"), R.id.rv_language_list, "field 'rvLanguageList'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends LanguageActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Only the target reference is dropped; the bound fields on the activity keep their
            // views.
            target = null;
        }
    }
}
