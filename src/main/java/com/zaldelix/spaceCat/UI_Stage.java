/*
 * Records the horizontal direction of each touch. touchDown stores the starting x, and touchUp
 * computes the offset from it and sets next for a rightward move or previous for a leftward one.
 * Both methods then pass the event on to Stage. Nothing in this class clears the flags except the
 * setters.
 */
package com.zaldelix.spaceCat;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class UI_Stage extends Stage {  
    private int x_down;  
    private int x_space;
    private int i;
    private boolean next =false;
    private boolean previous = false;
   public UI_Stage(float width, float height, boolean stretch,StageChooseSreen2 stc) {
	super(width, height, stretch);
	this.stc=stc;
}
    StageChooseSreen2 stc;
    @Override  
    public boolean touchDown(int x, int y, int pointer, int button) {  
        x_down = x;   
        return super.touchDown(x, y, pointer, button);  
    } 
  
    @Override  
    public boolean touchUp(int x, int y, int pointer, int button) {  
       // The offset is in screen pixels; touching down at 100 and up at 300 gives 200 and sets
       // next. An offset of zero sets neither flag.
       x_space = x-x_down;
       Log.i("x", "==========UI_stage_xspce=========>"+x_space);
       if(x_space>0){
    	     next = true;
   
       }
       if(x_space<0){
    	  previous =  true;
       }
       // The second log line uses the "next" label but prints the previous flag.
       Log.i("x", "=============next================>"+next);
       Log.i("x", "=============next================>"+previous);
        return super.touchUp(x, y, pointer, button);  
    }  
    
    
    public int getX_space() {
		return x_space;
	}
	public void setX_space(int x_space) {
		this.x_space = x_space;
	}
	public boolean isNext() {
		return next;
	}
	public void setNext(boolean next) {
		this.next = next;
	}
	public boolean isPrevious() {
		return previous;
	}
	public void setPrevious(boolean previous) {
		this.previous = previous;
	}
	public int getI() {
		return i;
	}
	public void setI(int i) {
		this.i = i;
	}
    
}
