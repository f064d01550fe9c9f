/**
 * Registers this package as the runtime metadata module CoreNumberingCommon; its parameters
 * default to non-null.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreNumberingCommon")
package com.e1c.g5rt.appengine.core.numbering.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
