/*
 * An action whose stage, fixed at construction, picks one update to a loading flag and a session
 * view model. Some stages only clear the flag when the session is idle, stage 3 clears it and
 * confirms, and stages 5 to 7 clear it and may start work on the session's controller: a download
 * task launched in the session's scope, or a named controller session whose follow-up task is
 * queued under the generation startSession returns.
 */
package unnamed;

public final class StateUpdateAction implements Action {
    public final int stage;
    public final ViewModel session;
    public final ValueHolder loadingState;

    public StateUpdateAction(ViewModel session,
                             ValueHolder loadingState,
                             int stage) {
        this.stage = stage;
        this.session = session;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        // Stages 0, 1 and 2 behave the same: they clear the flag only when the session is not
        // busy.
        switch (stage) {
            case 0:
                if (!session.isBusy()) {
                    loadingState.setValue(false);
                }
                break;
            case 1:
                if (!session.isBusy()) {
                    loadingState.setValue(false);
                }
                break;
            case 2:
                if (!session.isBusy()) {
                    loadingState.setValue(false);
                }
                break;
            case 3:
                // The flag is cleared before confirm is called.
                loadingState.setValue(false);
                session.confirm();
                break;
            case 4:
                if (!session.isBusy()) {
                    // Stage 4 sets null rather than false, and only when the session is idle.
                    loadingState.setValue(null);
                }
                break;
            case 5:
                loadingState.setValue(false);
                final ViewModel localSession = session;
                final FirmwareRelease firmwareSource = session.getUiState().firmwareSource;
                // All four UI-state conditions must hold; otherwise stage 5 only clears the flag.
                if (firmwareSource != null
                        && session.getUiState().connected
                        && session.getUiState().firmwareReady
                        && !session.getUiState().upgrading) {
                    final ChainringPowerController controller = session.controller;
                    // Without a controller nothing is started, although the flag was already
                    // cleared.
                    if (controller != null) {
                        final String firmwareName = session.getUiState().firmwareName;
                        final int firmwareSize = session.getUiState().firmwareSize;
                        // A non-positive size falls back to 8 MiB.
                        final Integer sizeLimit = firmwareSize > 0 ? firmwareSize : null;
                        // For example a firmwareSize of 4096 gives a chunk size of 4096, while 0
                        // or -5 give 8388608.
                        final int chunkSize = sizeLimit != null ? sizeLimit : 8388608;
                        // The UI state is replaced, with a new status text, before launch is
                        // called.
                        session.setUiState(DeviceState.copy(session.getUiState(), false, null, null, null, false, null, null, null,
                                0, 0, null, null, 0, 0, 0, 0, null, null,
                                null, null, 0, false, false, null, null,
                                false, null, false, "", "正在下载并验证固件包…",
                                0, true, 0, 268435455, 1));

                        // The download task gets the chunk size, the firmware source, the session,
                        // the controller and the firmware name captured above.
                        Launcher.launch(BoxLayout.scopeOf(localSession), null,
                                new FirmwareDownloadTask(chunkSize, firmwareSource, localSession, controller, firmwareName, null), 3);
                    }
                }
                break;
            case 6:
                loadingState.setValue(false);
                // The label passed to canRun is the same one passed to startSession below.
                if (session.canRun("零点校准")) {
                    final ChainringPowerController controller = session.controller;
                    if (controller != null) {
                        final long zeroAcceptedGeneration = controller.startSession("零点校准");
                        // A negative generation means the session was not started, so no status
                        // text is set and no task is queued.
                        if (zeroAcceptedGeneration >= 0) {
                            controller.runInCurrentSession(new ControllerTextTask(controller, "正在零点校准…", 1));
                            // The task is queued under the accepted generation; this stage passes
                            // code 2 to SessionTask and stage 7 passes 8.
                            controller.sequenceGate.enqueue(zeroAcceptedGeneration,
                                    new SessionTask(2, zeroAcceptedGeneration, controller));
                        }
                    }
                }
                break;
            case 7:
                loadingState.setValue(false);
                if (session.canRun("运输模式")) {
                    final ChainringPowerController controller = session.controller;
                    if (controller != null) {
                        final long transportAcceptedGeneration = controller.startSession("运输模式");
                        if (transportAcceptedGeneration >= 0) {
                            controller.runInCurrentSession(new ControllerTextTask(controller, "正在进入运输模式…", 1));
                            controller.sequenceGate.enqueue(transportAcceptedGeneration,
                                    new SessionTask(8, transportAcceptedGeneration, controller));
                        }
                    }
                }
                break;
            default:
                // Any stage above 7 or below 0 sets the flag to true, but only while the queue has
                // items; otherwise the flag is left unchanged.
                if (!session.getQueue().items.isEmpty()) {
                    loadingState.setValue(true);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
