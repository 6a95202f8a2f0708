package unnamed;

// Stands in for androidx's CreationExtras.Empty.
public final class EmptyCreationExtras {
    public static final CreationExtras INSTANCE = new CreationExtras();
}
