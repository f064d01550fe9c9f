/**
 * Makes parameters in this package non-null by default, including those of every presentationOf
 * overload.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.annotations.ParametersAreNonnullByDefault;
