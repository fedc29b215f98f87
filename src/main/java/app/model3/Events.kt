package app.model3

/** Payloads that the reader's event channels carry. */
class Events {
    /** A reward-ad request: from names the scene ("read_unlock_chapter", "read_collect_card"...). */
    class LabeledValue @JvmOverloads constructor(@JvmField var from: String?, @JvmField var number: Int = 0)

    /** A number: a chapter index, or a page offset. */
    class IntHolder(@JvmField var number: Int)

    /** The "lock_chapter_event" payload: the chapter lock changed, reopen the reader's chapter. */
    class LockChapterEvent
}
