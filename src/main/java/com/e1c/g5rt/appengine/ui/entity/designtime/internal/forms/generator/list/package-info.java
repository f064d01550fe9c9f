/**
 * Puts this package's declarations under ParametersAreNonnullByDefault, their default nullness
 * rule for parameters.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list;

import com.e1c.annotations.ParametersAreNonnullByDefault;
