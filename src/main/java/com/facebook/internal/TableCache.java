package com.facebook.internal;

/**
 * Base class of the app's table caches (NovelCache, ChapterCache); it holds no state.
 */
public class TableCache {
}
