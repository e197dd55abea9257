// Stand-in for the Miuix UI kit (not served by any registry here): the members this app calls.
package top.yukonga.miuix.kmp.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

enum class ColorSchemeMode { System }

class ThemeController(val colorSchemeMode: ColorSchemeMode)

class Colors(val background: Color, val onBackground: Color, val secondary: Color, val primary: Color, val surface: Color)

private val light = Colors(Color(0xFFF7F7F7), Color(0xFF1A1A1A), Color(0xFF808080), Color(0xFF3482FF), Color(0xFFE4E4E4))
private val dark = Colors(Color(0xFF111111), Color(0xFFEEEEEE), Color(0xFF9A9A9A), Color(0xFF277AF7), Color(0xFF2D2D2D))
private val LocalColors = staticCompositionLocalOf { light }

/** Follows the system's light or dark setting, and draws the background behind [content]. */
@Composable
fun MiuixTheme(controller: ThemeController, content: @Composable () -> Unit) {
    val colors = if (isSystemInDarkTheme()) dark else light
    CompositionLocalProvider(LocalColors provides colors) {
        Box(Modifier.fillMaxSize().background(colors.background)) { content() }
    }
}

object MiuixTheme {
    val colors: Colors @Composable get() = LocalColors.current
}
