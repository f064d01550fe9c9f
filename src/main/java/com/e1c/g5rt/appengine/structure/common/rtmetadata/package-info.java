/**
 * Makes method parameters in this package non-null by default and tags it with the module name
 * "StructureCommon".
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("StructureCommon")
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
