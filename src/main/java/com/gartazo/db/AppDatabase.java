/*
 * Declares the Room database type that exposes a LanguageDao, a shared volatile instance field,
 * and an empty Companion holder created once.
 */
package com.gartazo.db;

import androidx.room.RoomDatabase;

import app.language.LanguageDao;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {

    public abstract LanguageDao languageDao();

    public static volatile AppDatabase instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion companion = new Companion(null);
}
