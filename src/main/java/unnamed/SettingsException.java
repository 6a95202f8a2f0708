/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package unnamed;

public final class SettingsException extends Exception {
    public SettingsException(String errorStr) {
        super(errorStr);
    }
}
