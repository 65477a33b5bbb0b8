/*
 * Holds a single reward record for one member as plain fields with getters and setters, with no
 * logic or validation.
 */
package cn.com.gallelia.groupcar.module;

public class RewardBean {
    private String memberNo;         //	应用用户编号
    private double rewardAmount;     //	奖励金额
    /**
     * The int codes here default to 0 when never set, so a 0 read back cannot be told apart from
     * an unset value.
     */
    private int accountType;         //	帐户类型
    private String businessNumber;   // 业务流水号
    private String rewardTime;       //	奖励时间
    /**
     * This class gives no meaning to rewardType's int values. Like accountType, it reads 0 until
     * set.
     */
    private int rewardType;

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }
}
