/*
 * Lets the user write a new plan or edit a saved one, each held as a NoteItem in a Room database.
 * onCreate builds the shared PlansDB instance if it does not exist yet. If the launching intent
 * carries extras, it loads the plan named by "plan_id" and fills both fields. The save menu item
 * then inserts a new plan or updates the loaded one, stamping the current time, and closes the
 * screen.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarimex.diorama.live.streetview.voice_navigation.DataBase.PlansDB;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.Date;

import dao.PlanDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import model.NoteItem;

public class EditPlanActivity extends AppCompatActivity {
    public EditText titleInput ;
    public EditText textInput;
/*dao inteface-------------------------------------------*/
    public PlanDao planDao;

    public NoteItem currentPlan;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_plan);
        getSupportActionBar().setTitle(R.string.add_plan);
        titleInput =findViewById(R.id.input_plan_title);
        textInput = findViewById(R.id.input_plan_text);

        // The database is built once per process and shared through the static PlansDB.instance.
        // allowMainThreadQueries is needed because getPlan, insertPlan and updatePlan all run here
        // on the UI thread.
        if(PlansDB.instance==null){
            RoomDatabase.Builder<PlansDB> builder = Room.databaseBuilder(this, PlansDB.class, "plansDb");
            builder.allowMainThreadQueries();
            PlansDB.instance = builder.build();
        }
        planDao =PlansDB.instance.planDao();


        // Any extras bundle selects edit mode. If "plan_id" is absent, id 0 is looked up.
        if(getIntent().getExtras() != null){
            int id = getIntent().getExtras().getInt("plan_id",0);
            currentPlan=planDao.getPlan(id);
            titleInput.setText(currentPlan.title);
            textInput.setText(currentPlan.text);
        }
        else{
            titleInput.setFocusable(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== R.id.save_note) {
            String title  = titleInput.getText().toString();
            String text = textInput.getText().toString();
            // If the title or the text is empty, nothing is written and the screen stays open.
            if(!title.isEmpty() && !text.isEmpty()){
                //can add

                long timpStamp=new Date().getTime();
                // A null currentPlan means nothing was loaded in onCreate, so this is a new plan
                // rather than an edit.
                if (currentPlan==null){
                    currentPlan=new NoteItem(title,text,timpStamp);
                    planDao.insertPlan(currentPlan);
                }
                else{
                    currentPlan.title=title;
                    currentPlan.text=text;
                    currentPlan.timestamp=timpStamp;
                    planDao.updatePlan(currentPlan);
                }
                finish();
            }


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.edite_plan_menu,menu);

        return super.onCreateOptionsMenu(menu);
    }
}
