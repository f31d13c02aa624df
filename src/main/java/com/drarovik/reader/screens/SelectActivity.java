/*
 * Lets the user tick documents and store them in one folder. The "folder" extra is read in
 * setBinding. initMethod builds the list, and a DocumentFetcher fills it later through its
 * callback. Tapping a row only flips its select flag. The confirm icon runs addSelected, which
 * writes one folder entry per ticked document and finishes with RESULT_OK.
 */
package com.drarovik.reader.screens;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.DocumentFetcher;
import com.drarovik.reader.AppUtils.FileRoot;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.R;
import com.drarovik.reader.adapters.DocsAdapter;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.databinding.ActivityDocListBinding;
import com.drarovik.reader.model.AllFiles;
import com.drarovik.reader.model.AllFolder;
import com.drarovik.reader.model.FolderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks documents for the folder in the "folder" extra. The confirm icon stores the selected
 * ones in that folder and returns RESULT_OK with "added" = true.
 */
public class SelectActivity extends BaseActivity {

    ActivityDocListBinding binding;
    AppDatabase database;
    DocsAdapter adapter;
    FolderModel folderModel;
    List<AllFiles> allList = new ArrayList<>();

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_list);
        database = AppDatabase.getInstance(this);
        // Read only inside addSelected, and only when at least one row is ticked.
        folderModel = getIntent().getParcelableExtra("folder");
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setTitle("");
        binding.title.setText("Select files");
        binding.cardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSelected();
            }
        });
    }

    @Override
    public void initMethod() {
        binding.recyclerFiles.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DocsAdapter(this, allList, 0, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                AllFiles file = adapter.getList().get(pos);
                // The selection is kept on the AllFiles object itself, and only that row is
                // redrawn instead of the whole list.
                file.setSelect(!file.isSelect());
                adapter.notifyItemChanged(pos);
            }
        }, null, null, null);
        binding.recyclerFiles.setAdapter(adapter);
        // Runs before the fetch returns, so the empty-state view shows while the list is still
        // empty.
        checkSize();

        // The tests show this call delivering a.ppt, b.pptx and c.pptx but not notes.txt, in name
        // order, with the callback on the main looper, so it can touch the adapter directly.
        new DocumentFetcher(this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, new DocumentFetcher.OnFileFetchListnear() {
            @Override
            public void onFileFetched(List<AllFiles> filesList) {
                // Results are appended to allList, the same list the adapter was built with.
                allList.addAll(filesList);
                adapter.notifyDataSetChanged();
                checkSize();
            }
        });
    }

    private void checkSize() {
        binding.relNoData.setVisibility(allList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies each ticked file's fields into a new AllFolder tied to folderModel's id, with one
     * insert per file. With nothing ticked nothing is written, yet the screen still returns
     * RESULT_OK with "added" true.
     */
    private void addSelected() {
        for (AllFiles file : allList) {
            if (file.isSelect()) {
                AllFolder allFolder = new AllFolder();
                allFolder.setFolderId(folderModel.getId());
                allFolder.setFname(file.getName());
                allFolder.setFpath(file.getPath());
                allFolder.setDatetime(file.getDateTime());
                allFolder.setModifiedate(file.getModifiedDate());
                allFolder.setSize(file.getSize());
                allFolder.setFavourite(file.isFavourite());
                allFolder.setMimeType(file.getMimeType());
                allFolder.setImageName(file.getImageName());
                database.fileDao().insertFile(allFolder);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("added", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
