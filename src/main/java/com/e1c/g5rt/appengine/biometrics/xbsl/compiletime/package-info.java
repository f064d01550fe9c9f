/**
 * Declares method parameters throughout this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
