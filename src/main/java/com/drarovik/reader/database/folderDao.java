/*
 * Room queries for the FolderModel table: a row count, every row in id order, and an insert that
 * returns the new row's id.
 */
package com.drarovik.reader.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.drarovik.reader.model.FolderModel;

import java.util.List;

@Dao
public interface folderDao {
    @Query("SELECT COUNT(*) FROM FolderModel")
    int getFolderCount();

    @Query("SELECT * FROM FolderModel ORDER BY id")
    List<FolderModel> getAllFolder();

    @Insert
    long insert(FolderModel folderModel);
}
