/*
 * The four states a chapter download can be in.
 */
package com.jalvilia.page.download;

/**
 * 章节下载状态
 */

public enum DownloadState {
    Nothing,
    Downloading,
    Success,
    Fail
}
