/*
 * Handles callbacks from the Getui push SDK, though only two of them do any work and the rest are
 * empty. When a client id arrives, it is kept in MyApplication.clientId. If a member is saved
 * under "member" and has a non-empty member number, that number is bound as the push alias.
 * Tapping a push notification opens NoticeListActivity in a new task.
 */
package cn.com.gallelia.groupcar.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.NoticeListActivity;
import cn.com.gallelia.groupcar.util.SpUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承GTIntentService接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收cid <br>
 * onReceiveOnlineState cid离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GTPushIntentService extends GTIntentService {
    /**
     * Reloaded from SpUtils on every client id callback and read only inside onReceiveClientId, so
     * it never carries state between callbacks.
     */
    private MemberBean memberBean;//用户member信息

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }

    /**
     * 接收cid
     * 保存个推id, 已登录时以会员编号绑定别名
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // The id is stored before the login check, so it is kept even when no member is saved and
        // no alias gets bound.
        MyApplication.clientId = clientid;
        memberBean = SpUtils.getObject("member", MemberBean.class);
        // A missing member or an empty member number skips alias binding entirely; a later client
        // id callback retries it.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMemberNo())) {
            // The call's serial number is the current time in milliseconds, so every call produces
            // a new value, e.g. "1700000000000".
            String sn = System.currentTimeMillis() + "";
            PushManager.getInstance().bindAlias(getApplicationContext(), memberBean.getMemberNo(), sn);
        }
    }

    /**
     * cid 离线上线通知
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /**
     * 接收通知
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * 通知被点击
     * 点击通知时跳转到通知页面
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        // The context passed to this callback is not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
