@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.api.resolution;

import com.e1c.annotations.ParametersAreNonnullByDefault;
