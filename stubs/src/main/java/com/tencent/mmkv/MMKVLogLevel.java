// Stand-in for Tencent MMKV's log level type (com.tencent:mmkv); the app names it in its handler interface.
package com.tencent.mmkv;

public enum MMKVLogLevel {
}
