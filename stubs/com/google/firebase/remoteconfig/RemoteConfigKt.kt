// Stand-in for Firebase Remote Config (not served here): the flow of config updates; with no remote, it ends without an update.
package com.google.firebase.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

val FirebaseRemoteConfig.configUpdates: Flow<ConfigUpdate>
    get() = emptyFlow()
