package com.sq580.lib.frame.event;

/**
 * 默认event,其他event继承此类
 */
public abstract class DefaultEvent {
}
