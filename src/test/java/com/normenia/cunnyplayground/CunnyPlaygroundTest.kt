/*
 * Robolectric and Compose UI tests that launch the real activities. They check what reaches
 * NotificationManager, SharedPreferences, the clipboard, toasts and started intents. The
 * 2000dp-tall screen qualifier gives the lazy lists room to lay out all their rows, so text
 * lookups reach them. The helpers divide the work: launch opens a screen with an optional
 * package_name extra, click and fill act on the first matching node or the nth text field, and
 * notify pushes one fixed notification through a freshly set up RecasterService. Results are read
 * back through Robolectric shadows.
 */
package com.normenia.cunnyplayground

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.Icon
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle.State
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.norratec.hyperisland_kit.models.BigIslandArea
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h2000dp")
class CunnyPlaygroundTest {
    /**
     * Empty rule: each test starts its own activity with ActivityScenario, and the rule only
     * queries their compose content.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CunnyPlaygroundApp>()
    private val manager = app.getSystemService(NotificationManager::class.java)
    /**
     * Extras of the notifications currently posted as the shadow reports them. Cancelled ones drop
     * out, which the Clear All check relies on.
     */
    private val posted get() = shadowOf(manager).allNotifications.map { it.extras }
    private val other = "com.example.other"

    private fun launch(screen: Class<*>, pkg: String? = app.packageName) =
        ActivityScenario.launch<Activity>(Intent(app, screen).putExtra("package_name", pkg))

    /**
     * Takes the first node with that text, which may be a switch or button label; it fails when
     * nothing matches.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text)[0].performClick()
    /**
     * Fields are counted in composition order; on MainScreen, 0 is Title and 2 is Status Chip
     * Text.
     */
    private fun fill(field: Int, value: String) = rule.onAllNodes(hasSetTextAction())[field].performTextReplacement(value)

    /**
     * Consumes the next started intent, so successive calls check launches in the order they
     * happened.
     */
    private fun assertStarted(target: Class<*>, pkg: String?) = shadowOf(app).nextStartedActivity.let {
        assertEquals(target.name, it.component!!.className)
        assertEquals(pkg, it.getStringExtra("package_name"))
    }

