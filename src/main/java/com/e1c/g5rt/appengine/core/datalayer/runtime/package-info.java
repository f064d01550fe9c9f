/**
 * Marks parameters in this package non-null by default and tags the package with RtMetadataModule
 * named "CoreDatalayerRuntime".
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreDatalayerRuntime")
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
