/**
 * Parameters in this package are treated as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