    /**
     * The notification uses id 1, this process's uid and ic_alert as a resource small icon, so the
     * service records that resource id under drawables_.
     */
    private fun notify(pkg: String) = Robolectric.setupService(RecasterService::class.java).onNotificationPosted(
        StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, 0,
            Notification.Builder(app, MainActivity.CHANNEL_ID).setContentTitle("Hello").setContentText("World")
                .setSmallIcon(R.drawable.ic_alert).build(), Process.myUserHandle(), 0)
    )

    /** The README's start command runs this alone: it prints each screen's content. */
    @Test fun printScreens() {
        for (screen in listOf(MainActivity::class.java, AppPickerActivity::class.java, AppConfigActivity::class.java)) {
            // use closes the scenario, so each activity is torn down before the next screen
            // launches.
            launch(screen).use { println("== ${screen.simpleName}\n" + rule.onRoot().printToString()) }
        }
    }

    /**
     * The launch alone must create the channel and request the permission.
     */
    @Test fun mainCreatesChannelAndAsksPermission(): Unit = launch(MainActivity::class.java).use {
        assertNotNull(manager.getNotificationChannel(MainActivity.CHANNEL_ID))
        it.onActivity { activity ->
            assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        }
    }

    @Test fun postEditUpdateAndClearAll(): Unit = launch(MainActivity::class.java).use {
        fill(0, "First")
        click("Post")
        fill(0, "Second")
        fill(2, "5 min")
        // First was posted with Promoted on, its starting value. This click turns it off before
        // Second, so only posted[0] carries the promoted flag and only posted[1] carries the chip
        // text.
        click("Promoted")
        click("Post")
        assertEquals(listOf("First", "Second"), posted.map { it.getString("android.title") })
        assertTrue(posted[0].getBoolean(MainActivity.EXTRA_REQUEST_PROMOTED_ONGOING))
        assertEquals("5 min", posted[1].getString("android.shortCriticalText"))
        // Clicking the first row enters edit mode, which swaps Post for Update.
        click("ID: 1001 • Promoted")
        fill(0, "Edited")
        click("Update")
        // Update replaces the first notification under its own id, so there are still two and
        // their order holds.
        assertEquals(listOf("Edited", "Second"), posted.map { it.getString("android.title") })
        // Edit mode has ended, so Post is shown again.
        rule.onNodeWithText("Post").assertExists()
        click("Clear All")
        // Clear All cancels the whole id range and empties the row list.
        assertEquals(0, posted.size)
        rule.onNodeWithText("ID: ", substring = true).assertDoesNotExist()
    }

    @Test fun postHyperIslandCarriesIslandJson(): Unit = launch(MainActivity::class.java).use {
        click("Post HyperIsland")
        // Walks the same nesting that postHyperIsland builds, then decodes with the library
        // serializer; the form still holds its initial title and text.
        val param = Json.parseToJsonElement(posted.single().getString(EXTRA_FOCUS_PARAM)!!).jsonObject
        val island = param["param_v2"]!!.jsonObject["param_island"]!!.jsonObject["bigIslandArea"]!!
        val area = Json.decodeFromJsonElement(BigIslandArea.serializer(), island)
        assertEquals("Live Update", area.imageTextInfoLeft!!.textInfo!!.title)
        assertEquals("Hello from the playground", area.textInfo!!.title)
        // The pic key read from the JSON must find an Icon in the pics bundle.
        assertNotNull(posted[0].getBundle(EXTRA_FOCUS_PICS)!!.getParcelable<Icon>(area.imageTextInfoLeft!!.picInfo!!.pic))
    }

    @Test fun pickAppSaveItAndSeeItListedOnResume() {
        // Registers an installed package with a fixed label, so the picker and the recaster
        // section can list it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = other
            applicationInfo = ApplicationInfo().apply { packageName = other; nonLocalizedLabel = "Other App" }
        })
        launch(MainActivity::class.java).use { main ->
            click("Notification Access")
            assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
            click("Add App")
            // RecasterSection starts the picker without a package_name extra.
            assertStarted(AppPickerActivity::class.java, null)
            // Dropping main to CREATED lets the later move to RESUMED deliver ON_RESUME, which
            // makes RecasterSection reload.
            main.moveToState(State.CREATED)
            launch(AppPickerActivity::class.java).use {
                click("Other App")
                assertStarted(AppConfigActivity::class.java, other)
                // Back in the picker must finish its activity.
                rule.onNodeWithContentDescription("Back").performClick()
                it.onActivity { activity -> assertTrue(activity.isFinishing) }
            }
            launch(AppConfigActivity::class.java, other).use {
                click("Enabled")
                click("Cast as HyperIsland")
                click("Save")
                // Save both stores the switches and closes the screen.
                it.onActivity { activity -> assertTrue(activity.isFinishing) }
            }
            main.moveToState(State.RESUMED)
            // After the resume, the enabled app is listed in the recaster section and opens its
            // config.
            click("Other App")
            assertStarted(AppConfigActivity::class.java, other)
        }
        // A fresh config screen must read the saved switches back as on.
        launch(AppConfigActivity::class.java, other).use {
            rule.onNodeWithText("Enabled").assertIsOn()
            rule.onNodeWithText("Cast as HyperIsland").assertIsOn()
        }
    }

    @Test fun serviceKeepsDumpsAndRecastsEnabledAppsOnly() {
        // commit writes synchronously, so the service sees the keys at once; "live" and "island"
        // serve as package names.
        RecasterService.prefs(app).edit().putBoolean(RecasterService.enabledKey("live"), true)
            .putBoolean(RecasterService.enabledKey("island"), true)
            .putBoolean(RecasterService.hyperIslandKey("island"), true).commit()
        notify(other)
        assertTrue(RecasterService.prefs(app).getString(RecasterService.dumpKey(other), "")!!.contains("android.title=Hello"))
        // other is not enabled, so only its dump is kept and nothing is reposted.
        assertEquals(0, posted.size)
        notify("live")
        // live has no HyperIsland key, so it is recast as a promoted Live Update, and single
        // requires exactly one posted notification.
        assertTrue(posted.single().getBoolean(MainActivity.EXTRA_REQUEST_PROMOTED_ONGOING))
        notify("island")
        // The recast from island is a second notification, told apart by its focus param.
        val island = posted.single { it.containsKey(EXTRA_FOCUS_PARAM) }
        assertEquals("Hello", island.getString("android.title"))
        assertTrue(island.getString(EXTRA_FOCUS_PARAM)!!.contains("World"))
    }

    @Test fun configCopiesDumpAndShowsDrawables() {
        // Before any notification from this app the dump key is absent, so copying shows the toast
        // instead.
        launch(AppConfigActivity::class.java).use {
            click("Copy Raw Dump")
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No raw dump"))
        }
        // The service stores this app's own dump and drawables, even though it never recasts them.
        notify(app.packageName)
        launch(AppConfigActivity::class.java).use {
            click("Copy Raw Dump")
            val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
            assertTrue(clip.contains("android.text=World"))
            // The last clickable node is the last drawable row, and its toast must show the
            // resource id and entry name.
            rule.onAllNodes(hasClickAction()).onLast().performClick()
            assertEquals("ID: ${R.drawable.ic_alert}\nName: ic_alert", ShadowToast.getTextOfLatestToast())
        }
        // Without a package_name extra, AppConfigActivity must end up destroyed.
        launch(AppConfigActivity::class.java, null).use { assertEquals(State.DESTROYED, it.state) }
    }
}
