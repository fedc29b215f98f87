package timer

/** The reader's reading timer, held by ReadActivity.readTimer. */
class ReadTimer
