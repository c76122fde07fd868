package app.download

/** The edition download state (NONE, DOWNLOADING, SUCCESS, FAIL) under the name the error handler uses. */
typealias LoadState = state.DownloadState
