/*
 * Defines a fixed light Material 3 color scheme and a wrapper composable that applies it to
 * whatever content is passed in; no dark scheme is selected.
 */
package app.config

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Every role listed here is a literal. Roles left out keep the defaults of lightColorScheme.
 * background and surfaceTint share the literal that AppContent paints on its Surface.
 */
val lightColorScheme: ColorScheme = lightColorScheme(
    primary = Color(0xFF426C08),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFE6F5D9),
    onPrimaryContainer = Color(0xFF1A3600),
    secondary = Color(0xFFC3D3B1),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFE6F5D9),
    onSecondaryContainer = Color(0xFF1A3600),
    tertiary = Color(0xFFA0E67C),
    onTertiary = Color.White,
    tertiaryContainer = Color(0xFFE6F5D9),
    onTertiaryContainer = Color(0xFF1A3600),
    background = Color(0xFF65A70B),
    onBackground = Color.White,
    surface = Color(0xFFF8F9FA),
    onSurface = Color(0xFF212529),
    surfaceVariant = Color(0xFFE9ECEF),
    onSurfaceVariant = Color(0xFF495057),
    surfaceTint = Color(0xFF65A70B),
    inverseSurface = Color(0xFF212529),
    inverseOnSurface = Color(0xFFF8F9FA),
    outline = Color(0xFFADB5BD),
    outlineVariant = Color(0xFFDEE2E6),
    scrim = Color(0xFF000000),
    inversePrimary = Color(0xFF8BC34A)
)

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    // Only the color scheme is overridden. Typography and shapes stay at the MaterialTheme
    // defaults, and the content composes inside the theme.
    MaterialTheme(
        colorScheme = lightColorScheme,
        content = content
    )
}
