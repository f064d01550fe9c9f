/*
 * Converts an optional BSL handler to its string value and passes null through, so callers can set
 * absent handlers directly.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

public final class MetadataBuilderHelper {
  private MetadataBuilderHelper() {
  }

  @Nullable
  public static String handlerToString(BslHandler handler) {
    return handler != null ? handler.getValue() : null;
  }
}
