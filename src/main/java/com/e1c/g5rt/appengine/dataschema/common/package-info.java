/**
 * Makes package parameters non-null by default and names its runtime metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("DataSchemaCommon")
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
