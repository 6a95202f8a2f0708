/*
 * Each constant carries the default value of its data type. `BYTE_STRING` uses
 * `StringWrapper.EMPTY`, while `ENUM` and `MESSAGE` have null.
 */
package unnamed;

import java.io.Serializable;

/** Possible data types for field values */
public enum FieldValueType {
    INT(0),
    LONG(0L),
    FLOAT(0f),
    DOUBLE(0.0),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(StringWrapper.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object value;

    FieldValueType(Serializable value) {
        this.value = value;
    }
}
