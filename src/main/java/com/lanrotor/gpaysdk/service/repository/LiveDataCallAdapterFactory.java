/*
 * Retrofit asks get about each service method's return type; this factory answers only for
 * LiveData, and the adapter it returns wraps each Call in a LiveData that enqueues on first
 * activation. The converter parses the whole envelope, since the adapter reports the ApiResponse
 * type itself as its response type.
 */
package com.lanrotor.gpaysdk.service.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.utils.PayLog;
import com.lanrotor.gpaysdk.utils.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the cashier services return {@code LiveData<ApiResponse<T>>}: the call starts when the
 * LiveData gets its first active observer and its answer is posted once. A call that fails, or
 * whose answer has no body, posts an ApiResponse with succ false and the network error text, so
 * an observer always gets a non-null response.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Null tells Retrofit this factory does not handle the type, so it tries its other adapter
        // factories.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<ApiResponse<GPayData>> this is ApiResponse<GPayData>; a raw LiveData return
        // type would fail this cast.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("LiveData of a cashier call must hold an ApiResponse");
        }
        return new LiveDataCallAdapter<>(observableType);
    }

    static final class LiveDataCallAdapter<T> implements CallAdapter<ApiResponse<T>, LiveData<ApiResponse<T>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<ApiResponse<T>> adapt(@NonNull Call<ApiResponse<T>> call) {
            return new LiveData<ApiResponse<T>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // A Retrofit Call runs only once, so later observers and reactivations get the
                    // value already held instead of a new request.
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<ApiResponse<T>>() {
                        @Override
                        public void onResponse(@NonNull Call<ApiResponse<T>> call, @NonNull Response<ApiResponse<T>> response) {
                            ApiResponse<T> body = response.body();
                            // A non-2xx answer such as HTTP 500 has a null body, so observers get
                            // succ false with the generic network error text; the status code
                            // reaches only the log.
                            postValue(body != null ? body : failure("HTTP " + response.code()));
                        }

                        @Override
                        public void onFailure(@NonNull Call<ApiResponse<T>> call, @NonNull Throwable throwable) {
                            // postValue hands the value to the main thread whichever thread this
                            // callback runs on.
                            postValue(failure(throwable.toString()));
                        }
                    });
                }
            };
        }

        private ApiResponse<T> failure(String reason) {
            PayLog.e("cashier call failed: " + reason);
            return new ApiResponse<>(false, null, Utils.getApp().getString(R.string.network_error));
        }
    }
}
