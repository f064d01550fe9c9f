package com.e1c.g5.internal.datalayer

import com.e1c.g5.datalayer.TreeSqlConnectionDerivativeDependencies
import com.e1c.g5.datalayer.validateViews
import com.e1c.g5.datalayer.mapping.FieldEssenceMapping
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IndexNameMapping
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.ViewMappingProvider
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeNumberRegistry
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeStringRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeNumberRegistry
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeStringRegistry
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider
import com.e1c.g5.treesql.internal.lang.types.SimpleTypeRegistry
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

@Suppress("unused")
private fun getTypesMappingImpl(typeMirrorRegistry: ITypeMirrorLookup, useNumberTypeId: Boolean): G5TypesMapping =
    G5TypesMapping(typeMirrorRegistry, useNumberTypeId)

/**
 * Создаёт производные зависимости для подключения к БД хранения объектов (State)
 * @param typesMapping соответствие типов, используемых в G5 для элементарных скаляров (строка, число, дата),
 * типам БД, которая используется для их хранения
 * @param schema схема хранения - набор таблиц, в которые сохраняются данные.
 * @param mapping соответствие между типами и атрибутами структуры в clr и представлениями в БД.
 * @param typeMirrorRegistry "зеркало" типов
 * @param typeNumbers список типов, которые поддерживаются для подключения.
 * @param virtualViewProcessingProvider Параметры виртуальных таблиц.
 * @param useNumberTypeId используется ли для схемы хранения в БД поле с идентификатором оригинального типа.
 */
fun doCreateDerivativeDependencies(
    typesMapping: G5TypesMapping,
    schema: Collection<INamedView>,
    mapping: Map<QName, ViewMapping>,
    typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
    typeNumbers: List<IG5Type>,
    virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    useNumberTypeId: Boolean,
): TreeSqlConnectionDerivativeDependencies {

    // Views are validated against the type registry before any provider is built from them.
    validateViews(typeMirrorRegistry, schema)

    val viewProvider = SimpleViewProvider(schema)

    // The mirrors keep the order of typeNumbers. The cast throws for a type whose mirror is not a
    // named structural one.
    val typeMirrors = typeNumbers.map { it?.let { typeMirrorRegistry.getTypeMirror(it) as StructuralTypeMirror.Named } }
    // The number registry needs only the mirrors. The string registry also needs typesMapping and
    // the full registry.
    val typeRegistry: IDbTypeRegistry =
        if (useNumberTypeId)
            CompositeTypeNumberRegistry(listOf(PersistentTypeNumberRegistry(typeMirrors)))
        else
            CompositeTypeStringRegistry(listOf(
                PersistentTypeStringRegistry(typesMapping, typeMirrors, typeMirrorRegistry)))

    val sqlViewMappingProvider = ViewMappingProvider(mapping)

    return TreeSqlConnectionDerivativeDependencies(
        viewProvider,
        virtualViewProcessingProvider,
        sqlViewMappingProvider,
        typeMirrorRegistry,
        typeRegistry,
        useNumberTypeId,
    )
}

/**
 * Строит отображение, при котором ключом словаря служит имя представления, а значением - отображение полей
 * и индексов таблицы в DataLayer для представления; ключом отображения полей служит имя поля.
 * @param schema схема хранения - набор таблиц, в которые сохраняются данные.
 * @return отображение между таблицами данных в БД и данными в реализации DataLayer.
 */
fun createMappingFromSchema(schema: Collection<ITableView>): Map<QName, ViewMapping> {
    // This registry knows only the types declared by the schema views, with no blueprints or
    // descendant types.
    val typeMirrorRegistry = LazyG5TypeMirrorRegistry(
        EmptyStructuralTypeMirrorBlueprintProvider,
        IDescendantTypeProvider.Empty,
        SimpleTypeRegistry(Facade.typesFromViewsG5(schema)))

    fun ITableField.revealFirstEssence(): IDbFieldEssence {
        val typeMirror = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, typeDomain)
        // This throws unless the field's type gives exactly one essence group holding exactly one
        // essence, so composite-typed fields are rejected.
        return G5TypesMapping.STANDALONE.getEssences(typeMirror).single().single()
    }

    // Only a leading "$&@" is removed; for example, "$&@Ref" becomes "Ref". Other names are
    // returned unchanged.
    fun String.removeSystemPrefix() =
        takeIf { it.startsWith("\$&@")}?.removePrefix("\$&@") ?: this

    // If two views share an English name, associate keeps only the last one. The same holds for
    // field names within a view.
    return schema.associate { view ->
        val viewName = view.qNames.en()
        viewName to ViewMapping(
            view.qNames.enName(),
            view.fields.filterIsInstance<ITableField>().associate { field ->
                field.nameTerm.en() to FieldMapping(listOf(listOf(
                    FieldEssenceMapping(
                        field.revealFirstEssence(),
                        field.nameTerm.en().removeSystemPrefix())
                )))
            },
            view.indices.map { index ->
                IndexNameMapping(
                    index.nameTerm.en().removeSystemPrefix(),
                    index.fields.map { it.nameTerm.en() },
                    index.additionalFields.map { it.nameTerm.en() })
            },
        )
    }
}
