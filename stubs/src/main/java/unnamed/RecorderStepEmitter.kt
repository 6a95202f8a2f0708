package unnamed

// Stands in for kotlinx's FlowCollector under the name StepEmitter.kt gives it.
typealias RecorderStepEmitter = kotlinx.coroutines.flow.FlowCollector<Any?>
