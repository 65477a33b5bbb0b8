package cn.com.gallelia.groupcar.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the send-code button, which stays disabled until the time is up.
 */
public class SendCodeTimer extends CountDownTimer {
    private final TextView button;

    public SendCodeTimer(long millisInFuture, long interval, TextView button) {
        super(millisInFuture, interval);
        this.button = button;
    }

    /**
     * The button is disabled from the first tick, not when the timer is built. Seconds round down,
     * so 59999 ms shows 59.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新发送");
    }
}
