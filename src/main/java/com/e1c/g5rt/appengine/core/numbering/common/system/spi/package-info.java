@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.numbering.common.system.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
