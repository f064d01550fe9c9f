/**
 * Makes every parameter in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
