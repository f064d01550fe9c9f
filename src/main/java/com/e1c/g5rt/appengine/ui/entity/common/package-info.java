/**
 * Marks this package as the runtime metadata module named UiEntityCommon, with non-null parameters
 * by default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("UiEntityCommon")
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
