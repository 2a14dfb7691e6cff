package com.lanrotor.gpaysdk.service.repository;

public class ApiService {
    /**
     * Builds a Retrofit service against the current base URL from RetrofitClient.
     */
    public static <T> T create(final Class<T> cls) {
        return create(RetrofitClient.getBaseUrl(), cls);
    }

    public static <T> T create(final String url, final Class<T> cls) {
        return RetrofitClient.getRetrofit(url).create(cls);
    }
}
