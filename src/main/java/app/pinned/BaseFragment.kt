/*
 * Base class for the app's Compose-hosted screens: it wraps its context and layout inflater for
 * dependency injection, forwards user and screen callbacks to the hosting BaseActivity, and owns
 * the permission and in-app-update result launchers. Control runs onAttach (wrap context, inject
 * preferences, take the activity as listener), then onCreateView (count screen changes, return a
 * compose view), then onViewCreated (locale, setup hooks, collectors, delayed jobs), then onResume
 * on every return (permission rationale flags, analytics, refresh). It shares process-wide state
 * with AdManager counters, the UpdateManager singleton's launcher and the AnalyticsHolder
 * instance. showPinnedReminder posts an ongoing notification listing today's prayer times with the
 * upcoming one highlighted.
 */
package app.pinned

import app.ui.base.BaseActivity
import app.ads.AdManager
import analytics.AnalyticsHolder
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.V_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Z_2
import androidx.lifecycle.h0_2
import bundles.BundleUtils
import callbacks.ScreenCallbacks
import checks.Checks
import com.facebook.appevents.g_2
import com.facebook.internal.L_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.muslimprayer.domain.model.Prayer
import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment
import com.pridatra.muslimprayer.ui.screen.home.HomeFragment
import compat.ContextUtils
import components.ComponentManager
import components.ComponentManagerGenerated
import compose.ComposeContentView
import composable.ComposableBlock
import core.AppHandle
import coroutines.CoroutineLauncher
import di.FragmentComponentImpl
import factory.FactoryData
import handlers.RevenueCatExceptionHandler
import hilt.ComponentSource
import java.time.LocalDate
import keys.ViewModelKeys
import launchers.LifecycleLaunchBlock
import logging.Logger
import navigation.DeepLinkBuilder
import navigation.NavAction
import app.notification3.NotificationHelper
import notifycompat.DecoratedStyle
import notifycompat.NotificationBuilder
import notifycompat.NotificationManagerWrapper
import app.prayer.PrayerTimesCalculator
import app.support.PreferenceStore
import runtime.MutableBooleanState
import runtime.States
import runtime.UiComposer
import runtime.UiComposerImpl
import app.update.UpdateManager
import app.update.UpdateResultListener
import app.util.AppUtils
import app.revenuecat.UiState
import app.revenuecat.refreshPackages
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import com.pridatra.muslimprayer.R
import viewmodel.ScreenViewModel
import viewmodelfactory.FactoryEntryPoint
import viewmodelfactory.HiltAwareFactory
import viewmodels.ViewModelLazyFactory

