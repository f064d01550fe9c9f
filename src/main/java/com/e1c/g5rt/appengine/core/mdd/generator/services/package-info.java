/**
 * Parameters in this package are non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.annotations.ParametersAreNonnullByDefault;
