/*
 * Sets up the WebView that both the remote game and the local privacy page load in: JavaScript and
 * DOM storage are enabled, and WebViewClientCleo decides which links stay inside it.
 */
package games.bit.storyngtonha.cleo_ui.cleo_game.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView that the game page runs in.
 */
@SuppressLint("SetJavaScriptEnabled")
class CleoGameView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClientCleo()
    }
}
