/*
 * Carries three lists of AdBean entries, and each ad may carry its own list of CarVo records. All
 * of them are mutable fields with getters and setters and no logic. AdBean and CarVo are
 * non-static inner classes, so each instance holds a hidden reference to a HomeBean and must be
 * built through one, for example home.new AdBean(). None of HomeBean, AdBean or CarVo implements
 * Serializable. Every field, the lists included, starts null, so callers must null-check before
 * iterating.
 */
package cn.com.gallelia.groupcar.module;

import java.util.List;

public class HomeBean {

    /**
     * as, ds and zs share the element type AdBean and are stored and returned the same way. Each
     * getter hands back the stored list itself, so edits made through it change this bean.
     */
    private List<AdBean> as;
    private List<AdBean> ds;
    private List<AdBean> zs;

    public List<AdBean> getAs() {
        return as;
    }

    public void setAs(List<AdBean> as) {
        this.as = as;
    }

    public List<AdBean> getDs() {
        return ds;
    }

    public void setDs(List<AdBean> ds) {
        this.ds = ds;
    }

    public List<AdBean> getZs() {
        return zs;
    }

    public void setZs(List<AdBean> zs) {
        this.zs = zs;
    }

    /**
     * linkType, linkUrl and carModelId are stored side by side with no check that they agree. Any
     * choice between them is made by the caller.
     */
    public class AdBean {
        private String linkType;
        private String advertPosition;
        private String advertPicUrl;
        private String linkUrl;
        private String carModelId;
        /**
         * A list despite the singular name. It is null until set.
         */
        private List<CarVo> carVo;

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getAdvertPosition() {
            return advertPosition;
        }

        public void setAdvertPosition(String advertPosition) {
            this.advertPosition = advertPosition;
        }

        public String getAdvertPicUrl() {
            return advertPicUrl;
        }

        public void setAdvertPicUrl(String advertPicUrl) {
            this.advertPicUrl = advertPicUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(String carModelId) {
            this.carModelId = carModelId;
        }

        public List<CarVo> getCarVo() {
            return carVo;
        }

        public void setCarVo(List<CarVo> carVo) {
            this.carVo = carVo;
        }
    }

    /**
     * Nested directly in HomeBean rather than in AdBean, so an instance is created through a
     * HomeBean and is independent of any particular ad.
     */
    public class CarVo {
        private String year;
        private String brandName;
        private String structure;
        private String carModelName;
        /**
         * The prices and counts here, fullPrice, upPrice, downPay, monthPay and buyNum, are all
         * Strings. This class does no arithmetic or formatting on them, so callers must parse them
         * before computing.
         */
        private String fullPrice;
        private String defaultPicUrl;
        private String buyNum;
        private String carModelNo;
        private String upPrice;
        private String downPay;
        private String monthPay;
        /**
         * defaultListUrl and defaultPicUrl are separate fields, and neither falls back to the
         * other when null.
         */
        private String defaultListUrl;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(String fullPrice) {
            this.fullPrice = fullPrice;
        }

        public String getDefaultPicUrl() {
            return defaultPicUrl;
        }

        public void setDefaultPicUrl(String defaultPicUrl) {
            this.defaultPicUrl = defaultPicUrl;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getCarModelNo() {
            return carModelNo;
        }

        public void setCarModelNo(String carModelNo) {
            this.carModelNo = carModelNo;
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

        public String getDefaultListUrl() {
            return defaultListUrl;
        }

        public void setDefaultListUrl(String defaultListUrl) {
            this.defaultListUrl = defaultListUrl;
        }
    }
}
