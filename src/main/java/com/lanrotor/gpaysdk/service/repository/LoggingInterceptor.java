package com.lanrotor.gpaysdk.service.repository;

import com.lanrotor.gpaysdk.utils.PayLog;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import k8.c0_2;
import k8.e0_2;
import k8.f0_2;
import k8.t_2;
import k8.x_2;
import k8.y_2;

import x8.e;

public class LoggingInterceptor implements x_2 {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public e0_2 intercept(x_2.a chain) throws IOException {
        c0_2 request = chain.request();
        // Taken before the request is logged, so the reported time also covers the request logging
        // below.
        long t1 = System.nanoTime();

        // 打印post请求参数
        if ("POST".equals(request.g())) {
            StringBuilder responseDetails = new StringBuilder();
            if (request.a() instanceof t_2) {
                t_2 body = (t_2) request.a();

                // Builds name=value pairs joined by commas, e.g. a=1,b=2, for the log line.
                for (int i = 0; i < body.c(); i++) {
                    responseDetails.append(body.a(i) + "=" + body.b(i) + ",");
                }

                // 去掉末尾的逗号
                if (responseDetails.length() > 0) {
                    responseDetails.delete(responseDetails.length() - 1, responseDetails.length());
                }

                PayLog.d(String.format("发送请求 %s on %s %n%s %nRequestParams:{%s}", request.j(), chain.b(), request.e(), responseDetails.toString()));
            } else {
                e buffer = new e();
                // Writes the body into a local buffer only for logging; the request object itself
                // is passed on as is.
                request.a().writeTo(buffer);

                // UTF-8 is the fallback when the body declares no content type.
                Charset charset = UTF8_CHARSET;
                y_2 contentType = request.a().contentType();
                if (contentType != null) {
                    charset = contentType.c(charset);
                }

                if (isPlaintext(buffer)) {
                    PayLog.d(buffer.A(charset));
                    PayLog.d("--> END " + request.g()
                            + " (" + request.a().contentLength() + "-byte body)");
                } else {
                    PayLog.d("--> END " + request.g() + " (binary "
                            + request.a().contentLength() + "-byte body omitted)");
                }
            }
        } else {
            PayLog.d(String.format("发送请求 %s on %s%n%s",
                    request.j(), chain.b(), request.e()));
        }

        // 接收响应
        e0_2 response = chain.a(request);
        long t2 = System.nanoTime();

        // 复制返回内容
        f0_2 copyResponse = response.R(1048576L);

        // Nanoseconds to milliseconds: 2,500,000 ns logs as 2.5ms.
        PayLog.d(String.format("接收响应: [%s]\n 响应状态：%d \n%n返回json:【%s】\n耗时：%.1fms \n响应头：%n%s",
                response.X().j(), response.l(), copyResponse.string(),
                (t2 - t1) / 1e6d, response.z()));

        return response;
    }

    /**
     * Treats the body as text when up to 16 code points from its first 64 bytes hold no control
     * characters other than whitespace; an empty body counts as text.
     */
    public static boolean isPlaintext(e buffer) {
        try {
            e prefix = new e();
            long byteCount = buffer.Z() < 64 ? buffer.Z() : 64;
            buffer.r(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.n()) {
                    break;
                }
                int codePoint = prefix.X();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
