// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind, not served): a bottom
// dialog with a cancel/confirm bar over up to three single-choice lists, one per column; confirm
// calls the listener with the index chosen in each column (0 for an absent column).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each column is a tappable single-choice ListView inside a Dialog. In the library, columns are
 * scrolling wheels, and by default the picker is attached to the activity's window content rather
 * than shown as a dialog.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int cancelColor;
    private final int submitColor;
    private final int itemVisibleCount;
    private final List<List<T>> columns = new ArrayList<>();
    private final int[] selected = new int[3];
    private final ListView[] lists = new ListView[3];
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor,
                             int submitColor, int itemVisibleCount) {
        this.context = context;
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        this.itemVisibleCount = itemVisibleCount;
    }

    /** Sets the columns; each list is independent of the others. A null list is no column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        columns.add(options1);
        columns.add(options2);
        columns.add(options3);
        setSelectOptions(selected[0], selected[1], selected[2]);
    }

    /** Preselects an index in each column; an index outside its column falls back to 0. */
    public void setSelectOptions(int option1, int option2, int option3) {
        int[] wanted = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            List<T> column = i < columns.size() ? columns.get(i) : null;
            int size = column == null ? 0 : column.size();
            selected[i] = wanted[i] >= 0 && wanted[i] < size ? wanted[i] : 0;
            if (lists[i] != null) {
                lists[i].setItemChecked(selected[i], true);
                lists[i].setSelection(selected[i]);
            }
        }
    }

    /**
     * The dialog is built once, so columns passed to setNPicker after the first show are never
     * drawn. The library updates its wheels at once.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        final TextView cancel = button("取消", cancelColor);
        final TextView submit = button("确定", submitColor);
        View gap = new View(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(gap, new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            List<T> column = i < columns.size() ? columns.get(i) : null;
            if (column == null) {
                continue;
            }
            final int index = i;
            ListView list = new ListView(context);
            List<String> labels = new ArrayList<>();
            for (T item : column) {
                labels.add(String.valueOf(item));
            }
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice,
                    Collections.unmodifiableList(labels)));
            list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            list.setItemChecked(selected[i], true);
            list.setSelection(selected[i]);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[index] = position;
                }
            });
            lists[i] = list;
            wheels.addView(list, new LinearLayout.LayoutParams(0, dp(44) * itemVisibleCount, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                }
                d.dismiss();
            }
        });

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
