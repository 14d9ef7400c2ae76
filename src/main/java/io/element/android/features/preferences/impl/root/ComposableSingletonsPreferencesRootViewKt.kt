/*
 * Holds composable lambdas that render the preferences root screen's fixed labels and async
 * indicators from localized string resources. Each field is a JVM-visible, mutable static slot, so
 * callers read and could reassign the shared lambda instead of building a new one per composition.
 * Most entries wrap a shared UI string in Text, while the saving and failure entries produce
 * AsyncIndicator variants.
 */
package io.element.android.features.preferences.impl.root

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.element.android.libraries.designsystem.components.async.AsyncIndicator
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.ui.strings.R

internal object ComposableSingletonsPreferencesRootViewKt {
    /**
     * The saving indicator shows the shared saving string inside a loading indicator.
     */
    @JvmField
    var savingIndicator = @Composable {
        AsyncIndicator.Loading(stringResource(R.string.common_saving))
    }

    /**
     * The thrown error is accepted but ignored, so every failure shows the same generic failed
     * message.
     */
    @JvmField
    var failureIndicator = @Composable { _: Throwable ->
        AsyncIndicator.Failure(stringResource(R.string.common_failed))
    }

    @JvmField
    var switchAccountText = @Composable {
        Text(stringResource(R.string.common_switch_account))
    }

    @JvmField
    var addAnotherAccountText = @Composable {
        Text(stringResource(R.string.common_add_another_account))
    }

    @JvmField
    var mediaUploadQualityText = @Composable {
        Text(stringResource(R.string.common_media_upload_quality))
    }

    @JvmField
    var screenLockText = @Composable {
        Text(stringResource(R.string.common_screen_lock))
    }

    @JvmField
    var locationSharingText = @Composable {
        Text(stringResource(R.string.common_location_sharing))
    }

    @JvmField
    var analyticsText = @Composable {
        Text(stringResource(R.string.common_analytics))
    }

    /**
     * This label uses the preferences feature's own resources, not the shared UI strings module
     * the other labels use.
     */
    @JvmField
    var labsTitleText = @Composable {
        Text(stringResource(io.element.android.features.preferences.impl.R.string.screen_labs_title))
    }

    @JvmField
    var aboutText = @Composable {
        Text(stringResource(R.string.common_about))
    }

    @JvmField
    var developerOptionsText = @Composable {
        Text(stringResource(R.string.common_developer_options))
    }
}
