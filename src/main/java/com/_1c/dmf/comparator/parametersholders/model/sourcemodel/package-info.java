/**
 * Method parameters in this package are non-null by default.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.comparator.parametersholders.model.sourcemodel;

import com.e1c.annotations.ParametersAreNonnullByDefault;
