/**
 * Non-null parameters by default; registers this package as runtime metadata module
 * AccessControlCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("AccessControlCommon")
package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
