/*
 * Filters a recorder attribute's declared types the same way owner types are filtered, but which
 * types are acceptable and the wording of the rejection are supplied by the caller through the two
 * function parameters. There is no self-reference check, and Undefined is required
 * unconditionally. Diagnostics are added to the services' reporter against typesFeature, and
 * validation continues after each one.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import org.eclipse.emf.ecore.EStructuralFeature

object RecorderAttributeValidator {
    /**
     * @return Если после валидации в списке типов не осталось ни одного типа, то возвращает null.
     */
    @JvmStatic
    fun validateAndGetRecorderAttributeTypes(
        recorderValidationResult: StorableAttributesValidator.ValidationResult<out IRecorderAttributeDescriptor>,
        typesFeature: EStructuralFeature,
        services: IProduceTimeServices,
        isRecorderType: (G5TypeSpec) -> Boolean,
        getInvalidRecorderTypeMessage: (String) -> String
    ): G5TypeSet? {
        val attr = recorderValidationResult.attr
        val okTypes: MutableSet<IG5Type> = HashSet(recorderValidationResult.types.size)
        for (recorderType in recorderValidationResult.types) {
            // Each rejected type gets its own diagnostic, whose text the caller's lambda builds
            // from the type's presentation string.
            if (isRecorderType(recorderType.spec))
                okTypes.add(recorderType)
            else
            services.diagnosticsReporter().addDiagnostics(
                attr,
                typesFeature,
                getInvalidRecorderTypeMessage.invoke(services.typePres(recorderType))
            )
        }
        // Unconditional, so from here on the set is non-empty and the method returns a type set
        // rather than null.
        if (!okTypes.contains(UndefinedG5Type.INSTANCE)) {
            services.diagnosticsReporter().addDiagnostics(
                attr,
                typesFeature,
                IMessageList.Messages.no_undefined_in_reference_types(services.typePres(UndefinedG5Type.INSTANCE))
            )
            okTypes.add(UndefinedG5Type.INSTANCE)
        }
        // For example, one declared name rejected by isRecorderType leaves only the added
        // Undefined. That triggers the types-not-specified message, unless a YAML error is already
        // recorded for the feature.
        if (okTypes == UndefinedG5Type.typeSet() &&
            attr.typeNames?.size == 1 && !XCoreYamlErrorFeatures.contains(attr, typesFeature)
        ) {
            services.diagnosticsReporter().addDiagnostics(
                attr,
                typesFeature,
                IMessageList.Messages.types_of__0__attr_not_specified(
                    services.inLangAlias(ProjectConstants.RECORDER_PROPERTY_NAME)
                )
            )
        }
        return if (okTypes.isEmpty()) null else G5TypeSet.typeSet(okTypes)
    }
}
