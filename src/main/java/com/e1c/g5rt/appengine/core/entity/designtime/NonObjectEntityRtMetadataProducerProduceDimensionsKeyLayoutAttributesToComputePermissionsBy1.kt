/*
 * Maps an AttributeName to its name as a nullable String, so it can be passed where a function is
 * expected.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName

internal object NonObjectEntityRtMetadataProducerProduceDimensionsKeyLayoutAttributesToComputePermissionsBy1 :
  (AttributeName) -> String? {
  override operator fun invoke(it: AttributeName): String? = it.name
}
