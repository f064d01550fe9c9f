/**
 * Parameters throughout this package are non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.users.xbsl.compiletime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
