/*
 * Describes one store by distance, name, number, phone and street address, plus a select flag. The
 * flag is the only value that can change after construction.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;

/**
 * A store; distance is in km from where the list was asked for.
 */
public class StoreBean implements Serializable {
    /**
     * Kept as a string as given, not as a number.
     */
    private String distance;
    private String storeName;
    private String storeNo;
    private String mobilePhone;
    private String addrStreet;
    private boolean select;

    /**
     * Sets only four fields. addrStreet stays null and select stays false, since nothing else in
     * this class assigns addrStreet.
     */
    public StoreBean(String distance, String storeName, String storeNo, String mobilePhone) {
        this.distance = distance;
        this.storeName = storeName;
        this.storeNo = storeNo;
        this.mobilePhone = mobilePhone;
    }

    public String getDistance() {
        return distance;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getAddrStreet() {
        return addrStreet;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
