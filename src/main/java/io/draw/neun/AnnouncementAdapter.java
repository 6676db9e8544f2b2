/*
 * Binds a list of announcement models to RecyclerView rows. Each row is inflated from
 * item_announcement, gets the model's title and description in two text views, and shares one
 * click listener. The adapter keeps the caller's list, so the list's size and order at bind time
 * decide what shows.
 */
package io.draw.neun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.models.AppAnnouncementModel;
import com.ixsalin.iptv.android.views.LiveVerticalGridView;

import java.util.ArrayList;

/**
 * The announcements, each its title and text (item root parent_app_list).
 */
public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.Holder> {
    public final Activity activity;
    /**
     * Held by reference, not copied; after changing it the owner must call a notify method before
     * the next bind, or get may run past the end of a shrunk list.
     */
    public final ArrayList<AppAnnouncementModel> announcements;
    public final View.OnClickListener clickListener;

    public AnnouncementAdapter(Activity activity, ArrayList<AppAnnouncementModel> announcements,
                               View.OnClickListener clickListener, LiveVerticalGridView grid) {
        this.activity = activity;
        this.announcements = announcements;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row takes its layout params from the parent but is not attached, since RecyclerView
        // attaches it itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_announcement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppAnnouncementModel announcement = announcements.get(position);
        holder.title.setText(announcement.title);
        holder.description.setText(announcement.description);
        // The listener receives the clicked row view, not a position.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            description = itemView.findViewById(R.id.tvDescription);
        }
    }
}
