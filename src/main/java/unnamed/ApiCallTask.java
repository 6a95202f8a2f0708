package unnamed;

import com.belnolix.oneblekit.Chainring.API.OBKApiChainring;

/** A kit query whose answer comes back through the chainring callback: 1 DFU information, 2 DFU version. */
public final class ApiCallTask implements Runnable {
    public final OBKApiChainring api;
    public final int kind;

    public ApiCallTask(OBKApiChainring api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) api.getDFUInfo();
        else api.getDFUVersion();
    }
}
