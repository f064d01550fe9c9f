/**
 * Parameters here default to non-null, and the package is marked as the HttpCommon runtime
 * metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("HttpCommon")
package com.e1c.g5rt.appengine.http.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
