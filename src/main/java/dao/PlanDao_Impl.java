/*
 * Implements the plan store as SQL on the `plans` table of a Room database, mapping a NoteItem's
 * id, title, text and timestamp to the id, title, text and date columns. The three write
 * statements are built once in the constructor and reused. Each write call wraps its statement in
 * a transaction that commits only if it finishes without throwing. Both reads go through query,
 * which turns every cursor row into a NoteItem and frees the cursor and statement even on failure.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import model.NoteItem;

/** The plans queries on the Room database, each value bound as a parameter. */
public final class PlanDao_Impl implements PlanDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NoteItem> __insertionAdapterOfNoteItem;
    private final EntityDeletionOrUpdateAdapter<NoteItem> __deletionAdapterOfNoteItem;
    private final EntityDeletionOrUpdateAdapter<NoteItem> __updateAdapterOfNoteItem;

    public PlanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNoteItem = new EntityInsertionAdapter<NoteItem>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new plan with id 0 is not stored under
                // id 0; OR ABORT makes a constraint conflict throw and stop the statement.
                return "INSERT OR ABORT INTO `plans` (`id`,`title`,`text`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NoteItem value) {
                bindPlan(stmt, value);
            }
        };
        this.__deletionAdapterOfNoteItem = new EntityDeletionOrUpdateAdapter<NoteItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `plans` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NoteItem value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfNoteItem = new EntityDeletionOrUpdateAdapter<NoteItem>(__db) {
            @Override
            public String createQuery() {
                // The id is both set and matched, with the same value bound at parameters 1 and 5,
                // so an update never moves a row to another id.
                return "UPDATE OR ABORT `plans` SET `id` = ?,`title` = ?,`text` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NoteItem value) {
                bindPlan(stmt, value);
                stmt.bindLong(5, value.id);
            }
        };
    }

    /** Binds a plan's columns to the first four parameters: id, title, text, date. */
    private static void bindPlan(SupportSQLiteStatement stmt, NoteItem value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.title);
        bindText(stmt, 3, value.text);
        stmt.bindLong(4, value.timestamp);
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        // A null title or text is stored as SQL NULL, since bindString does not take null.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public List<NoteItem> getAllPlans() {
        // Newest date first; acquire is given 0 because the query has no parameters.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM `plans` ORDER BY `date` DESC", 0));
    }

    @Override
    public NoteItem getPlan(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `plans` WHERE `id` = ?", 1);
        statement.bindLong(1, id);
        List<NoteItem> plans = query(statement);
        // No match gives null; otherwise the first row for that id is returned.
        return plans.isEmpty() ? null : plans.get(0);
    }

    private List<NoteItem> query(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a changed schema fails at
            // once instead of reading the wrong column.
            List<NoteItem> plans = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NoteItem plan = new NoteItem(cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("text")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("date")));
                // The id is set after construction because the NoteItem constructor takes only
                // title, text and date.
                plan.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                plans.add(plan);
            }
            return plans;
        } finally {
            cursor.close();
            // Closing and releasing in finally frees the cursor and returns the query to Room's
            // pool even when mapping a row throws.
            statement.release();
        }
    }

    @Override
    public void insertPlan(NoteItem plan) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The new row id is written back into the plan, so the caller can update or delete it
            // afterwards; the cast keeps only the low 32 bits of the long id.
            plan.id = (int) __insertionAdapterOfNoteItem.insertAndReturnId(plan);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePlan(NoteItem plan) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfNoteItem.handle(plan);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(NoteItem... plans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per plan inside this one transaction, so a failure undoes every
            // row deleted before it; a plan whose id has no row changes nothing.
            __deletionAdapterOfNoteItem.handleMultiple(plans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
