// Stand-in for the WheelView library (com.contrarywind:wheelview), which Maven Central does not
// serve. It shows the selected item as text; a swipe up selects the next item, a swipe down the one
// before, and the listener hears the new index as it does after the real wheel stops.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends AppCompatTextView {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 11;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // The count is kept but never read: the stub shows only the selected item as one line of
        // text, while the library's wheel draws that many rows.
        itemsVisibleCount = count;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        selectedItem = 0;
        show();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        selectedItem = item;
        show();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    /** The index the wheel rests on. */
    public int getInitPosition() {
        return selectedItem;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void show() {
        Object item = adapter == null ? null : adapter.getItem(selectedItem);
        setText(item == null ? "" : String.valueOf(item));
    }

    private void move(int step) {
        int count = getItemsCount();
        if (count == 0) return;
        int next = selectedItem + step;
        if (cyclic) {
            next = (next % count + count) % count;
        } else if (next < 0 || next >= count) {
            return;
        }
        selectedItem = next;
        show();
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(selectedItem);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                // A swipe past ten pixels moves exactly one item, whatever its length or speed;
                // the library's wheel follows the drag and flings with velocity.
                if (Math.abs(dy) > 10) move(dy < 0 ? 1 : -1);
                return true;
            default:
                return true;
        }
    }
}
