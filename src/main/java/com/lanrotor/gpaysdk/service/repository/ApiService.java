package com.lanrotor.gpaysdk.service.repository;

public class ApiService {
    /**
     * Builds a Retrofit service against the default base URL from RetrofitManager.
     */
    public static <T> T create(final Class<T> cls) {
        return create(RetrofitManager.getsBaseUrl(), cls);
    }

    public static <T> T create(final String url, final Class<T> cls) {
        return RetrofitManager.get(url).create(cls);
    }
}
