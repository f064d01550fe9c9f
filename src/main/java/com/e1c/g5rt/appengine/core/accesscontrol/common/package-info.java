/**
 * Makes parameters non-null by default and names this package's runtime metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreAccessControlCommon")
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
