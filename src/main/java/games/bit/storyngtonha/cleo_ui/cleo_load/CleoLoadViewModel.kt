/*
 * Produces the game link when the view model is created. It loads data from CleoSource, logs into
 * OneSignal with its clickId, serializes the data with Gson, encodes it with CleoCryptographer and
 * posts it to a fixed host. Requests repeat until the response body is non-empty, and then the
 * decoded body is emitted through cleoGame. The fragment treats the flow's initial empty string as
 * not ready. All this runs on the IO dispatcher inside viewModelScope, so it stops when the view
 * model is cleared.
 */
package games.bit.storyngtonha.cleo_ui.cleo_load

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.onesignal.OneSignal
import games.bit.storyngtonha.cleo_data.CleoSource
import games.bit.storyngtonha.cleo_tools.CleoCryptographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

const val cleoDomain = "game-host.example"

class CleoLoadViewModel(source: CleoSource) : ViewModel() {

    /**
     * Holds an empty string until the single emit after a non-empty response.
     */
    private val _cleoGame = MutableStateFlow("")
    val cleoGame: StateFlow<String> = _cleoGame.asStateFlow()

    private val cryptographer = CleoCryptographer()

    init {
        viewModelScope.launch(Dispatchers.IO) {

            val cleoData = source.getCleoData()
            OneSignal.login(cleoData.clickId)

            val json = Gson().toJson(cleoData)
            val requestBody = cryptographer.encode(json)
            var encodedLink = getCleoLink(requestBody)
            // A failed request is sent again every few seconds until the server answers.
            while (encodedLink.isEmpty()) {
                // Because delay suspends, cancelling viewModelScope ends this loop between
                // attempts.
                delay(3000)
                encodedLink = getCleoLink(requestBody)
            }
            _cleoGame.emit(cryptographer.decode(encodedLink))
        }
    }

    // Posts the encoded payload; returns the raw response body, or an empty array on any failure.
    private fun getCleoLink(requestBody: ByteArray): ByteArray {

        // A new client is built on every attempt, so each retry sets up its own connection.
        val okHttpClient = OkHttpClient.Builder()
            .build()

        val request: Request = Request
            .Builder()
            .url("https://$cleoDomain/auth/game/player/start")
            .post(requestBody.toRequestBody("application/octet-stream".toMediaType()))
            .build()

        try {
            val response: Response = okHttpClient.newCall(request).execute()
            // A successful response with an empty body also yields an empty array, so the caller
            // keeps retrying in that case too.
            if (response.isSuccessful) {

                return response.body?.bytes() ?: byteArrayOf()
            }
            // Closes unsuccessful responses to release the connection, since their body is never
            // read.
            response.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return byteArrayOf()
    }
}
