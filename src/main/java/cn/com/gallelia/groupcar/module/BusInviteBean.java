/*
 * Describes one agent of a business by number and name, with a count of customers the agent
 * recommended and a nested list of those customers. The count is held as a string, not a number.
 * Values are only read through getters and are never changed in this class.
 */
package cn.com.gallelia.groupcar.module;

import java.util.List;

/**
 * An agent of a business with the first customers the agent brought.
 */
public class BusInviteBean {
    private String agentNo;
    private String agentName;
    private String recommCustomerNum;
    private List<ListAgentRecommendVo> listAgentRecommendVo;

    public String getAgentNo() {
        return agentNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getRecommCustomerNum() {
        return recommCustomerNum;
    }

    public List<ListAgentRecommendVo> getListAgentRecommendVo() {
        return listAgentRecommendVo;
    }

    /**
     * One recommended customer in the agent's list. The recommendation time is kept as text and
     * never parsed here.
     */
    public static class ListAgentRecommendVo {
        private String customerPic;
        private String customerName;
        private String recommendTime;

        public String getCustomerPic() {
            return customerPic;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getRecommendTime() {
            return recommendTime;
        }
    }
}
