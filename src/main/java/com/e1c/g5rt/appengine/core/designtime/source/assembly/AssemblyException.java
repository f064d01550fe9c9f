/*
 * Unchecked exception carrying either joined manifest parse errors or the missing-manifest
 * message.
 */
package com.e1c.g5rt.appengine.core.designtime.source.assembly;

public class AssemblyException extends RuntimeException
{
    public AssemblyException(String message)
    {
        super(message);
    }
}
