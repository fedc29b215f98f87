/*
 * Empty marker type; ChapterFetchHandler casts non-null instances to ChapterLoadTask.
 */
package app.reader.ui;

public interface LoadCallback{
}
