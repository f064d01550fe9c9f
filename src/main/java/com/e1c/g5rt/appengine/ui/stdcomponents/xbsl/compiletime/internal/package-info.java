/**
 * Treats parameters in this package as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
