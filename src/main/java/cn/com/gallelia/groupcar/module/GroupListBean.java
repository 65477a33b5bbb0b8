/*
 * Holds a group listing as one current group plus a list of past groups, in plain mutable fields
 * with paired getters and setters and no logic of its own. Both nested types are non-static inner
 * classes, so each instance carries a hidden reference to an enclosing GroupListBean and must be
 * created through one, for example outer.new CurrentGroupVo(). The outer class and both nested
 * classes implement Serializable, so serializing a nested instance also writes the outer bean it
 * is tied to. Nothing here checks values, and every field starts null until it is set.
 */
package cn.com.gallelia.groupcar.module;

import java.io.Serializable;
import java.util.List;

public class GroupListBean implements Serializable {
    /**
     * Null until set. Nothing here creates a default instance, so callers must check it before
     * reading its fields.
     */
    private CurrentGroupVo currentGroupVo;
    /**
     * Null until set rather than an empty list. The getter returns the stored list itself, not a
     * copy, so changes made through that reference show up in this bean.
     */
    private List<ListHistoryGroupVo> listHistoryGroupVo;



    /**
     * The current group's details. Every value, including groupNum and groupMemberNo, is kept as a
     * String with no format check, so any numeric or ordering use means parsing it at the call
     * site.
     */
    public class CurrentGroupVo implements Serializable {
        private String groupNo;
        private String currGroupPhoto;
        private String currGroupHead;
        private String currMemberOne;
        private String currMemberPhoto;
        private String groupMemberNo;
        private String groupNum;


        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getCurrGroupHead() {
            return currGroupHead;
        }

        public void setCurrGroupHead(String currGroupHead) {
            this.currGroupHead = currGroupHead;
        }


        public String getGroupMemberNo() {
            return groupMemberNo;
        }

        public void setGroupMemberNo(String groupMemberNo) {
            this.groupMemberNo = groupMemberNo;
        }


        public String getCurrMemberOne() {
            return currMemberOne;
        }

        public void setCurrMemberOne(String currMemberOne) {
            this.currMemberOne = currMemberOne;
        }



        public String getCurrGroupPhoto() {
            return currGroupPhoto;
        }

        public void setCurrGroupPhoto(String currGroupPhoto) {
            this.currGroupPhoto = currGroupPhoto;
        }


        public String getCurrMemberPhoto() {
            return currMemberPhoto;
        }

        public void setCurrMemberPhoto(String currMemberPhoto) {
            this.currMemberPhoto = currMemberPhoto;
        }

        public String getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }



    }

    public CurrentGroupVo getCurrentGroupVo() {
        return currentGroupVo;
    }

    public void setCurrentGroupVo(CurrentGroupVo currentGroupVo) {
        this.currentGroupVo = currentGroupVo;
    }

    public List<ListHistoryGroupVo> getListHistoryGroupVo() {
        return listHistoryGroupVo;
    }

    public void setListHistoryGroupVo(List<ListHistoryGroupVo> listHistoryGroupVo) {
        this.listHistoryGroupVo = listHistoryGroupVo;
    }

    /**
     * One past group entry. The member name and photo fields come as an unnumbered, a 1 and a 2
     * variant. Each field is independent: no code ties groupMemberName1 to memberPhoto1, and any
     * of them may be null.
     */
    public class ListHistoryGroupVo implements Serializable {
        private String groupHeadNo;
        private String groupHead;
        /**
         * groupTime is a plain String that is never parsed or checked here. Sorting the history
         * list by it therefore depends on whatever text the caller stores.
         */
        private String groupTime;
        private String groupMemberName;
        private String headPhoto;
        private String memberPhoto;
        private String groupMemberName1;
        private String groupMemberName2;
        private String memberPhoto1;
        private String memberPhoto2;
        /**
         * Shares its name with CurrentGroupVo.groupNo, but the two classes are separate and no
         * code here matches one against the other.
         */
        private String groupNo;

        public String getGroupHeadNo() {
            return groupHeadNo;
        }

        public void setGroupHeadNo(String groupHeadNo) {
            this.groupHeadNo = groupHeadNo;
        }

        public String getGroupHead() {
            return groupHead;
        }

        public void setGroupHead(String groupHead) {
            this.groupHead = groupHead;
        }
        public String getGroupTime() {
            return groupTime;
        }

        public void setGroupTime(String groupTime) {
            this.groupTime = groupTime;
        }

        public String getGroupMemberName() {
            return groupMemberName;
        }

        public void setGroupMemberName(String groupMemberName) {
            this.groupMemberName = groupMemberName;
        }


        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public void setMemberPhoto(String memberPhoto) {
            this.memberPhoto = memberPhoto;
        }


        public String getGroupMemberName1() {
            return groupMemberName1;
        }

        public void setGroupMemberName1(String groupMemberName1) {
            this.groupMemberName1 = groupMemberName1;
        }

        public String getGroupMemberName2() {
            return groupMemberName2;
        }

        public void setGroupMemberName2(String groupMemberName2) {
            this.groupMemberName2 = groupMemberName2;
        }




        public String getMemberPhoto1() {
            return memberPhoto1;
        }

        public void setMemberPhoto1(String memberPhoto1) {
            this.memberPhoto1 = memberPhoto1;
        }

        public String getMemberPhoto2() {
            return memberPhoto2;
        }

        public void setMemberPhoto2(String memberPhoto2) {
            this.memberPhoto2 = memberPhoto2;
        }




        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }



    }

}
