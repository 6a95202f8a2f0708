package unnamed;

// Stand-in for the owner of a suspend call that ResumeContinuation2 re-enters.
public interface SuspendTask {
    Object run(Object argument, ResumeContinuation2 continuation);
}
