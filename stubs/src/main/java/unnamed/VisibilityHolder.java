package unnamed;

// Stands in for a conditional content's holder: the Boolean state that says whether the content is shown.
public class VisibilityHolder {
    public StateHolder observableState;
}
