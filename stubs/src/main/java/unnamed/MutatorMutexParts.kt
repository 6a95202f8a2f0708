// Stand-ins for Compose's MutatorMutex parts: a mutation's token, the guard's state, priorities and the interrupt.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationToken(@JvmField val job: Job)

class MutationGuard {
    @JvmField val mutator = AtomicReference<MutationToken?>(null)
    @JvmField val mutex = Mutex()
}

enum class MutationPriority { Default, UserInput, PreventUserInput }

class MutationInterruptedException(message: String, mask: Int) : java.util.concurrent.CancellationException(message)
