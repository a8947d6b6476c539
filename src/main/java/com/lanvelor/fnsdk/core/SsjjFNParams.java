package com.lanvelor.fnsdk.core;

import java.util.HashMap;

/**
 * 接口参数, 字符串键值对
 */
public class SsjjFNParams extends HashMap<String, String> {
}
