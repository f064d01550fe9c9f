/**
 * Makes every parameter in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.entity.runtime.events;

import com.e1c.annotations.ParametersAreNonnullByDefault;
