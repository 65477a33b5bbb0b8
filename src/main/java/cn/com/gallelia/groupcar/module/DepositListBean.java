/*
 * One deposit payment: its pay status, creation time and amount, all held as strings and only read
 * through getters.
 */
package cn.com.gallelia.groupcar.module;

/**
 * A deposit payment record.
 */
public class DepositListBean {
    private String payStatus;
    private String createTime;
    private String money;

    public String getPayStatus() {
        return payStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }
}
