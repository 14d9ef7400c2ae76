/*
 * Turns the app's vector drawables into ImageVectors for Compose, one function per icon.
 */
package io.element.android.compound.tokens.generated

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import io.element.android.compound.R

/**
 * The icons that the app uses, each read from its vector drawable.
 */
object CompoundIcons {
    /**
     * vectorResource is composable, so each of these functions can only be called during
     * composition, for example inside an Icon's arguments.
     */
    @Composable fun ArrowLeft() = ImageVector.vectorResource(R.drawable.ic_compound_arrow_left)

    @Composable fun Close() = ImageVector.vectorResource(R.drawable.ic_compound_close)

    @Composable fun Error() = ImageVector.vectorResource(R.drawable.ic_compound_error)

    @Composable fun OverflowVertical() = ImageVector.vectorResource(R.drawable.ic_compound_overflow_vertical)

    @Composable fun ShareAndroid() = ImageVector.vectorResource(R.drawable.ic_compound_share_android)
}
