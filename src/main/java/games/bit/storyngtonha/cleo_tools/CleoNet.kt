package games.bit.storyngtonha.cleo_tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Tells its listener, on the main thread, the connection state when it starts to listen and at
 * each change of the default network.
 */
class CleoNet(context: Context) {

    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val main = Handler(Looper.getMainLooper())
    private var listener: CleoNetListener? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = tell(true)
        override fun onLost(network: Network) = tell(false)
    }

    fun listen(listener: CleoNetListener) {
        this.listener = listener
        tell(connectivity.activeNetwork != null)
        connectivity.registerDefaultNetworkCallback(callback, main)
    }

    fun clear() {
        connectivity.unregisterNetworkCallback(callback)
        listener = null
    }

    private fun tell(isConnection: Boolean) {
        main.post { listener?.handle(isConnection) }
    }
}
