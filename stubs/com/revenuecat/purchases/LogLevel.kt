// Stand-in for the RevenueCat log level; see Purchases.kt.
package com.revenuecat.purchases

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
