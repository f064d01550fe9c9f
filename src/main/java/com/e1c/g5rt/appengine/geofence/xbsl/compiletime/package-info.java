/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
