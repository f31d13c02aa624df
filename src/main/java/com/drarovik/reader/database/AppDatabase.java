/*
 * Room database over the folder and document tables, handed out as one process-wide instance that
 * getInstance builds on its first call and returns on later calls; both DAOs come from that
 * instance.
 */
package com.drarovik.reader.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.drarovik.reader.model.AllFolder;
import com.drarovik.reader.model.FolderModel;

/** The folders and the documents put into them. The screens query it on the main thread. */
@Database(entities = {FolderModel.class, AllFolder.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract fileDao fileDao();

    public abstract folderDao folderDao();

    // Synchronized so two threads calling at once cannot each build a database. The application
    // context keeps the instance from holding on to the caller's Activity, and
    // allowMainThreadQueries stops Room from throwing when a query runs on the main thread.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "reader_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
