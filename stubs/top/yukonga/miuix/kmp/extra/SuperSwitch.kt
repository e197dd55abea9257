// Stand-in for the Miuix UI kit (not served by any registry here): a titled row with a switch.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The track is blue with the thumb at the end when on, grey with the thumb at the start when off. */
@Composable
fun SuperSwitch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Row(
    Modifier.toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange).padding(16.dp, 12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Text(title, Modifier.weight(1f))
    val colors = MiuixTheme.colors
    Box(
        Modifier.size(48.dp, 28.dp).background(if (checked) colors.primary else colors.secondary, CircleShape).padding(4.dp),
        if (checked) Alignment.CenterEnd else Alignment.CenterStart
    ) { Box(Modifier.size(20.dp).background(Color.White, CircleShape)) }
}
