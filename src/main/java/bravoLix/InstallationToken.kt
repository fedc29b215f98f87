/*
 * Pairs a nullable installation id with a nullable auth token; toString prints both values in
 * full.
 */
package bravoLix

data class InstallationToken(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
) {
    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
