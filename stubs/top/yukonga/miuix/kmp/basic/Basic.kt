// Stand-in for the Miuix UI kit (not served by any registry here): the members this app calls,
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
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.theme.MiuixTheme

private val shape = RoundedCornerShape(12.dp)

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = MiuixTheme.colors.onBackground, size: Int = 16) {
    BasicText(text, modifier, TextStyle(color, size.sp))
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?) {
    Image(rememberVectorPainter(imageVector), contentDescription, colorFilter = ColorFilter.tint(MiuixTheme.colors.onBackground))
}

@Composable
fun SmallTitle(text: String) = Text(text, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), MiuixTheme.colors.secondary, 14)

@Composable
fun BasicComponent(title: String, summary: String, leftAction: @Composable () -> Unit = {}, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        leftAction()
        Column {
            Text(title)
            Text(summary, color = MiuixTheme.colors.secondary, size = 13)
        }
    }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) = Row(
    modifier.background(MiuixTheme.colors.surface, shape).clickable(role = Role.Button, onClick = onClick).padding(16.dp, 12.dp),
    content = content
)

@Composable
fun IconButton(onClick: () -> Unit, content: @Composable () -> Unit) =
    Row(Modifier.clickable(role = Role.Button, onClick = onClick).padding(12.dp)) { content() }

/** The label stands above the field. */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, label: String) = Column(Modifier.padding(16.dp, 4.dp)) {
    Text(label, color = MiuixTheme.colors.secondary, size = 13)
    BasicTextField(
        value, onValueChange, Modifier.fillMaxWidth().background(MiuixTheme.colors.surface, shape).padding(12.dp),
        textStyle = TextStyle(MiuixTheme.colors.onBackground, 16.sp)
    )
}

@Composable
fun TopAppBar(title: String, navigationIcon: @Composable () -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
    navigationIcon()
    Text(title, size = 22)
}
