/**
 * Registers the package as runtime metadata module HttpServiceCommon, with parameters non-null by
 * default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("HttpServiceCommon")
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
