@file:JvmName("WebViewClientCleoKt")

package games.bit.storyngtonha.cleo_ui.cleo_game.elements

const val HTTP = "http"
const val MAIL = "mailto:"
const val TEL = "tel:"
/**
 * MIME type of an email message, so the chooser offers mail apps.
 */
const val TYPE = "message/rfc822"
const val MAIL_SEND = "Send mail"
const val CALL = "Make a Call"
