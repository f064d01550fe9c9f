@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
