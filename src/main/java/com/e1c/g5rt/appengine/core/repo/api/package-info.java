@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
