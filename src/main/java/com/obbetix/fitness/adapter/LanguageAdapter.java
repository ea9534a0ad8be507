/*
 * Shows every LanguageItem as a CheckedTextView row whose checkmark mirrors the item's selected
 * flag and reports taps to a LanguageClickListener. Tapping does not change any flag here: the
 * listener gets the list, must update the selected flags itself, and must then notify the adapter
 * so onBindViewHolder redraws the checkmarks. With two items flagged selected, both rows show
 * checked, since each row only copies its own flag.
 */
package com.obbetix.fitness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.homeworkout.fitness.R;
import com.obbetix.fitness.model.LanguageItem;

import java.util.List;

/**
 * This adapter shows the name of each language and marks the selected one
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private Context context;
    private List<LanguageItem> languageItems;
    private LanguageClickListener listener;

    public LanguageAdapter(Context context, List<LanguageItem> languageItems, LanguageClickListener listener) {
        this.context = context;
        this.languageItems = languageItems;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.txtLanguageName.setText(languageItems.get(position).getName());
        // The checked state is reset on every bind, so a recycled row never keeps the checkmark of
        // the language it showed before.
        holder.txtLanguageName.setChecked(languageItems.get(position).isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list is passed along so the listener can clear the other flags and set
                // the tapped one; the position is read at tap time and is -1 if the row was
                // removed.
                listener.onItemClick(holder.getAdapterPosition(), languageItems);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageItems.size();
    }

    /**
     * Called when a language of the list is tapped
     */
    public interface LanguageClickListener {
        void onItemClick(int position, List<LanguageItem> languageItems);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row is a single CheckedTextView that carries both the name and the checkmark.
         */
        CheckedTextView txtLanguageName;

        ViewHolder(View itemView) {
            super(itemView);
            txtLanguageName = itemView.findViewById(R.id.txt_language_name);
        }
    }
}
