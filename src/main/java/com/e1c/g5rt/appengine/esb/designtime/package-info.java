/**
 * Parameters in this package are non-null unless marked otherwise, as catalogMetadata is.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
