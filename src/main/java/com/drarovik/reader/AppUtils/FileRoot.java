package com.drarovik.reader.AppUtils;

import com.drarovik.reader.constant.Constant;

/** A kind of document that DocumentFetcher looks for, by file extension. */
public enum FileRoot {
    PPT(Constant.pptPattern, Constant.pptxPattern);

    private final String[] extensions;

    FileRoot(String... extensions) {
        this.extensions = extensions;
    }

    public boolean matches(String fileName) {
        String lower = fileName.toLowerCase();
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
