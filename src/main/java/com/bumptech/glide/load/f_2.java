package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes resources of a given type from data of an arbitrary type.
 *
 * @param <T> The type of the data to decode.
 * @param <Z> The type of the Resource that will be returned.
 */
public interface f_2<T, Z> {
    /**
     * Returns {@code true} if the source can be decoded by this decoder and
     * {@code false} otherwise.
     *
     * @param source  The data that will be decoded.
     * @param options Configurable options to control the decoding of the data.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing the decoded
     * resource or
     * {@code null} if no resource could be decoded from the given data.
     *
     * @param source  The data that will be decoded.
     * @param width   The ideal width in pixels for the resource contained by the {@link Resource}
     *                instance returned by this method.
     * @param height  The ideal height in pixels for the resource contained by the
     *                {@link Resource} instance returned by this method.
     * @param options Configurable options to control the decoding of the data.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height,
                              @NonNull Options options) throws IOException;
}
