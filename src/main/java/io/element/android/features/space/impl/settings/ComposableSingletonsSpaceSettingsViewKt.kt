/*
 * Holds parameterless composable lambdas, each showing one settings label as Text. The string is
 * resolved from resources when the lambda is composed, so it follows the current locale.
 */
package io.element.android.features.space.impl.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.element.android.features.space.impl.R
import io.element.android.libraries.designsystem.theme.components.Text

object `ComposableSingletons$SpaceSettingsViewKt` {

  internal val securityAndPrivacyText: @Composable () -> Unit = {
    Text(stringResource(R.string.screen_space_settings_security_and_privacy))
  }

  /**
   * The shared strings R is written out in full because the imported R belongs to this feature
   * module.
   */
  internal val peopleText: @Composable () -> Unit = {
    Text(stringResource(io.element.android.libraries.ui.strings.R.string.common_people))
  }

  internal val rolesAndPermissionsText: @Composable () -> Unit = {
    Text(stringResource(R.string.screen_space_settings_roles_and_permissions))
  }

  internal val leaveSpaceText: @Composable () -> Unit = {
    Text(stringResource(io.element.android.libraries.ui.strings.R.string.action_leave_space))
  }
}
