package com.prinevia.videodownloader2022.activities;

import android.app.Activity;

/** The old main screen, which hosts DownloadMainFragment. */
public class MainActivity extends Activity {
}
