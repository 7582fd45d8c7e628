// Stand-in for the MaterialSpinner widget: shows the selected item; a tap opens a list popup and a pick is reported to its OptionListener.
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import options.OptionListener;

public class MaterialSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OptionListener listener;
    private ListPopupWindow popup;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> c());
    }

    public void setItems(Object... newItems) {
        items.clear();
        items.addAll(Arrays.asList(newItems));
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        // Out-of-range positions are silently ignored here; MaterialSpinner throws
        // IllegalArgumentException.
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    public void setOnItemSelectedListener(OptionListener listener) {
        this.listener = listener;
    }

    /** expand: shows the items in a popup below the spinner. */
    public void c() {
        if (items.isEmpty() || !isEnabled()) return;
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (listener != null) listener.onOptionSelected(position, items.get(position));
        });
        popup.show();
    }
}
