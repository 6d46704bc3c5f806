/*
 * Draws a filled shape along the bottom edge of the view, shaded with a diagonal gradient from
 * startColor to endColor. When direction is 0, an upward-bulging curve joins the bottom corners;
 * any other value draws a band whose top edge dips from the corners down to the bottom centre.
 * arcHeight sets how far the curve reaches. The setters only store values, so a change shows on
 * the next draw.
 */
package com.welberex.base.widght.banner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ArcShapeView extends View {
    public Paint paint;
    public Path path;

    public int arcHeight = 0;
    public int startColor = Color.WHITE;
    public int endColor = Color.WHITE;
    public int direction = 0; //0下上 1上下

    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }


    public ArcShapeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient runs from the top-left to the bottom-right corner and is rebuilt on every
        // draw, so it follows the current size and colours.
        LinearGradient shader = new LinearGradient(0, 0, getWidth(), getHeight(), startColor,endColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        path.reset();
        if(direction == 0){
            path.moveTo(0, getHeight()); //设置Path的起点
            // A quadratic curve's midpoint lies halfway to its control point, so doubling
            // arcHeight makes the peak rise exactly arcHeight. For example, with height 100 and
            // arcHeight 20, the control y is 60 and the apex y is 80.
            path.quadTo(getWidth() / 2, getHeight() - arcHeight * 2, getWidth(), getHeight()); //设置贝塞尔曲线的控制点坐标和终点坐标
        }else{
            path.moveTo(0, getHeight() - arcHeight); //设置Path的起点
            path.lineTo(0,getHeight());
            path.lineTo(getWidth() , getHeight());
            path.lineTo(getWidth(),getHeight() - arcHeight);
            // With the control at height + arcHeight, the curve's midpoint lands exactly on the
            // bottom edge. For example, with height 100 and arcHeight 20, the ends are at 80, the
            // control is at 120 and the middle is at 100.
            path.quadTo(getWidth() / 2, getHeight() + arcHeight, 0, getHeight() - arcHeight); //设置贝塞尔曲线的控制点坐标和终点坐标
        }


        canvas.drawPath(path, paint); //画出贝塞尔曲线
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
