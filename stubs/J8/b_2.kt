// Stand-in for a renamed Firebase installations internal (PersistedInstallationEntry): the
// registration entry a builder makes.
package J8

class b_2(
    @JvmField val firebaseInstallationId: String?,
    @JvmField val registrationStatus: Int,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val expiresInSecs: Long?,
    @JvmField val tokenCreationEpochInSecs: Long?,
    @JvmField val fisError: String?
)
