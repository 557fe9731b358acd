package listeners;

import android.content.DialogInterface;

import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

/** The OK button of the "Quality!" dialogs (16: Aparat, 17: IMDb): closes them and the progress. */
public final class DialogOkListener implements DialogInterface.OnClickListener {

    /**
     * The code is not kept, because both dialogs close the same way.
     */
    public DialogOkListener(int code) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!DownloadVideosMain.suppressProgress) {
            // Same rule as hideProgress, but it runs directly, since a dialog click already comes
            // on the UI thread.
            DownloadVideosMain.progressDialog.dismiss();
        }
        dialog.dismiss();
    }
}
