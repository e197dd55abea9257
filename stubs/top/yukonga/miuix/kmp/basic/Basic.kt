// Stand-in for the Miuix UI kit (not served by any registry here): only the members this app calls,
// drawn with androidx.compose.foundation.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.BasicText
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = 16.sp) {
    val style = TextStyle(color = if (color == Color.Unspecified) MiuixTheme.colors.onBackground else color, fontSize = fontSize)
    BasicText(text, modifier, style)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?) {
    Image(rememberVectorPainter(imageVector), contentDescription, colorFilter = ColorFilter.tint(MiuixTheme.colors.onBackground))
}

@Composable
fun SmallTitle(text: String) {
    Text(text, Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), MiuixTheme.colors.secondary, 14.sp)
}

@Composable
fun BasicComponent(title: String, summary: String? = null, leftAction: @Composable (() -> Unit)? = null, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically
    ) {
        leftAction?.invoke()
        Column {
            Text(title)
            if (summary != null) Text(summary, color = MiuixTheme.colors.secondary, fontSize = 13.sp)
        }
    }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier.clip(RoundedCornerShape(12.dp)).background(MiuixTheme.colors.surface)
            .clickable(role = Role.Button, onClick = onClick).padding(16.dp, 12.dp),
        Arrangement.Center, Alignment.CenterVertically, content
    )
}

@Composable
fun IconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(Modifier.clip(RoundedCornerShape(50)).clickable(role = Role.Button, onClick = onClick).padding(12.dp)) { content() }
}

/** The label stands above the field, so it shows whether the field is empty or not. */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
        Text(label, color = MiuixTheme.colors.secondary, fontSize = 13.sp)
        BasicTextField(
            value, onValueChange,
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MiuixTheme.colors.surface).padding(12.dp),
            textStyle = TextStyle(MiuixTheme.colors.onBackground, 16.sp), cursorBrush = SolidColor(MiuixTheme.colors.primary)
        )
    }
}

@Composable
fun TopAppBar(title: String, navigationIcon: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        Text(title, fontSize = 22.sp)
    }
}
