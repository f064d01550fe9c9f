@ParametersAreNonnullByDefault
package com._1c.dmf.internal.migrator.preparation;

import com.e1c.annotations.ParametersAreNonnullByDefault;
