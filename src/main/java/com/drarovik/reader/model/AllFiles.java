/*
 * Plain row of file data with getters and setters, where identity is the path alone. equals and
 * hashCode read only path, so lists and hash sets treat rows with the same path as one row,
 * whatever their name, size, dates or flags.
 */
package com.drarovik.reader.model;

/**
 * One document row. Stored as JSON in the favourite and recent lists, so a row read back is a copy:
 * two rows are equal when they name the same path.
 */
public class AllFiles {
    private String name;
    private String path;
    private long size;
    private long dateTime;
    private long modifiedDate;
    private boolean favourite;
    private boolean select;
    private String imageName;
    private String mimeType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclass instances pass this check too and are compared by path. A row marked favourite
        // and a fresh row for the same path compare equal, so remove on a list finds either.
        if (!(o instanceof AllFiles)) return false;
        String other = ((AllFiles) o).path;
        // A null path equals only another null path, which matches hashCode returning 0 for it.
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: hashing any field besides path would let equal rows land
        // in different hash buckets.
        return path == null ? 0 : path.hashCode();
    }
}
