/**
 * Makes parameters non-null by default and registers this package as the runtime metadata module
 * "SoapCommon".
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("SoapCommon")
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
