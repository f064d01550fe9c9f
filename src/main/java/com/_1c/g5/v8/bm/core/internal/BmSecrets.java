/*
 * Gives internal code the object that reads BmObject's private state. BmObject stores it through
 * setBmObjectAccess, and getBmObjectAccess forces BmObject's class initialization the first time
 * nothing is stored yet.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

/**
 * Hands the private-state accessor of {@link BmObject} to the internal packages. BmObject registers
 * the accessor in its static initializer.
 */
public final class BmSecrets
{
    /**
     * Volatile, so an accessor stored on one thread is seen by readers on other threads.
     */
    private static volatile IBmObjectAccess bmObjectAccess;

    public static void setBmObjectAccess(IBmObjectAccess access)
    {
        bmObjectAccess = access;
    }

    public static IBmObjectAccess getBmObjectAccess()
    {
        // Read once into a local so that the null check and the return see the same value.
        IBmObjectAccess access = bmObjectAccess;
        if (access == null)
        {
            try
            {
                // runs BmObject's static initializer, which registers the accessor
                Class.forName(BmObject.class.getName(), true, BmObject.class.getClassLoader());
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalStateException(e);
            }
            // Read again after class initialization, which is when the accessor gets stored.
            access = bmObjectAccess;
        }
        return access;
    }

    private BmSecrets()
    {
    }
}
