/*
 * One pushed notice with its id, title, content, push time and read state, all kept as strings and
 * only read here.
 */
package cn.com.gallelia.groupcar.module;

/**
 * A notice; readStatus "0" is unread.
 */
public class NoticeBean {
    private String pushId;
    private String title;
    private String content;
    private String pushTime;
    private String readStatus;

    public String getPushId() {
        return pushId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getReadStatus() {
        return readStatus;
    }
}
