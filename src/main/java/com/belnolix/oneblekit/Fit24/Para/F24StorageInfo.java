/*
 * Holds remaining and total storage as ints preset to sample values; with the defaults, 568 of
 * 4096 is about 13.9 percent.
 */
package com.belnolix.oneblekit.Fit24.Para;

public class F24StorageInfo {

    public int remainSize = 568;
    public int totalSize = 4096;


    public F24StorageInfo() {
    }

    @Override
    public String toString() {
        return "F24StorageInfo{" +
                "\nremainSize=" + remainSize +
                ",\ntotalSize=" + totalSize +
                '}';
    }
}
