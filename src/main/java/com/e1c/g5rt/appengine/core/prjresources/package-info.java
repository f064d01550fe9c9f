/**
 * Parameters are non-null by default; the package forms the "CoreProjectResources" runtime
 * metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreProjectResources")
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
