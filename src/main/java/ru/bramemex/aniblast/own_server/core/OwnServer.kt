package ru.bramemex.aniblast.own_server.core

import android.util.Log
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import network.state.ConnectionState

/**
 * The app's own local proxy: a SOCKS5 server (CONNECT, no authentication) on the address and port
 * of OwnServerPreferences, the proxy that ServerPreferences.createProxy gives OkHttp. Each client
 * connection is piped to its target by two threads. startServer runs until stopServer and returns
 * the exit code: 0 after a stop, 1 when the port could not be opened.
 */
class OwnServer {
    private val status = MutableStateFlow(ConnectionState.Disconnected)

    /**
     * Volatile so that a stopServer call from another thread sees the socket that startServer set.
     */
    @Volatile
    private var serverSocket: ServerSocket? = null

    fun observeStatus(): StateFlow<ConnectionState> = status

    /**
     * Runs a blocking accept loop on the IO dispatcher, so the calling coroutine stays suspended
     * until the socket is closed; status goes to Failed, Connected and back to Disconnected along
     * the way.
     */
    suspend fun startServer(preferences: OwnServerPreferences): Int = withContext(Dispatchers.IO) {
        val socket = try {
            ServerSocket().apply {
                // Set before bind so a restart can take the port again while an earlier connection
                // on it is still closing.
                reuseAddress = true
                bind(InetSocketAddress(InetAddress.getByName(preferences.ip), preferences.port))
            }
        } catch (e: Exception) {
            Log.e("OwnServer", "Cannot listen on ${preferences.ip}:${preferences.port}", e)
            status.value = ConnectionState.Failed
            // Returns before serverSocket is set, so stopServer then has nothing to close.
            return@withContext 1
        }
        // Published before the loop, so stopServer can close it and make the blocked accept throw.
        serverSocket = socket
        status.value = ConnectionState.Connected
        try {
            while (!socket.isClosed) {
                val client = socket.accept()
                // Each client gets its own daemon thread, so one slow handshake or long relay
                // never holds up accept.
                Thread({ serve(client) }, "OwnServer-client").apply { isDaemon = true }.start()
            }
        } catch (e: Exception) {
            // accept() throws once stopServer closes the socket
        }
        serverSocket = null
        status.value = ConnectionState.Disconnected
        0
    }

    fun stopServer() {
        serverSocket?.close()
    }

    /**
     * Reads the SOCKS5 greeting and request in order: version, method list, then version, command,
     * reserved byte, address type, address and port; any failed read throws into the catch, which
     * closes the client.
     */
    private fun serve(client: Socket) {
        try {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            if (input.readUnsignedByte() != 5) return client.close()
            val methods = ByteArray(input.readUnsignedByte()).also { input.readFully(it) }
            // Method 0 means no authentication; a client that does not offer it gets 5, 0xFF (no
            // acceptable method) before the close.
            if (0 !in methods) return output.write(byteArrayOf(5, 0xFF.toByte())).also { client.close() }
            output.write(byteArrayOf(5, 0))
            input.readUnsignedByte()
            val command = input.readUnsignedByte()
            input.readUnsignedByte()
            // Address type 1 is four IPv4 bytes, 4 is sixteen IPv6 bytes, 3 is a domain name after
            // its length byte; any other type gets reply 8.
            val host = when (input.readUnsignedByte()) {
                1 -> InetAddress.getByAddress(ByteArray(4).also { input.readFully(it) }).hostAddress
                4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress
                3 -> String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) })
                else -> return reply(output, 8).also { client.close() }
            }
            // The port is read before the command check, so the request is fully consumed; only
            // CONNECT (1) is served, others get reply 7.
            val port = input.readUnsignedShort()
            if (command != 1) return reply(output, 7).also { client.close() }
            val target = try {
                // Waits at most 15 seconds for the target; a refused or timed-out connect becomes
                // reply 5.
                Socket().apply { connect(InetSocketAddress(host, port), 15000) }
            } catch (e: Exception) {
                return reply(output, 5).also { client.close() }
            }
            reply(output, 0)
            // Target to client runs on a new thread while this thread copies client to target;
            // whichever side ends first closes both sockets, which stops the other copy.
            Thread({ pipe(target.getInputStream(), output, client, target) }, "OwnServer-pipe")
                .apply { isDaemon = true }.start()
            pipe(input, target.getOutputStream(), client, target)
        } catch (e: Exception) {
            client.close()
        }
    }

    /**
     * Builds the 10-byte reply: version 5, the code, reserved 0, address type 1 and a zero address
     * and port, so reply(output, 7) writes 5,7,0,1,0,0,0,0,0,0.
     */
    private fun reply(output: OutputStream, code: Int) =
        output.write(byteArrayOf(5, code.toByte(), 0, 1, 0, 0, 0, 0, 0, 0))

    private fun pipe(from: InputStream, to: OutputStream, client: Socket, target: Socket) {
        try {
            // Errors are dropped because a socket closed by the other direction is how a relay
            // normally ends.
            from.copyTo(to)
        } catch (e: Exception) {
        } finally {
            client.close()
            target.close()
        }
    }
}
