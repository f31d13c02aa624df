/*
 * Room data access for the AllFolder table: one folder's rows by folderId, single-row insert,
 * update and delete by entity, and bulk updates and deletes keyed by the fpath column.
 */
package com.drarovik.reader.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.drarovik.reader.model.AllFolder;

import java.util.List;

/** The documents kept in folders; the path-based calls also follow renames and deletes made in the lists. */
@Dao
public interface fileDao {
    /**
     * Returns an empty list when the folder has no rows; ordering by id keeps the list in the same
     * order between calls.
     */
    @Query("SELECT * FROM AllFolder WHERE folderId = :folderId ORDER BY id")
    List<AllFolder> getAllFile(int folderId);

    @Insert
    void insertFile(AllFolder file);

    @Update
    void updateFile(AllFolder file);

    @Delete
    void deleteFile(AllFolder file);

    @Query("UPDATE AllFolder SET favourite = :favourite WHERE fpath = :path")
    void setFavouriteUsingPath(String path, boolean favourite);

    /**
     * Matches on the old path, so every row holding that path, in any folder, takes the new name
     * and path; if no row matches, nothing changes.
     */
    @Query("UPDATE AllFolder SET fname = :newName, fpath = :newPath WHERE fpath = :oldPath")
    void renameFile(String oldPath, String newName, String newPath);

    @Query("DELETE FROM AllFolder WHERE fpath = :path")
    void deleteFileByPath(String path);
}
