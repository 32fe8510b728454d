/*
 * Declares the help icon as a lazily built Compose DrawableResource, in the same form as the logo
 * accessor.
 */
package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The Compose resource accessors that the resources plugin would generate, written by hand. */
@OptIn(InternalResourceApi::class)
object DrawableResources {
    /**
     * The Lazy itself is exposed, so callers read .value, and the resource is built on the first
     * such read.
     */
    val helpIcon: Lazy<DrawableResource> = lazy {
        // The path points into the same resource folder as the logo, so both are looked up in one
        // directory.
        DrawableResource("drawable:help", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/help.png", -1, -1)))
    }
}
