@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
