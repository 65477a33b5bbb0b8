/*
 * Holds one package option for a car model: price components as doubles, descriptive strings and a
 * select flag, exposed through getters and setters with no logic. Because it implements
 * Serializable and no field is transient, every field, select included, is written when the object
 * is serialized.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;

public class PackageBean implements Serializable{
    private String carModelId;
    private String packageName;
    private String packagePlanId;
    /**
     * The price components are independent of packageTotal. Setting any of them does not change
     * the total, which must be set on its own.
     */
    private double carBodyPrice;
    private double allRisksPrice;
    private double mortgagePoundage;
    private double registrationPrice;
    private String remark;
    private double packageTotal;
    private String pArea;
    /**
     * Held as a String while the other amounts are doubles, so it cannot be added to them without
     * parsing.
     */
    private String purchaseTax;
    /**
     * Defaults to false. Setting it on one instance does not clear it on other PackageBean
     * instances, so keeping a single selection across a list is up to the caller.
     */
    private boolean select;

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public double getCarBodyPrice() {
        return carBodyPrice;
    }

    public void setCarBodyPrice(double carBodyPrice) {
        this.carBodyPrice = carBodyPrice;
    }

    public double getAllRisksPrice() {
        return allRisksPrice;
    }

    public void setAllRisksPrice(double allRisksPrice) {
        this.allRisksPrice = allRisksPrice;
    }

    public double getMortgagePoundage() {
        return mortgagePoundage;
    }

    public void setMortgagePoundage(double mortgagePoundage) {
        this.mortgagePoundage = mortgagePoundage;
    }

    public double getRegistrationPrice() {
        return registrationPrice;
    }

    public void setRegistrationPrice(double registrationPrice) {
        this.registrationPrice = registrationPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPackagePlanId() {
        return packagePlanId;
    }

    public void setPackagePlanId(String packagePlanId) {
        this.packagePlanId = packagePlanId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getPackageTotal() {
        return packageTotal;
    }

    public void setPackageTotal(double packageTotal) {
        this.packageTotal = packageTotal;
    }

    /**
     * The lowercase p after get keeps the JavaBeans property name as pArea. The introspector
     * leaves pArea unchanged, whereas getPArea would yield the property PArea because its first
     * two letters are upper case.
     */
    public String getpArea() {
        return pArea;
    }

    public void setpArea(String pArea) {
        this.pArea = pArea;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }
}
