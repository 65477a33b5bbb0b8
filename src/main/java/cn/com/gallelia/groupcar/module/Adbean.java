/*
 * Holds a pop-up ad's picture URL and the URL it links to, both only read through getters.
 */
package cn.com.gallelia.groupcar.module;

/**
 * A pop-up ad.
 */
public class Adbean {
    private String advertPicUrl;
    private String linkUrl;

    public String getAdvertPicUrl() {
        return advertPicUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
