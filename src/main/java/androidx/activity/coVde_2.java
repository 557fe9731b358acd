// The app's own UI action after a format download is queued, kept at the name the code calls.
package androidx.activity;

import com.prinevia.videodownloader2022.utils.AppSettings;

import formats.FormatPicker;

/** Action 23, the only one posted: closes the format picker and says the download has started. */
public final class coVde_2 implements Runnable {
    private final FormatPicker picker;

    public coVde_2(Object target, int action) {
        this.picker = (FormatPicker) target;
    }

    @Override
    public void run() {
        picker.getDialog().dismiss();
        AppSettings.showToast(picker.getActivity(), "Download started");
    }
}
