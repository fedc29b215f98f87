package panel

/** The reader's menu panel, held by ReadActivity.readPanel. */
class ReadPanel
