/*
 * Fetches a web page in the background with Jsoup and then, on the UI thread, pulls a media URL
 * out of it and either starts a download or offers a quality choice. The taskType passed to the
 * constructor selects both the request made in doInBackground and the parser run in onPostExecute,
 * so one number ties a request to the page format expected back. doInBackground stores the parsed
 * Document in the result field and returns it; onPostExecute receives that value, parses types 0
 * to 4, 6 and the default inline, and passes types 5, 7, 8 and 9 to private handlers. The parsers
 * share static UI state in DownloadVideosMain: the activity, the progress dialog and its
 * suppressProgress flag, and the quality dialog fields.
 */
package com.prinevia.videodownloader2022.webservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.utils.AppSettings;
import com.prinevia.videodownloader2022.utils.LogHelper;

import java.util.ArrayList;

import listeners.DialogOkListener;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Raw AsyncTask, so parameters and results are plain Objects: callers must execute it with String
 * URLs, and every parser casts the result back to Document.
 */
public final class VideoUrlFetchTask extends AsyncTask {

    /**
     * Fixed at construction. Values 0 to 9 have their own branches, and any other value takes the
     * default branch in both doInBackground and onPostExecute.
     */
    public final int taskType;

    /**
     * Set only when a fetch succeeds. It stays null after a failed fetch, and the parsers then
     * fail on the null document inside their try blocks.
     */
    public Document result;

