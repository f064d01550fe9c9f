@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.scheduledjob.espi.schedules;

import com.e1c.annotations.ParametersAreNonnullByDefault;
