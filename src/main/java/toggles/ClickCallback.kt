package toggles

/** The edition row's click (kind 6): a locked row runs [onLockedClick]; an unlocked one is chosen by its switch. */
class ClickCallback(private val unlocked: Boolean, private val onLockedClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!unlocked) onLockedClick()
    }
}
