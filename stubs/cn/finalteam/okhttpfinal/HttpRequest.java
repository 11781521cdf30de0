/*
 * Replacement for the okhttpfinal library (not served by any registry): posts the form fields
 * through OkHttp and hands the answer back on the main thread. The system property
 * "okhttpfinal.server" (for example http://127.0.0.1:8080) sends every request to that server,
 * keeping the URL's path.
 */
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequest {
    public static final int ERROR_RESPONSE_UNKNOWN = 1003;
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(String url, RequestParams params, final BaseHttpRequestCallback<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("okhttpfinal.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> field : params.formParams.entrySet()) {
            body.add(field.getKey(), field.getValue());
        }
        callback.onStart();
        client.newCall(new Request.Builder().url(httpUrl).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(ERROR_RESPONSE_UNKNOWN, String.valueOf(e.getMessage()));
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String message = response.message();
                final boolean ok = response.isSuccessful();
                final String text = response.body().string();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(text);
                        } else {
                            callback.onFailure(code, message);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
