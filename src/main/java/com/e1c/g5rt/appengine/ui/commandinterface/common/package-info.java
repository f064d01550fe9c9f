/**
 * Marks parameters here non-null by default and names the package runtime metadata module
 * UiCommandInterfaceCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("UiCommandInterfaceCommon")
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
