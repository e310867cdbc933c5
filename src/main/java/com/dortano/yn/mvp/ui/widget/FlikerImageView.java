/*
 * An image view that blinks by switching between VISIBLE and INVISIBLE every 600 ms, using a
 * handler on the main looper. stopBlinking removes every pending toggle and leaves the view shown.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *  @describe 需要闪动的图片
 */
public class FlikerImageView extends AppCompatImageView{

    private boolean blinking=false;
    /**
     * Each view has its own handler, so clearing callbacks in stopBlinking touches only this
     * view's loop.
     */
    private Handler handler=new Handler(Looper.getMainLooper());
    public FlikerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isBlinking() {
        return blinking;
    }

    public void startBlinking(){
        blinking=true;
        // The runnable posts itself again after each toggle, and every startBlinking call adds
        // another independent loop.
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                if (getVisibility()==View.VISIBLE){
                    // INVISIBLE keeps the view's layout space, so blinking causes no relayout of
                    // its neighbours.
                    setVisibility(View.INVISIBLE);
                }else {
                    setVisibility(View.VISIBLE);
                }
                handler.postDelayed(this,600);
            }
        };
        handler.post(runnable);
    }

    public void stopBlinking(){
        blinking=false;
        // Clearing all callbacks stops every loop, and the view is then made visible again.
        handler.removeCallbacksAndMessages(null);
        setVisibility(View.VISIBLE);
    }
}
