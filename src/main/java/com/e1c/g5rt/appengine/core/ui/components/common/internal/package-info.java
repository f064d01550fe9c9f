/**
 * Parameters across this package default to non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
