/*
 * Reports which message classes it can describe. With kind 0 it accepts subclasses of
 * GeneratedLiteMessage; with any other kind it supports nothing, and messageInfoFor throws
 * IllegalStateException.
 */
package unnamed;

public final class GeneratedMessageInfoProvider implements MessageInfoSource {

  public static final GeneratedMessageInfoProvider DEFAULT =
      new GeneratedMessageInfoProvider(0);

  public final int kind;

  public GeneratedMessageInfoProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isSupported(Class messageType) {
    switch (kind) {
      case 0:
        return GeneratedLiteMessage.class.isAssignableFrom(messageType);
      default:
        return false;
    }
  }

  @Override
  public final MessageLayoutInfo messageInfoFor(Class messageType) {
    switch (kind) {
      case 0:
      // Unsupported types fail with IllegalArgumentException before the default instance is looked
      // up.
      if (!GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
      }

      try {
        GeneratedLiteMessage.defaultInstanceOf(messageType.asSubclass(GeneratedLiteMessage.class));
        // always fails here; the failure is reported below
        throw null;
      } catch (Exception e) {
        // Any exception from the lookup is wrapped, with the type name in the message and the
        // original as the cause.
        throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
      }
      default:
        throw new IllegalStateException("This should never be called.");
      }
  }
}
