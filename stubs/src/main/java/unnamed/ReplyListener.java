package unnamed;

// Stands in for the listener a pending one-shot result calls once.
public interface ReplyListener {
    void onReply(Object state);
}
