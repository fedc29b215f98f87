package adconfig

object AdConfig {
    /** How long, in ms, a dialog waits for an ad to load before giving up. */
    const val adLoadTimeout = 10000L
}
