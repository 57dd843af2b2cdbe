package games.bit.storyngtonha.cleo_tools

import java.util.Base64

/**
 * The body encoding of the protocol with the game's server: Base64 of the UTF-8 text.
 */
class CleoCryptographer {

    fun encode(text: String): ByteArray = Base64.getEncoder().encode(text.toByteArray())

    // An empty array decodes to "".
    fun decode(bytes: ByteArray): String = String(Base64.getDecoder().decode(bytes))
}
