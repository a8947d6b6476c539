/*
 * Sends two signed GET requests: an order check that ignores the reply, and a pay-sign request
 * whose JSON reply becomes one listener callback. Both add a Unix time in seconds and an MD5 over
 * the values joined with no separators, so changing the field order changes the sign.
 */
package com.lanvelor.fnsdk.platform;

import android.content.Context;
import android.text.TextUtils;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.core.http.FNHttpOnResponseListener;
import com.lanvelor.fnsdk.core.http.FNHttpResponse;

import org.json.JSONObject;

/**
 * 工具类, 主要是解析, 发送请求
 */
class Utils {

    /**
     * 通知服务器检查订单是否完成
     */
    public static void postBilibiliOrder(Context context, String uid, String order, String order_no){

        // Seconds, not milliseconds: 1234567 ms becomes "1234".
        String time     = (System.currentTimeMillis()/1000) + "";
        String InterId  = FNConfig.fn_gameId;
        String Platform = FNConfig.fn_platformId;

        //参数签名
        String sign = SsjjFNUtility.md5(InterId + Platform + uid + order + order_no + time);

        // No response listener is attached, so the caller never sees the result of the check.
        FNHttp.create()
                .url("https://sdk.example/sdk/api/single_order.php")
                .method("GET")
                .addParam("type", "check_order")
                .addParam("gameid", InterId)
                .addParam("pid", Platform)
                .addParam("uid", uid)
                .addParam("order", order)
                .addParam("order_no", order_no)
                .addParam("time", time)
                .addParam("sign", sign)
                .exec(context);
    }

    /**
     * 从自己的服务器获取签名
     * @param notifyUrl 回调通知URL
     * @param outTradeNo 订单号
     */
    public static void getPaySign(Context context, String gameMoney, String totalFee,
                                  String notifyUrl, String outTradeNo, final SsjjFNListener listener){

        String time     = (System.currentTimeMillis()/1000) + "";
        // Signed over game money, total fee, notify URL, trade number and time, in that order.
        String sign     = SsjjFNUtility.md5(gameMoney + totalFee + notifyUrl + outTradeNo + time);

        // The request goes to FNConfigBilibili.payNotiryUrl rather than a fixed URL.
        FNHttp.create()
                .url(FNConfigBilibili.payNotiryUrl)
                .method("GET")
                .addParam("type", "sign")
                .addParam("game_money", gameMoney)
                .addParam("total_fee", totalFee)
                .addParam("notify_url", notifyUrl)
                .addParam("out_trade_no", outTradeNo)
                .addParam("time", time)
                .addParam("sign", sign)
                .onResponse(new FNHttpOnResponseListener() {
                    @Override
                    public void onResponse(FNHttpResponse response) {
                        try {
                            JSONObject json = new JSONObject(response.data);
                            // Only code 1 counts as success; any other code, a body that is not
                            // JSON, or a missing key falls through to the failure callback below,
                            // because the exception is swallowed.
                            if(json.getInt("code") == 1){
                                String signData = json.getString("data");
                                // A code of 1 with an empty data string still reports failure.
                                if(TextUtils.isEmpty(signData)){
                                    listener.onCallback(1, "获取签名失败", null);
                                }else{
                                    SsjjFNParams params = new SsjjFNParams();
                                    params.put("sign", signData);
                                    listener.onCallback(0, "success", params);
                                }
                                // Returning here means each response produces exactly one
                                // callback.
                                return;
                            }
                        }catch (Exception e){}

                        listener.onCallback(1, "获取签名失败", null);
                    }
                }).exec(context);
    }

}
