package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.types.TypeDomain

/**
 * Index field data
 */
class IndexFieldData(
    /**
     * Field name
     */
    val name: String,

    /**
     * Field type
     */
    val typeDomain: TypeDomain
)
