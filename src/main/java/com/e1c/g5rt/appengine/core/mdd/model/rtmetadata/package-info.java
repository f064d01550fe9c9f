/**
 * Parameters across this runtime metadata package default to non-null unless annotated.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
