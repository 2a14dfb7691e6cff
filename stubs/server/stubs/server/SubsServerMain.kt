// Stand-in for the subscription backend, which can't be had: command-line start of the stand-in
// server. java -Dsubs.port=8080 -cp <test classes>:<kotlin-stdlib>:<gson> stubs.server.SubsServerMain
package stubs.server

import java.util.concurrent.CountDownLatch

object SubsServerMain {
    /** Starts the server on `-Dsubs.port` (default 0 = a free port) and runs until killed. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = System.getProperty("subs.port")?.trim()?.toIntOrNull() ?: 0
        val server = SubsServer(requestedPort = port).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        println("subs-server listening on ${server.baseUrl}")
        System.out.flush()
        CountDownLatch(1).await()
    }
}
