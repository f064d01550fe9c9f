/**
 * Registers the package as metadata module LocalizationCommon; parameters default to non-null.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("LocalizationCommon")
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
