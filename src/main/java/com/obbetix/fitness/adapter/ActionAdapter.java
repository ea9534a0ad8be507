/*
 * Binds each ExerciseItem to a row inflated from item_action: the image is read from the assets
 * folder through AssetHelper, the name becomes the row's text, and a tap hands the row's current
 * position and the whole list to the ActionClickListener. The adapter keeps the caller's list by
 * reference rather than copying it, so the caller must call a notify method after changing the
 * list, or getItemCount and the bound rows will disagree with it.
 */
package com.obbetix.fitness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.ExerciseItem;
import com.obbetix.fitness.util.AssetHelper;

import java.util.List;

/**
 * This adapter shows the image and the name of each action of a challenge
 */
public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {

    private Context context;
    private List<ExerciseItem> exerciseItems;
    private ActionClickListener listener;
    private AssetHelper assetHelper;

    public ActionAdapter(Context context, List<ExerciseItem> exerciseItems, ActionClickListener listener) {
        this.context = context;
        this.exerciseItems = exerciseItems;
        this.listener = listener;
        // One helper serves every row, and each load passes the adapter's context to it.
        assetHelper = new AssetHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        assetHelper.loadImage(holder.ivAction, exerciseItems.get(position).getImage(), context);
        holder.txtActionName.setText(exerciseItems.get(position).getName());
        // A new listener is set on every bind, so a recycled row never reports the position of the
        // item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, so it stays correct
                // after items move; if the row was just removed it is RecyclerView.NO_POSITION
                // (-1), which the listener has to handle.
                listener.onItemClick(holder.getAdapterPosition(), exerciseItems);
            }
        });
    }

    @Override
    public int getItemCount() {
        return exerciseItems.size();
    }

    /**
     * Called when an action of the list is tapped
     */
    public interface ActionClickListener {
        void onItemClick(int position, List<ExerciseItem> exerciseItems);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAction;
        TextView txtActionName;

        ViewHolder(View itemView) {
            super(itemView);
            ivAction = itemView.findViewById(R.id.iv_action);
            txtActionName = itemView.findViewById(R.id.txt_action_name);
        }
    }
}
