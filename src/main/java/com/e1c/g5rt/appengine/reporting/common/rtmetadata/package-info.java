/**
 * Names this package the ReportingCommon runtime metadata module, with non-null parameters by
 * default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("ReportingCommon")
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
