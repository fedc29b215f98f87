/*
 * Image view that paints its drawable through a BitmapShader into a rounded rectangle, a circle or
 * an oval, strokes a border along the same outline, and can stamp a badge at the top-left.
 * onMeasure squares the view and sets size and circleRadius for the circle, and onSizeChanged
 * builds contentRect for the other shapes. onDraw then reads whichever of these its shape needs.
 * Shape, border, radii and badge settings are read once from styled attributes in the constructor.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvilia.lite.R;

/**
 * Describe: 图片，包含圆角图和圆形图，圆角值（支持统一圆角值和四个角分别圆角值），边框值及描边颜色
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Side of the square, set in onMeasure only for the circle; onDraw scales the bitmap's shorter
     * edge to this value.
     */
    public int size;
    // 绘制图片以图片中心为中心向四周绘制 ，这里外边框会被遮盖一半 正好多出来一点 避免边缘空白
    private static final int RECT = 1;
    private static final int CIRCLE = 0;
    private static final int OVAL = 2;
    public int shapeType; // 0:圆形  1:圆角（默认）  其他:椭圆
    //图片渲染相关==================================
    public Paint fillPaint; // 画图的画笔
    public Paint borderPaint;// 画外层边框的画笔
    public Matrix matrix; // 获取要裁剪的图片矩阵
    public BitmapShader shader; // 渲染图像，使用图像为绘制图形着色
    public float circleRadius;// 要绘制的圆的半径
    public float cornerRadius; // 圆角默认值
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float borderWidth; // 边框默认值
    public int borderColor; // 默认边框颜色
    /**
     * Drawing bounds inset by half the border width so the centred stroke stays inside the view;
     * built in onSizeChanged for the rect and oval shapes.
     */
    public RectF contentRect;
    public Path clipPath;

    public boolean showExclusiveIcon;
    public float exclusiveIconScale;
    public Bitmap exclusiveBitmap;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 获取自定义属性，为属性设置默认值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.jalvilia.storyon.R.styleable.RoundImageView, 0, 0);
        // Index 9 supplies the shape and defaults to 1, which is RECT.
        shapeType = typedArray.getInt(9, 1);
        borderColor = typedArray.getColor(0, 0xFFFFFFFF); // 默认白色
        borderWidth = typedArray.getDimension(1, 0);
        // The default is 10 dp in pixels, truncated to int; at density 3 that is 30 px, and at
        // density 2.75 it is 27.
        cornerRadius = typedArray.getDimension(2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        // Per-corner radii default to 0; any nonzero one makes onDraw use the four individual
        // values instead of cornerRadius.
        topLeftRadius = typedArray.getDimension(4, 0);
        bottomLeftRadius = typedArray.getDimension(3, 0);
        topRightRadius = typedArray.getDimension(6, 0);
        bottomRightRadius = typedArray.getDimension(5, 0);
        showExclusiveIcon = typedArray.getBoolean(8, false);
        exclusiveIconScale = typedArray.getFloat(7, 1f);
        typedArray.recycle();
        // 初始化
        clipPath = new Path();
        matrix = new Matrix();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        // A STROKE paint draws centred on the path, which is why shapes are inset by half of
        // borderWidth.
        borderPaint.setStyle(Paint.Style.STROKE);
    }
    /**
     * 图片绘制在此方法中
     */
    @Override
    public void onDraw(Canvas canvas) {
        // These are set on each draw, so later changes to borderColor or borderWidth take effect
        // without rebuilding the paint.
        borderPaint.setColor(borderColor); // 设置边框颜色
        borderPaint.setStrokeWidth(borderWidth); // 设置边框宽度
        if (getDrawable() == null) return; // 若无图片,不进行任何绘制
        if (getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable drawable = (BitmapDrawable) getDrawable();
            if (drawable != null) {
                if (drawable.getBitmap() != null) {
                    // Drawing a recycled bitmap throws, so the whole draw is skipped, border
                    // included.
                    if (drawable.getBitmap().isRecycled()) {
                        return;
                    }
                }
            }
        }
        // 获取bitmap图片 和生成渲染
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else { // 获取图片宽高，万一是Drawable
                // A ColorDrawable reports -1 here and is rendered at the view's size, with a floor
                // of 1 for a view that has not been laid out.
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
                // A non-bitmap drawable is rasterised on every draw, at its intrinsic size or,
                // without one (a colour or shape), at the view's size.
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap);// 把drawable内容画布到canvas中
                drawable.setBounds(0, 0, w, h);// 为了防止宽高不相等
                drawable.draw(canvas1);
            }
            // 根据bitmap 生成渲染
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            int bitmapSize;
            // 计算缩放比例
            float scale = 1;
            // Reset so that the previous draw's translation does not carry over; a rect or oval
            // bitmap that already matches the view keeps the identity matrix.
            matrix.reset();
            if (shapeType == CIRCLE) {
                // 取宽高的最小值,因为图片放到圆形时,应该用短边放到圆形边上
                bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                // A 200x100 bitmap in a 50 px square gives scale 0.5, a scaled size of 100x50, dx
                // 25 and dy 0, which centres a 50 px crop horizontally.
                scale = (size * 1.0f) / bitmapSize;
                // 计算缩放后的图片宽度
                float scaledWidth = bitmap.getWidth() * scale;
                float scaledHeight = bitmap.getHeight() * scale;
                // 计算需要平移的量
                float dx = (scaledWidth - size) / 2.0f;
                float dy = (scaledHeight - size) / 2.0f;
                // 平移图片
                matrix.setTranslate(-dx, -dy);
            } else if (shapeType == RECT || shapeType == OVAL) {
                if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) { // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于我们view的宽高；所以我们这里取大值；
                    float scaleX = getWidth() * 1.0f / bitmap.getWidth();
                    float scaleY = getHeight() * 1.0f / bitmap.getHeight();
                    // Taking the larger factor makes the image cover both axes; 100x200 into
                    // 300x300 gives scale 3, a scaled size of 300x600 and dy 150, so the middle of
                    // the image shows.
                    scale = Math.max(scaleX, scaleY);
                    // 计算缩放后的图片宽度
                    float scaledWidth = bitmap.getWidth() * scale;
                    float scaledHeight = bitmap.getHeight() * scale;
                    // 计算需要平移的量
                    float dx = (scaledWidth - getWidth()) / 2.0f;
                    float dy = (scaledHeight - getHeight()) / 2.0f;
                    // 平移图片
                    matrix.setTranslate(-dx, -dy);
                }
            }
            // preScale applies the scale before the translation, so dx and dy are in view pixels,
            // not bitmap pixels.
            matrix.preScale(scale, scale);
            shader.setLocalMatrix(matrix);
            // 记住要给paint应用shader
            shader.setLocalMatrix(matrix);
            fillPaint.setShader(shader);
        }
        // 步骤2 绘制填充图形和外层边框
        if (shapeType == RECT) {
            clipPath.reset();
            // If, for example, topLeft is 8 and the other corners are 0, the shape has one rounded
            // corner and three square ones.
            if (topLeftRadius == 0 && bottomLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0) { // 均匀圆角
                clipPath.addRoundRect(contentRect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius
                        , cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
            } else {
                // 顺序: top_left_x,top_left_y,top_right_x,top_right_y,bottom_right_x,bottom_right_y,bottom_left_x,bottom_left_y
                clipPath.addRoundRect(contentRect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius
                        , bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
            }
            canvas.drawPath(clipPath, fillPaint);
            canvas.drawPath(clipPath, borderPaint);
        } else if (shapeType == CIRCLE) { // 圆形
            // With size 100 and border 4, circleRadius is 48 and the centre is at 50,50; the
            // stroke spans radius 46 to 50 and ends at the view edge.
            canvas.drawCircle(circleRadius + borderWidth / 2, circleRadius + borderWidth / 2, circleRadius, fillPaint); // 绘制实际填充圆的位置
            canvas.drawCircle(circleRadius + borderWidth / 2, circleRadius + borderWidth / 2, circleRadius, borderPaint);
        } else {
            canvas.drawOval(contentRect, fillPaint);
            canvas.drawOval(contentRect, borderPaint);
        }
        // The badge is decoded and scaled again on each draw, then drawn at the view's top-left
        // over the shape.
        if (showExclusiveIcon) {
            Matrix exclusiveMatrix = new Matrix();
            exclusiveMatrix.postScale(exclusiveIconScale, exclusiveIconScale);
            exclusiveBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_exclusive);
            Bitmap newbmp = Bitmap.createBitmap(exclusiveBitmap, 0, 0, exclusiveBitmap.getWidth(), exclusiveBitmap.getHeight(), exclusiveMatrix, true);
            canvas.drawBitmap(newbmp, 0, 0, fillPaint);
        } else {
            exclusiveBitmap = null;
        }
    }
    /**
     * 重写onMeasure，圆形时使控件保证正方形
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shapeType == CIRCLE) {
            // Uses the spec sizes and takes the smaller one so the circle fits both axes; 120 by
            // 80 gives an 80 px square.
            int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            this.size = size;
            // size / 2 is integer division, so a size of 81 gives 40 before half the border is
            // subtracted.
            this.circleRadius = size / 2 - borderWidth / 2;
            setMeasuredDimension(size, size);
        }
    }
    /**
     * 当控件大小发生变更时会被调用，此时获取控件实际宽高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shapeType == RECT || shapeType == OVAL) { // 绘制区域向内缩进半个边框宽度
            // With 200x100 and border 4, the rect runs from 2,2 to 198,98.
            contentRect = new RectF(0 + borderWidth / 2, 0 + borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        }
    }
}
