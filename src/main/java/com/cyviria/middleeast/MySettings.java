/*
 * Shows the wallpaper's ripple checkbox and period spinner, loaded from the same preferences file
 * the service reads. It saves them on pause and on the first Back press. Saving commits the values
 * and clears the first-run flag, so the service's first-run write does not replace the user's
 * choice. Ads are started by posting to the main layout. When the MySDAdFailed callback fires, a
 * second ad loader is posted.
 */
package com.cyviria.middleeast;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class MySettings extends Activity implements MySDAdFailed {
	private SharedPreferences sPref;
	private CheckBox cbRipple, cbSnow;
	private TextView tx;
	private Spinner spTime;
	private MySDListener sdl;
	
	private void startAd() {
		MyAdManagerI.getMainAdController(MySettings.this).loadAd();
	}

	private void startMMAd() {
		MyAdManagerMM.getMainMM(MySettings.this, layout);
	}
	
	private LinearLayout layout;
	
	/**
	 * The call is posted to the layout's queue so it runs on the UI thread once the view is
	 * attached.
	 */
	private void doStartLBad() {
		layout.post(new Runnable() {
			@Override
			public void run() {
				startAd();
			}
		});
	}

	private void doStartMMad() {
		layout.post(new Runnable() {
			@Override
			public void run() {
				startMMAd();
			}
		});
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sPref = MySettings.this.getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		sdl = new MySDListener(this);
		MyAdManagerS.getMainSD(this).optin(this, sdl);
		setContentView(R.layout.main);

		// This must be set before doStartMMad posts to it at the end of onCreate.
		layout = findViewById(R.id.layoutX);
		
		cbRipple = findViewById(R.id.chbRipple);
		cbSnow = findViewById(R.id.chbSnow);
		spTime = findViewById(R.id.spTimes);

		final int clGray = Color.parseColor("#A0C0C0C0");
		cbRipple.setBackgroundColor(clGray);
		cbSnow.setBackgroundColor(clGray);
		tx = findViewById(R.id.textView2);
		tx.setBackgroundColor(clGray);
		tx.setTextColor(Color.WHITE);
		tx = findViewById(R.id.textView3);
		tx.setBackgroundColor(clGray);
		tx.setTextColor(Color.WHITE);
		// The snow option is hidden; the service forces snow off whatever is stored.
		cbSnow.setVisibility(CheckBox.INVISIBLE);
		readPrefs();
		MyAdManager.getNotifyController(getApplicationContext()).loadNotification();
		MyAdManager.getIconController(getApplicationContext()).loadIcon();
		doStartMMad();
	}
	
	private void readPrefs() {
		cbRipple.setChecked(sPref.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef));
		// The period is stored as the spinner's item index, not as a time value.
		spTime.setSelection(sPref.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef), true);
	}
	
	private void savePrefs() {
		SharedPreferences.Editor ed = sPref.edit();
		ed.putBoolean(MyPrefs.pfFirstTime, false);
		ed.putBoolean(MyPrefs.pfRipple, cbRipple.isChecked());
		ed.putInt(MyPrefs.pfPeriod, spTime.getSelectedItemPosition());
		ed.commit();
	}

	public void rate(View v) {
		MyRater.RateMe(this);
	}

	public void like(View v) {
		MyRater.LikeMe(this);
	}

	@Override
	public void OnSdFailed() {
		doStartLBad();
	}

	@Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first Back event saves, not auto-repeats. onPause saves as well, so a second
        // save is harmless.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) savePrefs();
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public void onDestroy() {
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		savePrefs();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("cyviria.middleeast", "sd-ad");
		MyAdManagerS.showAd(this, sdl);
	}	
}
