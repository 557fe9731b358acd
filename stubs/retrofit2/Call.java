// Stand-in for Retrofit's Call: a GET of one URL whose answer is delivered on the main thread.
package retrofit2;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Call {
    private final String url;

    public Call(String url) {
        this.url = url;
    }

    /** Reads the body in the background; a network failure goes to onFailure, any answer to onResponse. */
    public void enqueue(Callback callback) {
        // Retrofit throws if a call is enqueued twice; this stub sends the request again.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() / 100 != 2) {
                        return new Response(null);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return new Response(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof IOException) {
                    callback.onFailure(Call.this, (IOException) result);
                } else {
                    callback.onResponse(Call.this, (Response) result);
                }
            }
        }.execute();
    }
}
