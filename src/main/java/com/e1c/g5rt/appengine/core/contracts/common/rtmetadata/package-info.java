/**
 * Makes parameters non-null by default and assigns this package to the ContractsCommon runtime
 * metadata module.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("ContractsCommon")
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
