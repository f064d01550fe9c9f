/*
 * Short name for a list of access descriptors keyed by any IAccessKey subtype.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor

internal typealias AccessDescriptorList = List<AccessDescriptor<out IAccessKey>>
