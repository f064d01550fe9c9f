/**
 * Makes parameters non-null by default and tags the package as an RT metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("GlobalClientEventCommon")
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
