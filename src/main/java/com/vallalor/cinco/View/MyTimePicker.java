/*
 * Draws an analog clock: a white centre dot plus hour, minute and second hands, each a line
 * rotated about the fixed point (300,300) by an angle computed from the current time on every
 * draw.
 */
package com.vallalor.cinco.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class MyTimePicker extends View {

    private Paint hourPaint;
    private Paint minPaint;
    private Paint secPaint;

    public MyTimePicker(Context context) {
        super(context);
    }

    public MyTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.FILL);
        canvas.drawCircle(300,300,10,p);



        hourPaint = new Paint();
        hourPaint.setColor(Color.WHITE);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setStrokeWidth(12);

        minPaint = new Paint();
        minPaint.setColor(Color.parseColor("#FF9FA7BC"));
        minPaint.setStyle(Paint.Style.FILL);
        minPaint.setStrokeWidth(9);

        secPaint = new Paint();
        secPaint.setColor(Color.parseColor("#FFD81F72"));
        secPaint.setStyle(Paint.Style.FILL);
        secPaint.setStrokeWidth(6);

        Calendar calendar = Calendar.getInstance();

        // HOUR is the 12-hour field, 0 to 11, so 30 degrees per hour spans one full turn.
        final int hour = calendar.get(Calendar.HOUR);
        final int min = calendar.get(Calendar.MINUTE);
        final int sec = calendar.get(Calendar.SECOND);

        canvas.save();
        // The hour hand also creeps with the minutes: at 3:30 it turns 3*30 + 0.5*30 = 105
        // degrees.
        canvas.rotate(hour*30 + (min/60f) * 30,300,300);
        // Each hand starts just below centre and points straight up before rotation; save and
        // restore stop one hand's rotation carrying into the next.
        canvas.drawLine(300, 340, 300, 150, hourPaint);
        canvas.restore();

        canvas.save();
        // Minutes and seconds both use 6 degrees per step, since 60 steps make 360.
        canvas.rotate(min*6,300,300);
        canvas.drawLine(300, 330, 300, 100, minPaint);
         canvas.restore();

        canvas.save();
        canvas.rotate(sec*6,300,300);
        canvas.drawLine(300, 320, 300, 50, secPaint);
       canvas.restore();


        // redraw continuously so the hands keep moving
        invalidate();


    }
}
