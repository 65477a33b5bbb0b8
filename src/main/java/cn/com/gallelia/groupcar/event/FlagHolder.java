/*
 * Holds one boolean flag, set once by the constructor.
 */
package cn.com.gallelia.groupcar.event;

public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

}
