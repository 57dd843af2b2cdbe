/*
 * Receives connection state from CleoNet on the main thread; true means connected.
 */
package games.bit.storyngtonha.cleo_tools

interface CleoNetListener {
    fun handle(isConnection: Boolean)
}
