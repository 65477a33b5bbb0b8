/*
 * Holds a member's profile as twelve strings with getters only: identity and contact data,
 * nickname and photo URL, qualification and approval states, and codes that tie the member to
 * invitations and a business.
 */
package cn.com.gallelia.groupcar.module;

/**
 * A member as the server sends it; the app keeps it under "member".
 */
public class MemberBean {
    private String memberNo;
    private String mobilePhone;
    private String memberNick;
    private String memberPhotoUrl;
    private String isQualification;
    private String peopleNumber;
    private String groupQ;
    private String agent;
    private String approveStatus;
    private String guests;
    private String invitationCode;
    private String businessNo;

    /**
     * LoginActivity copies this into MyApplication.memberNo, and MemberCenterActivity passes it to
     * every member load.
     */
    public String getMemberNo() {
        return memberNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPhotoUrl() {
        return memberPhotoUrl;
    }

    public String getIsQualification() {
        return isQualification;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getGroupQ() {
        return groupQ;
    }

    public String getAgent() {
        return agent;
    }

    /**
     * MemberCenterActivity treats "1" as completed approval and opens the completion screen only
     * for that value.
     */
    public String getApproveStatus() {
        return approveStatus;
    }

    public String getGuests() {
        return guests;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getBusinessNo() {
        return businessNo;
    }
}
