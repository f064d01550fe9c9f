/**
 * Names this package's RT metadata module and makes parameters non-null by default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreEntityLockingCommon")
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
