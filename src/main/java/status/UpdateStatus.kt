package status

/** Where the in-app update stands, from the check through the install (also read as appupdate.UpdateStatus). */
enum class UpdateStatus {
    NONE, CHECKING, AVAILABLE, SHOWING, PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED, FAILED, CANCELED
}
