/*
 * On any dialog button press, asks the trip-plans list adapter to rebind the row at the holder's
 * current adapter position. The row is drawn again without this listener changing any data.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TripPlansActivity;

public final class NotifyItemDialogListener implements DialogInterface.OnClickListener {
    public final TripPlansActivity activity;
    public final RecyclerView.ViewHolder viewHolder;

    public NotifyItemDialogListener(TripPlansActivity activity, RecyclerView.ViewHolder viewHolder) {
        this.activity = activity;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.recyclerView.getAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
    }
}
