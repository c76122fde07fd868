/*
 * Runs a lock-screen activity that gets its view models from an injected factory and can send the
 * user on into the main navigation graph. onCreate first runs the framework onCreate and attaches
 * creation extras to a retained holder. It then sets the window up to show over the keyguard and
 * clears the app's notifications when posting them is permitted. onDestroy reverses this: it runs
 * the framework onDestroy, drops the holder's extras and clears notifications again. Leaving
 * through Home finishes the activity, while launchAndDismissKeyguard opens the main menu
 * destination and then asks the system to dismiss the keyguard.
 */
package com.pridatra.muslimprayer.ui.activity.lockscreen

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import app.ui.base.BaseComposeActivity

import bundles.BundleUtils

import com.facebook.appevents.g_2

import compat.ContextUtils

import component.ComponentManager
import component.RetainedViewModel

import di.ComponentBundle
import di.ViewModelHolder

import factory.FactoryEntryPoint
import factory.InjectingViewModelFactory
import factory.RetainedViewModelFactory

import graph.ActivityComponentImpl

import host.HostActivity

import inject.ComponentSource

import keys.ViewModelKeys

import app.lockscreen.LockScreenInjector
import app.lockscreen.LockScreenViewModel

import logging.Logger

import navigation.DeepLinkBuilder

import app.notification3.NotificationHelper
import com.pridatra.muslimprayer.R
import notifycompat.NotificationManagerWrapper

import provider.ViewModelResolver

import viewmodel.MutableExtras

/**
 * Log tag used by every lifecycle log line in this activity.
 */
private const val TAG = "LockScreenActivity"

class LockScreenActivity : BaseComposeActivity(), ComponentSource {

    /**
     * Filled in by setupViewModel, and stays null when the application is not a ComponentSource,
     * in which case clearViewModelExtras only runs the framework onDestroy.
     */
    var viewModelHolder: ViewModelHolder? = null

    private val componentManagerLock = Any()
    @JvmField
    var injected = false
    val viewModel by viewModels<LockScreenViewModel>()
    /**
     * Paired with componentManagerLock for double-checked locking: the volatile read skips the
     * lock once the field is set, and the second null check inside the lock ensures only one
     * ComponentManager is built even if two threads ask at once.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private fun getComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }
    /**
     * The listener fires once the framework onCreate, called from setupViewModel, makes the
     * context available.
     */
    init {
        addOnContextAvailableListener(LockScreenInjector(this))
    }
    /**
     * Must be called only from onCreate, exactly once, because it makes the super.onCreate call
     * itself.
     */
    fun setupViewModel(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is ComponentSource) {
            val retainedManager = getComponentManager().owner as ComponentManager
            val owner = retainedManager.activity
            val factory = RetainedViewModelFactory(retainedManager.owner as HostActivity, 1)
            val resolver = ViewModelResolver(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
            val modelClass = RetainedViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key matches the "DefaultKey:" plus qualified-name form that ViewModelProvider
            // uses by default, so any default lookup of RetainedViewModel in that store returns
            // this same instance.
            val holder = (resolver.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            ) as RetainedViewModel).holder
            viewModelHolder = holder
            // Extras are written only while null, so the first set stored stays in place across
            // recreations until clearViewModelExtras resets it.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras as MutableExtras
            }
        }
    }

    /**
     * Takes the place of the framework onDestroy call, then drops the extras stored by
     * setupViewModel so the holder no longer refers to them once this instance is gone.
     */
    fun clearViewModelExtras()
    {
        super.onDestroy()
        viewModelHolder?.extras = null
    }
    /**
     * The viewModels delegate reads this property, so view models come from
     * InjectingViewModelFactory, which gets the framework default factory together with the
     * component's keys and bundle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val dependencies = (g_2.y(
            this, FactoryEntryPoint::class.java
        ) as ActivityComponentImpl).factoryDependencies()
        val builder = dependencies.secondary as ComponentBundle
        val keys = dependencies.primary as ViewModelKeys
        return InjectingViewModelFactory(keys, defaultFactory, builder)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        setupViewModel(savedInstanceState)
        // API 27 and above take a separate path; older releases set
        // FLAG_ALLOW_LOCK_WHILE_SCREEN_ON on the window instead.
        if ( Build.VERSION.SDK_INT >= 27)
        {
            com.google.android.gms.ads.internal.overlay.a_2.c(this)
        }else {
            window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        }
        NotificationHelper.tag
        val notificationManager = NotificationManagerWrapper.from(this)
        // cancelAll removes every notification this app has posted, but only when
        // POST_NOTIFICATIONS is granted.
        if (ContextUtils.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.cancelAll()
        }
    }
    /**
     * clearViewModelExtras must stay first, because it performs the framework onDestroy before the
     * logging and notification cleanup.
     */
    override fun onDestroy() {
        clearViewModelExtras()
        val logTree = Logger.TREE
        logTree.tag(TAG)
        logTree.log("onDestroy")
        NotificationHelper.tag
        val notificationManager = NotificationManagerWrapper.from(this)
        if (ContextUtils.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.cancelAll()
        }
    }

    override fun onStop() {
        super.onStop()
        val logTree = Logger.TREE
        logTree.tag(TAG)
        logTree.log("onStop")
    }
    /**
     * Pressing Home or switching apps finishes the lock screen instead of leaving it in the back
     * stack.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val logTree = Logger.TREE
        logTree.tag(TAG)
        logTree.log("onUserLeaveHint")
        finish()
    }
    override fun onResume() {
        super.onResume()
        val logTree = Logger.TREE
        logTree.tag(TAG)
        logTree.log("onResume")
    }
    /**
     * openType is passed on unchanged as KEY_OPEN_FROM_LOCKSCREEN_TYPE, next to KEY_OPEN_FROM set
     * to 21. The pending intent is sent before finish so the target starts while this activity
     * still exists. requestDismissKeyguard needs API 26 or higher.
     */
    fun launchAndDismissKeyguard(openType: Int) {
        val builder = DeepLinkBuilder(this)
        builder.setGraph(R.xml.nav_graph)
        builder.setDestination(R.id.mainMenuContainer)
        DeepLinkBuilder.applyActivity(builder)
        builder.setArguments(
            BundleUtils.bundleOf(
                "KEY_OPEN_FROM" to 21,
                "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to openType
            )
        )
        builder.createPendingIntent().send()
        finish() // Kết thúc Activity
        (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
            .requestDismissKeyguard(this@LockScreenActivity, null)
    }

}
