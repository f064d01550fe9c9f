/**
 * Makes every parameter in this package non-null unless it is marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.scheduledjob.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
