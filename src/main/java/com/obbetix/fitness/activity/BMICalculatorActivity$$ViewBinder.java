/*
 * Binds each view the BMI screen needs from a source object into the activity's fields, and has
 * the Finder fail when a required id is missing or has the wrong type. It also wires the reset and
 * check buttons to the activity's Clicked handler through debouncing listeners. bind returns an
 * InnerUnbinder that keeps those two buttons and the target. unbind later detaches the listeners
 * and drops the references, so it relies on bind having run first.
 */
package com.obbetix.fitness.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class BMICalculatorActivity$$ViewBinder<T extends BMICalculatorActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made through the protected factory first, so a subclass can return its
        // own unbinder before any field is assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Each pair works the same way: findRequiredView looks the id up in the source, and the
        // quoted text names the field in the failure message. castView then casts the view to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.edt_age, "field 'edtAge'");
        target.edtAge = finder.castView(view, R.id.edt_age, "field 'edtAge'");
        view = finder.findRequiredView(source, R.id.edt_weight, "field 'edtWeight'");
        target.edtWeight = finder.castView(view, R.id.edt_weight, "field 'edtWeight'");
        view = finder.findRequiredView(source, R.id.edt_height, "field 'edtHeight'");
        target.edtHeight = finder.castView(view, R.id.edt_height, "field 'edtHeight'");
        // The description names both the field and the method because this view gets a click
        // listener as well as a field assignment.
        view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'Clicked'");
        target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
        // The button is kept on the unbinder so unbind can remove the listener. Otherwise the
        // anonymous listener would keep holding the target.
        unbinder.resetView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click
        // has been handled, so a double tap runs Clicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'Clicked'");
        target.btnCheck = finder.castView(view, R.id.btn_check, "field 'btnCheck'");
        // Kept for the same reason as the reset button: unbind clears this listener.
        unbinder.checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_metric_unit, "field 'radioMetricUnit'");
        target.radioMetricUnit = finder.castView(view, R.id.radio_metric_unit, "field 'radioMetricUnit'");
        view = finder.findRequiredView(source, R.id.radio_us_unit, "field 'radioUsUnit'");
        target.radioUsUnit = finder.castView(view, R.id.radio_us_unit, "field 'radioUsUnit'");
        view = finder.findRequiredView(source, R.id.radiogroup_unit, "field 'radiogroupUnit'");
        target.radiogroupUnit = finder.castView(view, R.id.radiogroup_unit, "field 'radiogroupUnit'");
        view = finder.findRequiredView(source, R.id.txt_year, "field 'txtYear'");
        target.txtYear = finder.castView(view, R.id.txt_year, "field 'txtYear'");
        view = finder.findRequiredView(source, R.id.txt_weight, "field 'txtWeight'");
        target.txtWeight = finder.castView(view, R.id.txt_weight, "field 'txtWeight'");
        view = finder.findRequiredView(source, R.id.txt_height, "field 'txtHeight'");
        target.txtHeight = finder.castView(view, R.id.txt_height, "field 'txtHeight'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.radio_male, "field 'radioMale'");
        target.radioMale = finder.castView(view, R.id.radio_male, "field 'radioMale'");
        view = finder.findRequiredView(source, R.id.radio_female, "field 'radioFemale'");
        target.radioFemale = finder.castView(view, R.id.radio_female, "field 'radioFemale'");
        view = finder.findRequiredView(source, R.id.radiogroup_sex, "field 'radiogroupSex'");
        target.radiogroupSex = finder.castView(view, R.id.radiogroup_sex, "field 'radiogroupSex'");
        view = finder.findRequiredView(source, R.id.txt_under_weight, "field 'txtUnderWeight'");
        target.txtUnderWeight = finder.castView(view, R.id.txt_under_weight, "field 'txtUnderWeight'");
        view = finder.findRequiredView(source, R.id.txt_normal, "field 'txtNormal'");
        target.txtNormal = finder.castView(view, R.id.txt_normal, "field 'txtNormal'");
        view = finder.findRequiredView(source, R.id.txt_mar_over, "field 'txtMarOver'");
        target.txtMarOver = finder.castView(view, R.id.txt_mar_over, "field 'txtMarOver'");
        view = finder.findRequiredView(source, R.id.txt_over, "field 'txtOver'");
        target.txtOver = finder.castView(view, R.id.txt_over, "field 'txtOver'");
        view = finder.findRequiredView(source, R.id.txt_obses, "field 'txtObses'");
        target.txtObses = finder.castView(view, R.id.txt_obses, "field 'txtObses'");
        view = finder.findRequiredView(source, R.id.txt_male_female, "field 'txtMaleFemale'");
        target.txtMaleFemale = finder.castView(view, R.id.txt_male_female, "field 'txtMaleFemale'");
        // The unbinder returned here holds the target and both clickable views set above.
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Undoes what bind set up: it removes the two click listeners and releases the target.
     */
    protected static class InnerUnbinder<T extends BMICalculatorActivity> implements Unbinder {
        private T target;
        View resetView;
        View checkView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // unbind expects to run once after bind; a second call finds resetView already null
            // and throws.
            resetView.setOnClickListener(null);
            resetView = null;
            checkView.setOnClickListener(null);
            checkView = null;
            // Dropping the target lets the activity be collected even if this unbinder is still
            // referenced.
            target = null;
        }

    }
}
