package app.home

/** The Home screen under the name ActionLambda 18 uses (its search opens recentlySearchFragment). */
typealias NavFragment = com.pridatra.muslimprayer.ui.screen.home.HomeFragment
