package com.belnolix.oneblekit.Common.Tools;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;

/** Typed reads from the JSON maps of the settings files, and JSON to and from bytes. */
public class OBKFormatTools {

    /**
     * The value under key as an Integer, Double, Boolean or String. A missing or unreadable value
     * gives 0, 0.0, false or "", so the result can be cast and unboxed without a check.
     */
    public static Object getNoNullString(Map<?, ?> map, String key, OBKDataType type) {
        Object value = map == null ? null : map.get(key);
        switch (type) {
            case IntType:
                return (int) number(value);
            case DoubleType:
                return number(value);
            case BooleanType:
                if (value instanceof Boolean) {
                    return value;
                }
                return value instanceof Number ? ((Number) value).doubleValue() != 0 : "true".equals(value);
            default:
                return value == null ? "" : value.toString();
        }
    }

    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Parses UTF-8 JSON; bytes that are not a JSON object give an empty map. */
    public static Map<String, Object> byteToMap(byte[] data) {
        try {
            return JsonParser.parse(new String(data, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    public static byte[] mapToByte(Map<?, ?> map) {
        return JsonParser.toJson(map).getBytes(StandardCharsets.UTF_8);
    }
}
