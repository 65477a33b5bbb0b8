/*
 * Totals of the member's invitations, plus the list of invited members for the current page. The
 * totals are the invited count, how many of them bought a car, and the earnings, all held as
 * strings. Each V holds one invitee's photo, nickname, phone, invitation time and buy-car state.
 */
package cn.com.gallelia.groupcar.module;

import java.util.List;

/**
 * The member's invitations: totals and the invited members of the page.
 */
public class RecommenBean {
    private String number;
    private String buycarNumber;
    private String earnings;
    private List<V> v;

    public String getNumber() {
        return number;
    }

    public String getBuycarNumber() {
        return buycarNumber;
    }

    public String getEarnings() {
        return earnings;
    }

    public List<V> getV() {
        return v;
    }

    /**
     * One invited member of the page. buycarStatus is kept as text, not as a boolean flag.
     */
    public static class V {
        private String memberPhotoUrl;
        private String memberNick;
        private String mobilePhone;
        private String recommenTime;
        private String buycarStatus;

        public String getMemberPhotoUrl() {
            return memberPhotoUrl;
        }

        public String getMemberNick() {
            return memberNick;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getRecommenTime() {
            return recommenTime;
        }

        public String getBuycarStatus() {
            return buycarStatus;
        }
    }
}
