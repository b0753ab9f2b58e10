/*
 * Drives a six-box verification-code entry from one hidden EditText. Each text change copies the
 * EditText's characters into the boxes, one per box. It then tells the InputCompleteListener
 * whether the code shrank or just reached full length. The phone line and the tip text are stored
 * and shown through their setters. The resend link and the EditText are handed out for callers to
 * wire up.
 */
package com.vellalor.legwork_new.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;

/**
 * Verification-code entry: a line telling where the code was sent, one box per digit over a
 * hidden EditText that takes the typing, and a tip with a "resend" link below. When every box is
 * filled the InputCompleteListener is told.
 */
public class SecurityCodeView extends LinearLayout {

    /**
     * Sets both the number of boxes built and the exact length that counts as complete.
     */
    private static final int CODE_LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final TextView phoneView;
    private final TextView tipView;
    private final TextView reSendSmsCodeView;
    private InputCompleteListener inputCompleteListener;
    private String messagePhone = "";
    private String messageTip = "";

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_security_code, this);
        phoneView = findViewById(R.id.security_code_phone);
        tipView = findViewById(R.id.security_code_tip);
        reSendSmsCodeView = findViewById(R.id.security_code_resend);
        editText = findViewById(R.id.security_code_edit);
        LinearLayout row = findViewById(R.id.security_code_boxes);
        // A 6 dp margin turned into pixels: at density 3 this gives 18 px on each side, so
        // neighbouring boxes sit 36 px apart.
        int gap = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xFF323334);
            box.setBackgroundResource(R.drawable.security_code_box);
            // Width 0 with weight 1 splits the row's width into six equal shares.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the text length from just before the edit, so afterTextChanged can tell
            // whether the edit removed characters.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so boxes past the text's end are cleared:
                // "123" fills boxes 0 to 2 and empties boxes 3 to 5.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) return;
                // Only a shorter text counts as deletion: "1234" to "123" gives 3 < 4 and calls
                // deleteContent(true). Completion fires only when the length is exactly
                // CODE_LENGTH, so a longer text fires nothing.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent(true);
                } else if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public InputCompleteListener getInputCompleteListener() {
        return inputCompleteListener;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getMessagePhone() {
        return messagePhone;
    }

    public void setMessagePhone(String messagePhone) {
        this.messagePhone = messagePhone;
        phoneView.setText(messagePhone);
    }

    public String getMessageTip() {
        return messageTip;
    }

    public void setMessageTip(String messageTip) {
        this.messageTip = messageTip;
        tipView.setText(messageTip);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getReSendSmsCodeView() {
        return reSendSmsCodeView;
    }

    /** The digits entered so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }

    /**
     * Goes through the TextWatcher, so the boxes empty and, if text was present and a listener is
     * set, deleteContent(true) is called.
     */
    public void clearEditText() {
        editText.setText("");
    }

    /**
     * inputComplete is called when the text reaches exactly six characters, and
     * deleteContent(true) is called on each edit that shortens it.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}
