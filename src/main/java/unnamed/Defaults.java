package unnamed;

public abstract class Defaults {
    /**
     * Copied once from ResultDefaults.value when the class loads. Later changes to that field are
     * not seen here.
     */
    public static final ScanResult2 defaultIconSet;
    /** The layout node constructor screens hand to createNode. */
    public static final TicketKey nodeFactory = LayoutNode::new;
    public static final NodeFactory insertion = NodeFactory.instance;

    static {
        BaseConfig config = BaseDefaults.config;
        defaultIconSet = ResultDefaults.value;
    }
}
