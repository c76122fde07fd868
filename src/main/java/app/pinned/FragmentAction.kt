package app.pinned

/**
 * A dialog button of a screen, chosen by kind: 0 opens the app's settings page from the
 * permission prompt, 1 closes that prompt, 2 rates the app (five stars to the store), 3 and 4 close
 * the rating prompt, 5 leaves the app, 6 closes the exit prompt, 7 closes the rating prompt. Kinds
 * 0, 1 and 5 to 7 are the screen's SettingsActionHandler actions.
 */
class FragmentAction(val fragment: BaseFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> RateAppResultHandler(fragment, 0).invoke(5, "")
            3, 4 -> fragment.setPinnedState(false)
            else -> SettingsActionHandler(fragment, kind).invoke()
        }
    }
}
