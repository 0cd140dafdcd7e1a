/*
 * Shows the saved trip plans from the shared Room database in a vertical list, and takes the
 * adapter's taps and long presses back as its NoteStore. onCreate opens or reuses the database and
 * wires the list. onResume reloads every row through refreshPlans, so changes made on another
 * screen show on return. The plans list is the same object the adapter holds, so it is filled in
 * place rather than replaced.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brarimex.diorama.live.streetview.voice_navigation.DataBase.PlansDB;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;

import app.handlers.ClipboardClickListener;
import app.handlers.DeletePlanDialogListener;
import app.handlers.NotifyItemDialogListener;
import app.handlers.ShareLocationClickListener;
import app.lists.NoteAdapter;
import dao.PlanDao;
import model.NoteItem;
import nb.NoteStore;

/**
 * The saved trip plans. A tap opens a plan for editing, a long press asks before deleting it, the
 * add button opens an empty plan; the list is read again whenever the screen shows.
 */
public class TripPlansActivity extends AppCompatActivity implements NoteStore {
    public PlanDao planStore;
    /**
     * The adapter keeps this list object, so refreshPlans must clear and refill it; assigning a
     * new list here would leave the adapter showing the old rows.
     */
    public final ArrayList<NoteItem> plans = new ArrayList<>();
    public NoteAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_plans);
        // The shared "plansDb" database is built on first use, as in EditPlanActivity.
        if (PlansDB.instance == null) {
            RoomDatabase.Builder<PlansDB> builder = Room.databaseBuilder(this, PlansDB.class, "plansDb");
            // Lets Room run queries on the UI thread, which refreshPlans relies on since it reads
            // all plans directly from onResume.
            builder.allowMainThreadQueries();
            PlansDB.instance = builder.build();
        }
        planStore = PlansDB.instance.planDao();
        recyclerView = findViewById(R.id.rv_plans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoteAdapter(this, plans);
        // Set before the list shows, so the adapter's clicks reach onNoteClick and onNoteLongClick
        // here.
        adapter.noteStore = this;
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_add).setOnClickListener(new ShareLocationClickListener(this, 2));
        findViewById(R.id.btn_back).setOnClickListener(new ClipboardClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshPlans();
    }

    public final void refreshPlans() {
        plans.clear();
        plans.addAll(planStore.getAllPlans());
        // The whole list is swapped at once, so every row is redrawn rather than just the changed
        // ones.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNoteClick(NoteItem note) {
        // The plan is passed by its id under "plan_id"; a plan read from the database carries the
        // id it was stored with.
        startActivity(new Intent(this, EditPlanActivity.class).putExtra("plan_id", note.id));
    }

    @Override
    public final void onNoteLongClick(NoteItem note) {
        // indexOf gives -1 when the note is not in the list, and the holder is null when that row
        // is not laid out on screen; both dialog buttons receive this holder as it is.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(plans.indexOf(note));
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_plan)
                .setMessage(R.string.delete_plan_message)
                .setPositiveButton(R.string.ok, new DeletePlanDialogListener(this, note, holder))
                .setNegativeButton(R.string.cancel, new NotifyItemDialogListener(this, holder))
                .show();
    }
}
