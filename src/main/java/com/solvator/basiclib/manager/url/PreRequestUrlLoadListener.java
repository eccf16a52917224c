/*
 * Callback contract with one method, which receives a list of RequestUrlEntity records.
 */
package com.solvator.basiclib.manager.url;

import com.solvator.basiclib.data.objectbox.RequestUrlEntity;

import java.util.List;

/**
 * 预请求地址加载完成后的回调，UrlManager 每次把新加入的地址交给它
 */
public interface PreRequestUrlLoadListener {
    void urlLoad(List<RequestUrlEntity> urls);
}
