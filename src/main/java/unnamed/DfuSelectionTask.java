package unnamed;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;

/** Hands the device's DFU answer to the view model: upgradable when the kit gave DFU information. */
public final class DfuSelectionTask implements Runnable {
    public final ChainringPowerController controller;
    public final OBKBleDfuModel model;
    public final String hardwareVersion;
    public final String softwareVersion;
    public final int kind;

    public DfuSelectionTask(ChainringPowerController controller, OBKBleDfuModel model, String hardwareVersion, String softwareVersion, int kind) {
        this.controller = controller;
        this.model = model;
        this.hardwareVersion = hardwareVersion;
        this.softwareVersion = softwareVersion;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewModel listener = controller.listener;
        // No file-size limit comes from the kit: 0 lets the download take its default.
        if (listener != null) listener.onFirmwareCheck(model != null, 0, softwareVersion, hardwareVersion, "");
    }
}
