/*
 * Shows a document given as a Uri string. initMethod turns the KEY_SELECTED_FILE_URI extra into a
 * file path through FileUtils.getPath and hands that path to ViewerScreen.showPages, which either
 * fills llPages or shows txtMessage. The toolbar title is the KEY_SELECTED_FILE_NAME extra.
 */
package com.drarovik.reader.screens;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.R;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.databinding.ActivityPdfViewBinding;

/**
 * Shows a PDF (extra KEY_SELECTED_FILE_URI = a file: or content: Uri string) one page per row.
 */
public class PdfViewActivity extends BaseActivity {

    ActivityPdfViewBinding binding;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");
        // A missing name extra gives null, which a TextView shows as empty text.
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
        String uri = getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
        // With no extra the path stays null and showPages falls back to its message. The tests
        // pass a file: Uri such as Uri.fromFile(pdf).toString().
        String path = uri == null ? null : FileUtils.getPath(this, Uri.parse(uri));
        ViewerScreen.showPages(this, path, binding.llPages, binding.txtMessage);
    }
}
