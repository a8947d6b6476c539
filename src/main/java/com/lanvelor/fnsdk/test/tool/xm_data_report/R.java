package com.lanvelor.fnsdk.test.tool.xm_data_report;

public final class R {

	public static final class xml {
		public static final int fn_file_paths = 2131689473;
	}
	public static final class string {
		public static final int fnsdk_demo_app_name = 2131493103;
	}
    public static final class layout {
    	public static final int fnsdk_demo_activity_main_v2 = 2131427442;
    	public static final int fnsdk_demo_div_line = 2131427443;
    	public static final int fnsdk_demo_panel_view = 2131427444;
    	public static final int fnsdk_demo_panel_view_tab_btn = 2131427445;
    	public static final int fnsdk_demo_trace_list_item = 2131427447;
    } 

    public static final class id {
    	public static final int fn_btn_clear = 2131231251;
        
    	public static final int  fn_div_line_title = 2131231301;
    	
    	public static final int  fn_layout_all = 2131231308;
    	public static final int  fn_layout_custom = 2131231309;
    	public static final int  fn_layout_trace = 2131231310;

    	public static final int  fn_line_for_horizontal = 2131231311;
    	public static final int  fn_line_for_vertical = 2131231312;
    	public static final int  fn_list = 2131231313;

    	public static final int  fn_panel_layout = 2131231314;
    	public static final int  fn_panel_layout_content = 2131231315;
    	public static final int  fn_panel_layout_title = 2131231316;
    	public static final int  fn_panel_layout_title_extra = 2131231317;
    	public static final int  fn_panel_layout_title_tab = 2131231318;
    	public static final int  fn_panel_tab_btn = 2131231319;
    	public static final int  fn_panel_tab_btn_bg = 2131231320;
    	public static final int  fn_title = 2131231330;
    	public static final int  fn_trace_tv_expand = 2131231331;
    	public static final int  fn_trace_tv_msg = 2131231332;
    	
    }
    
    public static final class drawable {
        public static final int fnsdk_demo_app_icon = 2131165500;
    } 
}
