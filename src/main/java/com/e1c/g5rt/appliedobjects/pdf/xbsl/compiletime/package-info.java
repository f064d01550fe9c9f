/**
 * Makes parameters in this package non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
