/*
 * Callback that MySDListener calls when an alert ad reports an error.
 */
package com.cyviria.middleeast;

public interface MySDAdFailed {
    void OnSdFailed();
}
