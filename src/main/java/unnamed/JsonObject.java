package unnamed;

import java.util.HashMap;

/** A parsed JSON object: nested objects are JsonObjects, arrays are Lists, numbers as parsed. */
public class JsonObject extends HashMap<String, Object> {
}
