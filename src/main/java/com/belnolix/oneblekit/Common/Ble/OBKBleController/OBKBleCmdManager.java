package com.belnolix.oneblekit.Common.Ble.OBKBleController;

import com.belnolix.oneblekit.Common.Ble.BleCommand.PYBleCommand;

import java.util.LinkedList;

/** The controller's queue of GATT requests, first in first out. */
public class OBKBleCmdManager {
    private final LinkedList<PYBleCommand> m_commandList = new LinkedList<>();

    public synchronized void addBleCommand(PYBleCommand command) {
        m_commandList.add(command);
    }

    /** Takes the oldest command off the queue, or returns null when it is empty. */
    public synchronized PYBleCommand getBleCommand() {
        return m_commandList.poll();
    }

    public synchronized void clearBleCommand() {
        m_commandList.clear();
    }
}
