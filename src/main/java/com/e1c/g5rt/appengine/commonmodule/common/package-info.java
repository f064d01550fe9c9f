/**
 * Marks the package as runtime metadata module CommonModuleCommon, with parameters non-null by
 * default.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CommonModuleCommon")
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
