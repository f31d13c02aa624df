package com.drarovik.reader.AppUtils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.drarovik.reader.model.AllFiles;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the documents of one FileRoot under external storage (or a folder of it) on a background
 * thread and hands them to the listener on the main thread.
 */
public class DocumentFetcher {
    public static final int ORDER_AZ = 1;

    public interface OnFileFetchListnear {
        void onFileFetched(List<AllFiles> filesList);
    }

    /** fileType is the caller's code for the kind of document (4: presentations); root decides what matches. */
    public DocumentFetcher(Context context, int fileType, FileRoot root, String folder, int order, OnFileFetchListnear listener) {
        File start = new File(Environment.getExternalStorageDirectory(), folder);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<AllFiles> files = new ArrayList<>();
            collect(start, root, files);
            if (order == ORDER_AZ) {
                Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            }
            main.post(() -> listener.onFileFetched(files));
        }).start();
    }

    private static void collect(File dir, FileRoot root, List<AllFiles> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, root, files);
            } else if (root.matches(child.getName())) {
                files.add(toRow(child));
            }
        }
    }

    private static AllFiles toRow(File file) {
        AllFiles row = new AllFiles();
        row.setName(file.getName());
        row.setPath(file.getPath());
        row.setSize(file.length());
        row.setModifiedDate(file.lastModified());
        row.setDateTime(file.lastModified());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                row.setDateTime(Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis());
            } catch (IOException ignored) {
            }
        }
        row.setMimeType(FileUtils.mimeType(file.getName()));
        return row;
    }
}
