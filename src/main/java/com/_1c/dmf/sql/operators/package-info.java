/**
 * Marks every parameter in this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.sql.operators;

import com.e1c.annotations.ParametersAreNonnullByDefault;
