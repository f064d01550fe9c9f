/*
 * Outcome of one read step: plain token, child map, child sequence, or end.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

public enum ObjectReadResult
{
    
    TOKEN,
    CHILD_MAP,
    CHILD_SEQUENCE,
    END;
    
}
