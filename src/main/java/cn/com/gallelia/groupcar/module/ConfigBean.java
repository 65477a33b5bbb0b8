/*
 * Start-up configuration: car brands and body structures as pairs of an id and a name, provinces
 * that each hold their cities, and a default earnest-money amount. Every class here is
 * Serializable, so the whole tree can be written and read back as one object. That holds only
 * while each nested type stays Serializable.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;
import java.util.List;

/**
 * The app's start-up configuration, kept under "cache_bean".
 */
public class ConfigBean implements Serializable {
    private List<CarBrands> carBrands;
    private List<CarStructures> carStructures;
    private List<Province> provinces;
    /**
     * Kept as a string, not a number, so any arithmetic needs a conversion first.
     */
    private String defaultEarnestMoney;

    public List<CarBrands> getCarBrands() {
        return carBrands;
    }

    public List<CarStructures> getCarStructures() {
        return carStructures;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    public String getDefaultEarnestMoney() {
        return defaultEarnestMoney;
    }

    public static class CarBrands implements Serializable {
        private String carBrandId;
        private String carBrandName;

        public String getCarBrandId() {
            return carBrandId;
        }

        public String getCarBrandName() {
            return carBrandName;
        }
    }

    public static class CarStructures implements Serializable {
        private String carStructureId;
        private String carStructureName;

        public String getCarStructureId() {
            return carStructureId;
        }

        public String getCarStructureName() {
            return carStructureName;
        }
    }

    /**
     * A province with its name and its cities. getCitys returns the held list itself, so changes
     * made to it show in this object.
     */
    public static class Province implements Serializable {
        private String name;
        private List<Citys> citys;

        public String getName() {
            return name;
        }

        public List<Citys> getCitys() {
            return citys;
        }
    }

    /** Built as new ConfigBean().new Citys(code, name), so it is an inner class. */
    public class Citys implements Serializable {
        private String cityCode;
        private String cityName;

        /**
         * Sets both fields. Being an inner class, each instance keeps a reference to its enclosing
         * ConfigBean, so serializing a Citys also writes that enclosing object.
         */
        public Citys(String cityCode, String cityName) {
            this.cityCode = cityCode;
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
