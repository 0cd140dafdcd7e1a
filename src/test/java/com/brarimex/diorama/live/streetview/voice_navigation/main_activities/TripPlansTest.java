/*
 * Checks the trip plans list, its editor and their database under Robolectric. The list's add
 * button and row taps only record intents, which edit replays into a real editor that saves and
 * finishes; the list is then paused and resumed before it is checked. All three tests share the
 * static PlansDB.instance, which closeDatabase closes and clears after each one. The last test
 * skips the screens and exercises the DAO directly, including its newest-first order.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.diorama.live.streetview.voice_navigation.DataBase.PlansDB;
import com.trafic.diorama.live.streetview.voice.gps.R;

import dao.PlanDao;
import model.NoteItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TripPlansTest {

    @After
    public void closeDatabase() {
        // Clearing the static field as well as closing it leaves no closed database there for the
        // next test.
        if (PlansDB.instance != null) {
            PlansDB.instance.close();
            PlansDB.instance = null;
        }
    }

    /**
     * Runs what is queued on the main looper, so work posted by a dialog button has run before the
     * count is checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor as the list's add button or a row does, fills it and saves. */
    private static void edit(TripPlansActivity list, Intent opened, String title, String text) {
        // The editor is built with the intent the list started, so a row's plan_id reaches it just
        // as on a device.
        ActivityController<EditPlanActivity> controller = Robolectric.buildActivity(EditPlanActivity.class, opened).setup();
        EditPlanActivity editor = controller.get();
        ((EditText) editor.findViewById(R.id.input_plan_title)).setText(title);
        ((EditText) editor.findViewById(R.id.input_plan_text)).setText(text);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.save_note));
        // Finishing is the sign the save was accepted; the empty-title test checks the opposite.
        assertTrue(editor.isFinishing());
        controller.pause().stop().destroy();
    }

    private static String titleAt(TripPlansActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rv_plans);
        // findViewHolderForAdapterPosition only returns holders bound in a layout pass, so the
        // list is measured and laid out at a fixed size first; without it the lookup gives null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_note_title)).getText().toString();
    }

    @Test
    public void addTwoEditOneDeleteTheOtherAndKeepThemAcrossARestart() {
        ActivityController<TripPlansActivity> controller = Robolectric.buildActivity(TripPlansActivity.class).setup();
        TripPlansActivity list = controller.get();
        assertEquals(0, list.plans.size());

        list.findViewById(R.id.btn_add).performClick();
        edit(list, shadowOf(list).getNextStartedActivity(), "Paris", "Louvre and the Eiffel tower");
        list.findViewById(R.id.btn_add).performClick();
        edit(list, shadowOf(list).getNextStartedActivity(), "Rome", "Colosseum");
        // The count is read only after a pause and resume, the point where the test expects the
        // list to show what the editor stored.
        controller.pause().resume();
        assertEquals(2, list.plans.size());

        // A tap opens the plan for editing.
        RecyclerView rows = list.findViewById(R.id.rv_plans);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // The test does not assume a row order, so it finds Rome's position by title.
        int rome = list.plans.get(0).title.equals("Rome") ? 0 : 1;
        rows.findViewHolderForAdapterPosition(rome).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The default of -1 makes a missing plan_id extra fail the check.
        assertEquals(list.plans.get(rome).id, opened.getIntExtra("plan_id", -1));
        edit(list, opened, "Rome in May", "Colosseum and the Forum");
        controller.pause().resume();
        assertEquals(2, list.plans.size());

        // A long press asks; cancel keeps the plan, OK deletes it.
        int paris = list.plans.get(0).title.equals("Paris") ? 0 : 1;
        // Laid out again because the rows changed after the resume.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.findViewHolderForAdapterPosition(paris).itemView.performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling leaves both plans; the same row is then long-pressed again and confirmed.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, list.plans.size());
        rows.findViewHolderForAdapterPosition(paris).itemView.performLongClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.plans.size());
        assertEquals("Rome in May", titleAt(list, 0));

        // The activity is destroyed and a new one built, so the remaining plan must come from the
        // database, not from the old list in memory.
        controller.pause().stop().destroy();
        TripPlansActivity again = Robolectric.buildActivity(TripPlansActivity.class).setup().get();
        assertEquals(1, again.plans.size());
        assertEquals("Colosseum and the Forum", again.plans.get(0).text);
    }

    @Test
    public void aPlanWithAnEmptyTitleIsNotSaved() {
        // Built without an intent, as the add button would open it for a new plan.
        ActivityController<EditPlanActivity> controller = Robolectric.buildActivity(EditPlanActivity.class).setup();
        EditPlanActivity editor = controller.get();
        ((EditText) editor.findViewById(R.id.input_plan_text)).setText("No title");
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.save_note));
        assertTrue(!editor.isFinishing());
        assertEquals(0, PlansDB.instance.planDao().getAllPlans().size());
    }

    @Test
    public void theStoreFindsUpdatesAndDeletesByIdNewestFirst() {
        // Building the list activity is what sets up PlansDB.instance before its DAO is taken.
        Robolectric.buildActivity(TripPlansActivity.class).setup();
        PlanDao store = PlansDB.instance.planDao();
        // The timestamps 1000 and 2000 make B the newer plan, so it must come first.
        NoteItem older = new NoteItem("A", "first", 1000L);
        NoteItem newer = new NoteItem("B", "second", 2000L);
        store.insertPlan(older);
        store.insertPlan(newer);
        assertEquals("B", store.getAllPlans().get(0).title);
        assertEquals("first", store.getPlan(older.id).text);
        older.text = "changed";
        store.updatePlan(older);
        assertEquals("changed", store.getPlan(older.id).text);
        // delete takes several plans at once; both are removed here.
        store.delete(older, newer);
        assertNull(store.getPlan(older.id));
        assertEquals(0, store.getAllPlans().size());
    }
}
