/**
 * Treats parameters in this package as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
