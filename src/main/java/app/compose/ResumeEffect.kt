package app.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

/** Runs [onResume] each time the screen's lifecycle resumes (restarted when a key changes). */
@Composable
fun ResumeEffect(key1: Any?, key2: Any?, onResume: () -> Unit) {
    LifecycleResumeEffect(key1, key2) {
        onResume()
        onPauseOrDispose { }
    }
}
