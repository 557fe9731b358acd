// Stand-in for AppCompat's AlertController (androidx.appcompat.app.AlertController) under the name the code uses.
package com.prinevia.videodownloader2022.webservices;

public final class EJFgt {

    private EJFgt() {
    }

    /** AlertParams: the title and whether the dialog is cancelable. */
    public static final class YhXde_2 {
        public CharSequence YhXde;
        public boolean coVde = true;
    }
}
