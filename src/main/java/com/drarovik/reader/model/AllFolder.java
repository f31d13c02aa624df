/*
 * Room table row tying a document to a user folder by folderId, with copies of the document's
 * name, path, dates, size, type and image name. Room fills it through the no-argument constructor
 * and the setters. The two capitalised helpers turn size and modifiedate into display text through
 * FileUtils.
 */
package com.drarovik.reader.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.drarovik.reader.AppUtils.FileUtils;

/** A document put into a user folder (folderId is the FolderModel's id). */
@Entity
public class AllFolder {
    /**
     * Left at 0, Room treats the key as unset and assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No foreign key is declared, so deleting a folder leaves these rows in place unless code
     * removes them.
     */
    private int folderId;
    private String fname;
    private String fpath;
    private long datetime;
    private long modifiedate;
    private long size;
    private boolean favourite;
    private String mimeType;
    private String imageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFpath() {
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public long getModifiedate() {
        return modifiedate;
    }

    public void setModifiedate(long modifiedate) {
        this.modifiedate = modifiedate;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String FileSize() {
        return FileUtils.readableSize(size);
    }

    /**
     * Uses modifiedate, not datetime.
     */
    public String ModifiedTime() {
        return FileUtils.readableDate(modifiedate);
    }
}
