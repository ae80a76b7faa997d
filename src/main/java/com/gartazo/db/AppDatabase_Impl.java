package com.gartazo.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import app.language.LanguageDao;
import app.language.LanguageDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO; volatile so the unsynchronised first check in languageDao sees a fully built
   * instance written by another thread.
   */
  public volatile LanguageDao _languageDao;

  /**
   * Only the language table is tracked; there are no shadow tables and no views, hence the two
   * empty maps.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "language");
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version that RoomOpenHelper compares against the
    // database to decide between create, migrate or plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is the only non-null column and the sole primary key; the other seven columns are
        // nullable TEXT, matching the expected definitions in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` TEXT NOT NULL, `language` TEXT, `languageCode` TEXT, `translatedLang` TEXT, `lokaliseCode` TEXT, `flagCode` TEXT, `country` TEXT, `alpha2` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; RoomOpenHelper checks it on open against the first hash
        // passed to this helper, so both literals must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9cfc15f21bf945769d7bfc98f9cd847')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive migration; after dropping the table, each registered callback is
        // told so that it can react before the tables are recreated.
        db.execSQL("DROP TABLE IF EXISTS `language`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which prepares tracking on
        // this connection; the user callbacks run last so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Stale FTS sync triggers are removed before migrations run; this schema has no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected shape of the table: id has primary key position 1, every other column has 0.
        // The final argument 1 marks these as coming from the entity definition, while columns
        // read back below use 2.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(8);
        _columnsLanguage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLanguage.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("translatedLang", new TableInfo.Column("translatedLang", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("lokaliseCode", new TableInfo.Column("lokaliseCode", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("flagCode", new TableInfo.Column("flagCode", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("alpha2", new TableInfo.Column("alpha2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);

        // Read the columns of the table as it exists in the database
        final Cursor _columnsCursor = _db.query("PRAGMA table_info(`language`)");
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              // Each row becomes one column description. For example, the id row carries type
              // TEXT, notnull 1 and pk 1, which matches the expected entry.
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeyCursor = _db.query("PRAGMA foreign_key_list(`language`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // Reading the mappings consumes the cursor and leaves it after its last row, so the loop
          // below moves to each position explicitly instead of calling moveToNext.
          final List<TableInfo.ForeignKeyWithSequence> _mappings = readForeignKeyFieldMappings(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // A composite key has one row per column pair, with seq 0, 1 and so on. Only the seq 0
            // row creates a ForeignKey, and it collects every pair sharing its id: key 3 with rows
            // seq 0 (a→x) and seq 1 (b→y) gives from [a, b] and to [x, y].
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                if (_mapping.getId() == _id) {
                  _fromColumns.add(_mapping.getFrom());
                  _toColumns.add(_mapping.getTo());
                }
              }
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                      _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                      _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Indices stay null when they cannot be read completely
        final Cursor _indexCursor = _db.query("PRAGMA index_list(`language`)");
        HashSet<TableInfo.Index> _existingIndices = null;
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          // If any of the three columns is missing from the result, _existingIndices stays null.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableInfo.Index>();
            while (_indexCursor.moveToNext()) {
              // Origin "c" marks indices made by CREATE INDEX; indices SQLite creates for UNIQUE
              // or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = readIndex(_db, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              // One unreadable index makes the whole set unknown, so it is set to null and the
              // scan stops.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final TableInfo _existingLanguage = new TableInfo("language", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference between the expected and read-back descriptions returns an invalid result
        // whose message shows both; a valid result carries no message.
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.gartazo.models.LanguageModel).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9cfc15f21bf945769d7bfc98f9cd847", "73563f1c49562225ddf2f29391c86907");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context fails here, before the factory is asked for a helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory has to be the framework one
    final SupportSQLiteOpenHelper.Factory _factory = config.sqliteOpenHelperFactory;
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined, so an empty list is returned whatever specs are
    // supplied.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so a new empty set is returned.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LanguageDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction that is committed only if it reaches
      // setTransactionSuccessful; endTransaction in finally rolls it back otherwise.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `language`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint is run after the transaction ends. VACUUM cannot run inside a
      // transaction, so it is skipped when a caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The rows of a PRAGMA foreign_key_list result, one per column pair, sorted by key id and then
   * by sequence. The cursor is left after its last row.
   */
  static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
    final int _idIndex = cursor.getColumnIndex("id");
    final int _seqIndex = cursor.getColumnIndex("seq");
    final int _fromIndex = cursor.getColumnIndex("from");
    final int _toIndex = cursor.getColumnIndex("to");
    final List<TableInfo.ForeignKeyWithSequence> _result = new ArrayList<TableInfo.ForeignKeyWithSequence>();
    while (cursor.moveToNext()) {
      _result.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(_idIndex), cursor.getInt(_seqIndex),
              cursor.getString(_fromIndex), cursor.getString(_toIndex)));
    }
    Collections.sort(_result);
    return _result;
  }

  /**
   * Reads one index from PRAGMA index_xinfo, its columns and their orders in key order. Returns
   * null when the result lacks one of the columns it needs.
   */
  static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
    final Cursor _cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
    try {
      final int _seqnoIndex = _cursor.getColumnIndex("seqno");
      final int _cidIndex = _cursor.getColumnIndex("cid");
      final int _nameIndex = _cursor.getColumnIndex("name");
      final int _descIndex = _cursor.getColumnIndex("desc");
      if (_seqnoIndex == -1 || _cidIndex == -1 || _nameIndex == -1 || _descIndex == -1) {
        return null;
      }
      // TreeMaps keyed by seqno keep columns and their orders in key order even if rows arrive out
      // of order: rows with seqno 1 then 0 give values for 0 first, then 1.
      final TreeMap<Integer, String> _columns = new TreeMap<Integer, String>();
      final TreeMap<Integer, String> _orders = new TreeMap<Integer, String>();
      while (_cursor.moveToNext()) {
        // A negative cid is the rowid, which is not a column of the index.
        if (_cursor.getInt(_cidIndex) < 0) {
          continue;
        }
        final int _seq = _cursor.getInt(_seqnoIndex);
        _columns.put(_seq, _cursor.getString(_nameIndex));
        // A desc value above 0 gives "DESC", otherwise "ASC", at the same key position as the
        // column name.
        _orders.put(_seq, _cursor.getInt(_descIndex) > 0 ? "DESC" : "ASC");
      }
      return new TableInfo.Index(name, unique, new ArrayList<String>(_columns.values()), new ArrayList<String>(_orders.values()));
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LanguageDao languageDao() {
    // Double-checked creation: the fast path returns the cached DAO without locking; inside the
    // lock the null check is repeated so that two racing threads build only one LanguageDaoImpl.
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDaoImpl(this);
        }
        return _languageDao;
      }
    }
  }
}
