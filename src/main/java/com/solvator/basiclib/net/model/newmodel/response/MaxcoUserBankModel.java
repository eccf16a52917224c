/*
 * Holds one bank-account record as plain mutable state, with one getter and one setter per field
 * and no validation, defaults or logic of its own. Text fields start as null, and numeric and
 * boolean fields as 0 and false, until a setter or other code fills them.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoUserBankModel {
    /**
     * Account is a String while Id and UserId are ints, so the account text keeps any leading
     * zeros or separators exactly as set.
     */
    private String Account;
    private int AccountType;
    private int ApplyTo;
    private String AuditFailReason;
    private String AuditTime;
    private String BankAddress;
    private String BankName;
    private String Cardholder;
    /**
     * This timestamp and AuditTime are both stored as raw strings; nothing here parses or checks
     * their format, so callers must handle null and any formatting themselves.
     */
    private String CreationTime;
    private String DocsUrl;
    private int Id;
    /**
     * Read and written through isDeleted and setDeleted, so the accessor names differ from the
     * stored field name.
     */
    private boolean IsDeleted;
    private int Status;
    /**
     * Only stored here; nothing in this class reads it to block the setters, which change every
     * field unconditionally.
     */
    private boolean UpdateEnable;
    private int UserId;

    public String getAccount() {
        return Account;
    }

    public int getAccountType() {
        return AccountType;
    }

    public int getApplyTo() {
        return ApplyTo;
    }

    public String getAuditFailReason() {
        return AuditFailReason;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public String getBankAddress() {
        return BankAddress;
    }

    public String getBankName() {
        return BankName;
    }

    public String getCardholder() {
        return Cardholder;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public String getDocsUrl() {
        return DocsUrl;
    }

    public int getId() {
        return Id;
    }

    public int getStatus() {
        return Status;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isUpdateEnable() {
        return UpdateEnable;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setAccountType(int accountType) {
        AccountType = accountType;
    }

    public void setApplyTo(int applyTo) {
        ApplyTo = applyTo;
    }

    public void setAuditFailReason(String auditFailReason) {
        AuditFailReason = auditFailReason;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public void setBankAddress(String bankAddress) {
        BankAddress = bankAddress;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setCardholder(String cardholder) {
        Cardholder = cardholder;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setDocsUrl(String docsUrl) {
        DocsUrl = docsUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateEnable(boolean updateEnable) {
        UpdateEnable = updateEnable;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
