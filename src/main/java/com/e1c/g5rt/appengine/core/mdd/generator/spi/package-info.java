/**
 * Makes every parameter in this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
