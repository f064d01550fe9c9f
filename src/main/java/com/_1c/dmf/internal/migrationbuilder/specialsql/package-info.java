/**
 * Parameters in this package are non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.internal.migrationbuilder.specialsql;

import com.e1c.annotations.ParametersAreNonnullByDefault;
