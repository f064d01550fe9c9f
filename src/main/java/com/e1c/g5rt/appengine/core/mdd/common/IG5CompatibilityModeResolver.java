/*
 * Declares an application-scoped service that works out the G5 compatibility mode from a runtime
 * metadata snapshot.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ApplicationScope
public interface IG5CompatibilityModeResolver
{
    G5CompatibilityMode get(RtMetadataSnapshot mdSnapshot);
}
