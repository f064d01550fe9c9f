/**
 * Parameters across the view package are non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view;

import com.e1c.annotations.ParametersAreNonnullByDefault;
