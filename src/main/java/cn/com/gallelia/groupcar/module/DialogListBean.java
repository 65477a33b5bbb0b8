package cn.com.gallelia.groupcar.module;

/**
 * One choice of a filter list: its text, whether it is chosen, and the id sent to the server.
 */
public class DialogListBean {
    private String content;
    /**
     * This is the only mutable field: setSelect flips it as choices are made, while content and id
     * stay fixed.
     */
    private boolean select;
    private String id;

    public DialogListBean(String content, boolean select, String id) {
        this.content = content;
        this.select = select;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }
}
