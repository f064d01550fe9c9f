/**
 * Marks this package as the runtime metadata module named VirtualTableCommon.
 */
@RtMetadataModule("VirtualTableCommon")
package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
