/*
 * Settings screen driven through three overrides: setBinding picks the theme and inflates the
 * layout, and setToolBar and initMethod then wire views on that binding, so binding must be set
 * first. Tapping the theme row or its switch flips the saved Light/Dark value, calls
 * MainActivity's restartApp and closes this screen. Share sends a store link as plain text, and
 * the storage row shows used over total space of external storage.
 */
package com.drarovik.reader.screens;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarovik.reader.AppUtils.AppConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.R;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.databinding.ActivityDrawerBinding;

import java.io.File;

/**
 * Settings drawer: Light/Dark theme switch, storage used, share the app and rate us.
 */
public class DrawerScreen extends BaseActivity {

    ActivityDrawerBinding binding;

    @Override
    public void setBinding() {
        // Any saved value other than "Light" selects the dark theme.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            // setTheme has to run before setContentView so the layout inflates with the chosen
            // style.
            setTheme(R.style.Default);
            View view = getWindow().getDecorView();
            // The light theme gets dark status bar icons. The dark branch masks the same flag off
            // and leaves the other flags set.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        // An empty title keeps the action bar from showing the activity label.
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
        // The icon shows on for Dark and off for Light.
        binding.Switch.setImageResource(AppPref.getDayNightTheme(this).equals("Light") ? R.drawable.radio_button_off : R.drawable.radio_button_on);
        View.OnClickListener themeClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only writer of the theme: Main restarts so it and the screens it opens apply it.
                AppPref.setDayNightTheme(DrawerScreen.this, AppPref.getDayNightTheme(DrawerScreen.this).equals("Light") ? "Dark" : "Light");
                MainActivity.getInstance().restartApp();
                finish();
            }
        };
        binding.Theme.setOnClickListener(themeClick);
        binding.Switch.setOnClickListener(themeClick);

        setStorage();

        binding.srewithfrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link carries this app's package name, so it follows whatever package the app
                // is built with.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        binding.rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.showRatingDialog(DrawerScreen.this);
            }
        });
    }

    /** Used and total space of external storage, as text and as the used percent on the bar. */
    private void setStorage() {
        File root = Environment.getExternalStorageDirectory();
        long total = root.getTotalSpace();
        long used = total - root.getFreeSpace();
        binding.txtSize.setText(FileUtils.readableSize(used) + " / " + FileUtils.readableSize(total));
        binding.simpleProgressBar.setMax(100);
        // The percent is used times 100 over total with integer division: 64 GB total and 16 GB
        // free give 48 GB used and 4800/64 = 75. A total of 0, which getTotalSpace gives when the
        // path names no partition, shows 0 instead of dividing by zero.
        binding.simpleProgressBar.setProgress(total > 0 ? (int) (used * 100 / total) : 0);
    }
}
