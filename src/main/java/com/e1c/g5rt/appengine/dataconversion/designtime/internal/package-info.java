/**
 * Sets the package-wide default that method parameters are non-null.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataconversion.designtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
