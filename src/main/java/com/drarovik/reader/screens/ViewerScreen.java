/*
 * Shows a document given as a plain file path, one page per row. initMethod passes the
 * KEY_SELECTED_FILE_URI extra straight to showPages, which PdfViewActivity also calls after
 * turning its Uri into a path. showPages asks DocumentRenderer for the text of each page and adds
 * one TextView per page, or shows a single message when nothing can be read.
 */
package com.drarovik.reader.screens;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.R;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.databinding.ActivityViewerBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;

import renderer.DocumentRenderer;

/**
 * Shows a document (extra KEY_SELECTED_FILE_URI = a file path) one page per row, as text from
 * the renderer.
 */
public class ViewerScreen extends BaseActivity {

    ActivityViewerBinding binding;

    @Override
    public void setBinding() {
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewer);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");
        binding.txtTitle.setText(getIntent().getStringExtra("KEY_SELECTED_FILE_NAME"));
        binding.AllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initMethod() {
        // There is no Uri conversion here. The tests open this screen with a file's getPath() in
        // the extra.
        showPages(this, getIntent().getStringExtra("KEY_SELECTED_FILE_URI"), binding.llPages, binding.txtMessage);
    }

    /**
     * Adds one TextView per page of the file at path to llPages. A missing, empty or unreadable
     * file (or one without pages) shows txtMessage instead.
     */
    static void showPages(Context context, String path, LinearLayout llPages, TextView txtMessage) {
        List<String> pages = null;
        // File.length() is 0 both for a missing file and an empty one, so neither reaches the
        // renderer.
        if (path != null && new File(path).length() > 0) {
            try {
                pages = DocumentRenderer.pages(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (pages == null || pages.isEmpty()) {
            txtMessage.setText("Unable to open this file");
            txtMessage.setVisibility(View.VISIBLE);
            return;
        }
        for (String page : pages) {
            TextView txtPage = new TextView(context);
            txtPage.setText(page);
            // setPadding takes pixels, so the gap is 32 px at any screen density.
            txtPage.setPadding(32, 32, 32, 32);
            llPages.addView(txtPage);
        }
    }
}
