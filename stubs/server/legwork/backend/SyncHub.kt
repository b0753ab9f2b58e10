/*
 * Part of the backend replacement (see Backend.kt): the sync socket that com.belvirel.qilinsync talks to.
 * A client authenticates with action "online", subscribes to node paths with "event" and leaves them with
 * "remove_event"; "set", "update", "geo_update" and "remove" change the value at a node, "query" reads it
 * back, and "offline_event" registers a change to make when the client's socket closes. The server pushes
 * each change of a node to the clients subscribed to it.
 */
package legwork.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class SyncHub(private val backend: Backend) {

    inner class Client(val socket: WebSocket) {
        var token = ""
        var userId = ""
        val nodes = HashSet<String>()
        val offline = ArrayList<Pair<String, String>>()
    }

    val clients = CopyOnWriteArrayList<Client>()
    /** The value at each node, as last set. */
    val values = HashMap<String, JsonObject>()
    /** Every frame a client sent, for a test to read. */
    val received = CopyOnWriteArrayList<JsonObject>()

    fun listener() = object : WebSocketListener() {
        lateinit var client: Client

        override fun onOpen(webSocket: WebSocket, response: Response) {
            client = Client(webSocket)
            clients.add(client)
        }

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(backend) { handle(client, text) }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
            closed(client)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(client)
    }

    private fun closed(client: Client) = synchronized(backend) {
        if (clients.remove(client)) for ((node, action) in client.offline) change(node, action, JsonObject())
    }

    private fun handle(client: Client, text: String) {
        val frame = JsonParser().parse(text).asJsonObject
        received.add(frame)
        val action = frame["action"]?.asString ?: return
        val node = frame["node"]?.asString ?: ""
        if (action == "online") {
            client.userId = frame["user_id"]?.asString ?: ""
            client.token = UUID.randomUUID().toString()
            send(client, Backend.obj(SocketFrame.CODE to 200, SocketFrame.NODE to "token", SocketFrame.ACTION to "token",
                    SocketFrame.TOKEN to client.token, SocketFrame.FD to clients.indexOf(client) + 1))
            change(node, "set", Backend.obj("status" to 1))
            return
        }
        if (frame["token"]?.asString != client.token || client.token.isEmpty()) {
            send(client, Backend.obj(SocketFrame.CODE to 400, SocketFrame.NODE to node, SocketFrame.ACTION to action))
            return
        }
        val data = frame["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        when (action) {
            "event" -> client.nodes.add(node)
            "remove_event" -> client.nodes.remove(node)
            "query" -> send(client, frame(node, action, values[node] ?: JsonObject()))
            "offline_event" -> client.offline.add(node to (frame["offline_action"]?.asString ?: "remove"))
            "heart" -> Unit
            else -> change(node, action, data)
        }
    }

    /** A change at a node made by a client: stored, and sent on to the node's subscribers. */
    private fun change(node: String, action: String, data: JsonObject) {
        when (action) {
            "remove" -> values.remove(node)
            "update", "geo_update" -> values.getOrPut(node) { JsonObject() }.let { v -> data.entrySet().forEach { (k, e) -> v.add(k, e) } }
            else -> values[node] = data
        }
        if (action == "geo_update") data["location"]?.takeIf { it.isJsonArray }?.asJsonArray?.let { l ->
            backend.courier.location = l.map { it.asDouble }
        }
        broadcast(node, action, values[node] ?: JsonObject())
    }

    /** A change made by the server: stored and pushed to the node's subscribers. */
    fun push(node: String, data: JsonObject) {
        values[node] = data
        broadcast(node, "set", data)
    }

    private fun broadcast(node: String, action: String, data: JsonObject) {
        for (c in clients) if (node in c.nodes) send(c, frame(node, action, data))
    }

    private fun frame(node: String, action: String, data: JsonObject) =
            Backend.obj(SocketFrame.CODE to 200, SocketFrame.NODE to node, SocketFrame.ACTION to action, SocketFrame.DATA to data)

    private fun send(client: Client, frame: JsonObject) {
        client.socket.send(frame.toString())
    }

    fun close() {
        for (c in clients) c.socket.close(1001, "server stops")
        clients.clear()
    }

    companion object {
        /** The path the app's sync URL leads to on this server. */
        const val PATH = "sync"
    }
}

/** The JSON names of a frame as com.belvirel.qilinsync.bean.BaseSocketBean reads it. */
object SocketFrame {
    const val CODE = "code"
    const val NODE = "node"
    const val ACTION = "action"
    const val DATA = "data"
    const val TOKEN = "token"
    const val FD = "fd"
}
