/**
 * Parameters here default to non-null, and the package forms runtime metadata module
 * ScheduledJobCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("ScheduledJobCommon")
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
