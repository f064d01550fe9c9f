/*
 * Mutable holder of nine table and field names, with no logic of its own.
 */
package com.e1c.g5rt.ans.core.common.meta;

public final class Property {
    public String namesTable;
    public String valuesTable;
    public String namesFilterField;
    public String namesFilterType;
    public String namesFilterValue;
    public String namesNameField;
    public String valuesNameField;
    public String valuesValueField;
    public String valuesOwnerField;
}
