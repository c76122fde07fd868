package app.pinned

/** The exit prompt's answers: kind 0 leaves the app, any other kind closes the prompt. */
class FragmentCallback(val fragment: BaseFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        SettingsActionHandler(fragment, if (kind == 0) 5 else 6).invoke()
    }
}
