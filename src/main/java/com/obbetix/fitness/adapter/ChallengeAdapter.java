/*
 * Shows each Challenge as a row inflated from item_challenge and reports taps to a
 * ChallengeClickListener. The Challenge fields are resource ids, so the picture is set directly
 * from a drawable resource and the title through the int overload of setText, which looks up a
 * string resource. The caller's list is kept by reference, so any change to it must be followed by
 * a notify call.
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
import com.obbetix.fitness.model.Challenge;

import java.util.List;

/**
 * This adapter shows the picture and the title of each fitness challenge
 */
public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.ViewHolder> {

    private Context context;
    private List<Challenge> challenges;
    private ChallengeClickListener listener;

    public ChallengeAdapter(Context context, List<Challenge> challenges, ChallengeClickListener listener) {
        this.context = context;
        this.challenges = challenges;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row takes its layout params from parent but is attached by the RecyclerView, hence
        // attachToRoot false.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_challenge, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getImage returns a drawable id, so no asset reading is needed here, unlike the exercise
        // adapters.
        holder.ivChallenge.setImageResource(challenges.get(position).getImage());
        // getTitle is an int, so this resolves a string resource; passing an id that is not a
        // string resource fails at bind time.
        holder.txtChallenge.setText(challenges.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at the moment of the tap so moved rows report where
                // they are now; a row already removed reports -1.
                listener.onItemClick(holder.getAdapterPosition(), challenges);
            }
        });
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    /**
     * Called when a challenge of the list is tapped
     */
    public interface ChallengeClickListener {
        void onItemClick(int position, List<Challenge> challenges);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivChallenge;
        TextView txtChallenge;

        ViewHolder(View itemView) {
            super(itemView);
            ivChallenge = itemView.findViewById(R.id.iv_challenge);
            txtChallenge = itemView.findViewById(R.id.txt_challenge);
        }
    }
}
