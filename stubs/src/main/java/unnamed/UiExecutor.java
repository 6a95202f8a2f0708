package unnamed;

// Stands in for the executor that runs input commands (the view's thread).
public interface UiExecutor extends java.util.concurrent.Executor {
}
