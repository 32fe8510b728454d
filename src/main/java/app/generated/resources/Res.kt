/*
 * Declares the logo's drawable accessor as an extension on a nested Res.drawable object, pointing
 * at the path where the Compose resources library looks for it.
 */
package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The Compose resource accessors that the resources plugin would generate, written by hand. */
object Res {
    /**
     * This empty object only serves as the receiver for extension properties such as logo.
     */
    object drawable
}

@OptIn(InternalResourceApi::class)
val Res.drawable.logo: DrawableResource by lazy {
    // The empty qualifier set makes this single item apply to every configuration.
    DrawableResource("drawable:logo", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/logo.png", -1, -1)))
}
