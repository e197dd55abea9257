// Stand-in for the Miuix UI kit (not served by any registry here): a plain solid arrow pointing left.
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.icon.MiuixIcons

val MiuixIcons.Back: ImageVector by lazy {
    ImageVector.Builder("Back", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(3f, 12f); lineTo(12f, 3f); lineTo(12f, 9f); lineTo(21f, 9f)
        lineTo(21f, 15f); lineTo(12f, 15f); lineTo(12f, 21f); close()
    }.build()
}
