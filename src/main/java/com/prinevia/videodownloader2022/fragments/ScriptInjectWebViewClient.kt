/*
 * Drives a WebView page by script: when a page finishes loading, it writes the escaped link into
 * the page's input field and clicks a submit button. It hands the handler, result lists and
 * started flag to a callback that receives the script's result. The mode picks the page and host:
 * modes 0 and 1 cast the host to DownloadMainFragment, and any other mode casts it to
 * MainActivityNewUi. Only mode 2 also blanks some requests, keeps every navigation in the same
 * WebView and reacts to load errors; other modes use the default WebViewClient behaviour there.
 */
package com.prinevia.videodownloader2022.fragments

import android.os.Handler
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.utils.LogHelper

import java.io.ByteArrayInputStream

import mainscreen.HelperScriptCallback
import mainscreen.MainUiAction

class ScriptInjectWebViewClient constructor(val url: String, val host: Any, val handler: Handler, val videos: ArrayList<*>, val photos: ArrayList<*>, val started: kotlin.jvm.internal.Ref.BooleanRef, val mode: Int) :
WebViewClient() {

    // The link inside a script's '...' literal: backslashes, then single quotes, escaped.
    private val quotedUrl = url.replace("\\", "\\\\").replace("'", "\\'")

    override fun onPageFinished(view: WebView, URL: String) {
        when(mode){
            0->{
                val fragment=host as DownloadMainFragment
                super.onPageFinished(view, URL)
                try {
                    // Mode 0 runs the script in the fragment's webViewInsta rather than the view
                    // passed in, filling the element with id "url" before clicking "submit".
                    fragment.webViewInsta.evaluateJavascript(
                        "javascript:(function() { var ell = document.getElementById('url');ell.value ='" + quotedUrl + "';var bbb = document.getElementById('submit');bbb.click();})();",
                        InstaScriptCallback(handler, fragment, videos, photos, started)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
            1->{
                val fragment=host as DownloadMainFragment
                super.onPageFinished(view, URL)
                try {
                    // Mode 1 uses the view that finished loading, fills the "s_input" field and
                    // clicks the first button on the page.
                    view.evaluateJavascript(
                        "javascript:(function() { document.getElementById('s_input').value = '" + quotedUrl + "';document.getElementsByTagName('button')[0].click();})();",
                        SearchInputScriptCallback(handler, view, fragment, videos, photos, started)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
            else->{
                val acti=host as MainActivityNewUi
                super.onPageFinished(view, URL)
                LogHelper.logError("binding.progressBar reciveing data ", URL, "workkkk url")
                try {
                    // Here the first input element receives the link, and the sixth button (index
                    // 5) is clicked.
                    acti.binding.webViewHelper.evaluateJavascript(
                        "javascript:(function() { var ell = document.getElementsByTagName('input');" +
                                "ell[0].value ='" + quotedUrl + "';var bbb = document.getElementsByTagName('button');bbb[5].click();})();",
                        HelperScriptCallback(handler, acti, videos, photos, started)
                    )
                } catch (e: Exception) {
                    // On failure the dialog is closed before MainUiAction 21 is posted to the UI
                    // thread.
                    acti.dismissMyDialog()
                    System.err.println("workkkkkkkkk 5.1")
                    e.printStackTrace()
                    acti.runOnUiThread(MainUiAction(acti, 21))
                }

            }
        }


    }



    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        when(mode){
            // The check is case-sensitive over the whole URL, so "google" anywhere, even in a
            // query, matches while "Google" does not.
            2->{
                // Requests to google or facebook are answered with an empty body
                return if (url!!.contains("google", false) || url.contains("facebook", false)) {
                    WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream("".toByteArray(
                        Charsets.UTF_8)))
                } else {
                    super.shouldInterceptRequest(view, url)
                }
            }
            else->{
                return super.shouldInterceptRequest(view, url)
            }
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when(mode){
            2->{
                // Returning true after loading the link here keeps every navigation inside this
                // WebView.
                view!!.loadUrl(url as String)
                return true
            }
            else->{
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }



    /**
     * Only mode 2 reacts to load errors, by closing the activity's dialog and posting MainUiAction
     * 22.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when(mode){
            2->{
                super.onReceivedError(view, errorCode, description, failingUrl)
                val acti=host as MainActivityNewUi
                acti.dismissMyDialog()
                acti.runOnUiThread(MainUiAction(acti, 22))
            }
            else->{
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

}
