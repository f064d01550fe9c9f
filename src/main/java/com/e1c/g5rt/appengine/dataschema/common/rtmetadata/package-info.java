@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
