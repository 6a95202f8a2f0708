package unnamed;

// Stands in for Compose's TextInputServiceAndroid.TextInputCommand.
public enum InputCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
