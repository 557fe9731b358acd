// Stand-in for AppCompat's AlertDialog (androidx.appcompat.app.AlertDialog) under the name the code uses.
package com.prinevia.videodownloader2022.webservices;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class COK1 {

    private COK1() {
    }

    /** AlertDialog.Builder over the framework's builder. */
    public static final class cOPde_2 extends AlertDialog.Builder {

        /** The builder's parameters (P); title and cancelable are read from them on show. */
        public final EJFgt.YhXde_2 COX = new EJFgt.YhXde_2();

        public cOPde_2(Context context) {
            super(context);
        }

        /** setItems */
        public cOPde_2 YhZ(CharSequence[] items, DialogInterface.OnClickListener listener) {
            setItems(items, listener);
            return this;
        }

        /** setPositiveButton */
        public cOPde_2 EJFgt(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** show */
        public AlertDialog COR() {
            setTitle(COX.YhXde);
            setCancelable(COX.coVde);
            return show();
        }
    }
}
