package event

/** Payloads of the reader's paragraph-highlight channels. */
class HighLightEvents {
    /** The "Subscribe_Event" payload: reopen the reader's chapter. */
    class SubscribeEvent

    /**
     * One highlighted page on "High_Light_Event": the paragraph (pageIndex) and the page
     * (subIndex of chapter sortKey), whether it is the first or last of size highlighted pages,
     * and whether it is the page on screen (immediate).
     */
    class ChapterPositionEvent @JvmOverloads constructor(
        @JvmField val pageIndex: Int,
        @JvmField val subIndex: Int,
        @JvmField val sortKey: Int,
        @JvmField val first: Boolean,
        @JvmField val last: Boolean,
        @JvmField val index: Int,
        @JvmField val size: Int,
        @JvmField val immediate: Boolean,
        @JvmField val refresh: Boolean = false
    )
}
