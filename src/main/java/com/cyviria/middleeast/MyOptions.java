/*
 * Compile-time constants for the wallpaper: camera and picture size, particle sprite sizes, fade
 * times, grid steps, ad IDs, links and the test-mode flag.
 */
package com.cyviria.middleeast;

public class MyOptions {
	public static final boolean snow = false;
	
	public static final float tFadeIn = 1;
	public static final float tFadeOut = 2;
	
	public static final int SF_8 = 8;
	public static final int SF_16 = 16;
	public static final int SF_32 = 32;
	
	public static final float scl = 0.25f;	
	
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;
	
	public static final int PIC_WIDTH = 480;
	public static final int PIC_HEIGHT = 800;
	
	public static final String _tag="livewp.middleeast";
	
	public static final int stepX = 60;
	public static final int stepY = 80;
	
	/**
	 * A 480x800 camera with 60x80 steps gives 8 columns and 10 rows. Integer division drops any
	 * remainder when a step does not divide the size evenly.
	 */
	public static final int cols= (CAMERA_WIDTH/stepX);
	public static final int rows= (CAMERA_HEIGHT/stepY);
	
	public static final int picCnt=7;
	public static final String picType=".png";
	
	public static final String LB_IDbig = "YOUR_LEADBOLT_BANNER_ID_BIG";
	public static final String LB_IDsmall = "YOUR_LEADBOLT_BANNER_ID_SMALL";
	
	public static final String LB_NotifyID = "YOUR_LEADBOLT_NOTIFY_ID";
	public static final String LB_IconID = "YOUR_LEADBOLT_ICON_ID";
	
	public static final String SD_code="YOUR_SENDDROID_APP_ID";
	
	public static final String MM_IDbig="YOUR_MM_APID";
	public static final String MM_IDsmall="YOUR_MM_APID";
	
	public static final String moreUrl="";
	public static final String fbUrl="";
	
	/**
	 * Passed to both SendDroid instances in MyAdManagerS when they are created.
	 */
	public static final boolean testModeSD=false;
}
