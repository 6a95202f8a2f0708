package unnamed;

// Stands in for Compose's RecordingInputConnection as the session updates it.
public class ObserverType {
    public Text textValue;
    public boolean active = true;
    public boolean monitorExtractedText;
    public int extractedTextToken;
}
