/*
 * Holds one car offering as a flat value object: model and specification text, store location and
 * contact details, a distance, insurance and fee amounts, full-price and instalment figures, and
 * picture URL lists. Each field is private and reached through a getter/setter pair that reads or
 * replaces it directly, with no derived values, conversion or cross-field logic, so the bean
 * returns exactly what callers put in. Until set, fields hold Java defaults: null for the String
 * and List fields, 0 for the int amounts and 0.0 for distance. It implements Serializable, so an
 * instance can be written out and read back whole.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape;
 * adding, removing or retyping a field changes it, and instances serialized before the change can
 * then no longer be read back.
 */
public class CarBean implements Serializable {

    private String addrRegion2Name;//门店所在城市名称
    /**
     * An int, unlike String amounts such as fullPrice and purchaseTax, so it holds whole numbers
     * only and reads 0, not null, when never set; carBodyPrice, registrationPrice and
     * mortgagePoundage behave the same way.
     */
    private int allRisksPrice;//全险
    private String advertisingCarUrl;//广告位图片
    private String motorType;//动力类型
    private String carModelId;//车型编号
    private String year;//年款
    private String mobilePhone;//门店联系电话
    private String address;//门店地址
    /**
     * A primitive double, so an instance never given a distance reports 0.0, which cannot be told
     * apart from a real zero distance.
     */
    private double distance;//距离
    private String carModelNo;//车型货号
    /**
     * The setter keeps the caller's List object itself rather than a copy, and the getter hands
     * back that same object, so changes made through either reference show up in the bean; for
     * serialization to succeed the list here must be a serializable implementation.
     */
    private List<String> carPic;//车辆图片URL
    /**
     * A separate list from carPic with the same reference sharing; nothing keeps the two lists in
     * step.
     */
    private List<String> carPicTwo;//车辆图片URL
    private String defaultDetailsUrl;
    /**
     * Counts such as this one, finaceNum, buyNum and periodNumber are kept as text, so callers
     * must parse them before any arithmetic and handle null when unset.
     */
    private String packPlanNum;//套餐数量
    private String carSeries;//系
    private String carModelName;//车型名称
    private String dynamicSystem;//动力系统
    private String carHigh;//高
    private String remark;//备注
    private int carBodyPrice;//车身险
    /**
     * Independent of the year field; no accessor copies one into the other, so each must be set on
     * its own.
     */
    private String carYear;//年份
    private String storeNo;//门店编号
    /**
     * The store's city id and city name are separate fields; setting the id does not look up or
     * update addrRegion2Name.
     */
    private String addrRegion2Id;//门店所在城市编号
    private String engineType;//发动机类型
    private String oysterSauce;
    private String storeName;//门店名称
    private String drivingType;//驱动方式
    /**
     * Separate from carStructure; the two are set and read independently and may differ.
     */
    private String structure;//结构
    private String carLong;//长
    private String carWidth;//宽
    /**
     * Separate from engineType; the bean does not relate the two values.
     */
    private String engine;//发动机
    private String carColor;//车颜色
    private String upPrice;//选车加价
    /**
     * downPay holds a figure described the same way in its own field; setting one leaves the other
     * untouched, so a reader must use whichever one the producer filled.
     */
    private String downPayment;//首付
    /**
     * Likewise paired with monthPay as a separate, unlinked field.
     */
    private String monthlyPayments;//月供
    private String periodNumber;//期数
    private String downPay;//首付
    private String monthPay;//月付
    private String brandName;//品牌
    private String defaultPicUrl;//默认车辆图片URL
    private int registrationPrice;//上户
    private int mortgagePoundage;//抵押过户
    private String finaceNum;//金融方案数量
    private String carStructure;//车身结构
    /**
     * Independent of defaultPicUrl and of the carPic lists; nothing in the bean chooses between
     * them.
     */
    private String carPhoto;//车图片URL
    /**
     * Stored as text, so no rounding or number formatting happens here; the value comes back
     * exactly as set, and an empty string stays distinct from null.
     */
    private String fullPrice;//全款
    private String buyNum;//购买数量
    private String purchaseTax;//购置税

    /**
     * The accessor pairs below all take this form: the getter returns the field as stored and the
     * setter overwrites it, accepting null or any value without validation.
     */
    public String getDefaultDetailsUrl() {
        return defaultDetailsUrl;
    }

