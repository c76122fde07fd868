package detail

import app.pinned.BaseFragment

/** Base of the premium detail screen. */
abstract class SubscriptionDetailBaseFragment : BaseFragment()
