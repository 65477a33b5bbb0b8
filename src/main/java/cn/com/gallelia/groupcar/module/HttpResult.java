package cn.com.gallelia.groupcar.module;

/**
 * Every answer of the API: code 1 (or 3) is success, 0 an error with its message, -500 not
 * logged in; data is the payload.
 */
public class HttpResult<T> {
    /**
     * An int that is never set stays 0, which reads as an error.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
