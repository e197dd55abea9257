// Stand-in for the Miuix UI kit (not served by any registry here): only the members this app calls.
package top.yukonga.miuix.kmp.icon

object MiuixIcons
