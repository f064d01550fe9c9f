/*
 * Describes at compile time the reference to an exchange plan node. Its members are built from the
 * structure layout of the reference type. For the server, it overrides the load object method to
 * return the entity type or Undefined and adds the object copy method. The presentation method is
 * overridden in every environment. The identifier field is exposed through the standard exchange
 * plan reference ID property instead of a plain layout property.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityReferenceCtMembers
import com.e1c.g5rt.appengine.exchangeplan.common.scripting.ExchangePlanReferenceLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ExchangePlanReferenceCtMetaObject
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject

class ExchangePlanNodeReferenceCtMetaObject(
    refType: ExchangePlanReferenceG5ProjectType,
    layout: IStructureLayout,
    metadata: RuntimeEntityMetadata,
    forServer: Boolean
) : StructureCompileMetaObject(refType, layout) {

    init {
        // Loading and copying an object need server access, so client references expose only the
        // presentation method.
        if (forServer) {
            addMethod(
                BslMetaHelpers.override(
                    refType,
                    ExchangePlanReferenceCtMetaObject.LOADOBJECT_METH,
                    G5TypeSet.typeSetUndef(refType.typePack.entityType)
                )
            )

            addMethod(
                CommonEntityReferenceCtMembers.createObjectCopyMethod(
                    ExchangePlanReferenceLanguageModel(refType.typePack, metadata)
                )
            )
        }
        addMethod(BslMetaHelpers.override(refType, PresentableCtMetaObject.PRESENTATION_METH))
    }

    override fun createFieldProperty(
        type: G5TypeSpec,
        field: IStructureLayoutSpec.Field
    ): ITypeCtMetaProperty {
        // Only the field whose names equal the reference identifier name is mapped onto the shared
        // ID property, keeping the field's own types. Every other layout field gets the default
        // property from the base class.
        return if (field.names() == G5ObjectReferenceProjectType.IDENTIFIER_NAME) {
            BslMetaHelpers.override(type, ExchangePlanReferenceCtMetaObject.ID_PROP, field.types())
        } else {
            super.createFieldProperty(type, field)
        }
    }
}
