/**
 * Tags the package as the MobileAppCommon runtime metadata module and makes parameters non-null by
 * default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("MobileAppCommon")
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
