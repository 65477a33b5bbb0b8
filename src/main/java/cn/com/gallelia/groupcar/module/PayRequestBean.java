/*
 * Groups the amounts, coupon and status strings of a payment request in one mutable object with
 * getters and setters. Three constructors build it: an empty one for field-by-field setting, one
 * that fills every field in declaration order, and one that sets only the real amount, the
 * discount amount, the balance discount amount and the coupon. Nothing computes or checks any
 * relation between the amounts.
 */
package cn.com.gallelia.groupcar.module;

public class PayRequestBean {
    private String arrayCourseNo;
    private double payAmount;
    private double realPayAmount;
    /**
     * An int, unlike the double amounts. It stays 0 after the empty or four-argument constructor
     * unless set later.
     */
    private int appoinNumber;
    private double discountAmount;
    private double balanceDiscountAmount;
    private String couponNo;
    private String courseBag;
    private String payStatus;
    private String themeOrderNo;
    private String bookingStatus;

    /**
     * Leaves every field at its default: null strings, 0.0 amounts and appoinNumber 0.
     */
    public PayRequestBean() {
    }

    /**
     * Arguments follow the field order exactly. payAmount and realPayAmount are adjacent doubles,
     * so passing them in swapped order still compiles and stores each value in the other field.
     */
    public PayRequestBean(String arrayCourseNo, double payAmount, double realPayAmount, int appoinNumber, double discountAmount, double balanceDiscountAmount, String couponNo, String courseBag, String payStatus, String themeOrderNo, String bookingStatus) {
        this.arrayCourseNo = arrayCourseNo;
        this.payAmount = payAmount;
        this.realPayAmount = realPayAmount;
        this.appoinNumber = appoinNumber;
        this.discountAmount = discountAmount;
        this.balanceDiscountAmount = balanceDiscountAmount;
        this.couponNo = couponNo;
        this.courseBag = courseBag;
        this.payStatus = payStatus;
        this.themeOrderNo = themeOrderNo;
        this.bookingStatus = bookingStatus;
    }

    /**
     * Fields that are not passed keep their defaults. For example, new PayRequestBean(90.0, 10.0,
     * 0.0, "C1") gives realPayAmount 90.0 and discountAmount 10.0 but leaves payAmount at 0.0,
     * since nothing derives it.
     */
    public PayRequestBean(double realPayAmount, double discountAmount, double balanceDiscountAmount, String couponNo) {
        this.realPayAmount = realPayAmount;
        this.discountAmount = discountAmount;
        this.balanceDiscountAmount = balanceDiscountAmount;
        this.couponNo = couponNo;
    }

    public String getArrayCourseNo() {
        return arrayCourseNo;
    }

    public void setArrayCourseNo(String arrayCourseNo) {
        this.arrayCourseNo = arrayCourseNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public int getAppoinNumber() {
        return appoinNumber;
    }

    public void setAppoinNumber(int appoinNumber) {
        this.appoinNumber = appoinNumber;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getBalanceDiscountAmount() {
        return balanceDiscountAmount;
    }

    public void setBalanceDiscountAmount(double balanceDiscountAmount) {
        this.balanceDiscountAmount = balanceDiscountAmount;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getCourseBag() {
        return courseBag;
    }

    public void setCourseBag(String courseBag) {
        this.courseBag = courseBag;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getThemeOrderNo() {
        return themeOrderNo;
    }

    public void setThemeOrderNo(String themeOrderNo) {
        this.themeOrderNo = themeOrderNo;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }
}
