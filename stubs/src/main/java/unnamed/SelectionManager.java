/*
 * Classifies a text range under the default locales and stores range and classification in
 * selectionState.
 */
package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

/** Stands in for Compose's text-classification selection state: the suggested range and its classification. */
public class SelectionManager {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final StateCell<Object> selectionState = new StateCell<>(null);

    public LocaleList defaultLocales() {
        return LocaleList.getDefault();
    }

    public void classify(CharSequence text, long range, TextClassifier classifier) {
        selectionState.setValue(toSelectionResult(text, range,
                classifier.classifyText(text, Offsets.getMin(range), Offsets.getMax(range), defaultLocales())));
    }

    public Object toSelectionResult(CharSequence text, long range, TextClassification classification) {
        return new BilingualString(new Offsets(range), classification);
    }
}
