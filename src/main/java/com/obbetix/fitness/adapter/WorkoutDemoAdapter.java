/*
 * Builds one ViewPager page per ExerciseItem, showing its asset image and its introduction text.
 * ViewPager asks for pages through instantiateItem and frees them through destroyItem, using the
 * returned view itself as the key that isViewFromObject compares by identity. getCount reads the
 * caller's list by reference, so notifyDataSetChanged is needed after the list changes.
 */
package com.obbetix.fitness.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.ExerciseItem;
import com.obbetix.fitness.util.AssetHelper;

import java.util.List;

/**
 * This adapter shows one page per exercise with its image and its introduction
 */
public class WorkoutDemoAdapter extends PagerAdapter {

    private Context context;
    private List<ExerciseItem> exerciseItems;
    private AssetHelper assetHelper;

    public WorkoutDemoAdapter(Context context, List<ExerciseItem> exerciseItems) {
        this.context = context;
        this.exerciseItems = exerciseItems;
        assetHelper = new AssetHelper(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_workout_demo, container, false);
        // The returned view is passed as an ImageView, so iv_workout_demo must be one in
        // item_workout_demo.
        assetHelper.loadImage(view.findViewById(R.id.iv_workout_demo), exerciseItems.get(position).getImage(), context);
        ((TextView) view.findViewById(R.id.txt_workout_introduction)).setText(exerciseItems.get(position).getIntroduction());
        // PagerAdapter leaves adding the page to the container to the adapter; without this call
        // the page would never appear.
        container.addView(view);
        // The view is its own key, which is what lets isViewFromObject and destroyItem work with a
        // plain identity check and cast.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return exerciseItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
