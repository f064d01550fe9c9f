@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
