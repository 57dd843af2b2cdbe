/*
 * Decides which links the WebView opens itself and which it hands to other apps. Urls starting
 * with "http", which includes https, stay in the WebView. mailto: and tel: links open a chooser to
 * send mail or dial, and any other scheme goes to ACTION_VIEW. In those three cases true is
 * returned, telling the WebView not to load the url itself.
 */
package games.bit.storyngtonha.cleo_ui.cleo_game.elements

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

const val HTTP = "http"
const val MAIL = "mailto:"
const val TEL = "tel:"
const val TYPE = "message/rfc822"
const val MAIL_SEND = "Send mail"
const val CALL = "Make a Call"

class WebViewClientCleo: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.toString()?.let {
            return overrideUrl(it, view)
        }
        // A request without a url is left for the WebView to load as usual.
        return false
    }


    private fun overrideUrl(url:String, view: WebView?):Boolean{
        return if (url.startsWith(HTTP)) {
            false
        } else if (url.startsWith(MAIL)) {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = TYPE
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.replace(MAIL, "")))
            val chosenEmailIntent = Intent.createChooser(emailIntent, MAIL_SEND)
            view?.context?.startActivity(chosenEmailIntent)
            true
        } else if (url.startsWith(TEL)) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse(url)
            val chosenCallIntent = Intent.createChooser(callIntent, CALL)
            view?.context?.startActivity(chosenCallIntent)
            true
        }else{
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Only this branch catches ActivityNotFoundException. If no app handles the scheme,
            // the error is printed and true is still returned, so the WebView does not load the
            // url either.
            try {
                view?.context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            true
        }
    }


}
