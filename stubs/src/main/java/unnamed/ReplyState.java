package unnamed;

// Stands in for a pending one-shot result: once done, no listener is taken.
public class ReplyState {
    public boolean done;
    public Object listener;
}
