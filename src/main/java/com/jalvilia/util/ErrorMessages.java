/*
 * Holds a static lookup from the app's internal numeric error codes to user-facing messages,
 * filled once when the class loads.
 */
package com.jalvilia.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误信息类，用于存储应用程序内部固定错误码对应的含义
 * 
 */
public class ErrorMessages {

	public static final Map<Integer, String> errorMessages = new HashMap<Integer, String>();

	static {
		// 初始化错误信息
		errorMessages.put(10001, "没有网络");
		// Codes are consecutive from 10001; a code that is not in the map gives null from get.
		errorMessages.put(10002, "网络连接超时");
		errorMessages.put(10003, "数据解析失败");
	}
	
}
