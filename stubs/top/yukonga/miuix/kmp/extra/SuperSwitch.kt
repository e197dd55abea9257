// Stand-in for the Miuix UI kit (not served by any registry here): a titled row with a switch.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun SuperSwitch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f))
        // The track is coloured when on and grey when off; the thumb sits at the matching end.
        Box(
            Modifier.size(48.dp, 28.dp).background(if (checked) MiuixTheme.colors.primary else MiuixTheme.colors.secondary, CircleShape).padding(4.dp),
            if (checked) Alignment.CenterEnd else Alignment.CenterStart
        ) { Box(Modifier.size(20.dp).background(Color.White, CircleShape)) }
    }
}
