package app.net

// The dm and st values are never set, so both are always null.
class BackupUrl {

    /**
     * Every BackupUrl equals every other, since no fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackupUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "BackupUrl(dm=null, st=null)"
    }
}
