/*
 * Global game and platform ids, empty strings until the game sets them.
 */
package com.lanvelor.fnsdk.platform;

/**
 * SDK 配置, 由游戏填写
 */
public class FNConfig {

    public static String fn_gameId = "";

    public static String fn_platformId = "";
}
