/**
 * Treats method parameters in this package as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.scheduledjob.designtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
