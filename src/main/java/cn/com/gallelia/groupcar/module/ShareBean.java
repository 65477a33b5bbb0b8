/*
 * A share payload of title, content, image URL and link, filled through setters and changeable
 * after creation.
 */
package cn.com.gallelia.groupcar.module;

/**
 * What ShareUtils hands to the share sheet.
 */
public class ShareBean {
    private String title;
    private String content;
    private String imageUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Write-only: there is no getter, so the image URL cannot be read back through this class.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
