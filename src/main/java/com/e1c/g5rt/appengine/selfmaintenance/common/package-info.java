/**
 * Registers this package as runtime metadata module SelfmaintenanceCommon, with non-null
 * parameters by default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("SelfmaintenanceCommon")
package com.e1c.g5rt.appengine.selfmaintenance.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
