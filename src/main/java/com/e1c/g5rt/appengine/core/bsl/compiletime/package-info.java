/**
 * Makes parameters non-null by default and marks this package as the CoreBslCompileTime metadata
 * module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreBslCompileTime")
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
