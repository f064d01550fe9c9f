/**
 * Makes method parameters throughout this package non-null by default, through the package-level
 * annotation.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
