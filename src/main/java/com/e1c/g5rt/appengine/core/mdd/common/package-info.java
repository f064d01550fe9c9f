/**
 * Makes parameters non-null by default and tags the package with the runtime metadata module name
 * CoreMddCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreMddCommon")
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
