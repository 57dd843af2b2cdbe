package games.bit.storyngtonha.cleo_ui.cleo_load

/**
 * Host only, without scheme or path; the request URL adds both.
 */
const val cleoDomain = "game-host.example"
