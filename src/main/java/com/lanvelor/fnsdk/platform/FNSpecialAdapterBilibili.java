/*
 * Handles two Bilibili-specific calls routed by name: uploading a role through GSCPubCommon, and
 * reporting real-name status with the player's age from the paired adapter. init must run before a
 * real-name query, because that query reads the adapter stored by init.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.gsc.pub.GSCPubCommon;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;

public class FNSpecialAdapterBilibili extends SsjjFNSpecialAdapter {

    private static final String FUNC_BILI_CREATE_ROLE   = "biliCreateRole"; //上传角色信息
    private static final String FUNC_GET_REAL_NAME_INFO = "getRealNameInfo";    //获取是否实名认证接口

    private Activity mActivity = null;
    private FNAdapterBilibili mAdapter = null;

    @Override
    public void init(Activity activity, SsjjFNAdapter adapter) {
        mActivity = activity;
        // The cast throws ClassCastException unless the adapter passed in is an FNAdapterBilibili.
        mAdapter = (FNAdapterBilibili) adapter;
    }

    @Override
    public boolean isSurportApi(String name) {
        return isIn(name, FUNC_BILI_CREATE_ROLE, FUNC_GET_REAL_NAME_INFO);
    }

    @Override
    public void invoke(Activity activity, final String name, SsjjFNParams params, SsjjFNListener listener) {

        // Names are matched ignoring case; any other name does nothing and the listener is not
        // called.
        if(FUNC_BILI_CREATE_ROLE.equalsIgnoreCase(name)) {
            // The params key "uid" becomes the role id and "username" the role name; this call
            // makes no callback.
            String roleId = params.get("uid");
            String roleName = params.get("username");
            createRole(roleName, roleId);
        }else if(FUNC_GET_REAL_NAME_INFO.equalsIgnoreCase(name)){

            SsjjFNParams resultParams;

            boolean result = mAdapter.isRealName();
            String age = mAdapter.getAge();
            // Code 0 carries the age under "age"; code 1 passes null params, so the age read above
            // is dropped.
            if(result) {
                resultParams = new SsjjFNParams();
                resultParams.put("age", age);
                listener.onCallback(0, "已经实名认证", resultParams);
            } else {
                listener.onCallback(1, "查询失败", null);
            }

        }
    }

    /**
     * 上传用户角色信息
     * @param roleName 用户名字
     * @param roleId 用户ID
     */
    private void createRole(final String roleName, String roleId) {
        LogUtil.i("invoke bili createRole: roleId=" + roleId + ", roleName=" + roleName);

        GSCPubCommon.getInstance().createRole(roleName, roleId);
    }
}
