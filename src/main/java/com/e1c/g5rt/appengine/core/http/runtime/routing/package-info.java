@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.http.runtime.routing;

import com.e1c.annotations.ParametersAreNonnullByDefault;
