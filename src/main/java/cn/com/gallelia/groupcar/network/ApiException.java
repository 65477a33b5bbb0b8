/*
 * Exception built from a failed response envelope, carrying the server's code and message.
 * Building one with code -500 also logs the user out as a side effect: it clears the cached
 * member, stores a null member and isLogin false, posts FlagBox(false) on the RxBus, and shows an
 * alert.
 */
package cn.com.gallelia.groupcar.network;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.module.HttpResult;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;

import com.hss01248.dialog.StyledDialog;

public class ApiException extends RuntimeException {


    private int code;

    public ApiException(HttpResult hr) {
        this(messageOf(hr));
        // The code is assigned after the delegated constructor runs, so exceptions made from a
        // plain message keep code 0.
        this.code = hr.getCode();
        if (code == -500) {
            if (null != MyApplication.member) {
                MyApplication.member = null;
            }
            SpUtils.putObject("member", null);
            SpUtils.putBoolean("isLogin", false);

            RxBus.getInstance().post(new FlagBox(false));


            StyledDialog.buildIosAlert("", "", new com.hss01248.dialog.interfaces.MyDialogListener() {
                @Override
                public void onFirst() {

                }

                @Override
                public void onSecond() {

                }
            }).show();
        }
    }

    private static String messageOf(HttpResult hr) {
        // Every branch returns hr.getMsg(), so the message is the same whatever the code.
        String msg;
        if (hr.getCode() == 0) {
            msg = hr.getMsg();
        } else if (hr.getCode() == 3) {
            msg = hr.getMsg();
        } else {
            msg = hr.getMsg();
        }
        return msg;
    }

    public ApiException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }
}
