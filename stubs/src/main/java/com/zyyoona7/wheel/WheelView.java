// Stand-in for WheelView (com.zyyoona7.wheel.WheelView): a vertical picker that draws visibleItems rows around the
// selected item, scrolls with a drag (wrapping round when cyclic) and reports the item it settles on. It is drawn
// flat: the curved/sound/refract settings are kept but not rendered.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    public static final int TEXT_ALIGN_LEFT = 0;
    public static final int TEXT_ALIGN_CENTER = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private boolean soundEffect;
    private boolean cyclic;
    private int textAlign = TEXT_ALIGN_CENTER;
    private int visibleItems = 5;
    private int lineSpacing;
    private boolean curved;
    private int curvedArcDirection;
    private boolean showDivider;
    private int dividerType;
    private int dividerColor;
    private int dividerHeight = 1;
    private int selectedItemTextColor = 0xFF000000;
    private int normalItemTextColor = 0xFF888888;
    private float refractRatio = 1f;
    private OnItemSelectedListener<T> onItemSelectedListener;
    private int selectedPosition;
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
    }

    public void setData(List<T> data) {
        this.data = data;
        selectedPosition = 0;
        invalidate();
    }

    public void setSoundEffect(boolean soundEffect) {
        this.soundEffect = soundEffect;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
        invalidate();
    }

    public void setTextSize(float textSize, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize);
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(int textSize) {
        setTextSize(textSize, false);
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        invalidate();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public void setCurvedArcDirection(int curvedArcDirection) {
        this.curvedArcDirection = curvedArcDirection;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerType(int dividerType) {
        // dividerType is only stored. onDraw always draws both dividers across the full width,
        // whereas the library's wheel can also draw them wrapped to the text.
        this.dividerType = dividerType;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setNormalItemTextColor(int normalItemTextColor) {
        this.normalItemTextColor = normalItemTextColor;
        invalidate();
    }

    public void setRefractRatio(float refractRatio) {
        this.refractRatio = refractRatio;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private float itemHeight() {
        return paint.getFontSpacing() + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedPosition + i;
            if (cyclic) index = Math.floorMod(index, data.size());
            else if (index < 0 || index >= data.size()) continue;
            float y = centerY + i * itemHeight + scrollOffset;
            boolean selected = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(selected ? selectedItemTextColor : normalItemTextColor);
            String text = String.valueOf(data.get(index));
            float width = paint.measureText(text);
            float x = textAlign == TEXT_ALIGN_LEFT ? getPaddingLeft()
                    : textAlign == TEXT_ALIGN_RIGHT ? getWidth() - getPaddingRight() - width : (getWidth() - width) / 2f;
            canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
        if (showDivider) {
            paint.setColor(dividerColor);
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2 + dividerHeight, paint);
            canvas.drawRect(0, centerY + itemHeight / 2 - dividerHeight, getWidth(), centerY + itemHeight / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            // A release snaps straight to the nearest item, with no fling or animated settle,
            // unlike the library's wheel, which keeps scrolling by touch velocity. For example,
            // with itemHeight 40 a 70 px drag upward leaves scrollOffset at -70, so moved =
            // round(1.75) = 2 and the selection advances two items, clamped at the ends unless
            // cyclic.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-scrollOffset / itemHeight());
                scrollOffset = 0;
                int position = selectedPosition + moved;
                position = cyclic ? Math.floorMod(position, data.size()) : Math.max(0, Math.min(data.size() - 1, position));
                boolean changed = position != selectedPosition;
                selectedPosition = position;
                invalidate();
                if (changed && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(position), position);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
