package unnamed;

// Compose's TextFieldValue as the emoji insertion casts it: Text implements it.
public interface TextValue {
}
