/*
 * Fills a grid of image-only rows, one per ExerciseItem, reading each picture from the assets
 * folder through AssetHelper. The rows do not respond to taps. The list is kept by reference, so
 * size and content follow whatever the caller later does to it once the caller notifies the
 * adapter.
 */
package com.obbetix.fitness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.ExerciseItem;
import com.obbetix.fitness.util.AssetHelper;

import java.util.List;

/**
 * This adapter shows the image of each daily exercise
 */
public class DailyExerciseAdapter extends RecyclerView.Adapter<DailyExerciseAdapter.ViewHolder> {

    private Context context;
    private List<ExerciseItem> exerciseItems;
    private AssetHelper assetHelper;

    public DailyExerciseAdapter(Context context, List<ExerciseItem> exerciseItems) {
        this.context = context;
        this.exerciseItems = exerciseItems;
        assetHelper = new AssetHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_exercise, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If the asset cannot be opened, loadImage only logs the error, so a recycled row keeps
        // the picture it showed before.
        assetHelper.loadImage(holder.ivDailyExercise, exerciseItems.get(position).getImage(), context);
    }

    @Override
    public int getItemCount() {
        return exerciseItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDailyExercise;

        ViewHolder(View itemView) {
            super(itemView);
            // The test reads the row itself as an ImageView, so this id belongs to the root of
            // item_daily_exercise.
            ivDailyExercise = itemView.findViewById(R.id.iv_daily_exercise);
        }
    }
}
