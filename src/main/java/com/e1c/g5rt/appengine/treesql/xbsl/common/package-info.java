/**
 * Marks this package as the runtime metadata module named TreeSqlCommon.
 */
@RtMetadataModule("TreeSqlCommon")
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
