/*
 * Describes one finance plan for a car model: its id and name, down payment, period count, monthly
 * payment, area and a selection flag. Fields are stored and returned unchanged through plain
 * accessors, and the class is Serializable.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;

public class FinancePlanBean implements Serializable {

    private String carModelId;//车型id

    private String financePlanName;//方案名称

    private String financePlanId;//方案id

    /**
     * A boxed Double, so it reads null until set, and unboxing it into a double while null throws
     * NullPointerException; monthlyPayments behaves the same way.
     */
    private Double downPayment;//首付款

    private String periodNumber;//期数

    private Double monthlyPayments;//月供

    private String fArea;//方案区域

    public Double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(Double downPayment) {
        this.downPayment = downPayment;
    }

    public Double getMonthlyPayments() {
        return monthlyPayments;
    }

    public void setMonthlyPayments(Double monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }

    public String getPeriodNumber() {
        return periodNumber;
    }

    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getFinancePlanName() {
        return financePlanName;
    }

    public void setFinancePlanName(String financePlanName) {
        this.financePlanName = financePlanName;
    }

    public String getFinancePlanId() {
        return financePlanId;
    }

    public void setFinancePlanId(String financePlanId) {
        this.financePlanId = financePlanId;
    }

    /**
     * A primitive flag that is false until setSelect(true); nothing in this bean clears the flag
     * on other plans.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getfArea() {
        return fArea;
    }

    public void setfArea(String fArea) {
        this.fArea = fArea;
    }
}
