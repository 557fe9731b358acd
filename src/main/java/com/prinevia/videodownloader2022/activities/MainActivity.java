/*
 * Adds the download fragment to the window's content view when the activity first starts.
 */
package com.prinevia.videodownloader2022.activities;

import android.app.Activity;
import android.os.Bundle;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

/** The old main screen, which hosts DownloadMainFragment. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new DownloadMainFragment()).commit();
        }
    }
}
