/*
 * Stand-in for FlycoDialog's NormalDialog (com.flyco.dialog), which is not served: a dialog with a
 * title, a content text and buttons, whose clicks call the listeners in the buttons' order.
 */
package com.flyco.dialog.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends AlertDialog {
    private static final int[] BUTTONS = {BUTTON_NEGATIVE, BUTTON_POSITIVE, BUTTON_NEUTRAL};
    private String[] btnTexts = {};
    private OnBtnClickL[] listeners = {};

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog title(String title) {
        setTitle(title);
        return this;
    }

    public NormalDialog content(String content) {
        setMessage(content);
        return this;
    }

    /** One text a button, left to right. */
    public NormalDialog btnText(String... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    /** One listener a button, in the order of btnText. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void show() {
        for (int i = 0; i < btnTexts.length && i < BUTTONS.length; i++) {
            OnBtnClickL listener = i < listeners.length ? listeners[i] : null;
            setButton(BUTTONS[i], btnTexts[i], (dialog, which) -> {
                if (listener != null) listener.onBtnClick();
            });
        }
        super.show();
    }
}
