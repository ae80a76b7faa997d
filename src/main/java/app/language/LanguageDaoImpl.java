/*
 * Implements the language DAO on Room. The constructor builds a reusable INSERT OR REPLACE adapter
 * and a shared DELETE statement, while each lookup acquires a fresh RoomSQLiteQuery. findByCode
 * and observeAll map cursor rows to LanguageModel by column name and turn SQL NULL into null in
 * all eight string columns. insertAll and deleteAll run inside a transaction and release their
 * statement on both success and failure. observeAll returns a Flow whose query Room runs again
 * when the language table changes.
 */
package app.language;


import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

import com.gartazo.models.LanguageModel;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDaoImpl implements LanguageDao {
    /** The insertion adapter with bind open to insertAll, which binds each model itself. */
    public abstract static class LanguageInsertionAdapter extends EntityInsertionAdapter<LanguageModel> {
        public LanguageInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public abstract void bind(SupportSQLiteStatement statement, LanguageModel languageModel);
    }

    public final RoomDatabase database;
    /**
     * Holds the prepared insert statement. insertAll borrows it with acquire and returns it with
     * release.
     */
    public final LanguageInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public LanguageDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // bind fills the eight placeholders in the same column order as createQuery. A null field
        // is bound as SQL NULL rather than passed to bindString. Every placeholder is set on every
        // call, so no value from an earlier row stays on the reused statement.
        this.insertionAdapter = new LanguageInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, LanguageModel languageModel) {
                if (languageModel.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, languageModel.getId());
                }
                if (languageModel.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, languageModel.getLanguage());
                }
                if (languageModel.getLanguageCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, languageModel.getLanguageCode());
                }
                if (languageModel.getTranslatedLang() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, languageModel.getTranslatedLang());
                }
                if (languageModel.getLokaliseCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, languageModel.getLokaliseCode());
                }
                if (languageModel.getFlagCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, languageModel.getFlagCode());
                }
                if (languageModel.getCountry() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, languageModel.getCountry());
                }
                if (languageModel.getAlpha2() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, languageModel.getAlpha2());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites a conflicting existing row instead of aborting, so
                // inserting the same list twice leaves the table unchanged.
                return "INSERT OR REPLACE INTO `language` (`id`,`language`,`languageCode`,`translatedLang`,`lokaliseCode`,`flagCode`,`country`,`alpha2`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM language";
            }
        };
    }

    @Override
    public LanguageModel findByCode(String code) {
        // Matches a row when the code equals either languageCode or lokaliseCode; for example,
        // "en" finds a row whose languageCode or lokaliseCode is "en". A null code binds NULL, and
        // NULL IN(...) is never true, so nothing matches and the method returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM language  WHERE ? IN(languageCode, lokaliseCode)", 1);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        // Room check that this blocking query is not run inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        LanguageModel languageModel = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageCode");
            int translatedLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedLang");
            int lokaliseCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lokaliseCode");
            int flagCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flagCode");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int alpha2Index = CursorUtil.getColumnIndexOrThrow(cursor, "alpha2");
            // Only the first row is used. If one row matches by languageCode and another by
            // lokaliseCode, the second is ignored. When no row matches, the result stays null.
            if (cursor.moveToFirst()) {
                languageModel = new LanguageModel(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex), cursor.isNull(translatedLangIndex) ? null : cursor.getString(translatedLangIndex), cursor.isNull(lokaliseCodeIndex) ? null : cursor.getString(lokaliseCodeIndex), cursor.isNull(flagCodeIndex) ? null : cursor.getString(flagCodeIndex), cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex), cursor.isNull(alpha2Index) ? null : cursor.getString(alpha2Index));
            }
            return languageModel;
        } finally {
            // The cursor is closed and the query is returned to Room's pool whether mapping
            // succeeds or throws. The query must not be used after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(List<LanguageModel> list) {
        // All rows go into one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row; an empty list commits an empty
        // transaction.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            LanguageInsertionAdapter adapter = this.insertionAdapter;
            // One statement is reused for every row, with bind resetting all parameters before
            // each executeInsert.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                Iterator<LanguageModel> iterator = list.iterator();
                while (iterator.hasNext()) {
                    adapter.bind(statement, iterator.next());
                    statement.executeInsert();
                }
            } finally {
                // The statement goes back to the adapter even if an insert throws. endTransaction()
                // in the outer finally still runs after that.
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<LanguageModel>> observeAll() {
        // The query is acquired once per Flow and shared by every run of the callable. For that
        // reason it is released in finalize, not after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM language", 0);
        Callable<List<LanguageModel>> callable = new Callable<List<LanguageModel>>() {
            @Override
            public List<LanguageModel> call() throws Exception {
                Cursor cursor = DBUtil.query(LanguageDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageCode");
                    int translatedLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedLang");
                    int lokaliseCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lokaliseCode");
                    int flagCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flagCode");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int alpha2Index = CursorUtil.getColumnIndexOrThrow(cursor, "alpha2");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList languages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        languages.add(new LanguageModel(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex), cursor.isNull(translatedLangIndex) ? null : cursor.getString(translatedLangIndex), cursor.isNull(lokaliseCodeIndex) ? null : cursor.getString(lokaliseCodeIndex), cursor.isNull(flagCodeIndex) ? null : cursor.getString(flagCodeIndex), cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex), cursor.isNull(alpha2Index) ? null : cursor.getString(alpha2Index)));
                    }
                    return languages;
                } finally {
                    // Only the cursor is closed here; the query has to stay usable for later runs.
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        };
        RoomDatabase db = this.database;
        // Only writes to the language table trigger a new run. The false argument means the
        // callable is not wrapped in a transaction.
        String[] tableNames = {"language"};
        // Each check throws if its argument is null, before any Flow is created.
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        Intrinsics.checkNotNullParameter(callable, "callable");
        // Runs the query again whenever the language table changes.
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared DELETE statement is acquired before the transaction begins, so both exit
        // paths below must release it.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw e;
        }
        // On success the transaction was marked successful, so ending it commits the delete.
        this.database.endTransaction();
        // Frees the shared statement for reuse.
        SharedSQLiteStatement sharedStatement = this.deleteAllStatement;
        sharedStatement.release(statement);
    }
}
