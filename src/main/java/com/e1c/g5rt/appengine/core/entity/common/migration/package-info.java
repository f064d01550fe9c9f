/**
 * Declares parameters in this package non-null by default through the package-level annotation.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.entity.common.migration;

import com.e1c.annotations.ParametersAreNonnullByDefault;
