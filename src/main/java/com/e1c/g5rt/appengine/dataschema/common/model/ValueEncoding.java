/*
 * Encodings of values, each tied to the DataKind it encodes; both present encodings map to
 * DataKind.BYTES.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

public enum ValueEncoding {
    BYTES_BASE_16(DataKind.BYTES),
    BYTES_BASE_64(DataKind.BYTES),
    ;

    private final DataKind dataKind;

    ValueEncoding(DataKind dataKind) {
        this.dataKind = dataKind;
    }

    public DataKind getDataKind() {
        return dataKind;
    }
}
