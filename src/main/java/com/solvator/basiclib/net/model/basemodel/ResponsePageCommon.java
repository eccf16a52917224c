package com.solvator.basiclib.net.model.basemodel;

/**
 * 带分页的消息体，分页结构与 ResponsePage 相同
 */
public class ResponsePageCommon<T> extends ResponsePage<T> {
}
