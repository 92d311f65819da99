package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.di

import velrato.android.common.structure.domain.api.client.config.ApiConfig

/** The coach detail screen's collaborators: its API configuration and the diagnostics hub. */
class BrideDexDependencies {
    lateinit var apiConfig: ApiConfig
    var diagnosticsHub: Any? = null
}
