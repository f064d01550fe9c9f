/**
 * Makes parameters non-null by default for this package and registers the package as the
 * AccumulationRegisterCommon runtime metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("AccumulationRegisterCommon")
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
