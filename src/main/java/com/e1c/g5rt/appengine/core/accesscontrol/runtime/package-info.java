@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
