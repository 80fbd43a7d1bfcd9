/*
 * Click callback that receives the AlertCenterDialog whose button was pressed.
 */
package com.quanorel.view.dialog;

public interface AlertCenterDialogClickListener {
    void onClick(AlertCenterDialog dialog);
}
