/**
 * Makes this package's parameters non-null by default and marks it as the runtime metadata module
 * "CoreEnumerationCommon".
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreEnumerationCommon")
package com.e1c.g5rt.appengine.core.enumeration.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
