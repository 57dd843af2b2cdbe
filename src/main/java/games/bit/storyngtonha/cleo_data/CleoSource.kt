package games.bit.storyngtonha.cleo_data

import android.content.Context
import java.util.UUID

class CleoSource(private val context: Context) {

    // The clickId is made once and kept, so every launch of this install sends the same one.
    fun getCleoData(): CleoData {
        val prefs = context.getSharedPreferences("cleo_data", Context.MODE_PRIVATE)
        val clickId = prefs.getString(CLICK_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(CLICK_ID, it).apply() }
        return CleoData(clickId)
    }

    private companion object {
        const val CLICK_ID = "clickId"
    }
}
