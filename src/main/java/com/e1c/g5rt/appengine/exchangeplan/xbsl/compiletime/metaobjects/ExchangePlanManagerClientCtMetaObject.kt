/*
 * Builds the compile-time description of an exchange plan's client-side manager by registering
 * methods on the manager type as soon as the object is constructed. The companion functions build
 * those methods from four inputs: the manager type, the node reference type, the standard form
 * type provider and the runtime metadata. The runtime metadata decides whether a basis-based
 * overload exists. Every CreateObjectForm overload shares one name and returns the standard object
 * form specialized with the manager's entity type. The overloads differ only in their single
 * parameter. CreateListForm takes no parameters.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Мета объект клиентского менеджера плана обмена.
 */
class ExchangePlanManagerClientCtMetaObject(
    managerType: ExchangePlanG5ProjectType,
    stdFormTypeProvider: IStdFormTypeProvider,
    metadata: RuntimeEntityMetadata
) : BslCtMetaObject(managerType) {

    init {
        // The node reference type is the parameter type for the Key and CopySourceKey overloads.
        val refType = managerType.exchangePlanNodeRefType

        // Registers the overloads in the order the helper returns them, which is two or three
        // functions depending on the metadata.
        val metaFunctions = getCreateObjectFormMethods(managerType, refType, stdFormTypeProvider, metadata)
        for (creator in metaFunctions) {
            addMethod(creator)
        }

        // Added after the object form overloads and for every manager, whatever the metadata says.
        addMethod(getCreateListFormMethod(managerType, stdFormTypeProvider))
    }

    companion object {

        /**
         * Each Term pairs the English and Russian spelling of a method or parameter name, so
         * scripts may use either spelling.
         */
        private val CREATE_OBJECT_FORM_NAME = Term.term("CreateObjectForm", "СоздатьФормуОбъекта")

        private val CREATE_OBJECT_FORM_KEY_PARAMETER = Term.term("Key", "Ключ")

        private val CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER = Term.term("CopySourceKey", "КлючИсточникаКопирования")

        private val CREATE_OBJECT_FORM_BASIS_PARAMETER = Term.term("Basis", "Основание")

        private val CREATE_LIST_FORM_NAME = Term.term("CreateListForm", "СоздатьФормуСписка")

        /**
         * Returns Key, CopySourceKey and, only when basis creation applies, Basis overloads in
         * that order. For example, metadata that supports basis creation but lists no sources
         * yields just two functions.
         */
        fun getCreateObjectFormMethods(
            managerType: ExchangePlanG5ProjectType,
            referenceType: ExchangePlanReferenceG5ProjectType,
            stdFormTypeProvider: IStdFormTypeProvider,
            metadata: RuntimeEntityMetadata
        ): List<BslCtMetaFunction> {
            val creators = mutableListOf<BslCtMetaFunction>()

            // Key accepts the node reference or Undefined. The lambda supplies the Undefined value
            // as its default. Unlike the later overloads, this one is built without an explicit
            // visibility scope or the named-parameters annotation.
            creators.add(
                BslCtMetaFunction(
                    managerType,
                    CREATE_OBJECT_FORM_NAME,
                    G5TypeSet.typeSet(
                        stdFormTypeProvider.stdObjectFormType().specialize(
                            managerType.typePack.entityType.asTypeSet(),
                            G5TypeSet.emptyTypeSet()
                        ),
                    ),
                    BslCtMetaObject.list(
                        BslMetaParameter.param(
                            CREATE_OBJECT_FORM_KEY_PARAMETER,
                            { UndefinedG5Type.VALUE_INSTANCE },
                            G5TypeSet.typeSet(referenceType, UndefinedG5Type.INSTANCE)
                        )
                    )
                ),
            )

            // The CopySourceKey overload has a null default and accepts only the reference type.
            // It carries GLOBAL visibility and the named-parameters annotation.
            creators.add(
                BslCtMetaFunction(
                    managerType,
                    CREATE_OBJECT_FORM_NAME,
                    VisibilityScope.GLOBAL,
                    G5TypeSet.typeSet(
                        stdFormTypeProvider.stdObjectFormType().specialize(
                            managerType.typePack.entityType.asTypeSet(),
                            G5TypeSet.emptyTypeSet()
                        )
                    ),
                    BslCtMetaObject.list(
                        BslMetaParameter.param(
                            CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER,
                            null,
                            referenceType.asTypeSet()
                        )
                    ),
                    NamedParamsG5Annotation.NAMED_PARAMS_ANN
                )
            )

            // Both checks must pass: a plan that supports basis creation but has an empty source
            // list gets no Basis overload, because an empty type set would be built for the
            // parameter.
            if (metadata.createOnBasisSupported()) {
                if (!metadata.createOnBasisSources().isEmpty()) {
                    creators.add(
                        BslCtMetaFunction(
                            managerType,
                            CREATE_OBJECT_FORM_NAME,
                            VisibilityScope.GLOBAL,
                            G5TypeSet.typeSet(
                                stdFormTypeProvider.stdObjectFormType().specialize(
                                    managerType.typePack.entityType.asTypeSet(),
                                    G5TypeSet.emptyTypeSet()
                                )
                            ),
                            BslCtMetaObject.list(
                                BslMetaParameter.param(
                                    CREATE_OBJECT_FORM_BASIS_PARAMETER,
                                    null,
                                    G5TypeSet.typeSet(metadata.createOnBasisSources())
                                )
                            ),
                            NamedParamsG5Annotation.NAMED_PARAMS_ANN
                        )
                    )
                }
            }
            // The caller receives a new mutable list on each call, so adding to it does not affect
            // other managers.
            return creators
        }

        /**
         * Unlike the object form overloads, the list form return type is the raw generic list form
         * type, with no specialization by entity type.
         */
        fun getCreateListFormMethod(
            managerType: ExchangePlanG5ProjectType,
            stdFormTypeProvider: IStdFormTypeProvider
        ): BslCtMetaFunction {
            return BslCtMetaFunction(
                managerType,
                CREATE_LIST_FORM_NAME,
                G5TypeSet.typeSet(
                    G5GenType.makeRaw(stdFormTypeProvider.stdListFormType())
                ),
                BslCtMetaObject.list()
            )
        }

    }
}
