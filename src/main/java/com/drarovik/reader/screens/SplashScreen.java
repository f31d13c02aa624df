/*
 * Launcher screen: applies the stored theme and shows activity_splash. It then starts MainActivity
 * at once and finishes, so back from the main screen does not return here.
 */
package com.drarovik.reader.screens;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.R;
import com.drarovik.reader.baseClass.BaseActivity;

/**
 * Launcher: opens MainActivity and finishes. isRate and isRateFlag drive MainActivity's
 * rating prompts on back press.
 */
public class SplashScreen extends BaseActivity {

    /**
     * Static fields that start false and are shared by every screen for as long as the process
     * lives.
     */
    public static boolean isRate = false, isRateFlag = false;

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
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    /**
     * Nothing to set up, as this screen has no toolbar.
     */
    @Override
    public void setToolBar() {
    }

    @Override
    public void initMethod() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
