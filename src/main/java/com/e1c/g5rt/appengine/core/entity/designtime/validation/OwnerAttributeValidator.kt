/*
 * Filters an owner attribute's declared types, taken from a prior storable-attribute validation
 * result, down to the ones an owner may have. A type is kept if it is Undefined or a project
 * object reference. It is rejected with a diagnostic if it equals the entity's own reference type
 * or is anything else. Each diagnostic goes to the services' reporter against typesFeature, and
 * checking continues afterwards, so one call can report several problems. The surviving set, with
 * Undefined added when required, is returned as a type set, or null when it is empty.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import org.eclipse.emf.ecore.EStructuralFeature

object OwnerAttributeValidator {
    /**
     * @return Если после валидации в списке типов не осталось ни одного типа, то возвращает null.
     */
    @JvmStatic
    fun validateAndGetOwnerAttributeTypes(
        ownerValidationResult: StorableAttributesValidator.ValidationResult<out IOwnerAttributeDescriptor>,
        undefinedIsRequiredInTypes: Boolean,
        typesFeature: EStructuralFeature,
        selfRefType: IReferenceType?,
        services: IProduceTimeServices
    ): G5TypeSet? {
        val attr = ownerValidationResult.attr
        val okTypes: MutableSet<IG5Type> = HashSet(ownerValidationResult.types.size)
        for (ownerType in ownerValidationResult.types) {
            // The self-reference test runs before isOwnerType, so a self type that is also a
            // project object reference is reported, not kept.
            if (ownerType == selfRefType) {
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    typesFeature,
                    IMessageList.Messages.invalid_owner_type_contains_self_type()
                )
            } else if (isOwnerType(ownerType.spec))
                okTypes.add(ownerType)
            else
                services.diagnosticsReporter().addDiagnostics(
                    attr,
                    typesFeature,
                    IMessageList.Messages.invalid_owner_type_not_catalog_ref(services.typePres(ownerType))
                )
        }
        // Undefined is reported as missing and then added anyway, so when
        // undefinedIsRequiredInTypes is true the result is never null.
        if (undefinedIsRequiredInTypes && !okTypes.contains(UndefinedG5Type.INSTANCE)) {
            services.diagnosticsReporter().addDiagnostics(
                attr,
                typesFeature,
                IMessageList.Messages.no_undefined_in_reference_types(services.typePres(UndefinedG5Type.INSTANCE))
            )
            okTypes.add(UndefinedG5Type.INSTANCE)
        }
        // Fires only when exactly one type name was declared and no YAML error is already recorded
        // for this feature. For example, a single declared name that was rejected, plus the
        // required Undefined, leaves {Undefined} and triggers this message.
        if (okTypes == UndefinedG5Type.typeSet() &&
            attr.typeNames?.size == 1 && !XCoreYamlErrorFeatures.contains(attr, typesFeature)
        ) {
            services.diagnosticsReporter().addDiagnostics(
                attr,
                typesFeature,
                IMessageList.Messages.types_of__0__attr_not_specified(
                    services.inLangAlias(ProjectConstants.OWNER_PROPERTY_NAME)
                )
            )
        }
        // Null only when every declared type was rejected and Undefined was not required.
        return if (okTypes.isEmpty()) null else G5TypeSet.typeSet(okTypes)
    }

    /**
     * Accepts only Undefined or a project object reference; the self-reference exclusion is
     * applied separately by the caller above.
     */
    @JvmStatic
    fun isOwnerType(type: G5TypeSpec) =
        type == UndefinedG5Type.INSTANCE || type is G5ObjectReferenceProjectType
}
