package com.solvator.basiclib.base;

import com.solvator.basiclib.net.model.basemodel.BaseResponse;

/**
 * 网络请求业务基础接口
 */
public interface BaseBusiness {
    /**
     * 从请求异常中解析服务端返回的错误实体，无法解析时返回 null
     */
    BaseResponse parseThrowable(Throwable e);
}
