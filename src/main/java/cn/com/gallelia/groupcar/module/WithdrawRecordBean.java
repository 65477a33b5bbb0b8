package cn.com.gallelia.groupcar.module;

/**
 * A withdrawal: a record of the list, or the detail of what can be withdrawn.
 */
public class WithdrawRecordBean {
    /**
     * These are int and double, unlike the other beans' strings, so an unset value reads as 0
     * rather than null.
     */
    private int transferStatus;
    private String applyTime;
    private String transferTime;
    private double transferAmount;
    private double transferRecordAmount;
    private String approveStatus;

    public int getTransferStatus() {
        return transferStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public double getTransferAmount() {
        return transferAmount;
    }

    public double getTransferRecordAmount() {
        return transferRecordAmount;
    }

    public String getApproveStatus() {
        return approveStatus;
    }
}
