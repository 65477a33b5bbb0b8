/*
 * Carries one booking made by the member: the booker's name and phone, car model, store, type,
 * level, creation time, confirmation state and a display field for the member's order. All values
 * are strings with getters only. The class is Serializable, so a booking can be passed along as
 * one object.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;

/**
 * A store booking of the member; confirmStatus "0" is not yet confirmed.
 */
public class ConsultBean implements Serializable {
    private String consultId;
    private String consultName;
    private String consultPhone;
    private String carModelName;
    private String consultStoreName;
    private String consultType;
    private String createTime;
    private String consultLevel;
    private String confirmStatus;
    private String memberOrderShow;

    public String getConsultId() {
        return consultId;
    }

    public String getConsultName() {
        return consultName;
    }

    public String getConsultPhone() {
        return consultPhone;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getConsultStoreName() {
        return consultStoreName;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getConsultLevel() {
        return consultLevel;
    }

    /**
     * Returns the raw state text; nothing here maps it to a boolean.
     */
    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getMemberOrderShow() {
        return memberOrderShow;
    }
}
