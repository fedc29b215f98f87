// Stand-in for Tencent MMKV's recovery choice (com.tencent:mmkv); the app names it in its handler interface.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
}
