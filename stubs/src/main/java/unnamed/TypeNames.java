package unnamed;

// Stands in for the encoder that makes any name a valid identifier: each character not allowed becomes _ and its code.
public final class TypeNames {
    public static String encode(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            out.append(Character.isJavaIdentifierPart(c) && c != '_' ? String.valueOf(c) : "_" + (int) c);
        }
        return out.toString();
    }
}
