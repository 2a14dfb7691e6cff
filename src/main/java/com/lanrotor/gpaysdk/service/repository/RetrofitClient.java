/*
 * Builds and caches Retrofit instances for the payment API and holds the active base URL. The
 * static block prepares one shared OkHttpClient.Builder with a header interceptor followed by the
 * logging interceptor. createRetrofit builds a client from that builder with lenient Gson and a
 * LiveData call adapter, and getRetrofit memoizes one Retrofit per base URL. switchEnv chooses
 * baseUrl, which isTestEnv then matches against the environment table.
 */
package com.lanrotor.gpaysdk.service.repository;

import com.lanrotor.gpaysdk.utils.PayLog;
import com.lanrotor.gpaysdk.utils.Utils;
import com.zallezo.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.GsonBuilder;

public class RetrofitClient {

    /**
     * Default base URL used until switchEnv changes it; equals the env_prod entry below.
     */
    public static String baseUrl = "https://pay-api.example/";
    /**
     * Timeouts in seconds, read once by the static block; changing these fields later does not
     * affect the already-configured builder.
     */
    public static int connectTimeout = 10;
    public static int readTimeout = 30;

    /**
     * Maps environment keys to base URLs; switchEnv looks a key up here and isTestEnv searches the
     * values.
     */
    public static final Map<String, String> envUrls = new HashMap<>();

    static {
        envUrls.put("env_dev", "https://pay-api-dev.example/");
        envUrls.put("env_sit", "https://pay-api-sit.example/");
        envUrls.put("env_uat", "https://pay-api-uat.example/");
        envUrls.put("env_prod", "https://pay-api.example/");
    }

    /**
     * Keyed by the exact base URL string, so URLs differing only by case or a trailing slash get
     * separate instances.
     */
    public static final ConcurrentHashMap<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();

    public static final OkHttpClient.Builder clientBuilder;
    static {
        clientBuilder = new OkHttpClient.Builder();
        // 公共参数的拦截器
        clientBuilder.addInterceptor(chain -> addCommonHeaders(chain));
        // Added after the header interceptor, so the logged request already carries clientType,
        // sdkVersion and appName.
        clientBuilder.addInterceptor(new LoggingInterceptor());
        clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);

        // time format example.
        new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * 创建指定baseUrl的Retrofit实例。
     * @param baseUrl API的域名基础URL。
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // Each call builds a fresh OkHttpClient from the shared builder, so every instance gets
        // the same interceptors and timeouts; Retrofit rejects a base URL whose path does not end
        // in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }

    /**
     * 获取一个Retrofit实例，如果缓存中存在则直接返回，不存在则创建并缓存。
     * @param baseUrl API的域名基础URL。
     * @return Retrofit实例
     */
    public static Retrofit getRetrofit(String baseUrl) {
        // A cache hit returns the stored instance without rebuilding; on a miss the new instance
        // is stored under the same key.
        Retrofit retrofit = retrofitCache.get(baseUrl);
        if (retrofit == null) {
            retrofit = createRetrofit(baseUrl);
            retrofitCache.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 获取当前的baseUrl。
     * @return 当前的baseUrl
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 切换环境，并更新baseUrl。
     * @param env 环境名称。
     */
    public static void switchEnv(String env) {
        // Logging is turned off only for env_prod, compared case-insensitively, and any other key,
        // including unknown ones, enables it; the envUrls lookup below is case-sensitive, so
        // "ENV_PROD" disables logging but finds no map entry.
        PayLog.switcher(!"env_prod".equalsIgnoreCase(env));
        // The cashier is served beside the app's backend: its stored address (ZkBaseUrl) wins.
        baseUrl = SpUtil.INSTANCE.decodeString("ZkBaseUrl", envUrls.get(env));
    }

    /**
     * 检查当前是否为测试环境。
     * @return 如果当前不是生产环境则返回true，否则返回false。
     */
    public static boolean isTestEnv() {
        // Returns true only when baseUrl exactly equals a non-prod entry; the prod URL, or a
        // stored custom URL matching no entry, gives false.
        for (Map.Entry<String, String> entry : envUrls.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if(value.equals(baseUrl)) {
                if(!key.equals("env_prod")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 添加通用头部到网络请求，包括客户端类型、SDK版本等。
     * @param chain 网络请求链。
     * @return 添加头部后的请求所得到的响应。
     */
    public static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
        // header() replaces any value the caller set under the same name rather than adding a
        // second header.
        Request original = chain.request();
        // 请求定制：添加请求头
        Request.Builder request = original.newBuilder()
                .header("clientType", "Android")
                .header("sdkVersion", "0.0.8")
                .header("appName", Utils.getAppName(Utils.getApp()))
                .method(original.method(), original.body());
        return chain.proceed(request.build());
    }
}
