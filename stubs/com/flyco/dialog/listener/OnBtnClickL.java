/*
 * Stand-in for FlycoDialog's OnBtnClickL (com.flyco.dialog), which is not served: a click on one
 * of a dialog's buttons.
 */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
