/*
 * Holds two capability flags that are both false by default, so each feature reads as unsupported
 * until a caller sets its flag.
 */
package com.belnolix.oneblekit.Fit24.Para;

public class F24FuncInfo {

    public boolean isSupportFileDfu = false;
    public boolean isSupportFactory = false;

    public F24FuncInfo() {
    }

    @Override
    public String toString() {
        return "F24FuncInfo{" +
                "\nisSupportFileDfu=" + isSupportFileDfu +
                ",\nisSupportFactory=" + isSupportFactory +
                '}';
    }
}
