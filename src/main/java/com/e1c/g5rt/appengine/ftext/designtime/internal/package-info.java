/**
 * Makes parameters in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ftext.designtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
