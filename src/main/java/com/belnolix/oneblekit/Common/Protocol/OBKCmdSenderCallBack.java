/*
 * Callbacks through which a command sender hands out each command and reports its outcome.
 */
package com.belnolix.oneblekit.Common.Protocol;

/** @hide */
public interface OBKCmdSenderCallBack {
    public void sendBleCmdData(OBKCmdValues cmdValues);
    public void sendBleCmdResult(boolean result,OBKCmdValues cmdValues);
}
