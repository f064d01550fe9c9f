/**
 * Makes parameters in this package non-null by default and names its runtime metadata module
 * CatalogCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CatalogCommon")
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
