package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/** Вид данного.
 */
public enum DataKind implements ISerializableEnum {
    /**
     * Serialization names equal the constant names, so renaming a constant and its string together
     * changes the stored form. Only MAP and SEQUENCE are non-scalar, and only BYTES uses value
     * encoding, which matches IBytesModel carrying a ValueEncoding.
     */
    MAP("MAP", ValueKind.MAP, false),
    SEQUENCE("SEQUENCE", ValueKind.SEQUENCE, false),
    STRING("STRING", ValueKind.SCALAR, false),
    NUMBER("NUMBER", ValueKind.SCALAR, false),
    BOOLEAN("BOOLEAN", ValueKind.SCALAR, false),
    BYTES("BYTES", ValueKind.SCALAR, true),
    UUID("UUID", ValueKind.SCALAR, false),
    DATE_TIME("DATE_TIME", ValueKind.SCALAR, false),
    DATE("DATE", ValueKind.SCALAR, false),
    TIME("TIME", ValueKind.SCALAR, false),
    DURATION("DURATION", ValueKind.SCALAR, false),
    INSTANT("INSTANT", ValueKind.SCALAR, false),
    /**
     * UNDEFINED counts as scalar, so a data kind marked as not used still passes isScalar().
     */
    UNDEFINED("UNDEFINED", ValueKind.SCALAR, false);

    private final String serializationName;
    private final ValueKind valueKind;
    private final boolean useValueEncoding;

    private DataKind(String serializationName, ValueKind valueKind, boolean useValueEncoding) {
        this.serializationName = serializationName;
        this.valueKind = valueKind;
        this.useValueEncoding = useValueEncoding;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
    
    /** Возвращает true в случае скалярного вида данных.
     * @return true в случае скалярного вида данных
     */
    public boolean isScalar() {
        // Reference comparison is enough because enum constants are singletons.
        return (ValueKind.SCALAR == valueKind);
    }

    /** Возвращает true, если для этого типа используется кодировка значения.
     * @return true, если для этого типа используется кодировка значения
     */
    public boolean isUseValueEncoding() {
        return useValueEncoding;
    }    
}
