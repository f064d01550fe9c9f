/**
 * Makes parameters non-null by default and tags this package as the CoreUiModel runtime metadata
 * module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreUiModel")
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
