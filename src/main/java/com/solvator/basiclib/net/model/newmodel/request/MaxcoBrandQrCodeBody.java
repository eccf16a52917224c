/*
 * Groups the five public fields of a brand QR code entry, with no accessors or logic.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * @Description: 保存code后上传入参
 */
public class MaxcoBrandQrCodeBody {
    public String enabled;
    public String linkAction;
    public String linkExpired;
    public String name;
    public int linkType;

}
