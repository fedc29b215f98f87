/*
 * A single static HashMap, keyed by string, shared by every caller.
 */
package app.task.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地共享数据存储工具
 */
public class SharedValueStore {

    public static Map<String, Object> values = new HashMap<>();

}
