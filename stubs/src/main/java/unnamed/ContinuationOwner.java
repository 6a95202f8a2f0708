package unnamed;

// Stand-in for the owner of a suspend call that ResumeContinuation3 re-enters.
public interface ContinuationOwner {
    Object resumeWith(ResumeContinuation3 continuation);
}
