/*
 * Routes a keyed dialog click to a static DownloadMainFragment handler, passing the dialog,
 * fragment, shared token holder and key through; mode 0 picks onKeyedDialogClick, any other mode
 * the alternate one.
 */
package com.prinevia.videodownloader2022.fragments

import android.app.Dialog
import android.view.View

class ActionClickListener constructor(val dialog: Dialog, val fragment: DownloadMainFragment, val token: kotlin.jvm.internal.Ref.ObjectRef<String>, val key: String, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0->{
                DownloadMainFragment.onKeyedDialogClick(dialog, fragment, token, key, v)
            }
           else->{
               DownloadMainFragment.onKeyedDialogAlternateClick(dialog, fragment, token, key, v)
           }

        }

    }
}
