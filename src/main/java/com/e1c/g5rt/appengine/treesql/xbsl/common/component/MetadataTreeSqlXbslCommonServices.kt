/*
 * Dagger module with no bindings of its own that only includes TreeSqlCommonMdModule.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.component

import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule

import dagger.Module

@Module(includes = [TreeSqlCommonMdModule::class])
class MetadataTreeSqlXbslCommonServices
