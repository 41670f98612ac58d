/*
 * Live wallpaper service whose GL engine turns finger flings into calls on MyService.Instance. The
 * engine turns on touch delivery and hands each event to a GestureDetector. Its fling handler
 * sorts each gesture: a large vertical movement becomes SwTouch(1), a long, fast horizontal fling
 * becomes DoSwipe, and any other fling becomes SwTouch with the horizontal distance. The service's
 * own resource and scene callbacks are empty.
 */
package com.cyviria.middleeast;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;		
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
	}

	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
	}

	@Override
	public void onPopulateScene(
			Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
	}
	
	public class MyBWEngine extends BaseLiveWallpaperService.BaseWallpaperGLEngine{

		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
		}
		
		   private static final int SWIPE_MIN_DISTANCE = 25;
		   private static final int SWIPE_MAX_OFF_PATH = 250;
		   private static final int SWIPE_THRESHOLD_VELOCITY = 150;
		   private GestureDetector gestureDetector = new GestureDetector( new MyGestureDetector());
		   
		   View.OnTouchListener gestureListener = new View.OnTouchListener() {
		        @Override
		        public boolean onTouch(View v, MotionEvent event) {
		            return gestureDetector.onTouchEvent(event);
		        }
		    };
		    		    
			 @Override
			 public void onCreate(SurfaceHolder surfaceHolder) {
			  super.onCreate(surfaceHolder);
			  // A wallpaper engine gets no onTouchEvent calls unless touch events are enabled.
			  setTouchEventsEnabled(true);
			 }
			 	 
			 @Override
			 public void onTouchEvent(MotionEvent event)
			 {
				 // A wallpaper engine has no View to pass, so null is passed; the listener above
				 // only forwards the event.
				 gestureListener.onTouch(null, event);				 			
			 }

		 class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {		   
		    	
		        @Override
		        public boolean onFling(MotionEvent e1, MotionEvent e2,
		                float velocityX, float velocityY) {
		            
		            	// The first event of a fling can be null; the check comes before any
		            	// coordinates are read.
		            	if (e1 == null || e2 == null) return false;
		            	
		            	float mvY=e1.getY() - e2.getY();
		            	
		                // A vertical travel over 250 pixels takes priority over any horizontal
		                // movement. For example, a drag 300 pixels up ends here with SwTouch(1).
		                if (Math.abs(mvY) > SWIPE_MAX_OFF_PATH)
		            	 {
		            		 MyService.Instance.SwTouch(1);
		            		 return false;
		            	 }
		            	
		                float mv=e1.getX() - e2.getX();
		                // horizontal movement is passed on in the opposite direction
		            	mv=-mv;
		            	
		                // Moving right 100 pixels at 400 px/s gives mv=100, which passes both 25
		                // and 150, so DoSwipe(100) is called. A 10-pixel flick falls through to
		                // SwTouch(10) instead.
		                if (Math.abs(mv) > SWIPE_MIN_DISTANCE
		                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
		                	MyService.Instance.DoSwipe(mv);
		                	return true;
		                }
		                else
		                {
		            		 MyService.Instance.SwTouch(mv);
		            		 return true;
		                }
		            
		        }
		    }
    
	}

	
  	
}
