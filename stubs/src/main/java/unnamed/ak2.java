package unnamed;

// Stands in for material's colour lookup by role (obfuscated): the theme's colour for a role.
public final class ak2 {
    public static long b(Object role, vw0 composer) {
        return "primary".equals(role) ? lp.a : lp.c;
    }
}
