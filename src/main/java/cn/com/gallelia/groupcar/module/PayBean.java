package cn.com.gallelia.groupcar.module;

/**
 * A WeChat payment order: the prepay id that the payment app is handed.
 */
public class PayBean {
    /**
     * This is the only field. It has no setter, so only a parser fills it.
     */
    private String prepayid;

    public String getPrepayid() {
        return prepayid;
    }
}
