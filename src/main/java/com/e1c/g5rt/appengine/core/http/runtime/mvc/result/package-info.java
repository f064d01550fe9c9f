@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.annotations.ParametersAreNonnullByDefault;
