package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Utility methods for retrieving the orientation or type of an image with a list of
 * {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class d_2 {

    /**
     * Returns the orientation for the image loaded by the given
     * {@link com.bumptech.glide.load.ImageHeaderParser}s from the given file descriptor.
     *
     * @param parsers  The list of {@link com.bumptech.glide.load.ImageHeaderParser}s to use to
     *                 retrieve
     *                 the orientation.
     * @param rewinder A {@link com.bumptech.glide.load.data.ParcelFileDescriptorRewinder} for an image.
     * @see com.bumptech.glide.load.ImageHeaderParser#getOrientation(InputStream, ArrayPool)
     */
    @RequiresApi(21)
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                InputStream fisIs = null;
                // Each parser gets a new FileInputStream over the descriptor, closed in finally.
                // An IOException from close is dropped so it cannot replace the parser's result or
                // exception.
                try {
                    fisIs = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(fisIs, byteArrayPool);
                } finally {
                    if (fisIs != null) {
                        try {
                            fisIs.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewind the descriptor for the next parser.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the orientation for the image loaded by the given
     * {@link com.bumptech.glide.load.ImageHeaderParser}s from the given stream, or -1 if it is
     * unknown.
     *
     * @param parsers The list of {@link com.bumptech.glide.load.ImageHeaderParser}s to use to
     *                retrieve
     *                the orientation.
     * @param is      An {@link InputStream} for an image or <code>null</code>.
     * @see com.bumptech.glide.load.ImageHeaderParser#getOrientation(InputStream, ArrayPool)
     */
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (is == null) {
            return -1;
        }

        // Reset only works on a stream that supports marking. Such a stream is used as is. Any
        // other stream is wrapped once, here and outside the loop, so that all parsers share the
        // same mark.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark up to 5 MB so every parser can read from the start.
        is.mark(5242880);

        final InputStream markedIs = is;
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                // The reset in finally runs even when the parser throws, so each parser starts at
                // the marked position. If a parser reads more than the mark limit of 5242880 bytes
                // (5 × 1024 × 1024), the InputStream contract allows reset to throw.
                try {
                    return parser.getOrientation(markedIs, byteArrayPool);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Returns the orientation for the image loaded by the given
     * {@link com.bumptech.glide.load.ImageHeaderParser}s from the given buffer, or -1 if it is
     * unknown.
     *
     * @param parsers    The list of {@link com.bumptech.glide.load.ImageHeaderParser}s to use to
     *                   retrieve
     *                   the orientation.
     * @param byteBuffer A {@link java.nio.ByteBuffer} for an image or <code>null</code>.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                        @Nullable final ByteBuffer byteBuffer,
                        @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null buffer gives -1 without consulting any parser.
        if (byteBuffer == null) {
            return -1;
        }

        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(byteBuffer, byteArrayPool);
            }
        });
    }

    /**
     * Tries the parsers in list order and returns the first result other than -1, so earlier
     * parsers take precedence. An empty list, or every parser answering -1, gives -1. An exception
     * from a parser ends the loop, and later parsers are not tried.
     */
    public static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers,
                        OrientationReader operation) throws IOException {
        int result;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            result = operation.getOrientationAndRewind(parser);
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    /**
     * Returns the type for the image loaded by the given
     * {@link com.bumptech.glide.load.ImageHeaderParser}s from the given file descriptor.
     *
     * @param parsers  The list of {@link com.bumptech.glide.load.ImageHeaderParser}s to use to
     *                 retrieve
     *                 the type.
     * @param rewinder A {@link com.bumptech.glide.load.data.ParcelFileDescriptorRewinder} for an image.
     */
    @RequiresApi(21)
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                InputStream fisIs = null;
                // Same per-parser stream and close handling as in the first getOrientation.
                try {
                    fisIs = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(fisIs);
                } finally {
                    if (fisIs != null) {
                        try {
                            fisIs.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewind the descriptor for the next parser.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the type for the image loaded by the given
     * {@link com.bumptech.glide.load.ImageHeaderParser}s from the given stream.
     *
     * @param parsers The list of {@link com.bumptech.glide.load.ImageHeaderParser}s to use to
     *                retrieve
     *                the type.
     * @param is      An {@link InputStream} for an image or <code>null</code>.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                @Nullable InputStream is,
                                                @NonNull final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Same wrapping rule as in getOrientation for a stream; the single mark below is shared by all parsers.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark up to 5 MB so every parser can read from the start.
        is.mark(5242880);
        final InputStream markedIs = is;
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedIs);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Returns the type for the image loaded by the given
     * {@link com.bumptech.glide.load.ImageHeaderParser}s from the given buffer.
     *
     * @param parsers    The list of {@link com.bumptech.glide.load.ImageHeaderParser}s to use to
     *                   retrieve the type.
     * @param byteBuffer A {@link java.nio.ByteBuffer} for an image or <code>null</code>.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                @Nullable final ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN without consulting any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Same first-match rule as d, with UNKNOWN as the "no answer" value. An empty list, or every
     * parser answering UNKNOWN, gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers,
                                                TypeReader operation) throws IOException {
        ImageHeaderParser.ImageType result;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            result = operation.getTypeAndRewind(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Callback for d: -1 means this parser has no answer and the search goes on; any other value
     * ends it.
     */
    public interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Callback for h: UNKNOWN means this parser has no answer and the search goes on; any other
     * type ends it.
     */
    public interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
    }
}
