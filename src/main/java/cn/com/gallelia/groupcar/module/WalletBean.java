/*
 * Holds a member's wallet totals as doubles alongside the member number, through getters and
 * setters with no logic.
 */
package cn.com.gallelia.groupcar.module;

public class WalletBean {
    /**
     * Stored, not derived. Nothing here computes it from totalIncome, totalWithdrawalAmount or
     * totalUnpaidAmount, so all four must be set from the same source to stay consistent with one
     * another.
     */
    private double memberBalance;
    private String memberNo;
    private double totalIncome;
    private double totalWithdrawalAmount;
    private double totalUnpaidAmount;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public double getMemberBalance() {
        return memberBalance;
    }

    public void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getTotalWithdrawalAmount() {
        return totalWithdrawalAmount;
    }

    public void setTotalWithdrawalAmount(double totalWithdrawalAmount) {
        this.totalWithdrawalAmount = totalWithdrawalAmount;
    }

    public double getTotalUnpaidAmount() {
        return totalUnpaidAmount;
    }

    public void setTotalUnpaidAmount(double totalUnpaidAmount) {
        this.totalUnpaidAmount = totalUnpaidAmount;
    }
}
