/**
 * Marks this package's parameters as non-null by default and registers the package as a runtime
 * metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("CoreMddGenerator")
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
