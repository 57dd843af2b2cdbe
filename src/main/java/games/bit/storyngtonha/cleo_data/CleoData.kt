package games.bit.storyngtonha.cleo_data

/**
 * Sent whole, as JSON, to the game's server; clickId names this install there and to OneSignal.
 */
data class CleoData(val clickId: String)
