package unnamed;

// Stands in for the scope a result's content is shown in.
public class ViewHolderState {
    public Object holder;
}
