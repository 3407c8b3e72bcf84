/*
 * Robolectric tests check that each resource ID, except styleables, resolves to the name its
 * generated R field implies, and that the manifest's launcher activity starts titled with the app
 * name and full screen.
 */
package com.JalleVia.STSShotstoSlay;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields include int arrays and attribute indexes rather than resource IDs,
            // so they are skipped.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                // Dots become underscores, so "com.JalleVia.STSShotstoSlay:string/app_name"
                // compares as "com_JalleVia_STSShotstoSlay:string/app_name".
                assertEquals("com_JalleVia_STSShotstoSlay:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void launcherStartsFullScreen() throws Exception {
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        var activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        // Masking keeps only the full-screen bit, so other window flags cannot affect the
        // comparison.
        assertEquals(FLAG_FULLSCREEN, activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
    }
}
