/**
 * Makes parameters non-null by default across this package and marks it as the runtime metadata
 * module named UiStdComponentsCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("UiStdComponentsCommon")
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
