// Stand-in for Retrofit's Call: a GET of one URL whose answer is delivered on the main thread.
package retrofit2;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class YhXde_2 {
    private final String url;

    public YhXde_2(String url) {
        this.url = url;
    }

    /** Reads the body in the background; a network failure goes to coMY, any answer to ComB. */
    public void enqueue(YJKfr_2 callback) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() / 100 != 2) {
                        return new CoMR_2(null);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return new CoMR_2(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof IOException) {
                    callback.coMY(YhXde_2.this, (IOException) result);
                } else {
                    callback.ComB(YhXde_2.this, (CoMR_2) result);
                }
            }
        }.execute();
    }
}
