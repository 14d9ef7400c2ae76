/*
 * Caches two composable lambdas, for the light and dark previews, that each run ContentToPreview
 * inside a keyed group, with trace events when tracing is on, or else skip to the group end.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Both preview lambdas render ContentToPreview; they only differ in their group keys.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$TextFieldKt` {
  internal val lightPreviewContent: (Composer, Int) -> Unit = composableLambdaInstance(1585888284, false, { composer: Composer, changed: Int ->
    sourceInformation(composer, "C363@13580L18:TextField.kt#53mmem")
    // Runs unless the low two bits of changed equal 2, which marks the call as skippable; the low
    // bit is passed on so the composer can still force execution.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      // Start and end are gated on the same check so they stay paired.
      if (isTraceInProgress()) {
        traceEventStart(1585888284, changed, -1,
          "io.element.android.libraries.designsystem.theme.components.ComposableSingletons\$TextFieldKt.lambda\$1585888284.<anonymous> (TextField.kt:363)")
      }
      // Passing 0 as changed leaves ContentToPreview to decide for itself whether to recompose.
      ContentToPreview(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps the output already composed for this group.
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit

  /**
   * Its key must differ from lightPreviewContent's so the two groups stay distinct.
   */
  internal val darkPreviewContent: (Composer, Int) -> Unit = composableLambdaInstance(-369529642, false, { composer: Composer, changed: Int ->
    sourceInformation(composer, "C367@13733L18:TextField.kt#53mmem")
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-369529642, changed, -1,
          "io.element.android.libraries.designsystem.theme.components.ComposableSingletons\$TextFieldKt.lambda\$-369529642.<anonymous> (TextField.kt:367)")
      }
      ContentToPreview(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit
}
