/*
 * Preference file name, keys and defaults for the wallpaper settings, plus the mapping from a
 * stored period index to a time value.
 */
package com.cyviria.middleeast;

public class MyPrefs {

	public static final boolean rippleDef = true;
	public static final boolean snowDef = false;
	
	public static final String pfName = "WP_PREFS";		
	public static final String pfSnow = "snowing";
	public static final String pfRipple = "ripple";
	public static final String pfFirstTime = "firsttime";
	public static final String pfPeriod = "period";
	
	private static final float timeDef0= 15;
	public static final int periodDef= 2;
	
	/**
	 * Maps the index as 1→30, 2→60, 3→120 and 4→300. Any other index, including 0 or a negative
	 * one, yields 15. The default index periodDef=2 gives 60.
	 */
	public static float getPeriod(int AP)
	{
		float timeDef = timeDef0;
		
		switch (AP)
		{
		  case 1: timeDef=30; break;
		  case 2: timeDef=60; break;
		  case 3: timeDef=120; break;
		  case 4: timeDef=300; break;
		}
		
		return timeDef;
	}
}
