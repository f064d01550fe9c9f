@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.lock.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
