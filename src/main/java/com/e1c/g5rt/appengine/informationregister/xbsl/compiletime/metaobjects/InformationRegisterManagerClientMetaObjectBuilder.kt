package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Builds the meta description of the manager layer of the information register class
 * which is contained on the client application module.
 *
 * The following manager methods come here:
 * - the manager methods for opening of a record form and ...
 * - ... for opening of a list form.
 *
 * @param managerType Information register type for which the meta description is formed.
 * @param cmptMode Current compatibility mode.
 * @param stdFormTypeProvider Standard type provider for forms.
 */
class InformationRegisterManagerClientMetaObjectBuilder(
    managerType: InformationRegisterG5ProjectType,
    cmptMode: G5CompatibilityMode,
    private val stdFormTypeProvider: IStdFormTypeProvider
) : BslMetaObjectBuilderBase<InformationRegisterG5ProjectType, InformationRegisterManagerClientMetaObjectBuilder.Marker>(
    managerType,
    cmptMode
) {

    /**
     * Unique markers of methods being built.
     */
    enum class Marker {
        /**
         * Methods for opening of a record form.
         */
        CREATE_OBJECT_FORM_METHOD,

        /**
         * Methods for opening of a list form.
         */
        CREATE_LIST_FORM_METHOD,
    }

    /**
     * Object form methods are registered before the list form method.
     */
    override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        createCreateObjectFormMethods(callbacks)
        createCreateListFormMethod(callbacks)
    }

    /**
     * Registers two overloads under the same name and the same marker.
     */
    private fun createCreateObjectFormMethods(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        // The first overload's key parameter is optional: it defaults to Undefined and accepts
        // either this register's reference type or Undefined. The result is the standard record
        // form specialized by the register's entity type, with an empty second type argument.
        callbacks.addMethod(
            BslCtMetaFunction(
                type,
                CREATE_RECORD_FORM_NAME,
                G5TypeSet.typeSet(
                    stdFormTypeProvider.stdRecordFormType().specialize(
                        type.typePack.entityType.asTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                    )
                ),
                listOf(
                    BslMetaParameter.param(
                        KEY_PARAMETER_NAME,
                        { UndefinedG5Type.VALUE_INSTANCE },
                        G5TypeSet.typeSet(
                                type.typePack.referenceType,
                                UndefinedG5Type,
                        ),
                    ),
                ),
            ),
            Marker.CREATE_OBJECT_FORM_METHOD,
        )

        // Unlike the first overload, this one has explicit global visibility and carries the
        // named-parameters annotation. Its single parameter has no default value and accepts only
        // the reference type.
        callbacks.addMethod(
            BslCtMetaFunction(
                type,
                CREATE_RECORD_FORM_NAME,
                VisibilityScope.GLOBAL,
                G5TypeSet.typeSet(
                    stdFormTypeProvider.stdRecordFormType().specialize(
                        type.typePack.entityType.asTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                    )
                ),
                listOf(
                    BslMetaParameter.param(
                        COPY_SOURCE_KEY_PARAMETER,
                        null,
                        type.typePack.referenceType.asTypeSet(),
                    ),
                ),
                NamedParamsG5Annotation.NAMED_PARAMS_ANN,
            ),
            Marker.CREATE_OBJECT_FORM_METHOD,
        )
    }

    /**
     * The list form method takes no parameters and returns the raw standard list form type,
     * without specialization by register type.
     */
    private fun createCreateListFormMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaFunction(
                type,
                CREATE_LIST_FORM_NAME,
                G5TypeSet.typeSet(
                    G5GenType.makeRaw(stdFormTypeProvider.stdListFormType())
                ),
                emptyList(),
            ),
            Marker.CREATE_LIST_FORM_METHOD,
        )
    }

    companion object {

        /**
         * Each term pairs the English and Russian spelling of a method or parameter name. Both
         * record form overloads share this name.
         */
        private val CREATE_RECORD_FORM_NAME = Term.term("CreateRecordForm", "СоздатьФормуЗаписи")
        private val KEY_PARAMETER_NAME = Term.term("Key", "Ключ")

        private val COPY_SOURCE_KEY_PARAMETER = Term.term("CopySourceKey", "КлючИсточникаКопирования")

        private val CREATE_LIST_FORM_NAME = Term.term("CreateListForm", "СоздатьФормуСписка")
    }
}
