/**
 * Treats parameters in this package as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.annotations.ParametersAreNonnullByDefault;
