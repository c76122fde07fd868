package actions

/** The edition row's switch (kind 4): whichever way it is turned, the row's edition is chosen through [onChoose]. */
class ItemCheckAction(private val kind: Int, private val edition: Any?, private val onChoose: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onChoose()
}
