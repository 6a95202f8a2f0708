// Stands in for the text-classifier holder of a text field's context menu: the classifier, made once under its lock.
package unnamed;

import android.view.textclassifier.TextClassifier;

public class ClassifierHolder {
    public final AsyncLock mutex = new AsyncLock();
    public TextClassifier textClassifier;
}
