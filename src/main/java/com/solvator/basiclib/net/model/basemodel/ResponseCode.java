/*
 * Integer response codes kept as public static final constants, so callers can compare a code
 * against named values. Most are seven-digit numbers written with underscores, such as 2_010_013;
 * TOKEN_ERROR_NEW is 401, so two different codes share the token-expired description.
 */
package com.solvator.basiclib.net.model.basemodel;

/**
 * 接口响应码
 */

public class ResponseCode {

    /** 需要及通行证ticket */
    public static final int NEED_TICKET = 2_000_024;
    /** token过期 */
    public static final int TOKEN_ERROR = 2_010_013;
    /** token过期 */
    public static final int TOKEN_ERROR_NEW = 401;
    /** 验证码输入错误 */
    public static final int E_VERIFICATION_CODE_INCORRECT = 2_010_007;
    /** 手机短信校验码不正确 */
    public static final int E_PHONE_VERIFY_CODE_ERROR = 2_010_009;
    /** 手机号已经注册过 */
    public static final int E_PHONE_HAS_REGISTER = 2_010_031;
    /** 手机号没有注册过 */
    public static final int E_PHONE_HAS_NO_REGISTER = 2_010_032;
    /** 邮箱校验码不正确 */
    public static final int E_EMAIL_VERIFY_CODE_ERROR = 2_010_021;
    /** 邮箱没有注册 */
    public static final int E_EMAIL_HAS_NO_REGISTER = 2_010_023;
    /** 验证码次数已用完，请稍后再试 */
    public static final int E_SEND_CODE_LIMIT = 2_010_024;

    /**
     * Value 2_010_029 sits in the 2_010 range with the verification and phone codes around it, so
     * it is matched by value like them.
     */
    public static final int ACCOUNT_WRITE_OFF = 2_010_029;
    /**风险评估 - 第三方绑定登录方式错误*/
    public static final int BIND_THIRD_FIAL = 2_010_040;
    /**风险评估 - 第三方绑定与当前账号登录信息不一致*/
    public static final int BIND_THIRD_ALREDAY = 2_010_041;
    /**风险评估 - 开通风控开关*/
    public static final int E_OPEN_RISK_MANAGEMENT_SWITCH = 2_410_003;
}
