package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMd

/**
 * Accepts every view, so nothing is filtered out.
 */
internal val noOpViewMdFilter: (IViewMd) -> Boolean = { true }

internal val noOpLegacyViewMdFilter: (ILegacyViewMd) -> Boolean = { true }
