/**
 * Registers this package as the runtime metadata module named TreeSqlDesignTime.
 */
@RtMetadataModule("TreeSqlDesignTime")
package com.e1c.g5rt.appengine.treesql.xbsl.designtime;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
