/**
 * Treats method parameters in this package as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.annotations.ParametersAreNonnullByDefault;
