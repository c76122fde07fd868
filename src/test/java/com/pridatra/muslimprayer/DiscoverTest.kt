/*
 * Opens each Discover screen from Home and walks it as a user would, under Robolectric. open
 * starts MainActivity, waits until Home is the destination, then calls tile, which invokes
 * HomeResultHandler on the Home fragment; activity and host stay in fields for the test's later
 * steps. Compose screens are read and tapped through the semantics trees of the window and any
 * shown dialog, measured and laid out before each read. The Hijri calendar is an Android view
 * found in the view tree and driven with performClick. Results are checked against the nav
 * destination, the texts on screen and the default shared preferences.
 */
package com.pridatra.muslimprayer

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeResultHandler
import com.pridatra.muslimprayer.domain.model.DiscoverType
import com.pridatra.muslimprayer.ui.activity.main.MainActivity
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import app.calendar.hijri.CalendarItem
import com.pridatra.muslimprayer.utils.prayer.calendar.HijriCalendarView

/** Home's Discover tiles (HomeResultHandler kind 3 -> ActionLambda 15) and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @Before
    fun restartComposeDispatcher() = ScreenReader.restartComposeDispatcher()

    /**
     * Set by open and read by every helper below, so open must run first in each test.
     */
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /**
     * Runs queued main-looper work for up to one second of looper time; every tap and navigation
     * is followed by it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Starts a returning user's app on Home and taps the Discover tile of [type]. */
    private fun open(type: DiscoverType) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_onboard_shown", false).putBoolean("isFirstPermission", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Up to 20 idles until Home is the destination; once there, the remaining rounds do
        // nothing.
        repeat(20) { if (host.navController.currentDestination?.id != R.id.mainMenuContainer) idle() }
        tile(type)
    }

    /** Taps the Discover tile of [type] on Home. */
    private fun tile(type: DiscoverType) {
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Invoked on the current Home fragment rather than by a click, so it does not depend on
        // what Home has drawn; the cast above throws if the primary fragment is not Home.
        HomeResultHandler(home, 3).invoke(type)
        idle()
    }

    /**
     * measureAndLayoutForTest brings each root up to date so the semantics read next reflect the
     * latest state; the call needs the experimental opt-in.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun roots() = (ScreenReader.composeRoots(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { ScreenReader.composeRoots(it.window!!.decorView) })
        .onEach { it.measureAndLayoutForTest() }

    private fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            // Every text of every node, unmerged and depth-first, so a label inside a button is
            // listed on its own.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** Clicks the last node showing [text] (a dialog's before the screen under it). */
    private fun click(text: String) {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            // Each later match overwrites found, and dialog roots come after the window's, so the
            // dialog's node is kept.
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = node
            node.children.forEach { walk(it) }
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node = found
        // Climbs from the text node to its nearest ancestor with OnClick; found staying null also
        // ends here with null.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertTrue("'$text' in ${texts()}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun tarawihGuideWalksItsStepsToTheFinishDialog() {
        open(DiscoverType.TarawihPrayer)
        assertEquals(R.id.tarawihPrayerFragment, host.navController.currentDestination?.id)
        val titles = activity.resources.getStringArray(R.array.tarawih_step_titles)
        // Each title but the last must show before Next moves on; the last step shows the finish
        // button instead of Next.
        for (title in titles.dropLast(1)) {
            assertTrue(texts().contains(title))
            click(activity.getString(R.string.next))
        }
        assertTrue(texts().contains(titles.last()))
        click(activity.getString(R.string.tarawih_finish))
        assertTrue(texts().contains(activity.getString(R.string.tarawih_finish_title)))
        // The finish text now shows on the screen and in the dialog; click picks the dialog's
        // because its root comes last.
        click(activity.getString(R.string.tarawih_finish)) // the dialog's button
        assertEquals(R.id.mainMenuContainer, host.navController.currentDestination?.id)
    }

    @Test
    fun tasbihCountsWrapsAtItsStepKeepsTheCountAndResets() {
        open(DiscoverType.TASBIH)
        assertEquals(R.id.tasbihFragment, host.navController.currentDestination?.id)
        val tap = activity.getString(R.string.tasbih_tap)
        // 32 taps give count 32 and round 0; the 33rd wraps the count to 0 and raises the round to
        // 1, so one more tap leaves count 1, round 1.
        repeat(32) { click(tap) }
        assertTrue(texts().containsAll(listOf("32", activity.getString(R.string.tasbih_round, 0))))
        click(tap) // the 33rd tap, the default step, ends a round
        click(tap)
        assertTrue(texts().containsAll(listOf("1", activity.getString(R.string.tasbih_round, 1))))

        activity.onBackPressedDispatcher.onBackPressed() // leaving and coming back keeps the count
        idle()
        // tile, not open, so the same activity is kept and the count must come from what was
        // saved.
        tile(DiscoverType.TASBIH)
        assertTrue(texts().containsAll(listOf("1", activity.getString(R.string.tasbih_round, 1))))
        click(activity.getString(R.string.tasbih_step))
        click("99")
        click(activity.getString(R.string.cl_text_sure)) // a new step starts counting again
        assertTrue(texts().containsAll(listOf("0", activity.getString(R.string.tasbih_round, 0))))
        // With step 99, 99 taps wrap exactly once: count 0, round 1; one more tap and then Reset
        // bring both back to 0.
        repeat(99) { click(tap) }
        assertTrue(texts().containsAll(listOf("0", activity.getString(R.string.tasbih_round, 1))))
        click(tap)
        click(activity.getString(R.string.tasbih_reset))
        assertTrue(texts().containsAll(listOf("0", activity.getString(R.string.tasbih_round, 0))))
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        // The step stays 99 while both counts are 0; -1 would mean a key was never written.
        assertEquals(listOf(99, 0, 0), listOf("TASBIH_ADJUST", "TASBIH_COUNT", "TASBIH_COUNT_ROUND").map { prefs.getInt(it, -1) })
    }

    /**
     * Depth-first search of the view tree for the first HijriCalendarView; null if there is none.
     */
    private fun findCalendar(view: View): HijriCalendarView? = view as? HijriCalendarView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findCalendar(g.getChildAt(it)) } }

    @Test
    fun calendarShowsHijriMonthsMovesBetweenThemAndListsTheEvents() {
        open(DiscoverType.CALENDAR)
        assertEquals(R.id.testThemeFragment, host.navController.currentDestination?.id)
        // The seven event strings are looked up by name; a missing one makes getIdentifier return
        // 0 and getString throw.
        val events = (1..7).map { activity.getString(activity.resources.getIdentifier("event_$it", "string", activity.packageName)) }
        assertTrue(texts().containsAll(events))
        val calendar = findCalendar(activity.window.decorView)!!
        val month = calendar.findViewById<TextView>(R.id.month_text_In_calendar)!!
        val year = calendar.findViewById<TextView>(R.id.year_text_In_calendar)!!
        // Month and year text together identify the shown month; next then previous must return to
        // the same pair.
        val start = month.text.toString() + year.text
        calendar.findViewById<View>(R.id.next_day)!!.performClick()
        assertTrue(start != month.text.toString() + year.text)
        calendar.findViewById<View>(R.id.previous_day)!!.performClick()
        assertEquals(start, month.text.toString() + year.text)
        // Back to Ramadan 1447, whose first day is 18 February 2026 (one day either way).
        var steps = 0
        // The month text carries a trailing comma and space; 40 steps bound the search so a
        // missing month fails instead of looping.
        while (month.text.toString() != "Ramadan, " || year.text.toString() != "1447") {
            calendar.findViewById<View>(R.id.previous_day)!!.performClick()
            assertTrue(++steps < 40)
        }
        val grid = calendar.findViewById<GridView>(R.id.calendar_view)!!
        // Blank cells before day 1 hold day -1; first is the grid index of day 1.
        val first = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as CalendarItem).day == 1 }
        val cell = grid.adapter.getView(first, null, grid)
        val gregorianDay = cell.findViewById<TextView>(R.id.gregorian_tv)!!.text.toString().toInt()
        assertTrue("$gregorianDay", gregorianDay in 17..19)
        // performItemClick on day 1 selects it; the full-date text must then carry the same
        // Gregorian day shown in the cell.
        grid.performItemClick(cell, first, 0L)
        idle()
        assertTrue(texts().contains("1 Ramadan, 1447"))
        assertEquals("$gregorianDay February, 2026", calendar.findViewById<TextView>(R.id.full_date_txt)!!.text.toString())
        // A blank cell before day 1 picks nothing: the picked day stays.
        val blank = (0 until first).first { (grid.adapter.getItem(it) as CalendarItem).day == -1 }
        grid.performItemClick(grid.adapter.getView(blank, null, grid), blank, 0L)
        idle()
        assertEquals("$gregorianDay February, 2026", calendar.findViewById<TextView>(R.id.full_date_txt)!!.text.toString())
        assertTrue(texts().contains("1 Ramadan, 1447"))
    }

    /** Taps the back icon of the top bar titled [title] (the clickable icon beside the title, not a text field). */
    private fun tapTopBarBack(title: String) {
        var bar: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }) bar = node
            node.children.forEach { walk(it) }
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        bar!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun azkarListsTheGroupsSearchNarrowsThemAndADuaOpensAndCountsAsRead() {
        open(DiscoverType.AZKAZ)
        assertEquals(R.id.azkarFragment, host.navController.currentDestination?.id)
        // Chapters load asynchronously, so up to 100 rounds of a short sleep and an idle wait for
        // Chapter 1 to appear.
        repeat(100) { if (!texts().contains("Chapter 1")) { Thread.sleep(20); idle() } }
        val title = activity.getString(R.string.azkar)
        assertTrue(texts().containsAll(listOf(title, "Chapter 1", "Chapter 2", activity.getString(R.string.azkar_read_progress, 0, 7))))
        var field: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            // The last node that accepts SetText is taken as the search field.
            if (node.config.getOrNull(SemanticsActions.SetText) != null) field = node
            node.children.forEach { walk(it) }
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The search matches the chapter names the list shows; a query matching none shows "no result".
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Chapter 99"))
        idle()
        assertTrue(texts().contains(activity.getString(R.string.no_result)) && !texts().contains("Chapter 1"))
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Chapter 21"))
        idle()
        // texts() compares whole strings, so Chapter 2 is judged absent even though Chapter 21
        // contains it.
        assertTrue(texts().contains("Chapter 21") && !texts().contains("Chapter 1") && !texts().contains("Chapter 2"))
        click("Chapter 21")
        click("Dua 141")
        assertEquals(R.id.azkarReadingFragment, host.navController.currentDestination?.id)
        assertTrue(texts().containsAll(listOf(title, "Dua 141")))
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        // Opening Dua 141 stores 142 in CHAP_READ, one more than the number in the title.
        assertTrue(prefs.getStringSet("CHAP_READ", null)!!.contains("142"))
        // RECENT_AZKAR keeps the title of the dua last opened.
        assertEquals("Dua 141", prefs.getString("RECENT_AZKAR", null))
        // Paging on while reading saves the next dua as read and recent too.
        var pager: SemanticsNode? = null
        fun walkPager(node: SemanticsNode) {
            // The last node with PageRight is taken as the reading pager.
            if (node.config.getOrNull(SemanticsActions.PageRight) != null) pager = node
            node.children.forEach { walkPager(it) }
        }
        roots().forEach { walkPager(it.semanticsOwner.unmergedRootSemanticsNode) }
        pager!!.config[SemanticsActions.PageRight].action!!.invoke()
        // The save follows the page change asynchronously, so the loop waits up to 100 rounds for
        // RECENT_AZKAR to read Dua 142.
        repeat(100) { if (prefs.getString("RECENT_AZKAR", null) != "Dua 142") { Thread.sleep(20); idle() } }
        assertTrue(texts().contains("Dua 142"))
        // Paging to Dua 142 adds 143 with the same offset of one, while 142 from the first dua
        // stays.
        assertTrue(prefs.getStringSet("CHAP_READ", null)!!.containsAll(listOf("142", "143")))
        assertEquals("Dua 142", prefs.getString("RECENT_AZKAR", null))
        // Each top bar's back leaves its screen: the reading screen, then the list.
        tapTopBarBack(title)
        assertEquals(R.id.azkarFragment, host.navController.currentDestination?.id)
        tapTopBarBack(title)
        assertEquals(R.id.mainMenuContainer, host.navController.currentDestination?.id)
    }
}
