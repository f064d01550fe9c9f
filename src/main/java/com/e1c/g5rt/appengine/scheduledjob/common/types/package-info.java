/**
 * Makes method parameters throughout this package non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.annotations.ParametersAreNonnullByDefault;
