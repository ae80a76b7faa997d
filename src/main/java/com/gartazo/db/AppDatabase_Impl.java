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

import app.dispatch.n_2;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile LanguageDao _languageDao;

  @Override
  public n_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "language");
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper d(DatabaseConfiguration config) {
    // Delegate version 1; the two strings after the delegate must change whenever the expected
    // schema below changes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public RoomOpenHelper.ValidationResult a(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected shape: id is TEXT, not null and primary key position 1; the other seven TEXT
        // columns are nullable.
        final HashMap<String, TableInfo.a_2> _columnsLanguage = new HashMap<String, TableInfo.a_2>(8);
        _columnsLanguage.put("id", new TableInfo.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLanguage.put("language", new TableInfo.a_2("language", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("languageCode", new TableInfo.a_2("languageCode", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("translatedLang", new TableInfo.a_2("translatedLang", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("lokaliseCode", new TableInfo.a_2("lokaliseCode", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("flagCode", new TableInfo.a_2("flagCode", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("country", new TableInfo.a_2("country", "TEXT", false, 0, null, 1));
        _columnsLanguage.put("alpha2", new TableInfo.a_2("alpha2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.b_2> _foreignKeysLanguage = new HashSet<TableInfo.b_2>(0);
        final HashSet<TableInfo.d_3> _indicesLanguage = new HashSet<TableInfo.d_3>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);

        // Read the columns of the table as it exists in the database
        final Cursor _columnsCursor = _db.N0("PRAGMA table_info(`language`)");
        final HashMap<String, TableInfo.a_2> _existingColumns = new HashMap<String, TableInfo.a_2>();
        try {
          // A missing table gives a result with no columns, so the map stays empty and the
          // comparison below fails.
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
              // Type, not-null flag, key position and default come from the live table and must
              // all match the expected entry.
              _existingColumns.put(_name, new TableInfo.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<TableInfo.b_2> _existingForeignKeys = new HashSet<TableInfo.b_2>();
        final Cursor _foreignKeyCursor = _db.N0("PRAGMA foreign_key_list(`language`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final List<TableInfo.c_2> _mappings = TableInfo.readForeignKeyFieldMappings(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          // Rows are visited by explicit position, so the cursor position left by the earlier read
          // over it does not matter.
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // A multi-column foreign key spans several rows sharing one id. Only its seq 0 row
            // creates an entry, and all mappings with that id fill the column lists. Example: id 3
            // with seq 0 and 1 gives one key with two column pairs.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (TableInfo.c_2 _mapping : _mappings) {
                if (_mapping.a == _id) {
                  _fromColumns.add(_mapping.c);
                  _toColumns.add(_mapping.r);
                }
              }
              _existingForeignKeys.add(new TableInfo.b_2(_foreignKeyCursor.getString(_tableIndex),
                      _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                      _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Indices stay null when they cannot be read completely
        final Cursor _indexCursor = _db.N0("PRAGMA index_list(`language`)");
        HashSet<TableInfo.d_3> _existingIndices = null;
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          // If any expected column is absent from the result, indices stay null instead of an
          // empty set.
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableInfo.d_3>();
            while (_indexCursor.moveToNext()) {
              // Only origin "c" indexes, made by CREATE INDEX, are compared; those made by UNIQUE
              // or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.d_3 _index = TableInfo.readIndex(_db, _indexCursor.getString(_nameIndex),
                      _indexCursor.getInt(_uniqueIndex) == 1);
              // One index that cannot be read discards the whole set and stops the scan.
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
        // Any difference in columns, foreign keys or indices reports the table as invalid, with
        // both shapes in the message.
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.gartazo.models.LanguageModel).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9cfc15f21bf945769d7bfc98f9cd847", "73563f1c49562225ddf2f29391c86907");
    final Context _context = config.b;
    final String _name = config.c;
    // Checked before the open helper is built, since the helper needs the context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory has to be the framework one
    final androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory _factory = (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory) config.a;
    return new p1.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public List<androidx.room.migration.Migration> e(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, matching the empty spec set returned by f().
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> f() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LanguageDao uses no type converters.
    _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LanguageDao languageDao() {
    // Double-checked locking: the volatile field gives a lock-free fast path, and the second check
    // inside the lock stops two racing threads from each creating a DAO.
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
