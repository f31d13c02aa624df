/*
 * Room-stored user folder that can also travel in an Intent as a Parcel. writeToParcel writes id
 * then name, and the Parcel constructor reads them back in that order, which must be kept when a
 * field is added.
 */
package com.drarovik.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A user folder; handed to AllFolderActivity and SelectActivity as the extra "folder". */
@Entity
public class FolderModel implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;

    public FolderModel() {
    }

    @Ignore
    public FolderModel(String name) {
        this.name = name;
    }

    protected FolderModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<FolderModel> CREATOR = new Creator<FolderModel>() {
        @Override
        public FolderModel createFromParcel(Parcel in) {
            return new FolderModel(in);
        }

        @Override
        public FolderModel[] newArray(int size) {
            return new FolderModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
