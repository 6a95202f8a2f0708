package com.belnolix.oneblekit.Common.Tools;

/** The type OBKFormatTools.getNoNullString converts a map value to. */
public enum OBKDataType {
    IntType,
    DoubleType,
    BooleanType,
    StringType
}
