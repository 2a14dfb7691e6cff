/*
 * Declares per-stream HTTP/2 callbacks, each keyed by stream id: request headers, response
 * headers, data payloads and resets. A shared NO_OP implementation returns true from every Boolean
 * callback, discards incoming data and ignores resets.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface Http2Listener {

    /*————————————————————————————————————————— 消息 —————————————————————————————————————————*/
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean
    /*――――――――――――――――――――――――――――――――――――― 其它 ――――――――――――――――――――――――――――――――――――*/
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {

        /**
         * 默认实现：跳过收到的数据并接受所有流。
         */
        @JvmField
        val NO_OP: Http2Listener = object : Http2Listener {
            // Skips exactly byteCount bytes, which leaves the source positioned after this payload
            // so later reads start past it.
            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                source.skip(byteCount.toLong())
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            // Resets are ignored: nothing is recorded or released.
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
