package com.welvaren.sdk.demo;

public final class R {
	public static final class attr {
	}
	 
    public static final class string {
		public static final int fnsdk_demo_app_name = 2131493103;
	}
    
    public static final class layout {
		public static final int fnsdk_demo_test_djpay = 2131427446;
	}
    
    public static final class id {
    	public static final int btn_yyb_free_pwd_login = 2131231186;
    	public static final int btn_yyb_login_with_qq = 2131231187;
    	public static final int btn_yyb_login_with_weixin = 2131231188;
    	public static final int btn_yyb_query_myInfo = 2131231189;
    	public static final int btn_yyb_show_notice = 2131231190;
    	public static final int checkbox_use_newupdate = 2131231201;
    	public static final int fn_btn_360_antiaddiction = 2131231245;
    	public static final int fn_btn_360_realname = 2131231246;
    	public static final int fn_btn_360_share = 2131231247;
    	public static final int fn_btn_bbs = 2131231248;
    	public static final int fn_btn_bdgame_queryLoginUserAuthenticateState = 2131231249;
    	public static final int fn_btn_changwan_nearbyUser = 2131231250;
    	public static final int  fn_btn_djcheck = 2131231252;
    	public static final int  fn_btn_djcheckloop = 2131231253;
    	public static final int  fn_btn_djconfig = 2131231254;
    	public static final int  fn_btn_djconfirm = 2131231255;
    	public static final int  fn_btn_djgetorder = 2131231256;
    	public static final int  fn_btn_djpay = 2131231257;
    	public static final int  fn_btn_djsetlistener = 2131231258;
    	public static final int  fn_btn_exit = 2131231259;
    	public static final int  fn_btn_game_center = 2131231260;
    	public static final int  fn_btn_gfan_loginGuest = 2131231261;
    	public static final int  fn_btn_gfan_modifyUser = 2131231262;
    	public static final int  fn_btn_hide_float = 2131231263;
    	public static final int  fn_btn_log_test = 2131231264;
    	public static final int  fn_btn_login = 2131231265;
    	public static final int  fn_btn_login_tencent = 2131231266;
    	public static final int  fn_btn_login_wechat = 2131231267;
    	public static final int  fn_btn_login_weibo = 2131231268;
    	public static final int  fn_btn_logout = 2131231269;
    	public static final int  fn_btn_logout_tencent = 2131231270;
    	public static final int  fn_btn_logout_wechat = 2131231271;
    	public static final int  fn_btn_logout_weibo = 2131231272;
    	public static final int  fn_btn_momo_feed = 2131231273;
    	public static final int  fn_btn_momo_feedshare = 2131231274;
    	public static final int  fn_btn_momo_friend_list = 2131231275;
    	public static final int  fn_btn_momo_friendshare = 2131231276;
    	public static final int  fn_btn_momo_hide_user_center_logo = 2131231277;
    	public static final int  fn_btn_momo_share = 2131231278;
    	public static final int  fn_btn_momo_show_user_center = 2131231279;
    	public static final int  fn_btn_momo_show_user_center_logo = 2131231280;
    	public static final int  fn_btn_momo_userInfo_other = 2131231281;
    	public static final int  fn_btn_momo_userInfo_personal = 2131231282;
    	public static final int  fn_btn_pay = 2131231283;
    	public static final int  fn_btn_play = 2131231284;
    	public static final int  fn_btn_rec = 2131231285;
    	public static final int  fn_btn_share = 2131231286;
    	public static final int  fn_btn_share_image_path = 2131231287;
    	public static final int  fn_btn_share_image_path_with_text = 2131231288;
    	public static final int  fn_btn_share_image_url = 2131231289;
    	public static final int  fn_btn_share_link = 2131231290;
    	public static final int  fn_btn_share_text = 2131231291;
    	public static final int  fn_btn_show_float = 2131231292;
    	public static final int  fn_btn_switch = 2131231293;
    	public static final int  fn_btn_tengxun_wxlogin = 2131231294;
    	public static final int  fn_btn_test_djpay = 2131231295;
    	public static final int  fn_btn_uc_show_vip = 2131231296;
    	public static final int  fn_btn_update = 2131231297;
    	public static final int  fn_btn_user_center = 2131231298;
    	public static final int  fn_btn_yyb_share = 2131231299;
    	public static final int  fn_btn_yyb_share_with_photo = 2131231300;
    	public static final int  fn_edt_pay = 2131231302;
    	public static final int  fn_edt_product_id = 2131231303;
    	public static final int  fn_et_check_time = 2131231304;
    	public static final int  fn_et_order = 2131231305;
    	public static final int  fn_et_pay_price = 2131231306;
    	public static final int  fn_et_status = 2131231307;
    	public static final int  fn_share_btn_image_path = 2131231321;
    	public static final int  fn_share_btn_thumb_path = 2131231322;
    	public static final int  fn_share_edt_desc = 2131231323;
    	public static final int  fn_share_edt_image_path = 2131231324;
    	public static final int  fn_share_edt_image_url = 2131231325;
    	public static final int  fn_share_edt_link = 2131231326;
    	public static final int  fn_share_edt_thumb_path = 2131231327;
    	public static final int  fn_share_edt_title = 2131231328;
    	public static final int  fn_sp_order_selector = 2131231329;
    	public static final int  fn_tv_msg = 2131231333;
    	public static final int  fn_tv_msg_bottom = 2131231334;
         
    }
    
    public static final class drawable {
    	public static final int fnsdk_demo_app_icon = 2131165500;
    	public static final int  retry_btn_default = 2131165623;
    	public static final int  retry_btn_press = 2131165624;
    	public static final int  retry_btn_selector = 2131165625;
    	public static final int  weibosdk_common_shadow_top = 2131165638;
    	public static final int  weibosdk_empty_failed = 2131165639;
    } 
}
