package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay

/** Ends a scan that runs this long: the scanner stops and the devices found so far stay listed. */
class ScanWatchCoroutine(val viewModel: ViewModel, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        delay(15_000L)
        viewModel.stopScan()
    }
}

/** Gives up a connect to target that has not come up in time, which reports it failed and frees the controller. */
class ConnectWatchCoroutine(val viewModel: ViewModel, val target: PendingDevice, completion: Any?, val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        delay(20_000L)
        val state = viewModel.getState()
        if (!state.connected && state.connectingAddress == target.address) {
            viewModel.updateConnectionState("连接失败", null, false)
        }
    }
}
