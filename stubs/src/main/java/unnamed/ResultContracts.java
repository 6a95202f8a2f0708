package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stands in for the parseResult of androidx's PickMultipleVisualMedia (0), PickVisualMedia (1), RequestMultiplePermissions (2) and zxing's ScanContract (other kinds).
public final class ResultContracts {
    /**
     * One static method picks the contract by kind, where androidx gives each contract class its
     * own parseResult.
     */
    public static Object parse(int kind, int resultCode, Intent intent) {
        boolean ok = resultCode == Activity.RESULT_OK && intent != null;
        switch (kind) {
            case 0:
                return ok ? uris(intent) : new ArrayList<Uri>();
            case 1: {
                List<Uri> uris = ok ? uris(intent) : new ArrayList<>();
                return uris.isEmpty() ? null : uris.get(0);
            }
            case 2: {
                Map<String, Boolean> granted = new LinkedHashMap<>();
                String[] names = ok ? intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS") : null;
                int[] results = ok ? intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS") : null;
                for (int i = 0; names != null && results != null && i < names.length && i < results.length; i++) {
                    granted.put(names[i], results[i] == 0);
                }
                return granted;
            }
            default:
                return com.journeyapps.barcodescanner.ScanIntentResult.parseActivityResult(resultCode, intent);
        }
    }

    private static List<Uri> uris(Intent intent) {
        List<Uri> out = new ArrayList<>();
        if (intent.getData() != null) {
            out.add(intent.getData());
        }
        ClipData clip = intent.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            if (uri != null && !out.contains(uri)) {
                out.add(uri);
            }
        }
        return out;
    }
}
