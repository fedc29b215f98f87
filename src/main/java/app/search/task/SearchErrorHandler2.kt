/*
 * Receives a search exception and takes no action on it.
 */
package app.search.task

internal suspend fun handleSearchError2(e: Exception) {
}
