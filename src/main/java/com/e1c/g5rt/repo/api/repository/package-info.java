@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.api.repository;

import com.e1c.annotations.ParametersAreNonnullByDefault;
