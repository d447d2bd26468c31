// Stand-in for the WheelPicker library (com.itheima.wheelpicker): a scrolling list whose tapped row becomes the selected one.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class WheelPicker extends ListView {

    public List data;
    public Typeface typeface;
    public int selectedItemPosition;
    public OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            setSelectedItemPosition(position);
            if (listener != null) {
                listener.onItemSelected(this, data.get(position), position);
            }
        });
    }

    /**
     * Keeps the selected position, moved back to the last row when the new data is shorter.
     */
    public void setData(List data) {
        this.data = data;
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_activated_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTypeface(typeface);
                return view;
            }
        });
        setSelectedItemPosition(Math.min(selectedItemPosition, data.size() - 1));
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidateViews();
    }

    /**
     * Selects and scrolls to the row without calling the listener, which only a tap calls.
     */
    public void setSelectedItemPosition(int position) {
        selectedItemPosition = position;
        setItemChecked(position, true);
        setSelection(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
