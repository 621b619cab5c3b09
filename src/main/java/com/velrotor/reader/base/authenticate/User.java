package com.velrotor.reader.base.authenticate;

/* The signed-in user as the sign-in server returns it. JSON names: "loginName", "loginHash", "loginToken", "subscriber". */
public class User {
    private String loginName;
    private String loginHash;
    private String loginToken;
    private boolean subscriber;

    /**
     * Getters return an empty string for an absent field, never null. An absent subscriber stays
     * false.
     */
    public String getLoginName() {
        return loginName != null ? loginName : "";
    }

    public String getLoginHash() {
        return loginHash != null ? loginHash : "";
    }

    public String getLoginToken() {
        return loginToken != null ? loginToken : "";
    }

    public boolean getSubscriber() {
        return subscriber;
    }
}
