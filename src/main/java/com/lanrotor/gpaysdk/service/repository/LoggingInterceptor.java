/*
 * OkHttp interceptor that writes each request and its response to PayLog, which drops everything
 * while logging is switched off. Before the call, it logs a POST form body as name=value pairs,
 * logs any other POST body as text or as a binary notice decided by isPlaintext, and for other
 * methods logs only the URL, connection and headers. It then proceeds the chain, times the round
 * trip, and logs a peeked copy of the response body so the caller still receives an unread body.
 */
package com.lanrotor.gpaysdk.service.repository;

import com.lanrotor.gpaysdk.utils.PayLog;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Start time for the elapsed-milliseconds figure in the response log.
        long t1 = System.nanoTime();

        // 打印post请求参数
        if ("POST".equals(request.method())) {
            StringBuilder responseDetails = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();

                // For two fields this builds a=1,b=2, and the trailing comma is removed next.
                for (int i = 0; i < body.size(); i++) {
                    responseDetails.append(body.name(i) + "=" + body.value(i) + ",");
                }

                // 去掉末尾的逗号
                if (responseDetails.length() > 0) {
                    // The length check guards an empty form, where there is no comma to delete.
                    responseDetails.delete(responseDetails.length() - 1, responseDetails.length());
                }

                PayLog.d(String.format("发送请求 %s on %s %n%s %nRequestParams:{%s}", request.url(), chain.connection(), request.headers(), responseDetails.toString()));
            } else {
                // Serializes the body into a separate buffer so it can be inspected for logging.
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);

                // UTF-8 is used unless the Content-Type declares its own charset.
                Charset charset = UTF8_CHARSET;
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }

                if (isPlaintext(buffer)) {
                    PayLog.d(buffer.readString(charset));
                    PayLog.d("--> END " + request.method()
                            + " (" + request.body().contentLength() + "-byte body)");
                } else {
                    PayLog.d("--> END " + request.method() + " (binary "
                            + request.body().contentLength() + "-byte body omitted)");
                }
            }
        } else {
            PayLog.d(String.format("发送请求 %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));
        }

        // 接收响应
        Response response = chain.proceed(request);
        // Taken after proceed returns, so the span covers the later interceptors and the network
        // round trip.
        long t2 = System.nanoTime();

        // 复制返回内容
        ResponseBody copyResponse = response.peekBody(1048576L);

        // peekBody copied up to 1048576 bytes into a separate body, leaving the original stream
        // unread for the caller, so larger bodies are logged cut off; (t2 - t1) / 1e6 turns
        // nanoseconds into milliseconds, e.g. 12,500,000 ns prints 12.5ms.
        PayLog.d(String.format("接收响应: [%s]\n 响应状态：%d \n%n返回json:【%s】\n耗时：%.1fms \n响应头：%n%s",
                response.request().url(), response.code(), copyResponse.string(),
                (t2 - t1) / 1e6d, response.headers()));

        return response;
    }

    /**
     * Heuristic that inspects at most the first 64 bytes and decodes at most 16 code points; any
     * control character other than whitespace such as tab or newline marks the body as binary, and
     * an empty buffer counts as text.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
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
            // Reached when a multi-byte character is cut by the 64-byte prefix limit, so such a
            // body is reported as binary.
            return false; // Truncated UTF-8 sequence.
        }
    }
}