    public VideoUrlFetchTask(final int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void onPreExecute() {
        // Every branch only calls the superclass, so the task type changes nothing before the
        // fetch starts.
        switch (taskType) {
            case 4:
                super.onPreExecute();
                break;
            case 5:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Runs on a worker thread. Each branch reads params[0] as the page URL and returns the fetched
     * Document, or null on any exception. Only type 0 builds a different request, and types 3, 4
     * and 5 add extra work when the fetch fails.
     */
    @Override
    public Object doInBackground(Object... params) {
        switch (taskType) {
            case 0: {
                // The cast sits outside the try, so the task must be executed with String
                // arguments, making the varargs array a String[]. Only the first element is used.
                final String[] callParams = (String[]) params;
                try {
                    // Type 0 alone sends a POST, with a fixed mobile user agent and the header map
                    // held in TikTokNewTest2Downloader, instead of a plain GET.
                    Connection connection = Jsoup.connect(callParams[0]);
                    connection.userAgent(
                            "Mozilla/5.0 (Linux; Android 10;TXY567) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/8399.0.9993.96 Mobile Safari/599.36");
                    connection.headers(TikTokNewTest2Downloader.mapData);
                    // On failure the stack trace is printed and result stays null, which
                    // onPostExecute then handles as a parsing error.
                    result = connection.post();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }
            case 1: {
                final String[] callParams = (String[]) params;
                try {
                    // A plain GET with Jsoup defaults. Types 1 to 9 and the default all fetch this
                    // way and differ only in what they do on failure.
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            case 2: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            case 3: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Progress is hidden here on a failed fetch or a refused link. The parser hides it again and
                    // then reports failure when it reads the null document.
                    DownloadVideosMain.hideProgress();
                }
                return result;
            }

            case 4: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Types 4 and 5 only add a debug log line here; the returned value is still
                    // null.
                    Log.d("ContentValues roposo_", "doInBackground: Error");
                }
                return result;
            }

            case 5: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("ContentValues roposo_", "doInBackground: Error");
                }
                return result;
            }

            case 6: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            case 7: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            case 8: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            case 9: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            default: {
                final String[] callParams = (String[]) params;
                try {
                    result = Jsoup.connect(callParams[0]).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }

    }

    /**
     * Runs on the UI thread with the value that doInBackground returned. Each type expects a
     * different page layout and either calls AppSettings.startDownload directly or shows a
     * chooser. Each branch wraps its parsing in a try, so a null document or a missing key shows a
     * message instead of stopping the app.
     */
    @Override
    public void onPostExecute(Object result) {
        switch (taskType) {
            case 0: {
                // The parameter shadows the result field, but both hold the same Document.
                Document doc = (Document) result;
                try {
                    // Progress is dismissed only when suppressProgress is false. The same check
                    // guards every direct use of progressDialog in this class.
                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    // Type 0 only logs the returned HTML and extracts nothing. A null document
                    // throws here, and the catch then shows the generic error toast.
                    System.out.println("myresponseis111 exp166 " + doc.html());
                    System.getProperty("http.agent");

                } catch (Exception e) {
                    LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    AppSettings.showToast(
                            DownloadVideosMain.activity,
                            DownloadVideosMain.activity.getResources().getString(R.string.somthing)
                    );
                }

                break;
            }
            case 1: {

                Document doc = (Document) result;
                try {
                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    String url = "";
                    System.out.println("myresponseis111 exp166 " + doc);
                    // Each link tag whose as attribute is video starts its own download, so a page
                    // with two such preload links downloads twice.
                    for (Element element : doc.select("link")) {
                        if (element.attr("as").equals("video")) {
                            // getElementsByTag includes the element itself, so this reads the
                            // current link's own href.
                            url = element.getElementsByTag("link").attr("href");
                            System.out.println("myresponseis111 list_of_qualities" + url);
                            AppSettings.startDownload(
                                    DownloadVideosMain.activity,
                                    "https:" + url,
                                    "Allocine_" + System.currentTimeMillis(),
                                    ".mp4"
                            );
                        }
                    }
                } catch (Exception e) {
                    LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    AppSettings.showToast(
                            DownloadVideosMain.activity,
                            DownloadVideosMain.activity.getResources().getString(R.string.somthing)
                    );
                }
            }
            break;
            case 2: {

                Document doc = (Document) result;
                try {
                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    System.out.println("myresponseis111 exp166 " + doc);
                    // The first menu-list link that contains https only sets this flag. Each later
                    // matching list then opens its own quality dialog.
                    boolean skip144p = false;
                    for (Element element : doc.select("ul")) {
                        if (element.attr("class").equals("menu-list")) {
                            // attr on the matched a elements returns the href of the first one in
                            // the list.
                            String url = element.getElementsByTag("a").attr("href");

                            if (url.contains("https")) {
                                if (skip144p) {
                                    // The other qualities are made by swapping the 144p token. For
                                    // example, .../clip_144p.mp4 gives .../clip_720p.mp4 as the
                                    // fifth entry. A URL without 144p gives five identical
                                    // entries.
                                    String url240p = url.replace("144p", "240p");
                                    String url360p = url.replace("144p", "360p");
                                    String url480p = url.replace("144p", "480p");
                                    String url720p = url.replace("144p", "720p");
                                    System.out.println("myresponseis111 exp166 fff 144p = " + url);
                                    System.out.println("myresponseis111 exp166 fff 720p = " + url720p);
                                    ArrayList list_of_qualities = new ArrayList();
                                    list_of_qualities.add(url);
                                    list_of_qualities.add(url240p);
                                    list_of_qualities.add(url360p);
                                    list_of_qualities.add(url480p);
                                    list_of_qualities.add(url720p);
                                    // The labels line up by index with list_of_qualities, so item
                                    // 2, 360p, maps to url360p. The array has exactly five slots
                                    // because exactly five URLs were added.
                                    CharSequence[] qualities_arr = new CharSequence[list_of_qualities.size()];
                                    qualities_arr[0] = "144p";
                                    qualities_arr[1] = "240p";
                                    qualities_arr[2] = "360p";
                                    qualities_arr[3] = "480p";
                                    qualities_arr[4] = "720p";

                                    AlertDialog.Builder builder = new AlertDialog.Builder(DownloadVideosMain.activity);
                                    builder.setTitle("Quality!");
                                    // setItems passes the tapped index to the listener, which
                                    // holds the URL list in the same order as the labels.
                                    builder.setItems(qualities_arr, new QualityChoiceListener(list_of_qualities, 0));
                                    builder.setPositiveButton("OK", new DialogOkListener(16));
                                    // The dialog can't be cancelled with Back, so it closes only
                                    // through a list item or the OK button.
                                    builder.setCancelable(false);
                                    builder.show();

                                } else {
                                    skip144p = true;
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    AppSettings.showToast(
                            DownloadVideosMain.activity,
                            DownloadVideosMain.activity.getResources().getString(R.string.somthing)
                    );
                }

                break;
            }
            case 3: {
                Document doc = (Document) result;

                try {
                    // Progress is hidden before any parsing, so the failure paths below only need
                    // to report failure.
                    DownloadVideosMain.hideProgress();
                    // first() returns null when the page has no __NEXT_DATA__ script. The
                    // resulting NullPointerException is caught below as a Throwable and reported
                    // through showFailure.
                    String res = doc.select("script[id=\"__NEXT_DATA__\"]").first().html();
                    if (!res.equals("")) {
                        JSONObject obj = new JSONObject(res);

                        // Each step of the chain throws JSONException if its key is missing, which
                        // also ends in showFailure.
                        JSONArray no_water_video2 = obj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("videoPlaybackData").getJSONObject("video").getJSONArray("playbackURLs");
                        ArrayList list_of_url = new ArrayList();
                        ArrayList list_of_qualities = new ArrayList();

                        // The loop starts at index 1, so the first playbackURLs entry is never
                        // offered. Four entries give three choices, and an array of one entry
                        // gives an empty list.
                        for (int b = 1; b < no_water_video2.length(); b++) {
                            System.out.println("myressss urls " + no_water_video2.getJSONObject(b).getString("url"));
                            // The URL and its displayName label are added in the same iteration,
                            // which keeps the two lists index-aligned for the chooser.
                            list_of_url.add(no_water_video2.getJSONObject(b).getString("url"));
                            list_of_qualities.add(no_water_video2.getJSONObject(b).getJSONObject("displayName").getString("value"));
                        }

                        CharSequence[] arr;
                        // toArray with a String[] returns a String[]. The cast to CharSequence[]
                        // succeeds because String implements CharSequence.
                        arr = (CharSequence[]) list_of_qualities.toArray(new String[0]);

                        // The chooser is skipped while the activity is finishing, because showing
                        // a dialog on a finishing activity can fail with a window token error.
                        if (!DownloadVideosMain.activity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(DownloadVideosMain.activity);
                            builder.setTitle("Quality!");
                            builder.setItems(arr, new QualityChoiceListener(list_of_url, 1));
                            builder.setPositiveButton("OK", new DialogOkListener(17));
                            builder.setCancelable(false);
                            builder.show();
                        }
                    } else {
                        // A __NEXT_DATA__ script with an empty body counts as failure.
                        DownloadVideosMain.showFailure();
                    }

                } catch (Throwable t) {
                    System.out.println("myresponseis111 exp " + t.getMessage());
                    t.printStackTrace();
                    DownloadVideosMain.showFailure();
                }

                break;
            }
            case 4: {

                Document doc = (Document) result;
                try {
                    DownloadVideosMain.hideProgress();
                    String url = "";
                    final String res = doc.select("script[id=\"__NEXT_DATA__\"]").first().html();

                    System.out.println("myresponseis111 html " + res);

                    if (!res.equals("")) {
                        JSONObject obj = new JSONObject(res);
                        // The download URL is the og:video value of the meta object inside
                        // __NEXT_DATA__.
                        url = obj.getJSONObject("props").getJSONObject("pageProps").getJSONObject("meta").getString("og:video");
                        // The URL is stored in shared state first. It is cleared only after
                        // startDownload returns, so a failed start leaves it set.
                        DownloadVideosMain.pendingUrl = url;

                        // An empty og:video value starts nothing and shows no message.
                        if (url != null && !url.equals("")) {
                            try {
                                String fname = "roposo_" + System.currentTimeMillis();
                                AppSettings.startDownload(DownloadVideosMain.activity, DownloadVideosMain.pendingUrl, fname, ".mp4");
                                DownloadVideosMain.pendingUrl = "";
                            } catch (Exception ex) {
                                System.out.println("myresponseis111 exp1 " + ex.getMessage());
                                DownloadVideosMain.hideProgress();
                                ex.printStackTrace();
                                // onPostExecute already runs on the UI thread, so runOnUiThread
                                // runs this runnable at once instead of posting it.
                                DownloadVideosMain.activity.runOnUiThread(new StatusMessageRunnable(6));
                            }
                        }
                    }
                } catch (Exception e) {
                    // A null document, a missing script or a missing JSON key ends here. Progress
                    // is hidden after the status runnable has run.
                    e.printStackTrace();
                    DownloadVideosMain.activity.runOnUiThread(new StatusMessageRunnable(7));
                    DownloadVideosMain.hideProgress();
                }
                break;
            }
            case 5: {
                handleBilibiliVideo(result);
                break;
            }
            case 6: {

                Document doc = (Document) result;
                try {
                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    System.out.println("myresponseis111 exp166 " + doc);
                    ArrayList list_of_qualities = new ArrayList();
                    // Only divs whose class attribute is exactly bg-grey-100 match, so a div with
                    // extra classes is skipped. Each match starts its own download.
                    for (Element element : doc.select("div")) {
                        if (element.attr("class").equals("bg-grey-100")) {
                            // The attribute holds JSON with HTML-escaped quotes, so every &quot;
                            // must become a plain quote before parsing.
                            String response = element.getElementsByAttribute("data-initial").attr("data-initial").replace("&quot;", "\"");
                            JSONObject jObj = new JSONObject(response);
                            String url;
                            // The high source is preferred and base is the fallback. If neither
                            // exists, getJSONObject throws and the generic toast appears.
                            if (jObj.getJSONObject("project").getJSONObject("video").getJSONObject("videoSources").has("high")) {
                                url = jObj.getJSONObject("project").getJSONObject("video").getJSONObject("videoSources").getJSONObject("high").getString("src");
                            } else {
                                url = jObj.getJSONObject("project").getJSONObject("video").getJSONObject("videoSources").getJSONObject("base").getString("src");
                            }

                            AppSettings.startDownload(DownloadVideosMain.activity, url, "Kickstarter_" + System.currentTimeMillis(), ".mp4");
                        }
                    }

                } catch (Exception e) {
                    LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    AppSettings.showToast(DownloadVideosMain.activity, DownloadVideosMain.activity.getResources().getString(R.string.somthing));
                }

                break;
            }
            case 7: {
                handleLdJsonVideo(result);
                break;
            }
            case 8: {
                handleSolidfilesVideo(result);
                break;
            }
            case 9: {
                handleTopBuzzVideo(result);
                break;
            }
            default: {
                Document doc = (Document) result;
                try {
                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }


                    System.out.println("myresponseis111 exp166 " + doc);

                    // Any type outside 0 to 9 ends here. It scans the scripts for __NEXT_DATA__
                    // and downloads one file for each matching script.
                    for (Element element : doc.select("script")) {
                        if (element.attr("id").equals("__NEXT_DATA__")) {
                            final String url;
                            System.out.println("myresponseis111 list_of_qualities" + element.html());

                            JSONObject jObj = new JSONObject(element.html());

                            // Takes entry 0 of two nested elements arrays. An empty array throws
                            // JSONException, which leads to the error toast.
                            final JSONObject contentObj =
                                    jObj.getJSONObject("props")
                                            .getJSONObject("data")
                                            .getJSONObject("content")
                                            .getJSONObject("video")
                                            .getJSONObject("content")
                                            .getJSONArray("elements")
                                            .getJSONObject(0)
                                            .getJSONObject("content")
                                            .getJSONArray("elements")
                                            .getJSONObject(0);

                            System.out.println("myresponseis111 list_of_qualities8888=" + contentObj.toString());
                            // url_high wins when present. Otherwise url_low must exist, or
                            // getString throws.
                            if (contentObj.has("url_high")) {
                                url = contentObj.getString("url_high");
                            } else {
                                url = contentObj.getString("url_low");
                            }

                            System.out.println("myresponseis111 list_of_qualities" + url);
                            AppSettings.startDownload(
                                    DownloadVideosMain.activity,
                                    url,
                                    "Twenty_min_ch_" + System.currentTimeMillis(),
                                    ".mp4"
                            );
                        }
                    }

                } catch (Exception e) {
                    LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

                    if (!DownloadVideosMain.suppressProgress) {
                        DownloadVideosMain.progressDialog.dismiss();
                    }

                    AppSettings.showToast(
                            DownloadVideosMain.activity,
                            DownloadVideosMain.activity.getResources().getString(R.string.somthing)
                    );
                }
                break;
            }
        }

    }

    /**
     * Finds the script that assigns window.__INITIAL_STATE__ through JSON.parse of a string
     * literal, turns that literal back into JSON, and downloads story.video.videoUrl with an
     * https: prefix. Each matching script starts one download.
     */
    private void handleTopBuzzVideo(final Object result) {
        final Document doc = (Document) result;
        try {
            if (!DownloadVideosMain.suppressProgress) {
                DownloadVideosMain.progressDialog.dismiss();
            }

            System.out.println("myresponseis111 exp166 " + doc);

            for (Element element : doc.select("script")) {
                if (element.html().contains("__INITIAL_STATE__")) {
                    String content = element.html();
                    // 39 is the length of the prefix window.__INITIAL_STATE__ = JSON.parse(" with
                    // the quote counted as one character, so the cut starts right after the
                    // opening quote. It ends just before }}"); and drops both braces, which the
                    // next line adds back. A missing end marker gives indexOf -1 and makes
                    // substring throw into the catch.
                    content = content.substring(content.indexOf("window.__INITIAL_STATE__ = JSON.parse(\"") + 39, content.indexOf("}}\");"));
                    // The literal is escaped as a Java-style string, so unescapeJava turns
                    // sequences such as \" into plain quotes before JSONObject parses it.
                    content = StringEscapeUtils.unescapeJava(content + "}}");
                    final JSONObject jsnObj = new JSONObject(content);
                    // The https: prefix assumes videoUrl starts with //.
                    String url = "https:" + jsnObj
                            .getJSONObject("story")
                            .getJSONObject("video")
                            .getString("videoUrl");

                    System.out.println("myresponseis111 exp ddd " + url);

                    AppSettings.startDownload(
                            DownloadVideosMain.activity,
                            url,
                            "TopBuzz_" + System.currentTimeMillis(),
                            ".mp4"
                    );
                }
            }
        } catch (Exception e) {
            LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

            if (!DownloadVideosMain.suppressProgress) {
                DownloadVideosMain.progressDialog.dismiss();
            }

            AppSettings.showToast(
                    DownloadVideosMain.activity,
                    DownloadVideosMain.activity.getResources().getString(R.string.somthing)
            );
        }
    }

    /**
     * Downloads the contentUrl of each application/ld+json script. A script without contentUrl
     * throws and stops the loop with the error toast, even if earlier scripts already started
     * downloads.
     */
    private void handleLdJsonVideo(final Object result) {
        final Document doc = (Document) result;
        try {
            if (!DownloadVideosMain.suppressProgress) {
                DownloadVideosMain.progressDialog.dismiss();
            }

            System.out.println("myresponseis111 exp166 " + doc);

            for (Element element : doc.select("script")) {
                if (element.attr("type").equals("application/ld+json")) {
                    final JSONObject jsnObj = new JSONObject(element.html());
                    System.out.println("myresponseis111 list_of_qualities" + jsnObj);
                    String url = jsnObj.getString("contentUrl");
                    System.out.println("myresponseis111 list_of_qualities" + url);
                    AppSettings.startDownload(
                            DownloadVideosMain.activity,
                            url,
                            "Kooapp_" + System.currentTimeMillis(),
                            ".mp4"
                    );
                }
            }
        } catch (Exception e) {
            LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

            if (!DownloadVideosMain.suppressProgress) {
                DownloadVideosMain.progressDialog.dismiss();
            }

            AppSettings.showToast(
                    DownloadVideosMain.activity,
                    DownloadVideosMain.activity.getResources().getString(R.string.somthing)
            );
        }
    }

    /**
     * Reads the JSON object passed after viewerOptions in an inline script, takes its downloadUrl,
     * and starts a download using the URL's last four characters as the extension.
     */
    private void handleSolidfilesVideo(final Object result) {
        final Document doc = (Document) result;
        try {
            if (!DownloadVideosMain.suppressProgress) {
                DownloadVideosMain.progressDialog.dismiss();
            }

            System.out.println("myresponseis111 exp166 " + doc);

            for (Element element : doc.select("script")) {
                if (element.html().contains("viewerOptions")) {
                    String response = element.html();
                    // 15 is the length of viewerOptions', so the cut starts right after that comma
                    // and ends before the first }); and the closing brace is then added back. For
                    // example, viewerOptions', {"downloadUrl":"u"}); gives {"downloadUrl":"u"}.
                    response = response.substring(response.indexOf("viewerOptions',") + 15, response.indexOf("});")) + "}";
                    JSONObject jObj = new JSONObject(response);
                    String url = jObj.getString("downloadUrl");
                    // The extension is the URL's last four characters, so .../clip.mp4 gives .mp4.
                    // A URL shorter than four characters throws, and the toast is shown.
                    String formatStr = url.substring(url.length() - 4);
                    System.out.println("myresponseis111 list_of_qualities" + url);
                    if (formatStr.equals(".gif") || formatStr.equals("png")) {
                        AppSettings.startDownload(
                                DownloadVideosMain.activity,
                                url,
                                "Solidfiles_" + System.currentTimeMillis(),
                                formatStr
                        );
                    } else {
                        AppSettings.startDownload(
                                DownloadVideosMain.activity,
                                url,
                                "Solidfiles_" + System.currentTimeMillis(),
                                formatStr
                        );
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.printErrorMessage(e, new StringBuilder("myresponseis111 exp "), System.out);

            if (!DownloadVideosMain.suppressProgress) {
                DownloadVideosMain.progressDialog.dismiss();
            }

            AppSettings.showToast(
                    DownloadVideosMain.activity,
                    DownloadVideosMain.activity.getResources().getString(R.string.somthing)
            );
        }
    }

    /**
     * Takes the JSON assigned to window.__playinfo__ from the page and collects one URL and one
     * label for each dash video and audio stream. It then fills a top-centred overlay dialog with
     * one option per stream. Two nested catches hide progress and run a status runnable, the inner
     * one for JSON errors and the outer one for a missing document or a failed cut.
     */
    private void handleBilibiliVideo(final Object result) {
        final Document doc = (Document) result;
        try {
            ArrayList list_of_qualities = new ArrayList();
            ArrayList list_of_qualities_2 = new ArrayList();

            String data = "";
            // The loop stops at the first script that contains window.__playinfo__=. If none does,
            // data keeps the last script's text, and if the page has no scripts it stays empty.
            for (Element element : doc.select("script")) {
                data = element.data();
                Log.e("onP4342424te:datais ", data);
                if (data.contains("window.__playinfo__=")) {
                    break;
                }
            }

            // Cuts from the first { up to, but not including, the last } and appends }, so
            // window.__playinfo__={...} yields {...}. Empty data makes indexOf return -1, and
            // substring throws into the outer catch.
            final String jsonStr = data.substring(data.indexOf("{"), data.lastIndexOf("}")) + "}";
            Log.e("onPostbjnkjhoso_11 ", jsonStr);
            if (doc.equals("")) {
                return;
            }

            try {
                final JSONObject jObj = new JSONObject(jsonStr);
                // Throws if data.dash or its video array is missing, which sends control to the
                // inner catch.
                final JSONArray video_arr = jObj.getJSONObject("data").getJSONObject("dash").getJSONArray("video");
                final JSONObject dash_obj = jObj.getJSONObject("data").getJSONObject("dash");
                // Entry 0 is read before the loop, so an empty video array already throws here and
                // reaches the inner catch.
                System.out.println("respossss112212121URL)) " + video_arr.getJSONObject(0).getString("base_url"));

                // Each video entry adds its base_url, and its width as the label, in the same
                // iteration, which keeps the two lists index-aligned.
                for (int a = 0; a < video_arr.length(); a++) {
                    JSONObject temp_obj = video_arr.getJSONObject(a);
                    list_of_qualities.add(temp_obj.getString("base_url"));
                    list_of_qualities_2.add(temp_obj.getString("width"));
                    System.out.println("respossss112212121URL " + temp_obj.getString("base_url"));
                }


                JSONArray audio_arr;
                // Audio is optional. If the array is missing, progress is hidden and the video
                // choices are still shown, with audio entries appended after the videos when they
                // exist.
                try {
                    audio_arr = dash_obj.getJSONArray("audio");
                    for (int d = 0; d < audio_arr.length(); d++) {
                        final JSONObject temp_2 = audio_arr.getJSONObject(d);
                        list_of_qualities.add(temp_2.getString("base_url"));
                        list_of_qualities_2.add(temp_2.getString("mime_type"));
                        System.out.println("respossss112212121URL " + temp_2.getString("base_url"));
                    }
                } catch (Exception e) {
                    DownloadVideosMain.hideProgress();
                }

                if (video_arr.length() > 0) {

                    if (!DownloadVideosMain.activity.isFinishing()) {
                        // Create custom dialog object
                        DownloadVideosMain.qualityDialog = new Dialog(DownloadVideosMain.activity);
                        DownloadVideosMain.hideProgress();

                        // The dialog, its view and its window settings are kept in static fields
                        // of DownloadVideosMain, so each new result replaces the previous dialog's
                        // references.
                        DownloadVideosMain.windowManager = (WindowManager) DownloadVideosMain.activity.getSystemService(Context.WINDOW_SERVICE);
                        LayoutInflater layoutInflater = (LayoutInflater) DownloadVideosMain.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        DownloadVideosMain.qualityView = layoutInflater.inflate(R.layout.dialog_quality_ytd, null);
                        DownloadVideosMain.qualityDialog.setContentView(DownloadVideosMain.qualityView);

                        DownloadVideosMain.dialogLayout = DownloadVideosMain.qualityView.findViewById(R.id.linlayout_dialog);
                        DownloadVideosMain.closeImage = DownloadVideosMain.qualityView.findViewById(R.id.img_dialog);
                        // The second pair of lookups goes through the dialog, whose content view
                        // is qualityView, so it finds the same views.
                        DownloadVideosMain.dialogLayout = DownloadVideosMain.qualityDialog.findViewById(R.id.linlayout_dialog);
                        DownloadVideosMain.closeImage = DownloadVideosMain.qualityDialog.findViewById(R.id.img_dialog);

                        // Overlay window: half the screen width, top-centered, 100px from the top
                        int dialog_width = WindowManager.LayoutParams.WRAP_CONTENT;
                        try {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            DownloadVideosMain.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            // For example, a 1080 px wide screen gives a 540 px wide dialog. If
                            // the metrics call fails, WRAP_CONTENT stays.
                            dialog_width = displayMetrics.widthPixels / 2;
                        } catch (Exception dw) {
                            // keep wrap_content width
                        }

                        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY;
                        // older levels use TYPE_PHONE. Both branches set the same width, flags,
                        // top-centre gravity and 100 px vertical offset.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            DownloadVideosMain.dialogParams = new WindowManager.LayoutParams(
                                    dialog_width,
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                    PixelFormat.TRANSLUCENT
                            );
                            DownloadVideosMain.dialogParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                            DownloadVideosMain.dialogParams.x = 0;
                            DownloadVideosMain.dialogParams.y = 100;

                        } else {
                            DownloadVideosMain.dialogParams = new WindowManager.LayoutParams(
                                    dialog_width,
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.TYPE_PHONE,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                    PixelFormat.TRANSLUCENT
                            );
                            DownloadVideosMain.dialogParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                            DownloadVideosMain.dialogParams.x = 0;
                            DownloadVideosMain.dialogParams.y = 100;
                        }


                        // One option is added per collected URL, videos first. For example, a
                        // video entry of width 1920 gets the label 1920 and a file name of
                        // Bilibili_1920_ followed by the current milliseconds.
                        for (int b = 0; b < list_of_qualities.size(); b++) {
                            DownloadVideosMain.addQualityOption(
                                    (String) list_of_qualities_2.get(b),
                                    (String) list_of_qualities.get(b),
                                    "Bilibili_" + list_of_qualities_2.get(b) + "_" + System.currentTimeMillis()
                            );
                        }

                        // The close image dismisses the dialog through DialogCloseListener.
                        DownloadVideosMain.closeImage.setOnClickListener(new DialogCloseListener());
                        DownloadVideosMain.qualityDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        // setAttributes applies dialogParams, built above, to the dialog window
                        // before it is shown.
                        DownloadVideosMain.qualityDialog.getWindow().setAttributes(DownloadVideosMain.dialogParams);
                        DownloadVideosMain.qualityDialog.show();
                        DownloadVideosMain.qualityDialog.show();
                    }
                } else {
                    AppSettings.startDownload(
                            DownloadVideosMain.activity,
                            (String) list_of_qualities.get(0),
                            "Bilibili_" + System.currentTimeMillis(),
                            ".mp4"
                    );

                    DownloadVideosMain.hideProgress();
                }
            } catch (Exception q) {
                // JSON failures end here, including a missing dash object or an empty video array,
                // with progress hidden and a status runnable run.
                q.printStackTrace();
                System.out.println("respossss112212121qerrr " + q.getMessage());
                DownloadVideosMain.hideProgress();
                DownloadVideosMain.activity.runOnUiThread(new StatusMessageRunnable(8));
            }
        } catch (Exception e) {
            // A null document or a failed substring cut ends here, before any dialog state has
            // been touched.
            DownloadVideosMain.hideProgress();
            e.printStackTrace();
            LogHelper.printErrorMessage(e, new StringBuilder("respossss112212121qerrr "), System.out);
            DownloadVideosMain.activity.runOnUiThread(new StatusMessageRunnable(9));
        }
    }
}
