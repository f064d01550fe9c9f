/**
 * Method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit;

import com.e1c.annotations.ParametersAreNonnullByDefault;
