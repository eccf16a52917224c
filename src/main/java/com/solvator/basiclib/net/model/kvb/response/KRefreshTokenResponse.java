/*
 * Models a response whose Code and Message sit beside a nested DataBean of token and account
 * fields, set through plain setters or by a mapper that matches fields by name. No annotations
 * rename anything, so incoming keys must match these capitalized names exactly. Primitive fields
 * read 0 or false when never set, while Data and Message stay null.
 */
package com.solvator.basiclib.net.model.kvb.response;

public class KRefreshTokenResponse {

  private int Code;
  private DataBean Data;
  private String Message;

  public int getCode() {
    return Code;
  }

  public DataBean getData() {
    return Data;
  }

  public String getMessage() {
    return Message;
  }

  public void setCode(int Code) {
    this.Code = Code;
  }

  public void setData(DataBean Data) {
    this.Data = Data;
  }

  public void setMessage(String Message) {
    this.Message = Message;
  }

  /**
   * Holds the token pair with its ExpiresIn and TokenType plus account flags; nothing here checks
   * the values or relates them to each other.
   */
  public static class DataBean {

    private String AccessToken;
    private String RefreshToken;
    private long ExpiresIn;
    private String TokenType;
    private boolean EnablePwdLogin;
    private boolean IsDemo;
    private int AccountType;
    private boolean IsMultipleAccount;

    public String getAccessToken() {
      return AccessToken;
    }

    public String getRefreshToken() {
      return RefreshToken;
    }

    public long getExpiresIn() {
      return ExpiresIn;
    }

    public String getTokenType() {
      return TokenType;
    }

    public boolean isEnablePwdLogin() {
      return EnablePwdLogin;
    }

    public boolean isIsDemo() {
      return IsDemo;
    }

    public int getAccountType() {
      return AccountType;
    }

    /**
     * The accessor names differ from the field here, so code using bean property names sees
     * multipleAccount, while mapping by field name still uses IsMultipleAccount.
     */
    public boolean isMultipleAccount() {
      return IsMultipleAccount;
    }

    public void setAccessToken(String AccessToken) {
      this.AccessToken = AccessToken;
    }

    public void setRefreshToken(String RefreshToken) {
      this.RefreshToken = RefreshToken;
    }

    public void setExpiresIn(long ExpiresIn) {
      this.ExpiresIn = ExpiresIn;
    }

    public void setTokenType(String TokenType) {
      this.TokenType = TokenType;
    }

    public void setEnablePwdLogin(boolean EnablePwdLogin) {
      this.EnablePwdLogin = EnablePwdLogin;
    }

    public void setIsDemo(boolean IsDemo) {
      this.IsDemo = IsDemo;
    }

    public void setAccountType(int AccountType) {
      this.AccountType = AccountType;
    }

    public void setMultipleAccount(boolean multipleAccount) {
      IsMultipleAccount = multipleAccount;
    }
  }
}
