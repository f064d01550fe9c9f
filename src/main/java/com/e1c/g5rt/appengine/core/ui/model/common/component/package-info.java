/**
 * Marks parameters in this package as non-null unless they are annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
