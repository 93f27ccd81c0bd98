/*
 * Starts the own server on a free loopback port and checks that an OkHttp client routed through it
 * reaches a small local HTTP site, and that a port already in use makes the start fail. The first
 * test writes the server's address, port and auto-start flag to the shared preferences and runs
 * startServer on the IO dispatcher. It waits on observeStatus for Connected before sending any
 * request. Once stopServer is called, the start call returns 0 and the status reads Disconnected;
 * the taken-port case returns 1 with Failed.
 */
package ru.bramemex.aniblast.own_server.core

import app.connection.ServerProxySelector
import app.server.ServerPreferences
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.state.ConnectionState
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OwnServerTest {
    @Test
    fun okHttpThroughTheOwnServerReachesALoopbackSite() = runBlocking {
        // The site listens on a port the system picks. For each connection it reads the request
        // headers up to the blank line, then writes a fixed response whose two-byte body is ok.
        val site = ServerSocket(0)
        thread(isDaemon = true) {
            while (true) site.accept().use { s ->
                s.getInputStream().bufferedReader().let { r -> while (r.readLine().isNotEmpty()) Unit }
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
            }
        }
        // Binds a throwaway socket only to learn a free port number for the server, then closes
        // it.
        val port = ServerSocket(0).use { it.localPort }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aniblast_preferences", 0)
        prefs.edit().putString("aniblast_server_ip", InetAddress.getLoopbackAddress().hostAddress).putInt("aniblast_server_port", port)
            .putBoolean("aniblast_server_auto_start_1", true).commit()

        val server = OwnServer()
        val run = async(kotlinx.coroutines.Dispatchers.IO) { server.startServer(OwnServerPreferences.fromSharedPreferences(prefs)) }
        server.observeStatus().first { it == ConnectionState.Connected }

        // As ProviderFactory builds the base client: the selector sends it through the own server.
        val serverPreferences = ServerPreferences(prefs)
        val client = OkHttpClient.Builder()
            .proxySelector(ServerProxySelector(serverPreferences, serverPreferences.createProxy(), 1)).build()
        val body = client.newCall(Request.Builder().url("http://${InetAddress.getLoopbackAddress().hostAddress}:${site.localPort}/").build()).execute().use { it.body!!.string() }
        assertEquals("ok", body)

        server.stopServer()
        assertEquals(0, run.await())
        assertEquals(ConnectionState.Disconnected, server.observeStatus().value)
        // The site still answers, but with the own server stopped the client fails: it went through it.
        val fresh = client.newBuilder().connectionPool(okhttp3.ConnectionPool()).build()
        // The new connection pool keeps this call from reusing a connection left open by the first
        // call, so it has to open a new one through the stopped server.
        assertTrue(runCatching { fresh.newCall(Request.Builder().url("http://${InetAddress.getLoopbackAddress().hostAddress}:${site.localPort}/").build()).execute() }.isFailure)
    }

    @Test
    fun aTakenPortReportsFailed() = runBlocking {
        ServerSocket(0).use { taken ->
            val server = OwnServer()
            assertEquals(1, server.startServer(OwnServerPreferences(InetAddress.getLoopbackAddress().hostAddress, taken.localPort, null)))
            assertEquals(ConnectionState.Failed, server.observeStatus().value)
        }
    }
}
