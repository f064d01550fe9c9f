/**
 * Marks the package's parameters non-null by default and names the package as the
 * CoreUiComponentsCommon runtime metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreUiComponentsCommon")
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
