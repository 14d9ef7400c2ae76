package io.element.android.features.preferences.impl.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.di.SessionScope
import io.element.android.libraries.matrix.api.MatrixClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

data class PreferencesRootState(
    val version: String,
    val userStatus: String?,
    /** A change started from this screen: Loading while it saves, Failure when it failed. */
    val saveAction: AsyncData<Unit>,
    val eventSink: (PreferencesRootEvent) -> Unit,
)

sealed interface PreferencesRootEvent {
    /** Sets the user's status message, or clears it when [status] is null. */
    data class SetUserStatus(val status: String?) : PreferencesRootEvent
}

/**
 * Lives as long as the session, so that a change keeps saving while another screen is shown.
 */
@SingleIn(SessionScope::class)
@Inject
class PreferencesRootPresenter(
    private val matrixClient: MatrixClient,
    private val versionFormatter: VersionFormatter,
    private val sessionScope: CoroutineScope,
) {
    private val saveAction = MutableStateFlow<AsyncData<Unit>>(AsyncData.Uninitialized)

    @Composable
    fun present() = PreferencesRootState(
        version = remember { versionFormatter.get() },
        userStatus = matrixClient.userStatus.collectAsState().value,
        saveAction = saveAction.collectAsState().value,
        eventSink = ::handleEvent,
    )

    private fun handleEvent(event: PreferencesRootEvent) {
        when (event) {
            is PreferencesRootEvent.SetUserStatus -> sessionScope.launch {
                saveAction.value = AsyncData.Loading()
                saveAction.value = matrixClient.setUserStatus(event.status).fold({ AsyncData.Success(Unit) }, { AsyncData.Failure(it) })
            }
        }
    }
}