@Suppress("LeakingThis")
open class BaseFragment : Fragment(),
    ScreenCallbacks,
    ComponentSource {

    /**
     * Created once by ensureContext around the fragment's base context; getContext hands out this
     * wrapper instead of the plain context.
     */
    var hiltContextWrapper: ComponentManager? = null
    /**
     * Set from AppUtils.isGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * even while the plain context is null.
     */
    var hasInjectedContext = false

    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager
     * from another thread; lock is the monitor it synchronizes on.
     */
    @Volatile
    var componentManager: ComponentManagerGenerated? = null
    /**
     * Set only when the attached context is a BaseActivity; while null every forwarding callback
     * does nothing and the Boolean ones return false.
     */
    var listener: ScreenCallbacks? = null
    /**
     * Assigned in ensureInjected during onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException; showPinnedReminder depends on it.
     */
    lateinit var prefUtils: PreferenceStore
    var restored = false
    val lock = Any()
    /**
     * Guards injection so it runs once although both onAttach overloads call ensureInjected.
     */
    var membersInjected = false

    /**
     * Runtime subclass name, so a HomeFragment instance yields "HomeFragment"; it serves as log
     * tag, AdManager screen key and analytics screen value.
     */
    val screenName: String = this::class.java.simpleName

    /**
     * All these flags start false; setPinnedState is the only method here that writes one of them.
     */
    val pendingState: MutableBooleanState = States.mutableStateOf(false)
    val pinnedState: MutableBooleanState = States.mutableStateOf(false)
    val dismissedState: MutableBooleanState = States.mutableStateOf(false)
    val showRationale: MutableBooleanState = States.mutableStateOf(false)
    val loadingState: MutableBooleanState = States.mutableStateOf(false)
    /**
     * onResume writes its g and f flags and then calls resumed.
     */
    val permissionState = PermissionRequestState()
    val loadingVisible: MutableBooleanState = States.mutableStateOf(false)
    val updateDownloaded: MutableBooleanState = States.mutableStateOf(false)

    /**
     * The view model is built on first read of viewModel, not at construction; onViewCreated is
     * the first place here that reads it.
     */
    val viewModelLazy: Lazy<ScreenViewModel> = ViewModelLazyFactory.create(
        this,
        ScreenViewModel::class,
        ActivityStoreLambda(this, 0),
        ActivityStoreLambda(this, 1),
        ActivityStoreLambda(this, 2)
    )

    /**
     * Initializers and init blocks run in declaration order, so screenName is already set when
     * this logs.
     */
    init {
        val log = Logger.tree
        log.tag(screenName)
        log.debug("init: " + this::class.java.simpleName)
    }

    /**
     * Result launchers must be registered before the fragment is created, which property
     * initializers guarantee; location results go to handler 0, notification results to handler 1.
     */
    val locationLauncher = registerForActivityResult(V_2(1), PermissionResultHandler(this, 0))

    val notificationLauncher = registerForActivityResult(V_2(2), PermissionResultHandler(this, 1))

    /**
     * Results of update flows go to the UpdateManager singleton's listener, while the launcher
     * itself is handed to the singleton in onAttach and onResume.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), UpdateResultListener(UpdateManager.instance)
    )

    val viewModel: ScreenViewModel
        get() = viewModelLazy.value

    /**
     * onViewCreated calls these three hooks in this order: views, then listeners, then data; the
     * defaults do nothing.
     */
    protected open fun onSetupViews() {}
    protected open fun onSetupListeners() {}
    protected open fun onSetupData() {}

    /**
     * The forwarding callbacks are final so subclasses cannot intercept them; onPrimaryAction and
     * onDismiss stay open.
     */
    final override fun onRetry() {
        listener?.onRetry()
    }

    /**
     * Decides in onViewCreated whether ads may be initialized for this screen.
     */
    open fun isAzkarScreen(): Boolean {
        return this is AzkarFragment
    }

    override fun onPrimaryAction() {
        listener?.onPrimaryAction()
    }

    final override fun isSecondaryEnabled(): Boolean {
        return listener?.isSecondaryEnabled() ?: false
    }

    final override fun onRefresh() {
        listener?.onRefresh()
    }

    final override fun onPrimaryActionRefresh() {
        listener?.onPrimaryActionRefresh()
    }

    final override fun onContentEvent(content: String) {
        listener?.onContentEvent(content)
    }

    final override fun trackEvent(name: String) {
        listener?.trackEvent(name)
    }

    final override fun isBackEnabled(): Boolean {
        return listener?.isBackEnabled() ?: false
    }

    /**
     * Any failure, such as no NavController or a destination not reachable from the current one,
     * is swallowed and nothing happens.
     */
    final override fun navigateTo(destinationId: Int, args: Bundle?) {
        try {
            AppUtils.findNavController(this).navigate(destinationId, args, null)
        } catch (_: Exception) {
        }
    }

    /**
     * Pops the top back-stack entry itself; an empty stack does nothing and errors are swallowed.
     */
    fun popBackStackSafely() {
        try {
            val navController = AppUtils.findNavController(this)
            val backQueue = navController.currentBackStack.value
            if (!backQueue.isEmpty()) {
                // Pop the current destination itself (inclusive)
                val currentDestination = backQueue.lastOrNull()?.destination
                navController.popBackStack(currentDestination!!.id, true)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Same swallowing behaviour as navigateTo, but takes the id and arguments from a NavAction.
     */
    fun navigateSafely(action: NavAction) {
        try {
            AppUtils.findNavController(this).navigate(action.actionId, action.arguments, null)
        } catch (_: Exception) {
        } // Crash bachao
    }

    @Composable
    open fun Content() {
        // Override this in concrete fragments. The default emits nothing.
    }

    /**
     * AdManager.screenCount grows only when the screen differs from the last one counted: Home,
     * Azkar, Home adds 2 to the count, while recreating Home right after Home adds nothing.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lastScreen = screenName
        if (AdManager.lastScreen != lastScreen) {
            AdManager.screenCount++
            AdManager.lastScreen = lastScreen
        }
        // Final, so subclasses supply their UI through Content rather than their own view; the
        // compose view is built on the activity.
        val composeView = ComposeContentView(requireActivity())
        val content = LanguageScreenContent(1, this, composeView)
        composeView.setContent(ComposableBlock(1432595954, content, true))
        return composeView
    }

    /**
     * Any exception while asking the system counts as notifications disabled.
     */
    fun hasNotificationPermission(): Boolean {
        return try {
            NotificationManagerWrapper.from(requireContext())
                .areNotificationsEnabled() // true = enabled, false = disabled
        } catch (e: Exception) {
            false
        }
    }

    /** Whether the app may show full-screen notifications (a grant only from Android 14). */
    fun hasFullScreenPermission(): Boolean {
        // Below API 34 the check always passes without asking the system.
        if (Build.VERSION.SDK_INT < 34) return true
        val manager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        return manager.canUseFullScreenIntent()
    }

    /** True when fine or coarse location is granted. */
    fun hasLocationPermission(): Boolean {
        // A detached fragment answers false here instead of throwing; 0 is
        // PackageManager.PERMISSION_GRANTED, and either grant is enough.
        val context = context ?: return false
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
            androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
    }

    // Always asks about the notification permission, whatever is passed in
    final override fun hasPermission(permission: String): Boolean {
        return listener?.hasPermission(Manifest.permission.POST_NOTIFICATIONS) ?: false
    }

    /**
     * Defaults to false; subclasses override it.
     */
    open val isOverlayEnabled: Boolean = false

    /** The log tag of this screen. */
    val logTag: String
        get() = screenName

    /**
     * Open, unlike most forwarders; markResumeFlag and openOverlaySettings both route through it.
     */
    override fun onDismiss() {
        listener?.onDismiss()
    }

    fun markResumeFlag() = onDismiss()

    /**
     * Routes text to the activity through onContentEvent.
     */
    fun showToast(content: String) = onContentEvent(content)

    /**
     * Called once notifications are allowed (Home on each resume, the permission answer): the
     * pinned next-prayer notification is shown.
     */
    open fun onNotificationPermissionGranted() = showPinnedReminder()

    /**
     * The context wrapper is set up before injection, and the listener is taken only after both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        ensureInjected()
        if (context is BaseActivity) {
            listener = context as ScreenCallbacks
        }
        // The singleton keeps only the launcher of the most recently attached or resumed fragment.
        // The launcher itself is registered at construction, before onCreate, as AndroidX requires.
        val updateManager = UpdateManager.instance
        updateManager.updateLauncher = updateLauncher
    }

    /**
     * This overload also runs on attach; the once-only guards in ensureContext and ensureInjected
     * make the repeat harmless. checkState throws when an existing wrapper belongs to a different
     * activity, as with a fragment re-attached to a new host.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val error =
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        val wrapper = hiltContextWrapper
        Checks.checkState(wrapper == null || ComponentManagerGenerated.unwrap(wrapper) == activity, error)
        ensureContext()
        ensureInjected()
    }

    /**
     * A splash loader still showing is dismissed so it does not outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val log = Logger.tree
        log.tag(screenName)
        log.debug("onDestroyView: ")
        if (AdManager.getSplashLoader().isShowing()) AdManager.getSplashLoader().dismiss()
    }

    /**
     * The inflater is cloned with a ComponentManager built from the original inflater and this
     * fragment, so inflation goes through that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        return original.cloneInContext(ComponentManager(original, this))
    }

    /**
     * Returns null only while the plain context is missing and the flag is off; otherwise it
     * returns the wrapper, creating it first if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !hasInjectedContext) {
            null
        } else {
            ensureContext()
            hiltContextWrapper
        }
    }

    /**
     * Double-checked locking: two threads can both see null, but only the first to take the lock
     * creates the manager and the second finds it set.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManagerGenerated(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /** The fragment component, under the name the Java fragment bases call it by. */
    fun componentManagerGenerated(): Any = generatedComponent()

    // Wraps the default factory so that injected view models can be created
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Each read builds a new HiltAwareFactory around the default factory, using the key set
        // and component builder from the activity component; nothing is cached.
        val factory = super.defaultViewModelProviderFactory
        val factoryData = (g_2.y(this, FactoryEntryPoint::class.java) as FragmentComponentImpl)
            .activityComponent.factoryFactory()
        val componentBuilder = factoryData.componentBuilder as FactoryData
        val keySet = factoryData.keySet as ViewModelKeys
        return HiltAwareFactory(keySet, factory, componentBuilder)
    }

    /**
     * Creates the wrapper only once; the plain context must exist when it does, which onAttach
     * guarantees.
     */
    fun ensureContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = ComponentManager(super.getContext(), this)
            hasInjectedContext = AppUtils.isGetContextFixDisabled(super.getContext()!!)
        }
    }

    /**
     * The flag is set before the preference store is fetched; open so subclasses may extend
     * injection.
     */
    open fun ensureInjected() {
        if (!membersInjected) {
            membersInjected = true
            prefUtils = ((generatedComponent() as BaseFragmentInjector) as FragmentComponentImpl)
                .singletonComponent.prefUtilsProvider.get() as PreferenceStore
        }
    }

    /**
     * Reads the last saved coordinates, takes the first upcoming prayer (or a default Prayer when
     * none), computes today's times, builds collapsed and expanded RemoteViews sharing one
     * deep-link PendingIntent, and posts an ongoing notification.
     */
    fun showPinnedReminder() {
        val today = LocalDate.now()
        val context = requireContext()
        val nextPrayer = PrayerTimesCalculator.getUpcomingPrayers(
            prefUtils.getLastLatitude().toDouble(), prefUtils.getLastLongitude().toDouble()
        ).firstOrNull() ?: Prayer()
        val latitude = prefUtils.getLastLatitude().toDouble()
        val longitude = prefUtils.getLastLongitude().toDouble()
        PrayerTimesCalculator.getTimezoneOffsetHours()
        // Rows read indices 0, 2, 3, 4 and 5, so this list needs at least six entries; index 1 is
        // never drawn and the expanded view shows five rows.
        val prayers = PrayerTimesCalculator.calculatePrayers(
            latitude, longitude, today.dayOfMonth, today.monthValue, today.year
        )
        val log = Logger.tree
        log.tag(NotificationHelper.tag)
        log.debug("setReminderPinned: ")
        // The deep link opens mainMenuContainer in nav_graph with KEY_OPEN_FROM set to 5.
        val deepLinkBuilder = DeepLinkBuilder(context)
        deepLinkBuilder.setGraph(R.xml.nav_graph)
        deepLinkBuilder.setDestination(R.id.mainMenuContainer)
        DeepLinkBuilder.applyActivity(deepLinkBuilder)
        deepLinkBuilder.setArguments(BundleUtils.bundleOf("KEY_OPEN_FROM" to 5))
        val pendingIntent = deepLinkBuilder.createPendingIntent()

        val collapsedViews = RemoteViews(context.packageName, R.layout.pinned_reminder_small)
        collapsedViews.setOnClickPendingIntent(R.id.pinned_root_small, pendingIntent)
        collapsedViews.setTextViewText(R.id.pinned_title, context.getString(nextPrayer.type.title))
        collapsedViews.setTextViewText(R.id.pinned_time, context.getString(R.string.pinned_prayer_time, nextPrayer.timeStr()))
        val color = ContextUtils.getColor(context, R.color.pinned_highlight)

        val expandedViews = RemoteViews(context.packageName, R.layout.pinned_reminder_big)
        expandedViews.setOnClickPendingIntent(R.id.pinned_root_big, pendingIntent)
        expandedViews.setTextViewText(R.id.pinned_title, context.getString(nextPrayer.type.title))
        expandedViews.setTextViewText(R.id.pinned_time, context.getString(R.string.pinned_prayer_time, nextPrayer.timeStr()))

        // The upcoming prayer is highlighted, the others are drawn in black
        val firstHighlighted = nextPrayer.type == prayers[0].type && nextPrayer.time == prayers[0].time
        expandedViews.setTextViewText(R.id.pinned_name_1, context.getString(prayers[0].type.title))
        expandedViews.setTextColor(R.id.pinned_name_1, if (firstHighlighted) color else -16777216)
        expandedViews.setTextViewText(R.id.pinned_time_1, prayers[0].timeStr())
        expandedViews.setTextColor(R.id.pinned_time_1, if (firstHighlighted) color else -16777216)

        val thirdHighlighted = nextPrayer.type == prayers[2].type && nextPrayer.time == prayers[2].time
        // Row numbers shift past the skipped index: row 2 shows prayers[2] and row 5 shows
        // prayers[5].
        expandedViews.setTextViewText(R.id.pinned_name_2, context.getString(prayers[2].type.title))
        expandedViews.setTextColor(R.id.pinned_name_2, if (thirdHighlighted) color else -16777216)
        expandedViews.setTextViewText(R.id.pinned_time_2, prayers[2].timeStr())
        expandedViews.setTextColor(R.id.pinned_time_2, if (thirdHighlighted) color else -16777216)

        val fourthHighlighted = nextPrayer.type == prayers[3].type && nextPrayer.time == prayers[3].time
        expandedViews.setTextViewText(R.id.pinned_name_3, context.getString(prayers[3].type.title))
        expandedViews.setTextColor(R.id.pinned_name_3, if (fourthHighlighted) color else -16777216)
        expandedViews.setTextViewText(R.id.pinned_time_3, prayers[3].timeStr())
        expandedViews.setTextColor(R.id.pinned_time_3, if (fourthHighlighted) color else -16777216)

        val fifthHighlighted = nextPrayer.type == prayers[4].type && nextPrayer.time == prayers[4].time
        expandedViews.setTextViewText(R.id.pinned_name_4, context.getString(prayers[4].type.title))
        expandedViews.setTextColor(R.id.pinned_name_4, if (fifthHighlighted) color else -16777216)
        expandedViews.setTextViewText(R.id.pinned_time_4, prayers[4].timeStr())
        expandedViews.setTextColor(R.id.pinned_time_4, if (fifthHighlighted) color else -16777216)

        val sixthHighlighted = nextPrayer.type == prayers[5].type && nextPrayer.time == prayers[5].time
        expandedViews.setTextViewText(R.id.pinned_name_5, context.getString(prayers[5].type.title))
        expandedViews.setTextColor(R.id.pinned_name_5, if (sixthHighlighted) color else -16777216)
        expandedViews.setTextViewText(R.id.pinned_time_5, prayers[5].timeStr())
        // The branches are written the other way round here, but the result matches the other
        // rows.
        expandedViews.setTextColor(R.id.pinned_time_5, if (!sixthHighlighted) -16777216 else color)

        // Ongoing and not auto-cancelled, so it stays pinned; only-alert-once keeps re-posts under
        // the same id silent; priority -1 is PRIORITY_LOW.
        val builder = NotificationBuilder(context, "qibla_technify_pinned")
        builder.setSmallIcon(R.drawable.ic_pinned_small)
        builder.setStyle(DecoratedStyle())
        builder.setCustomContentView(collapsedViews)
        builder.setCustomBigContentView(expandedViews)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(-1)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setGroup(context.packageName)
        val notification = builder.build()
        val notificationManager = NotificationManagerWrapper.from(context)
        // The notification is built either way but posted only when POST_NOTIFICATIONS is granted.
        if (ContextUtils.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0) {
            // A fixed id, so each call replaces the previous pinned notification instead of adding
            // another.
            notificationManager.notify(130219611, notification)
        }
    }

    fun setPinnedState(value: Boolean) {
        pinnedState.value = value
    }

    /**
     * The package URI is attached only below Android 12; if startActivity throws, onDismiss is
     * skipped and the error is swallowed.
     */
    fun openOverlaySettings() {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Apne kisi package ki settings kholne ke liye
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
            }

            // Sidha Settings khol do
            startActivity(intent)
            onDismiss()
        } catch (ex: Exception) {
        }
    }

    /**
     * Premium users get nothing. With package data loaded, it logs the click and opens the
     * subscription list. Otherwise it starts a package refresh unless one is already fetching, so
     * repeated taps do not start duplicate jobs; nothing navigates after that refresh here.
     */
    fun onPremiumClick(rewardAfterClose: Boolean) {
        if (viewModel.isPremium()) return
        if (viewModel.hasPackageData()) {
            AppUtils.logFirebaseEvent(
                BundleUtils.bundleOf("screen" to screenName),
                "iap_condition_click"
            )
            navigateTo(R.id.action_to_subscription_list, BundleUtils.bundleOf("rewardAfterClose" to rewardAfterClose))
        } else {
            val revenueCat = viewModel.revenueCat
            val log = Logger.tree
            log.tag("LumenRevenueCat")
            log.debug("updatePackageData: ")
            if (revenueCat.fetchStatus.value != UiState.Fetching) {
                val exceptionHandler = RevenueCatExceptionHandler(revenueCat)
                val refresh: suspend CoroutineScope.() -> Unit = { revenueCat.refreshPackages() }
                CoroutineLauncher.launch(revenueCat.scope, exceptionHandler, null, refresh, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The location rationale flag is true only when both fine and coarse location would show a
        // rationale.
        val showLocationRationale = shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        (permissionState.g as MutableBooleanState).value = showLocationRationale

        // Below Android 13 the notification flag is always true, as there is no runtime
        // notification permission there.
        val showNotificationRationale = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || shouldShowRequestPermissionRationale(
            Manifest.permission.POST_NOTIFICATIONS
        )
        (permissionState.f as MutableBooleanState).value = showNotificationRationale
        // Back from a settings page the permission dialog opened: that kind is dealt with.
        permissionState.resumed()
        // Re-pointing the singleton on each resume makes it use the launcher of the visible
        // fragment.
        UpdateManager.instance.updateLauncher = updateLauncher

        // FirebaseAnalytics is created lazily under AnalyticsHolder.lock with a second null check,
        // so only one instance is stored.
        if (AnalyticsHolder.analytics == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    val app = AppHandle.getInstance()
                    app.checkNotDeleted()
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        val analytics = AnalyticsHolder.analytics!!
        val bundle = Bundle()
        bundle.putString("screen_name", this::class.java.simpleName)
        // A screen_view event with the class name is logged on every resume, not only the first.
        analytics.logEvent("screen_view", bundle)
        // Asks the activity to refresh on each resume through the listener.
        onRefresh()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved locale is applied to the context before any setup hook runs.
        with(AppUtils) { requireContext().applySavedLocale() }
        onSetupViews()
        onSetupListeners()
        onSetupData()
        // Purchase status and update state are collected on this fragment's behalf; this is the
        // first read of viewModel, which creates it.
        L_2.r(this, viewModel.revenueCat.purchaseStatus, IapStateCollector(this)::collect)
        val updateManager = UpdateManager.instance
        L_2.s(this, updateManager.updateStateFlow, UpdateStateCollector(this)::collect)
        val block: suspend CoroutineScope.() -> Unit = { DelayedTrackingJob(this@BaseFragment).run() }
        // The delayed tracking job runs in the lifecycle scope, so it is cancelled with that
        // lifecycle.
        CoroutineLauncher.launch(Z_2.f(this), null, null, LifecycleLaunchBlock(this, block, null), 3)
        // Ads start only on the Azkar screen, once AdManager reports enough launches or nearly
        // enough.
        if ((AdManager.hasEnoughLaunches() || AdManager.hasEnoughLaunchesSoon()) && isAzkarScreen()) {
            AdManager.initAds(requireContext())
        }
        // The back callback is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        if (this is HomeFragment) {
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, BackPressCallback(this))
        }
    }
}
