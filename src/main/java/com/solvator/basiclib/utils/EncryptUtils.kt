/*
 * Turns a password into a Base64 cipher string in one of four ways. Three of them use
 * DES/CBC/PKCS5Padding and differ only in where the key and IV bytes come from. The fourth uses
 * RSA/ECB/PKCS1Padding with a 1024-bit key. Each public method returns an empty string for null or
 * empty input; otherwise it wraps the Base64 bytes returned by the utilcode library's EncryptUtils
 * in a String. Only encryptPasswordOld runs its key and IV through encryptKey first.
 */
package com.solvator.basiclib.utils

import com.solvator.basiclib.config.Config

object EncryptUtils {
    private val DES_KEY: String = ""
    private val DES_IV: String = ""


    /**
     * 去掉首尾的填充字符后，逐字符与 0x73 异或还原 key
     */
    private fun encryptKey(code: String): String {
        // Drops the first three and last four characters, so the input must be at least seven
        // characters long or substring throws. For example, a 10-character string keeps only
        // indices 3 to 5.
        val deCode = code.substring(3, code.length - 4)
        val array = deCode.toCharArray()
        for (i in array.indices) {
            // XOR with the same value is its own inverse, so applying this twice gives back the
            // original character.
            array[i] = (array[i].code xor 115).toChar()
        }
        var result = ""
        for (i in array) {
            result += i
        }
        return result
    }

    /**
     * 加密方式一 —— 生成用户密码的加密串，使用 DES 加密后转 Base64
     */
    fun encryptPassword(password: String?): String {
        return if (password.isNullOrEmpty()){
            ""
        }else{
            // The Base64 result is a byte array, so it is turned into text with the platform
            // default charset.
            String(
                com.blankj.utilcode.util.EncryptUtils.encryptDES2Base64(
                    password.toByteArray(),
                    "".toByteArray(),
                    "DES/CBC/PKCS5Padding",
                    "".toByteArray()
                )
            )
        }
    }

    /**
     * 加密方式二 —— 生成用户密码的加密串，使用固定 key 和 DES_IV_NEW 的前 8 位作为 IV 进行 DES 加密
     */
    fun encryptPasswordNew(password: String?): String {
        return if (password.isNullOrEmpty()){
            ""
        }else{
            String(
                com.blankj.utilcode.util.EncryptUtils.encryptDES2Base64(
                    password.toByteArray(),
                    "CHANGEME".toByteArray(),
                    "DES/CBC/PKCS5Padding",
                    Config.DES_IV_NEW.substring(0, 8).toByteArray()
                )
            )
        }
    }

    /**
     * 加密方式三 —— 使用还原后的 DES_KEY 和 DES_IV 进行 DES 加密
     */
    fun encryptPasswordOld(password: String?): String {
        return if (password.isNullOrEmpty()){
            ""
        }else{
            String(
                com.blankj.utilcode.util.EncryptUtils.encryptDES2Base64(
                    password.toByteArray(),
                    encryptKey(DES_KEY).toByteArray(),
                    "DES/CBC/PKCS5Padding",
                    encryptKey(DES_IV).toByteArray()
                )
            )
        }
    }

    /**
     * 使用 RSA 公钥加密后转 Base64
     */
    fun encryptPasswordToRSA(password: String?): String {
        return if (password.isNullOrEmpty()) {
            ""
        } else String(
            com.blankj.utilcode.util.EncryptUtils.encryptRSA2Base64(
                password.toByteArray(),
                Base64Utils.decode(""),
                1024,
                "RSA/ECB/PKCS1Padding"
            )
        )
    }
}