    public void setDefaultDetailsUrl(String defaultDetailsUrl) {
        this.defaultDetailsUrl = defaultDetailsUrl;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarYear() {
        return carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getDynamicSystem() {
        return dynamicSystem;
    }

    public void setDynamicSystem(String dynamicSystem) {
        this.dynamicSystem = dynamicSystem;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarStructure() {
        return carStructure;
    }

    public void setCarStructure(String carStructure) {
        this.carStructure = carStructure;
    }

    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public String getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth;
    }

    public String getCarHigh() {
        return carHigh;
    }

    public void setCarHigh(String carHigh) {
        this.carHigh = carHigh;
    }

    public String getMotorType() {
        return motorType;
    }

    public void setMotorType(String motorType) {
        this.motorType = motorType;
    }

    public String getDrivingType() {
        return drivingType;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getOysterSauce() {
        return oysterSauce;
    }

    public void setOysterSauce(String oysterSauce) {
        this.oysterSauce = oysterSauce;
    }

    public List<String> getCarPic() {
        return carPic;
    }

    /**
     * Passing null clears the picture list; getCarPic then returns null rather than an empty list,
     * so readers need a null check.
     */
    public void setCarPic(List<String> carPic) {
        this.carPic = carPic;
    }

    public int getCarBodyPrice() {
        return carBodyPrice;
    }

    /**
     * Any int is accepted, including negatives and zero; no range check is made on this or the
     * other int amounts.
     */
    public void setCarBodyPrice(int carBodyPrice) {
        this.carBodyPrice = carBodyPrice;
    }

    public int getAllRisksPrice() {
        return allRisksPrice;
    }

    public void setAllRisksPrice(int allRisksPrice) {
        this.allRisksPrice = allRisksPrice;
    }

    public int getMortgagePoundage() {
        return mortgagePoundage;
    }

    public void setMortgagePoundage(int mortgagePoundage) {
        this.mortgagePoundage = mortgagePoundage;
    }

    public int getRegistrationPrice() {
        return registrationPrice;
    }

    public void setRegistrationPrice(int registrationPrice) {
        this.registrationPrice = registrationPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPackPlanNum() {
        return packPlanNum;
    }

    public void setPackPlanNum(String packPlanNum) {
        this.packPlanNum = packPlanNum;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getMonthlyPayments() {
        return monthlyPayments;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }

    public String getPeriodNumber() {
        return periodNumber;
    }

    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public String getFinaceNum() {
        return finaceNum;
    }

    public void setFinaceNum(String finaceNum) {
        this.finaceNum = finaceNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Stored as passed with no unit conversion or rounding, including negative or NaN values.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCarModelNo() {
        return carModelNo;
    }

    public void setCarModelNo(String carModelNo) {
        this.carModelNo = carModelNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDefaultPicUrl() {
        return defaultPicUrl;
    }

    public void setDefaultPicUrl(String defaultPicUrl) {
        this.defaultPicUrl = defaultPicUrl;
    }

    public String getAddrRegion2Id() {
        return addrRegion2Id;
    }

    public void setAddrRegion2Id(String addrRegion2Id) {
        this.addrRegion2Id = addrRegion2Id;
    }

    public String getAddrRegion2Name() {
        return addrRegion2Name;
    }

    public void setAddrRegion2Name(String addrRegion2Name) {
        this.addrRegion2Name = addrRegion2Name;
    }

    public List<String> getCarPicTwo() {
        return carPicTwo;
    }

    public void setCarPicTwo(List<String> carPicTwo) {
        this.carPicTwo = carPicTwo;
    }

    public String getUpPrice() {
        return upPrice;
    }

    public void setUpPrice(String upPrice) {
        this.upPrice = upPrice;
    }

    public String getDownPay() {
        return downPay;
    }

    public void setDownPay(String downPay) {
        this.downPay = downPay;
    }

    public String getMonthPay() {
        return monthPay;
    }

    public void setMonthPay(String monthPay) {
        this.monthPay = monthPay;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getAdvertisingCarUrl() {
        return advertisingCarUrl;
    }

    public void setAdvertisingCarUrl(String advertisingCarUrl) {
        this.advertisingCarUrl = advertisingCarUrl;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }
}
