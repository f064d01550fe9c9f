/**
 * Registers this package as the DynamicListCommon metadata module and treats parameters as
 * non-null unless they are marked otherwise.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("DynamicListCommon")
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
