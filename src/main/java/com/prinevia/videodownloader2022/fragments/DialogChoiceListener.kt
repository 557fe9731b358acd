/*
 * Turns a dialog button press into a call on DownloadMainFragment, chosen by a choice code fixed
 * at construction: codes 0 to 2 go to three static alert handlers along with the pressed button
 * index.
 */
package com.prinevia.videodownloader2022.fragments

import android.content.DialogInterface
import android.content.Intent

import com.prinevia.videodownloader2022.activities.InstagramLoginActivity

class DialogChoiceListener constructor(val fragment: DownloadMainFragment, val choice: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (choice) {
            0 -> {
                DownloadMainFragment.onAlertChoiceClick(fragment, dialog, which)
            }
            1 -> {
                DownloadMainFragment.onAlertOptionClick(fragment, dialog, which)
            }
            2 -> {
                DownloadMainFragment.onAlertPromptClick(fragment, dialog, which)
            }
            else -> {
                // Any other code closes the dialog and starts InstagramLoginActivity with request
                // code 200, which the fragment's result handling must match; a null dialog throws
                // here.
                dialog!!.dismiss()
                fragment.startActivityForResult(Intent(fragment.myselectedActivity!!, InstagramLoginActivity::class.java), 200)
            }
        }
    }

}
