@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.numbering.espi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
