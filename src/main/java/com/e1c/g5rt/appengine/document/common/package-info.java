/**
 * Package defaults parameters to non-null and names its runtime-metadata module DocumentCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("DocumentCommon")
package com.e1c.g5rt.appengine.document.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
