package com.gsc.pub;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bilibili game SDK's GSCPubCommon (a sign-in service that no registry serves).
 * It keeps the roles it is given and holds the signed-in account's real-name state and age,
 * which stay unverified until the caller sets them.
 */
public class GSCPubCommon {

    private static final GSCPubCommon INSTANCE = new GSCPubCommon();

    private final List<String[]> roles = new ArrayList<>();
    private boolean realName;
    private String age;

    public static GSCPubCommon getInstance() {
        return INSTANCE;
    }

    /** Keeps {roleName, roleId}. */
    public synchronized void createRole(String roleName, String roleId) {
        roles.add(new String[]{roleName, roleId});
    }

    public synchronized List<String[]> getRoles() {
        return new ArrayList<>(roles);
    }

    /** The signed-in account's real-name state, as the caller says it is. */
    public synchronized void setRealName(boolean realName, String age) {
        this.realName = realName;
        this.age = age;
    }

    public synchronized boolean isRealName() {
        return realName;
    }

    public synchronized String getAge() {
        return age;
    }
}
