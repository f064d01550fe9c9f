/*
 * Gives every integration process element a UUID id, read and written through getId and setId,
 * with no unset pair.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import java.util.UUID;

/**
 * Element of an integration process that carries a persistent id.
 */
public interface IEsbIdentifiable extends IBmObject
{
    UUID getId();

    void setId(UUID value);
}
