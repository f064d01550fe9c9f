/**
 * Makes parameters in this access control SPI package non-null unless a parameter is annotated
 * otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.accesscontrol.common.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
