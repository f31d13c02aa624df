/*
 * Starts the app from its launcher on empty storage with all-files access granted. It prints the
 * main screen's visible texts and checks that the all-files count reads "(0)".
 */
package com.drarovik.reader;

import static org.junit.Assert.assertEquals;
import android.widget.TextView;

import com.drarovik.reader.screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithItsCounts() {
        TestSupport.resetStatics();
        TestSupport.grantAllFilesAccess();
        MainActivity main = TestSupport.startMain();
        System.out.println("Main screen shows:\n  " + String.join("\n  ", TestSupport.collectTexts(main.getWindow().getDecorView())));
        TextView all = main.findViewById(R.id.txtTotalAllFile);
        assertEquals("(0)", all.getText().toString());
    }
}
