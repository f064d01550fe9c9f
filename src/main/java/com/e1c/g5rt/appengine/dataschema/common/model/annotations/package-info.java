/**
 * Makes the package's method parameters non-null by default, so nullable results are marked
 * explicitly.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.annotations.ParametersAreNonnullByDefault;
