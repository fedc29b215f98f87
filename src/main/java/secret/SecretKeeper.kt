package secret

/** Keeps the secret of the last chapter the server sent (ResponseForChapterBean). */
object SecretKeeper {
    private var secret: String? = null

    fun setSecret(secret: String) {
        this.secret = secret
    }
}
