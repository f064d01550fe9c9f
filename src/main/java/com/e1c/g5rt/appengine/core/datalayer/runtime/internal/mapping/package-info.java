@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.annotations.ParametersAreNonnullByDefault;
