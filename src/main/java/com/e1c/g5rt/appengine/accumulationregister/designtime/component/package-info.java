/**
 * Applies ParametersAreNonnullByDefault to every type in this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.accumulationregister.designtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
