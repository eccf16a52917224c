/*
 * Holds a user profile that Gson fills from capitalized keys, plus one avatarUrl computed when the
 * object is built. Most flags and counters are primitive ints that read 0 when a key is missing,
 * while the Boolean and Double fields are boxed and stay null instead. The class has no methods,
 * so callers read the public fields directly, and no field is checked against another.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.utils.global.GlobalConfigViewModel;
import com.google.gson.annotations.SerializedName;

public class KUserResponse {

  public String avatarUrl = GlobalConfigViewModel.Companion.get().getNodeServerUrl() +
      "/api/File/Avatar/" + UserManager.getMemberId() + ".png";

  @SerializedName("Address")
  public String address;
  @SerializedName("AddressStatus")
  public int addressStatus;
  @SerializedName("AuditRemark")
  public String auditRemark;
  @SerializedName("AuditTimeStamp")
  public int auditTimeStamp;
  @SerializedName("AuditUserName")
  public String auditUserName;
  @SerializedName("BindBankCardStatus")
  public int bindBankCardStatus;
  @SerializedName("Browserlanguage")
  public String browserlanguage;
  @SerializedName("CopyTradeStatus")
  public int copyTradeStatus;
  @SerializedName("Country")
  public String country;
  @SerializedName("CreateTimeStamps")
  public int createTimeStamps;
  @SerializedName("DemoAccountStatus")
  public int demoAccountStatus;
  @SerializedName("Email")
  public String email;
  /**
   * Boxed Booleans such as this one, isDemo, isMultipleAccount and enablePwdLogin can be null, so
   * unboxing one in an if throws a NullPointerException when its key was absent; the primitive
   * isDigtiHiden simply reads false.
   */
  @SerializedName("EnableDeposit")
  public Boolean enableDeposit;
  /**
   * Unlike enableDeposit, the transfer and withdrawal switches are ints, so callers compare
   * numbers rather than test a Boolean.
   */
  @SerializedName("EnableTransfer")
  public int enableTransfer;
  @SerializedName("EnableWithdrawal")
  public int enableWithdrawal;
  @SerializedName("FirstName")
  public String firstName;
  @SerializedName("FreeWithdrawalFee")
  public int freeWithdrawalFee;
  @SerializedName("IDCardNo")
  public String iDCardNo;
  @SerializedName("IDCardStatus")
  public int iDCardStatus;
  @SerializedName("IDCardType")
  public int iDCardType;
  @SerializedName("IdCardIdentityType")
  public int idCardIdentityType;
  @SerializedName("IsDemo")
  public Boolean isDemo;
  @SerializedName("IsMultipleAccount")
  public Boolean isMultipleAccount;
  @SerializedName("IsDigtiHiden")
  public boolean isDigtiHiden;
  @SerializedName("LastName")
  public String lastName;
  @SerializedName("Level")
  public int level;
  @SerializedName("MasterAccount")
  public int masterAccount;
  /**
   * Filled from the response and independent of the member id used to build avatarUrl.
   */
  @SerializedName("MemberID")
  public int memberID;
  @SerializedName("MemberName")
  public String memberName;
  @SerializedName("Mobile")
  public String mobile;
  @SerializedName("MobilePrefix")
  public String mobilePrefix;
  @SerializedName("Mt4Counts")
  public int mt4Counts;
  @SerializedName("MtGroup")
  public String mtGroup;
  @SerializedName("Policy")
  public String policy;
  @SerializedName("PostalCode")
  public String postalCode;
  @SerializedName("Province")
  public String province;
  @SerializedName("Readonly")
  public int readonly;
  @SerializedName("RebateStatus")
  public int rebateStatus;
  @SerializedName("Sex")
  public int sex;
  @SerializedName("Status")
  public int status;
  @SerializedName("UUID")
  public String uUID;
  @SerializedName("UpdateTimeStamps")
  public int updateTimeStamps;
  @SerializedName("UsTaxCode")
  public String usTaxCode;
  @SerializedName("Timezone")
  public int timezone;
  @SerializedName("EnablePwdLogin")
  public Boolean enablePwdLogin;
  @SerializedName("TradeAccountType")
  public int tradeAccountType;
  @SerializedName("LoginName")
  public String loginName;
  @SerializedName("SuperiorUUID")
  public String superiorUUID;
  @SerializedName("SecurityMTAccount")
  public String securityMTAccount;
  @SerializedName("AccountPath")
  public String accountPath;
  @SerializedName("AccountType")
  public int accountType;
  @SerializedName("MTAccount")
  public int mTAccount;
  @SerializedName("IBAccount")
  public int iBAccount;
  @SerializedName("RegisterVoucher")
  public String registerVoucher;
  @SerializedName("RegisterType")
  public int registerType;
  @SerializedName("DefaultAgentMtGroup")
  public String defaultAgentMtGroup;
  @SerializedName("BDTimeStamp")
  public int bDTimeStamp;
  @SerializedName("ProcessingType")
  public int processingType;
  @SerializedName("RegisterArea")
  public String registerArea;
  @SerializedName("IsUSResident")
  public Boolean isUSResident;
  @SerializedName("IsOldUser")
  public Boolean isOldUser;
  @SerializedName("IsMigrated")
  public Boolean isMigrated;
  /**
   * Balance, WalletBalance and TradeBalance are boxed Doubles that stay null when missing, unlike
   * the int Leverage, which reads 0.
   */
  @SerializedName("Balance")
  public Double balance;
  @SerializedName("Leverage")
  public int leverage;
  @SerializedName("TradeStatus")
  public int tradeStatus;
  @SerializedName("ContractNo")
  public String contractNo;
  @SerializedName("RegisterIP")
  public String registerIP;
  @SerializedName("EOSAccount")
  public String eOSAccount;
  @SerializedName("WalletBalance")
  public Double walletBalance;
  @SerializedName("Risklevel")
  public String risklevel;
  @SerializedName("PlaceOfResid")
  public String placeOfResid;
  @SerializedName("TradeBalance")
  public Double tradeBalance;
}
