/**
 * Parameters are non-null by default, and the package is tagged as runtime metadata module
 * SoapServiceCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("SoapServiceCommon")
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
