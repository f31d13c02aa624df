/*
 * Shows the folders stored in the app database and lets the user add one or open one. setBinding
 * inflates the layout and fetches the database, and setToolBar and initMethod then use both, so
 * they depend on it having run first. refreshList is the only reload path: it runs once in
 * initMethod and again after each insert from the add dialog. Back, from either the toolbar arrow
 * or the system, always ends with RESULT_OK.
 */
package com.drarovik.reader.screens;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.R;
import com.drarovik.reader.adapters.FolderAdapter;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.databinding.ActivityMyGroupListBinding;
import com.drarovik.reader.databinding.DialogAddBinding;
import com.drarovik.reader.model.FolderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's folders: lists them, creates one through dialog_add and opens one in
 * AllFolderActivity. Returns RESULT_OK so MainActivity re-reads the folder count.
 */
public class MyGroupListActivity extends BaseActivity {

    ActivityMyGroupListBinding binding;
    AppDatabase database;
    FolderAdapter adapter;
    /**
     * Built once and handed to the adapter. refreshList clears and refills this same list rather
     * than assigning a new one, so the adapter and this field keep pointing at one list.
     */
    List<FolderModel> folderList = new ArrayList<>();

    @Override
    public void setBinding() {
        // Any stored value other than "Light" takes the dark branch. The theme is set before
        // setContentView because a theme applied after inflation does not restyle views already
        // created.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View view = getWindow().getDecorView();
            // AND with the inverted flag clears only the light-status-bar bit and keeps every
            // other UI flag.
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_group_list);
        database = AppDatabase.getInstance(this);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");
        binding.AllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initMethod() {
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FolderAdapter(this, folderList, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                Intent intent = new Intent(MyGroupListActivity.this, AllFolderActivity.class);
                // The folder comes from the adapter's own list at the clicked position, and that
                // position travels along as "pos".
                intent.putExtra("folder", adapter.getList().get(pos));
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });
        binding.rvGroup.setAdapter(adapter);
        // Must come after the adapter is created, because refreshList notifies the adapter.
        refreshList();

        binding.addFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddDialog();
            }
        });
    }

    /**
     * Reads every folder through the DAO on the calling thread, here the main thread. It swaps the
     * list contents and shows relNoData only when zero folders come back.
     */
    private void refreshList() {
        folderList.clear();
        folderList.addAll(database.folderDao().getAllFolder());
        adapter.notifyDataSetChanged();
        binding.relNoData.setVisibility(folderList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openAddDialog() {
        DialogAddBinding addBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(addBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog root was inflated without a parent, so it has no layout params of its own.
        // The window is therefore set here to full width and content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        addBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = addBinding.etName.getText().toString().trim();
                // Trimming first means a name made only of spaces counts as empty. The toast
                // appears and the dialog stays open for another try.
                if (name.isEmpty()) {
                    Toast.makeText(MyGroupListActivity.this, "Please enter folder name", Toast.LENGTH_SHORT).show();
                    return;
                }
                database.folderDao().insert(new FolderModel(name));
                refreshList();
                dialog.dismiss();
            }
        });
        addBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both back paths end here, so the caller gets RESULT_OK even when no folder was added.
        setResult(RESULT_OK);
        finish();
    }
}
