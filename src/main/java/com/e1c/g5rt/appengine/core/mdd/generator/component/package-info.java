/**
 * Applies ParametersAreNonnullByDefault to all types declared in this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
