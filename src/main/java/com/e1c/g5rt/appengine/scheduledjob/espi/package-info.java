@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
