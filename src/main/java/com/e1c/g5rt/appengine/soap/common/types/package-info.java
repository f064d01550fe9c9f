@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.soap.common.types;

import com.e1c.annotations.ParametersAreNonnullByDefault;
