package mainscreen;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import callbacks.UiAction;

/** A message on the main screen: the helper page's script failed (21) or the page did not load (22). */
public class MainUiAction extends UiAction {

    public MainUiAction(MainActivityNewUi ui, int code) {
        // UiAction reads the code to pick the message.
        super(ui, code);
    }
}
