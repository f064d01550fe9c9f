/*
 * Predicate that matches types whose spec uniqueId equals the recorder type id supplied at
 * construction.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.types.IG5Type

internal class NonObjectEntityRtMetadataProducerIsPathForBadRecorder1(private val recorderTypeId: String) :
  (IG5Type) -> Boolean {
  override operator fun invoke(t: IG5Type): Boolean = t.spec.uniqueId == recorderTypeId
}
