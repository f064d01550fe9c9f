@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

import com.e1c.annotations.ParametersAreNonnullByDefault;
