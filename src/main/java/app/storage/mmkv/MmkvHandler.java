/*
 * Declares MMKV callbacks: two return a recovery strategy for an mmap ID, and one receives log
 * messages.
 */
package app.storage.mmkv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvHandler {

    MMKVRecoverStrategic crcStrategy(String mmapID);

    MMKVRecoverStrategic lengthStrategy(String mmapID);

    void log(MMKVLogLevel level, String file, int line, String function, String message);
}
