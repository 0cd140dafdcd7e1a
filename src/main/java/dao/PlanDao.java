package dao;

import java.util.List;

import model.NoteItem;

/** The stored plans of the `plans` table. */
public interface PlanDao {
    List<NoteItem> getAllPlans();

    NoteItem getPlan(int id);

    void insertPlan(NoteItem plan);

    void updatePlan(NoteItem plan);

    void delete(NoteItem... plans);
}
