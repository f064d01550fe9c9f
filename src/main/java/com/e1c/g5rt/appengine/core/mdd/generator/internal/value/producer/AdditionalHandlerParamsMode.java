/*
 * Maps the three fixed string codes to enum constants and back: getByValue scans every constant
 * for an exact, case-sensitive match, and value returns the code.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

public enum AdditionalHandlerParamsMode
{
    CONTENT_AND_VALUE("contentAndValue"),
    CONTENT_ONLY("contentOnly"),
    VALUE_ONLY("valueOnly");

    private final String value;

    AdditionalHandlerParamsMode(String value)
    {
        this.value = value;
    }

    public static AdditionalHandlerParamsMode getByValue(String value)
    {
        for (AdditionalHandlerParamsMode mode : values())
        {
            if (mode.value.equals(value))
            {
                return mode;
            }
        }
        // Reached when nothing matches, including for null or a code with different letter case
        // such as "ContentOnly".
        throw new IllegalArgumentException("Illegal value " + value + " for AdditionalHandlerParamsMode");
    }

    public String value()
    {
        return value;
    }
}
