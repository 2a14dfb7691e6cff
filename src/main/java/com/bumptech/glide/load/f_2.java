package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h0.v_2;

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
    boolean b(@NonNull T source, @NonNull f0.f_2 options) throws IOException;

    /**
     * Returns a {@link h0.v_2} containing the decoded
     * resource or
     * {@code null} if no resource could be decoded from the given data.
     *
     * @param source  The data that will be decoded.
     * @param width   The ideal width in pixels for the resource contained by the {@link v_2}
     *                instance returned by this method.
     * @param height  The ideal height in pixels for the resource contained by the
     *                {@link v_2} instance returned by this method.
     * @param options Configurable options to control the decoding of the data.
     */
    @Nullable
    v_2<Z> a(@NonNull T source, int width, int height,
                              @NonNull f0.f_2 options) throws IOException;
}
