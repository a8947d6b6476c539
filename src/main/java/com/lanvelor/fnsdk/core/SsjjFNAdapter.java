package com.lanvelor.fnsdk.core;

/**
 * 渠道适配器基类, 各渠道的适配器继承它
 */
public abstract class SsjjFNAdapter {
}
