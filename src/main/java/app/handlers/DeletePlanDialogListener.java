/*
 * Deletes one trip plan when its confirmation dialog is accepted, and keeps the store, the
 * activity's in-memory list and the list adapter in step.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TripPlansActivity;
import model.NoteItem;
import dao.PlanDao;

public final class DeletePlanDialogListener implements DialogInterface.OnClickListener {
    public final TripPlansActivity activity;
    public final NoteItem plan;
    public final RecyclerView.ViewHolder viewHolder;

    public DeletePlanDialogListener(TripPlansActivity activity, NoteItem plan, RecyclerView.ViewHolder viewHolder) {
        this.activity = activity;
        this.plan = plan;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlanDao planStore = activity.planStore;
        // The store's delete takes an array, so the single plan is wrapped in a one-element array.
        NoteItem[] plans = new NoteItem[1];
        NoteItem removedPlan = plans[0] = plan;
        planStore.delete(plans);
        // The plan leaves the store first and the list second. Then the adapter is told which row
        // went, using the holder's current position, and only after that does refreshPlans run.
        activity.plans.remove(removedPlan);
        activity.adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
        activity.refreshPlans();
    }
}
