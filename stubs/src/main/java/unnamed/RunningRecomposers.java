// Stands in for the Recomposer companion's removal from its running set.
package unnamed;

public final class RunningRecomposers {
    public static void removeRunning(Object info) {
        PersistentOrderedSet current;
        PersistentOrderedSet updated;
        do {
            current = (PersistentOrderedSet) Recomposer._runningRecomposers.getValue();
            if (!current.hashMap.containsKey(info)) {
                return;
            }
            PersistentOrderedSet.Entries rest = new PersistentOrderedSet.Entries();
            Object first = SharedObject.END_OF_CHAIN;
            Object last = SharedObject.END_OF_CHAIN;
            for (Object e = current.firstElement; e != SharedObject.END_OF_CHAIN; e = ((Links) current.hashMap.get(e)).next) {
                if (e != info) {
                    rest = rest.put(e, new Links(last, SharedObject.END_OF_CHAIN));
                    if (last != SharedObject.END_OF_CHAIN) {
                        rest = rest.put(last, new Links(((Links) rest.get(last)).previous, e));
                    } else {
                        first = e;
                    }
                    last = e;
                }
            }
            updated = new PersistentOrderedSet(first, last, rest);
        } while (!Recomposer._runningRecomposers.compareAndSet(current, updated));
    }
}
