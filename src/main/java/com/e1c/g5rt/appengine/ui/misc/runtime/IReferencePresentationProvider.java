/*
 * Gets presentations for UUIDs grouped by type name and returns them as PresentationsResponse
 * results.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

public interface IReferencePresentationProvider {
    Collection<PresentationsResponse> getPresentations(Map<String, HashSet<UUID>> idsByTypeName);
}
