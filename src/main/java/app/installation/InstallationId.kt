/*
 * Holds an optional installation identifier and auth token as a value type, with equality and
 * hashing over both nullable fields and a text form that lists them.
 */
package app.installation

class InstallationId(
  val fid: String?,
  val authToken: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InstallationId) return false
    if (fid != other.fid) return false
    if (authToken != other.authToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = fid?.hashCode() ?: 0
    result = 31 * result + (authToken?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
