package unnamed;

/** Stands in for a shared flow: collectors see the values it holds. */
public interface SharedContentSlot extends ContentSlot2 {
    default Object collectShared(GateCollector collector) {
        return ComposeUtils.collect(this, collector);
    }
}
