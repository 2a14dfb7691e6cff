package http2

import java.io.IOException
import http2.b

/**
 * The message embeds errorCode's string form; the field keeps the code itself.
 */
class StreamResetException(
    @JvmField
    val errorCode: b
) : IOException("stream was reset: $errorCode")
