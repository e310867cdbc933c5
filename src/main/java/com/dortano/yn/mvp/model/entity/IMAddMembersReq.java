/*
 * Request body naming a group and the members to add to it, each given as an IM account with a
 * member id.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class IMAddMembersReq {
    private String groupId;
    /**
     * Starts as an empty list, and getMembers returns this same list, so callers can add members
     * to it directly; setMembers replaces it, and a null passed there is kept.
     */
    private List<Member> members = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public static class Member {
        private String imAccount;
        private String memberId;

        public String getImAccount() {
            return imAccount;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    }
}
