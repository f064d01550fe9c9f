/*
 * Maps between record key references and record keys in both directions; each method takes a list
 * and returns a map keyed by its input type, and the reverse direction may create references.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;

import java.util.List;
import java.util.Map;

public interface IRecordKeyReferencesDataProvider {
    Map<G5RecordKeyReference, G5RecordKey> getRecordKeys(List<G5RecordKeyReference> recordKeyReferences);
    Map<G5RecordKey, G5RecordKeyReference> getOrCreateReferencesByRecordKeys(List<G5RecordKey> recordKeys);
}
