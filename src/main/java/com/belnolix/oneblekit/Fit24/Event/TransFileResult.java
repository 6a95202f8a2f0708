/*
 * Reports a completion flag together with a list of packet indexes, both set by the constructor
 * and read as public fields.
 */
package com.belnolix.oneblekit.Fit24.Event;

import java.util.List;

public class TransFileResult {//详细功能数据返回
    public boolean isTransComplete;
    public List<Integer> missPackIndexList;

    public TransFileResult(boolean isTransComplete, List<Integer> missPackIndexList){
        super();
        this.isTransComplete = isTransComplete;
        // The list reference is stored as given, so the caller and this event share the same list.
        this.missPackIndexList = missPackIndexList;
    }

}
