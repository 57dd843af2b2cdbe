package games.bit.storyngtonha

import android.app.Application
import com.onesignal.OneSignal
import games.bit.storyngtonha.cleo_data.CleoSource
import games.bit.storyngtonha.cleo_tools.CleoNet
import games.bit.storyngtonha.cleo_ui.cleo_load.CleoLoadViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * OneSignal app id of this app; a placeholder until the real id is set here.
 */
const val ONESIGNAL_APP_ID = "00000000-0000-0000-0000-000000000000"

val cleoModule = module {
    viewModel { CleoLoadViewModel(get()) }
    // A factory, so each screen listens through its own CleoNet.
    factory { CleoNet(androidContext()) }
    factory { CleoSource(androidContext()) }
}

class CleoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@CleoApp)
            modules(cleoModule)
        }
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)
    }
}
