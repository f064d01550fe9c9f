/**
 * Marks every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.annotations.ParametersAreNonnullByDefault;
