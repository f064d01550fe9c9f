/**
 * Makes parameters in this package non-null by default and names the package as the CoreUiCommon
 * runtime metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreUiCommon")
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
