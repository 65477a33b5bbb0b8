/*
 * Builds the shared HTTP stack and hands out the Retrofit service. getInstance creates one
 * HttpManager lazily, and its constructor builds a Retrofit with Gson conversion and RxJava call
 * adapters. Retrofit sits on a static OkHttpClient created once under double-checked locking, and
 * getApi returns the generated HttpClient. The client gets a disk cache, 20-second timeouts, the
 * filtering logger and HeaderInterceptor; body-logging, offline-cache and timing interceptors are
 * also defined here.
 */
package cn.com.gallelia.groupcar.network;

import android.text.TextUtils;
import android.util.Log;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.util.JsonFormatter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private static HttpManager instance;
    private HttpClient httpClient;
    /**
     * volatile lets the double-checked locking in buildClient publish a fully built client to
     * other threads.
     */
    private static volatile OkHttpClient client;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private String tag = HttpManager.class.getSimpleName();

    private OkHttpClient buildClient() {
        if (client == null) {
            synchronized (HttpManager.class) {
                // 10 MB (10 × 1024 × 1024 bytes) in an HttpCache folder of the app cache
                // directory; MyApplication.context must already be set when the first HttpManager
                // is created.
                File httpCacheDirectory = new File(MyApplication.context.getCacheDir(), "HttpCache");
                Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
                if (client == null) {
                    // loggingInterceptor is an instance field initialised before the constructor
                    // body runs, so it is ready here; since the client is static, only the first
                    // instance's logger is used.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // Application interceptors run in the order added, so the logger sees each
                    // request before HeaderInterceptor adds the type, clientId and memberNo
                    // headers, and those headers do not appear in the log.
                    client = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(new HeaderInterceptor())
                            .build();
                }
            }
        }
        return client;
    }

    //HttpLoggingInterceptor
    // HttpLoggingInterceptor.Level.BODY会将所有内容都打印出来，容易造成Log日志文件过大，可以用以下方式只截取需要的内容打印输出
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            // Routes each log line by content. Request start lines, and lines with "=" but no
            // "charset=" such as a form body a=1&b=2, go raw to error level. A line containing
            // code, msg and data is pretty-printed, and anything else, e.g. a Content-Type header
            // with charset=, goes to info.
            if (message.contains("--> POST") || message.contains("--> GET")) {
                Log.e("RetrofitLog", "" + message);
            } else if (message.contains("=") && !message.contains("charset=")) {
                Log.e("RetrofitLog", "" + message);
            } else if (message.contains("code") && message.contains("msg") && message.contains("data")) {
                Log.e("RetrofitLog", "" + JsonFormatter.formatJson(message));
            } else {
                Log.i("RetrofitLog", "retrofitBack = " + message);
            }
        }
    });

    Interceptor bodyLogger = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request().newBuilder().build();
            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            // Compressed bodies are passed through unlogged, since their buffered bytes would not
            // be readable text.
            if (!hasContentEncoding(response.headers())) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        return response;
                    }
                }

                if (!isPlainText(buffer)) {
                    return response;
                }

                if (contentLength != 0) {
                    // clone() reads a copy, so the original buffer and response body stay unread
                    // for the caller. A content length of -1 (unknown) still gets logged; only a
                    // declared 0 is skipped.
                    String responseBodyString = buffer.clone().readString(charset);
                    // 访问方法
                    LogUtils.e("request.method: " + request.method().toString());
                    // 访问url方法
                    LogUtils.e("response.url: " + response.request().url());
                    // 打印http结果回应码
                    LogUtils.e("response.code " + response.code());
                    // 打印http结果回应码
                    LogUtils.e("response.code " + response.code());
                    LogUtils.e("response.body: " + JsonFormatter.formatJson(responseBodyString));
                }
            }
            return response;
        }
    };

    private final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // 获取请求
            Request request = chain.request();
            // 确定网络连接 不可用
            if (!NetworkUtils.isConnected()) {
                // When offline, FORCE_CACHE makes OkHttp answer only from the cache, yielding a
                // 504 response if nothing is cached.
                request = request.newBuilder()
                        // 本地
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                Log.i(tag, "no network");
            }
            Response response = chain.proceed(request);
            Response responseLatest;

            if (NetworkUtils.isConnected()) {
                String cacheControl = request.cacheControl().toString();
                responseLatest = response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // Offline responses are marked usable up to 172800 seconds stale, i.e. 48 hours
                // (172800 / 3600).
                responseLatest = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=172800")
                        .removeHeader("Pragma")
                        .build();
            }
            return responseLatest;
        }
    };

    private final Interceptor timingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            Log.i(tag, String.format("Sending request %s on %s%n%s", request.url(), chain.connection(), request.headers()));

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            // The nanoTime difference is divided by 1e6 to give milliseconds, e.g. 123456789 ns
            // prints as 123.5ms.
            Log.i(tag, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.request()
                    .url(), (t2 - t1) / 1e6d, response.headers()));

            return response;
        }
    };


    public HttpManager() {
        // The groupcar.api.baseUrl system property can override the base URL; Retrofit rejects a
        // base URL whose path does not end in "/".
        final String baseUrl = System.getProperty("groupcar.api.baseUrl", "http://203.0.113.10:8781/kfphc-mapi/");
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        httpClient = mRetrofit.create(HttpClient.class);
    }

    /**
     * Reads MyApplication.clientId and memberNo on every request, so a value changed after login
     * is sent from the next request on; header() replaces any value already set under the same
     * name.
     */
    public final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request.Builder builder = chain.request().newBuilder();
            builder.header("type", "1");
            builder.header("clientId", TextUtils.isEmpty(MyApplication.clientId) ? "" : MyApplication.clientId);
            builder.header("memberNo", TextUtils.isEmpty(MyApplication.memberNo) ? "" : MyApplication.memberNo);

            return chain.proceed(builder.build());
        }
    }

    public static HttpManager getInstance() {
        // Creates the manager on the first call and returns the stored one afterwards, without
        // locking.
        if (instance == null) {
            instance = new HttpManager();
            return instance;
        } else {
            return instance;
        }
    }

    public HttpClient getApi() {
        return httpClient;
    }


    private static boolean hasContentEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // Example: "gzip" counts as encoded, while a missing header or "identity" in any letter
        // case does not.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    static boolean isPlainText(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // Inspects a copy of at most the first 64 bytes and at most 16 code points, so a large
            // body is judged by its start. A NUL character fails the test, while tab and newline
            // pass because they count as whitespace.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
