/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.md;

import com.e1c.annotations.ParametersAreNonnullByDefault;
