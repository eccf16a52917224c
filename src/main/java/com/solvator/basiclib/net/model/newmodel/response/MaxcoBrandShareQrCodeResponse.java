/*
 * A plain mutable holder for six values, three ints and three Strings, read and written only
 * through matching getters and setters with no checks or logic between them.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoBrandShareQrCodeResponse {

    /**
     * Until a setter fills them, the ints stay 0 and linkAction, name and shareId stay null, so
     * callers reading the Strings must allow for null.
     */
    private int enabled;
    private String linkAction;
    private int linkExpired;
    private int linkType;
    private String name;
    private String shareId;

    public int getEnabled() {
        return enabled;
    }

    public String getLinkAction() {
        return linkAction;
    }

    public int getLinkExpired() {
        return linkExpired;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    public String getShareId() {
        return shareId;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setLinkAction(String linkAction) {
        this.linkAction = linkAction;
    }

    public void setLinkExpired(int linkExpired) {
        this.linkExpired = linkExpired;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
