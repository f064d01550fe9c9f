/**
 * Treats parameters in this package as non-null and names its runtime-metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("AccessKeysCommon")
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
