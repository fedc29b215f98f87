package textutil

/** Each run of spaces, tabs or line breaks becomes a single space, for one-line summaries. */
fun String.trimSpaces(): String = replace(Regex("\\s+"), " ")
