package tarawih

import app.pinned.BaseFragment

/** Base of the Tarawih guide: a screen whose Content the guide draws. */
abstract class TarawihPrayerBaseFragment : BaseFragment()
