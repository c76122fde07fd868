package app.utils

/** bundles.BundleUtils under the name the app-open loader imports. */
typealias BundleUtils = bundles.BundleUtils
