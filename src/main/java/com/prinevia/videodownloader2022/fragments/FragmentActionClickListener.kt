/*
 * Forwards a dialog view click to a static DownloadMainFragment handler with the dialog, fragment
 * and shared token holder; mode 0 picks onDialogClick, any other value onDialogAlternateClick.
 */
package com.prinevia.videodownloader2022.fragments

import android.app.Dialog
import android.view.View

class FragmentActionClickListener constructor(val dialog: Dialog, val fragment: DownloadMainFragment, val token: kotlin.jvm.internal.Ref.ObjectRef<String>, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0->{
                DownloadMainFragment.onDialogClick(dialog, fragment, token, v)
            }
            else->{
                DownloadMainFragment.onDialogAlternateClick(dialog, fragment, token, v)
            }

        }

    }
}
