@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
