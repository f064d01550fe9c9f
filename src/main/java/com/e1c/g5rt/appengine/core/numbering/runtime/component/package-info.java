@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.numbering.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
