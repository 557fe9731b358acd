package formats;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** After a format download is queued (action 23, the only one posted): closes the format picker and says the download has started. */
public final class DownloadQueuedAction implements Runnable {
    private final FormatPicker picker;

    public DownloadQueuedAction(Object target, int action) {
        // target must be a FormatPicker or the cast throws. action is not kept.
        this.picker = (FormatPicker) target;
    }

    @Override
    public void run() {
        // getDialog reads the lateinit dialog, so this must run after showFormats has assigned it.
        picker.getDialog().dismiss();
        AppSettings.showToast(picker.getActivity(), "Download started");
    }
}
