/**
 * Tags this package as runtime metadata module DataConversionCommon and applies a package-wide
 * annotation for parameter nullness.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("DataConversionCommon")
package com.e1c.g5rt.appengine.dataconversion.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
