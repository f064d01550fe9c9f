@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.api.graph;

import com.e1c.annotations.ParametersAreNonnullByDefault;
