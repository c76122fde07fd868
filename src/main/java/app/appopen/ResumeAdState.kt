package app.appopen

/**
 * Flags the app-open (resume) ad reads when the app comes back to the foreground.
 * g: the activity itself left the app on purpose (a permission page, a settings page, the store),
 * so the next return shows no resume ad; d: a resume ad is allowed; f: a full-screen ad is showing.
 */
class ResumeAdState {
    @JvmField var d = false
    @JvmField var f = false
    @JvmField var g = false

    companion object {
        @JvmField val INSTANCE = ResumeAdState()
    }
}
