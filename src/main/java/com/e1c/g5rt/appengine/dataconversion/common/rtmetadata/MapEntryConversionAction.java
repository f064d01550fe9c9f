package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * getSerializationName returns the string passed to each constant, not the constant's Java name.
 */
public enum MapEntryConversionAction implements ISerializableEnum
{
    AUTO("AUTO"), // Convert value by strategy according to the value type
    MAP("MAP"), // Convert value
    IGNORE("IGNORE"); // Ignore entry

    private final String serializationName;

    MapEntryConversionAction(String serializationName)
    {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName()
    {
        return serializationName;
    }
}
