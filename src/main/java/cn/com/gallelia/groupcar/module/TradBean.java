/*
 * Holds one account transaction record: account and business identifiers, an amount, a time string
 * and several int codes, each with a getter and setter and no logic.
 */
package cn.com.gallelia.groupcar.module;

public class TradBean {
    private String accountNo;
    /**
     * Nothing here constrains the sign of the amount or ties it to tradingType, so the direction
     * of money is not encoded by this class itself.
     */
    private double accountMoney;
    /**
     * accountType, businessType, tradingType and tradingState are bare ints with no constants or
     * range checks here. Each reads 0 until set, so a 0 cannot be told apart from an unset value.
     */
    private int accountType;
    private String businessNo;
    private int businessType;
    /**
     * Kept as text. No date parsing or format check happens in this class.
     */
    private String accountTime;
    private String memberNo;
    private int tradingType;
    private int tradingState;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public double getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(double accountMoney) {
        this.accountMoney = accountMoney;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public int getTradingType() {
        return tradingType;
    }

    public void setTradingType(int tradingType) {
        this.tradingType = tradingType;
    }

    public int getTradingState() {
        return tradingState;
    }

    public void setTradingState(int tradingState) {
        this.tradingState = tradingState;
    }
}
