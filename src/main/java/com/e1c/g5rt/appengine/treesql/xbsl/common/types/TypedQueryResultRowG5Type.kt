/*
 * The row type of a typed query result, acting as a structural inner type. Its names, owner and
 * visibility scope all come from the constructor instead of being fixed, and each getter returns
 * the stored value unchanged.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5InnerTypeSpec
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * @property qNames - имя типа
 * @property ownName - собственное имя типа
 * @param owner - владелец типа
 * @param scope - область видимости типа
 */
class TypedQueryResultRowG5Type(
    private val owner: QNames,
    private val scope: VisibilityScope,
    private val qNames: QNames,
    private val ownName: Term,
) : G5SimpleType(), IG5StructuralType, IG5InnerTypeSpec {

    override fun getQNames(): QNames = qNames

    override fun getOwnerName(): QNames = owner

    override fun getOwnName(): Term = ownName

    /**
     * The id is computed on each call from the full default-language name of qNames, so it depends
     * only on qNames and not on owner, scope or ownName.
     */
    override fun getUniqueId(): String = G5TypeSpec.createUniqueId(qNames.fullNameInDefault)

    override fun getVisibilityScope(): VisibilityScope = scope
}
