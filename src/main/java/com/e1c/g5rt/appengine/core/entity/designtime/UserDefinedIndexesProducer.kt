/*
 * Turns the user-declared indexes of an entity into TableIndexData and appends them after the
 * given system indexes, reporting problems as diagnostics instead of failing. produceIndexes
 * builds a view from the view metadata and first checks the primary key fields, plus any hidden
 * fields, against the type mapping limits. Each IndexDescriptor then goes through two stages.
 * validateIndexNames resolves its attribute names to view fields, expanding expression fields into
 * the fields they reference, and drops unusable or duplicate entries. validateAndCreateIndexData
 * checks the resolved fields against the mapping limits and discards indexes that repeat the key
 * or a system index. Both stages report through one diagnostics reporter, and blank, empty or
 * conflicting entries are dropped or removed rather than failing the whole entity.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.mapping.g5specific.IndexValidationError
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidator
import com.e1c.g5.datalayer.misc.concat
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.facades.ExpressionValidator
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.utils.common.Term

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneOffset

/**
 * Consolidates all logic related to producing [TableIndexData] for an entity.
 * Validates the names of the incoming index data, and provides diagnostics in case it is invalid.
 * Fixes invalid index data in the model, and creates [TableIndexData] with sanitized data.
 */
internal class UserDefinedIndexesProducer(
        private val services: IProduceTimeServices,
        private val projectElement: ProjectElementDescriptor
) {

    /**
     * One reporter is shared by every validation step, so all diagnostics for this project element
     * end up in the same place.
     */
    private val diagnosticsReporter = services.diagnosticsReporter()
    /**
     * The registry is resolved for the project element's namespace context and is used both to
     * translate field types and to build the expression validator.
     */
    private val typeMirrorRegistry = services.getTypeMirrorRegistry(services.getNsContext(projectElement))

    fun produceIndexes(
        collectionAttributes: List<EntityCollectionAttributeProduceTimeModel>,
        indexDescriptors: List<IndexDescriptor>,
        viewMetadata: ViewMetadata,
        systemIndices: List<TableIndexData>,
        hiddenIndexFields: List<FieldMetadata> = emptyList()
    ): List<TableIndexData> {
        // The view is created with a scalar value factory; all later field lookups and key-field
        // checks read from this view.
        val view = ViewMdUtil.createView(viewMetadata, IValueFactory.ScalarValueFactory.INSTANCE)
        // Key-field problems are reported here only and do not stop the user indexes from being
        // produced.
        validatePrimaryKey(view, hiddenIndexFields)
        val userIndices = validateAndCreateUserIndices(view, systemIndices, collectionAttributes, indexDescriptors)
        // System indexes keep their order at the front of the result, and accepted user indexes
        // follow in declaration order.
        return systemIndices + userIndices
    }

    private fun validateAndCreateUserIndices(
        view: INamedView,
        systemIndices: List<TableIndexData>,
        collectionModels: List<EntityCollectionAttributeProduceTimeModel>,
        indices: List<IndexDescriptor>
    ): List<TableIndexData> {
        // Name resolution runs first and yields only the indexes that survived it; mapping checks
        // run on those afterwards.
        val indicesCreationData = validateIndicesNames(view, collectionModels, indices)
        // English names are used so they can be compared with TableIndexData.fieldNames, which are
        // also built from English names.
        val primaryKeyFieldNames = view.keyFields.map { it.nameTerm.en() }
        // Any index that validateAndCreateIndexData rejects, by returning null, is silently left
        // out of the list.
        return indicesCreationData.asSequence()
                .mapNotNull { validateAndCreateIndexData(primaryKeyFieldNames, systemIndices, it) }
                .toList()
    }

    /**
     * Only mapping limits are checked here; an unsupported key type is ignored in
     * addKeyFieldsIndexValidationDiagnostic.
     */
    private fun validatePrimaryKey(view: INamedView,  hiddenIndexFields: List<FieldMetadata>) {
        val fields = view.keyFields.map {
            IndexFieldData(it.nameTerm.inLang(services.langAlias()), it.typeDomain)
        }
        val hiddenFields = hiddenIndexFields.map {
            IndexFieldData(it.nameTerm.inLang(services.langAlias()), it.typeDomain)
        }
        val errors = validateIndexFieldsAgainstMapping(fields, hiddenFields)
        // Each error becomes a separate diagnostic against the project element.
        if (errors.isNotEmpty()) errors.forEach { addKeyFieldsIndexValidationDiagnostic(it) }
    }

    private fun validateIndicesNames(
        view: INamedView,
        collectionModels: List<EntityCollectionAttributeProduceTimeModel>,
        indexDescriptors: List<IndexDescriptor>
    ): List<IndexCreationData> {
        // The provider exposes only this one view, so index expressions can only resolve against
        // the entity's own fields.
        val viewProvider = SimpleViewProvider(listOf(view))
        // The day-of-week, zone offset and language arguments are fixed values, so validating the
        // same expression always gives the same outcome.
        val validator = ExpressionValidator(
            TreeSqlParserFactory, viewProvider, typeMirrorRegistry,
            G5BaseValueConverter.create(
                IStructureLayoutExProvider.DUMMY, typeMirrorRegistry,
                services.structuralValueFactoryProvider(), langAlias = services.langAlias()
            ),
            services.langAlias(), DayOfWeek.MONDAY, ZoneOffset.UTC, SystemNamespaceContext
        )

        // The list is passed into validateIndexNames, so each index is checked for a repeated name
        // or repeated content only against the indexes accepted before it.
        val result = ArrayList<IndexCreationData>(indexDescriptors.size)
        indexDescriptors.forEach { index ->
            validateIndexNames(validator, view, collectionModels, index, result)?.also { result += it }
        }
        return result
    }

    private fun validateIndexNames(
        validator: ExpressionValidator,
        view: INamedView,
        collectionAttrs: List<EntityCollectionAttributeProduceTimeModel>,
        index: IndexDescriptor,
        indices: List<IndexCreationData>
    ): IndexCreationData? {
        // A bad name does not stop the field checks, so every field diagnostic is still reported;
        // the name result only decides whether the index is kept at the end.
        val isNameValid = NameValidator.validateName(index, diagnosticsReporter)
        val resultFields = ArrayList<IField>()
        val resultAdditionalFields = ArrayList<IField>()
        // Maps each resolved field's English name to the attribute that produced it. The
        // LinkedHashMap keeps declaration order, and the map is later used to point type errors
        // back at the attribute that caused them.
        val attributeNames = LinkedHashMap<String, AttributeName>()
        (index.fields + index.additionalFields).forEach { name ->
            if (name.name.isNullOrBlank()) {
                // to avoid double reporting on one-two fields
                if (name in index.fields) {
                    diagnosticsReporter.addDiagnostics(
                        name,
                        IMessageList.messages.index_field_name_shouldnt_be_empty()
                    )
                    return@forEach
                }
                if (name in index.additionalFields) {
                    diagnosticsReporter.addDiagnostics(
                        name,
                        IMessageList.messages.index_additional_field_name_shouldnt_be_empty()
                    )
                }
                return@forEach
            }

            // A name listed both as a key field and as an additional field is reported and removed
            // from both lists of the descriptor itself. Iteration is safe because it runs over the
            // concatenated copy, not over the lists being changed.
            if (name.name in index.fields.map { it.name } && name.name in index.additionalFields.map { it.name }) {
                diagnosticsReporter.addDiagnostics(
                    name,
                    IMessageList.messages.included_index_field_is_also_key_field(index.name, name.name)
                )
                index.additionalFields.remove(name)
                index.fields.remove(name)
                return@forEach
            }

            // A null result means a diagnostic has already been added, so the attribute is just
            // skipped.
            val declaredField = findFieldWithDiagnostics(view, collectionAttrs, index.name, name)
                ?: return@forEach
            // One attribute can expand into several fields when it is a structure expression.
            val fields = getExpressionFieldFieldsWithDiagnostics(view, validator, index.name, name, declaredField)
                ?: return@forEach
            fields.forEach { field ->
                if (attributeNames.containsKey(field.nameTerm.en())) {
                    diagnosticsReporter.addDiagnostics(
                        name,
                        IMessageList.messages.index_contains_duplicate(index.name, name.name)
                    )
                    return@forEach
                }

                when {
                    // Key-field membership is tested first, so a field that is in both lists
                    // counts as a key field.
                    index.fields.contains(name) -> resultFields += field
                    index.additionalFields.contains(name) -> resultAdditionalFields += field
                }
                attributeNames[field.nameTerm.en()] = name
            }
        }
        // An index needs at least one key field; additional fields alone make it empty, and it is
        // dropped.
        if (resultFields.isEmpty()) {
            diagnosticsReporter.addDiagnostics(index, IMessageList.messages.index_is_empty(index.name))
            return null
        }
        // Blank names are never treated as clashing. The check only reports the clash; the index
        // is still returned.
        if (indices.any { it.indexDescriptor.name?.isNotBlank() == true && it.indexDescriptor.name == index.name }) {
            diagnosticsReporter.addNameDiagnostics(
                index, IMessageList.messages.index_name_is_not_unique(index.name)
            )
        }
        // List equality depends on order, so key fields [A, B] and [B, A] are not reported as
        // duplicate content.
        if (indices.any { it.fields == resultFields }) {
            diagnosticsReporter.addNameDiagnostics(
                index, IMessageList.messages.index_has_duplicate_content(index.name)
            )
        }
        // Descriptors whose name failed validation produce no creation data, even though their
        // field diagnostics were reported.
        return IndexCreationData(index, attributeNames, resultFields, resultAdditionalFields).takeIf { isNameValid }
    }

    private fun getExpressionFieldFieldsWithDiagnostics(
        view: INamedView,
        validator: ExpressionValidator,
        indexName: String,
        attrName: AttributeName,
        field: IField
    ): List<IField>? {
        if (field !is IExpressionField)
            // Plain fields are used as they are, without expression validation.
            return listOf(field)

        val expressionText = field.expressionText

        // The view is registered under the fixed alias so that field references in the expression
        // can be recognised as belonging to this view.
        val validationResult = validator.validate(
            expressionText, listOf(NamedFromListItem(view.qNames.en(), EXPRESSION_VALIDATION_TABLE_ALIAS))
        )

        // A view expression that fails validation is not reported as a diagnostic; it aborts
        // production with an IllegalStateException that carries the validator's message.
        if (validationResult !is ExpressionValidator.ValidationResult.Success) {
            throw IllegalStateException(
                "Error validating field ${view.qNames.en()}.${field.nameTerm.en()} " +
                        "expression '${field.expressionText}':\n" +
                        (validationResult as ExpressionValidator.ValidationResult.Error).message
            )
        }
        val expression = validationResult.expression

        // A null result means the expression is not made only of this view's fields, and this is
        // reported against the attribute.
        return getExpressionFields(view, expression).also {
            if (it == null) {
                diagnosticsReporter.addDiagnostics(
                    attrName,
                    IMessageList.messages.field_can_not_be_used_in_index(indexName, attrName.name)
                )
            }
        }
    }

    /**
     * Recursively flattens an expression into view fields. A field reference yields one field, and
     * a structure yields all its members' fields in order. For example, a structure of two
     * references to this view's fields X and Y gives [X, Y], while a structure holding any
     * constant gives null.
     */
    private fun getExpressionFields(view: INamedView, expression: IExpression): List<IField>? {
        return when (expression) {
            is FieldExpression ->
                if (expression.tableAlias != EXPRESSION_VALIDATION_TABLE_ALIAS) null else listOf(view.getField(expression.field))
            is StructureExpression -> {
                val fields = ArrayList<IField>()
                // any argument that cannot be resolved to fields makes the whole structure unusable
                val allResolved = expression.fieldValues.all { f ->
                    getExpressionFields(view, f)?.also { fields.addAll(it) } != null
                }
                if (allResolved) fields else null
            }
            else -> null
        }
    }

    /**
     * Translates each field's type domain into a TypeMirrorDomain and passes the key fields and
     * hidden fields to IndexValidator, which checks them against the current types mapping.
     */
    private fun validateIndexFieldsAgainstMapping(
        indexFields: List<IndexFieldData>,
        hiddenIndexFields: List<IndexFieldData> = emptyList()
    ) : List<IndexValidationError<IndexFieldData>> {
        val indexFieldTypes = linkedMapOf<IndexFieldData, TypeMirrorDomain>()
        for (indexData in indexFields) {
            val translatedType = TypeDomainUtils.tryTranslateTypeDomain(typeMirrorRegistry, indexData.typeDomain)
            // If any single type cannot be translated, the whole check returns no errors, so that
            // index or key is not limited at all.
            if (translatedType == null) return emptyList()
            indexFieldTypes += indexData to translatedType
        }

        val hiddenIndexFieldTypes = linkedMapOf<IndexFieldData, TypeMirrorDomain>()
        for (indexData in hiddenIndexFields) {
            val translatedType = TypeDomainUtils.tryTranslateTypeDomain(typeMirrorRegistry, indexData.typeDomain)
            if (translatedType == null) return emptyList()
            hiddenIndexFieldTypes += indexData to translatedType
        }

        // The validator is built on each call from the services' current types mapping.
        val typesMapping = services.typesMapping()
        val indexValidator = IndexValidator(typesMapping)
        return indexValidator.validateIndexFields(indexFieldTypes, hiddenIndexFieldTypes).errors
    }

    /**
     * Checks incoming raw index data for errors. Adds validation diagnostics, in case the index is invalid.
     * Returns the resulting data, constructed from the fixed raw data.
     * @return valid index data, or null if it is invalid or repeats the primary key or a system index
     */
    private fun validateAndCreateIndexData(
        primaryKeyFieldNames: List<String>,
        systemIndices: List<TableIndexData>,
        index: IndexCreationData
    ): TableIndexData? {
        // Key fields come first and additional fields follow; fields are named in the service
        // language so that error fields can be matched back in addIndexValidationDiagnostic.
        val fields = mutableListOf<IndexFieldData>().concat(index.fields.map {
            IndexFieldData(it.nameTerm.inLang(services.langAlias()), it.typeDomain)
        }).concat(index.additionalFields.map {
            IndexFieldData(it.nameTerm.inLang(services.langAlias()), it.typeDomain)
        })
        val errors = validateIndexFieldsAgainstMapping(fields)
        // Every mapping error is reported, and one or more errors drop the index.
        if (errors.isNotEmpty()) {
            errors.forEach { addIndexValidationDiagnostic(it, index) }
            return null
        }

        // The stored index uses English field names, while the descriptor name is wrapped as a
        // Term.
        val tableIndex = TableIndexData(
            Term.term(index.indexDescriptor.name),
            index.fields.map { it.nameTerm.en() },
            index.additionalFields.map { it.nameTerm.en() },
            false
        )

        // An index whose key field names equal the primary key or a system index, in the same
        // order, is dropped without any diagnostic.
        if (primaryKeyFieldNames == tableIndex.fieldNames ||
            systemIndices.any { it.fieldNames == tableIndex.fieldNames } ) return null
        return tableIndex
    }

    /**
     * Key-field errors are attached to the project element because there is no single index
     * descriptor to attach them to.
     */
    private fun addKeyFieldsIndexValidationDiagnostic(error: IndexValidationError<IndexFieldData>) {
        when (error) {
            is IndexValidationError.UnsupportedTypeError -> {
                // not reported for key fields
            }

            is IndexValidationError.ColumnsError -> {
                diagnosticsReporter.addDiagnostics(
                    projectElement,
                    IMessageList.messages.index_key_fields_quantity_violation(
                        error.currentColumnsQuantity, error.maxColummnsQuantity
                    )
                )
            }

            is IndexValidationError.SizeError -> {
                diagnosticsReporter.addDiagnostics(
                    projectElement,
                    IMessageList.messages.index_key_fields_total_size_violation(
                        error.currentSize, error.maxSize
                    )
                )
            }
        }
    }

    private fun addIndexValidationDiagnostic(error: IndexValidationError<IndexFieldData>, index: IndexCreationData) {
        when (error) {
            is IndexValidationError.UnsupportedTypeError -> {
                // The error identifies the field by its localized name, so the matching IField is
                // found by comparing names in the service language. Its English name is then
                // mapped back to the declaring attribute.
                val field = error.indexField
                // getValue throws if no attribute was recorded under that English name; in this
                // class every resolved field is recorded in attributeNames when it is added.
                val attributeName = index.attributeNames.getValue(
                    (index.fields + index.additionalFields)
                        .first { it.nameTerm.inLang(services.langAlias()) == field.name }.nameTerm.en()
                )
                // The type is looked up by its English qualified name so the diagnostic can show a
                // readable presentation of it.
                val underlyingType = services.typeProvider().asSpecProvider().findByQName(error.type.qNames.en())
                diagnosticsReporter.addDiagnostics(
                    attributeName,
                    IMessageList.messages.index_has_unsupported_type(
                        index.indexDescriptor.name, attributeName.name, services.typePres(underlyingType)
                    )
                )
            }

            is IndexValidationError.ColumnsError -> {
                // Column-count and size errors concern the whole index, so they are reported on
                // the descriptor rather than on one attribute.
                diagnosticsReporter.addDiagnostics(
                    index.indexDescriptor,
                    IMessageList.messages.index_column_quantity_violation(
                        index.indexDescriptor.name, error.currentColumnsQuantity, error.maxColummnsQuantity
                    )
                )
            }

            is IndexValidationError.SizeError -> {
                diagnosticsReporter.addDiagnostics(
                    index.indexDescriptor,
                    IMessageList.messages.index_total_size_violation(
                        index.indexDescriptor.name, error.currentSize, error.maxSize
                    )
                )
            }
        }
    }

    private fun findFieldWithDiagnostics(
        view: INamedView,
        collectionModels: List<EntityCollectionAttributeProduceTimeModel>,
        indexName: String,
        attrName: AttributeName
    ): IField? {
        // The name is looked up directly on the view first; only a miss leads to a diagnostic.
        val field = view.findField(attrName.name)
        if (field != null) {
            return field
        }
        // A miss that matches a collection attribute's name term gets the more specific "is
        // collection" message. Otherwise the attribute is reported as not found, and the caller
        // skips it in both cases.
        collectionModels.firstOrNull { it.nameTerm.hasValue(attrName.name) }?.also {
            diagnosticsReporter.addDiagnostics(
                attrName,
                IMessageList.messages.index_field_is_collection(indexName, attrName.name)
            )
        } ?: diagnosticsReporter.addDiagnostics(attrName, IMessageList.messages.attr_not_found(attrName.name))
        return null
    }

    /**
     * Holds the result of name validation for one descriptor: its resolved key fields and
     * additional fields in declaration order, plus the map from each field's English name to the
     * attribute that produced it.
     */
    private class IndexCreationData(
        val indexDescriptor: IndexDescriptor,
        val attributeNames: Map<String, AttributeName>,
        val fields: List<IField>,
        val additionalFields: List<IField>
    )

    companion object {
        /**
         * Fixed alias under which the view is registered during expression validation; a field
         * expression that uses any other alias is not accepted as an index field.
         */
        private const val EXPRESSION_VALIDATION_TABLE_ALIAS = "DD2520459A154A04AFA5B51E6152A6F6"
    }
}
