@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
