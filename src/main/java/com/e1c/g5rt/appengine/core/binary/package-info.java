/**
 * Marks the package as module CoreBinary, with parameters non-null by default.
 */
@RtMetadataModule("CoreBinary")
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
