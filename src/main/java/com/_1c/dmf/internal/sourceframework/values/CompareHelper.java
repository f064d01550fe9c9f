package com._1c.dmf.internal.sourceframework.values;

/**
 * Orders non-NULL values of one class the way the source framework compares them.
 */
public interface CompareHelper {

    /**
     * @return a negative number, zero or a positive number as lhs is less than, equal to or greater than rhs
     */
    int compare(Object lhs, Object rhs);
}
