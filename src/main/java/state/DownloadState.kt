package state

/** Where a translation edition's download stands (QuranEditionViewModel.downloadState). */
enum class DownloadState {
    NONE,
    DOWNLOADING,
    SUCCESS,
    FAIL,
}
