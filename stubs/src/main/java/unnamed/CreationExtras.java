package unnamed;

import java.util.HashMap;

// Stands in for androidx's CreationExtras: what a factory is given to build a view model.
public class CreationExtras {
    public final HashMap<String, Object> map = new HashMap<>();
}
