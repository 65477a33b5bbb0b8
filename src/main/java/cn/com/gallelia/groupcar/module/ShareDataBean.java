/*
 * The server's share data (title, content, picture and link) held as strings with getters only, so
 * it is read but never changed here.
 */
package cn.com.gallelia.groupcar.module;

/**
 * What the server gives to share.
 */
public class ShareDataBean {
    private String shareTitle;
    private String shareContent;
    private String sharePicture;
    private String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
