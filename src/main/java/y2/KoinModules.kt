package y2

import app.network.ReviewPrefs
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's Koin module, loaded by app.core.KoinStartup. */
object KoinModules {
    @JvmField
    val appModule = module {
        single { ReviewPrefs(androidContext()) }
    }
}
