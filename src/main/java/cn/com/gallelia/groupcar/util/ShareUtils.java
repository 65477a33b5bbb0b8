package cn.com.gallelia.groupcar.util;

import android.content.Context;
import android.content.Intent;

import cn.com.gallelia.groupcar.module.ShareBean;

/**
 * Hands the share's title, text and link to the system share sheet.
 */
public class ShareUtils {
    public static void showShare(Context context, ShareBean bean) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, bean.getTitle());
        // Content, a space, then the link. A null content or url appears as "null" in the text.
        send.putExtra(Intent.EXTRA_TEXT, bean.getContent() + " " + bean.getUrl());
        context.startActivity(Intent.createChooser(send, bean.getTitle()));
    }
}
