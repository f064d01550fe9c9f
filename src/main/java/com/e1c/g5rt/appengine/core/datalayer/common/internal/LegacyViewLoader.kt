/*
 * Deserializes one legacy view record into a LegacyViewMetadataPack: a main ViewMetadata plus
 * inner views built from multi-value fields. load reads fields, names, scope, the empty flag, key
 * names and the optional table, object and virtual sections strictly in stream order. It then
 * picks the view class from which sections were present. When multi-value fields exist,
 * fixMainView may turn a plain table into a non-object table with a synthetic RecordKey reference
 * field. Each multi-value field then becomes an InnerViewMetadata keyed by old owner and index;
 * services supplies the type lookup for RecordKey.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5.datalayer.views.impl.NonObjectTableView
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.LegacyViewMetadataPack
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * A loader to deserialize legacy view metadata into actual view metadata
 *
 * @param services Restore services used to initialize loader
 */
internal class LegacyViewLoader(private val services: IRtMetadataSerializationTransformer.IRestoreServices) :
    MetadataLoader<LegacyViewMetadataPack, LegacyViewMdVersion>(LegacyViewMdVersion::class.java) {

    /**
     * Every read here consumes the stream, so the order of the calls must match the serialized
     * layout for the given version. Reordering them shifts every later read.
     */
    override fun MetadataReader.load(version: LegacyViewMdVersion): LegacyViewMetadataPack {
        // Load all fields
        val rawFieldsData = getList { LegacyFieldLoader.loadFromIterable(iterableAsIs) }
        // Only entries that are FieldMetadata become columns of the main view. MultipleFieldData
        // entries are picked out of the same raw list after the main view is built.
        val fieldsData = rawFieldsData.filterIsInstance<FieldMetadata>()

        // Load qualified names (in versions before 9 there are only `qName` and `ruName`)
        val qNames: QNames
        // Before VER9 two QName values are read back to back. Swapping those two reads would swap
        // the names handed to QNames.create.
        if (version >= LegacyViewMdVersion.VER9) {
            qNames = this.qNames
        } else {
            val qName = this.qName
            val qNameRu = this.qName
            qNames = QNames.create(qName, qNameRu)
        }

        // Load visibility scope (there was no such value before version 5)
        val scope = if (version < LegacyViewMdVersion.VER5) VisibilityScope.GLOBAL else visibilityScope

        // Before VER7 no empty flag is stored, so such records can never reach the
        // EmptyObjectViewMetadata branch.
        val isEmpty = if (version < LegacyViewMdVersion.VER7) false else boolean

        // From VER2 key field names are stored at view level; before that they come from the table
        // section.
        val mainKeyFieldNames = if (version < LegacyViewMdVersion.VER2) null else getList { string }

        // Load table data if available
        val tableData = getConditional { LegacyTableData(version, this, qNames) }

        // Both checkNotNull calls hold because each key source is read in exactly the versions
        // that use it: view level from VER2, the table section before. A pre-VER2 record without
        // table data gets no key fields.
        val keyFieldNames = if (version >= LegacyViewMdVersion.VER2) {
            checkNotNull(mainKeyFieldNames)
        } else if (tableData != null) {
            checkNotNull(tableData.keyFieldNames)
        } else {
            emptyList()
        }

        // Load object data if available
        val objectData = getConditional { LegacyObjectData(this, version) }

        // Load virtual data if available
        val virtualData = if (version < LegacyViewMdVersion.VER2) null else getConditional { LegacyVirtualData(this) }

        // Create main view based on loaded data
        var mainView: ViewMetadata = if (tableData != null && objectData != null) {
            // A non-null presentation name marks an object view. Without it, the result is a
            // non-object table addressed by its reference field and the key names.
            if (objectData.presentationFieldName != null) {
                ObjectTableViewMetadata(
                    qNames,
                    scope,
                    fieldsData,
                    tableData.indices,
                    objectData.referenceFieldName,
                    objectData.presentationFieldName,
                    objectData.sortFields
                )
            } else {
                NonObjectTableViewMetadata(
                    qNames,
                    scope,
                    fieldsData,
                    keyFieldNames,
                    objectData.referenceFieldName,
                    tableData.indices
                )
            }
        } else if (tableData != null) {
            // A temporary-table section yields a TempTableViewMetadata, which takes no key names
            // or indices. Its owner name is null when the section held no own name.
            if (tableData.tempTableData != null) {
                TempTableViewMetadata(
                    qNames,
                    tableData.tempTableData.ownerName,
                    tableData.tempTableData.ownName,
                    scope,
                    fieldsData
                )
            } else {
                TableViewMetadata(qNames, scope, fieldsData, keyFieldNames, tableData.indices)
            }
        } else if (virtualData != null) {
            // Virtual views split three ways by object data. No object data gives a plain virtual
            // view, and a presentation name gives an object view. Otherwise the result is a
            // reference view carrying the weak-key flag, which is always false before VER10.
            if (objectData == null) {
                VirtualViewMetadata(qNames, scope, fieldsData, keyFieldNames, virtualData.parameters)
            } else if (objectData.presentationFieldName != null) {
                VirtualObjectViewMetadata(
                    qNames,
                    scope,
                    fieldsData,
                    objectData.referenceFieldName,
                    objectData.presentationFieldName,
                    objectData.sortFields,
                    virtualData.parameters
                )
            } else {
                VirtualReferenceViewMetadata(
                    qNames,
                    scope,
                    fieldsData,
                    keyFieldNames,
                    objectData.referenceFieldName,
                    virtualData.parameters,
                    objectData.isWeakKeyView
                )
            }
        } else if (isEmpty && objectData != null && objectData.presentationFieldName != null) {
            // An empty view is accepted only with object data that has a presentation name. Other
            // empty or object-only combinations have no matching class and throw
            // IllegalStateException.
            EmptyObjectViewMetadata(
                qNames,
                scope,
                fieldsData,
                objectData.referenceFieldName,
                objectData.presentationFieldName,
                objectData.sortFields
            )
        } else if (isEmpty) {
            error("Unknown empty view encountered $qNames")
        } else if (objectData != null) {
            error("Unknown reference view encountered $qNames")
        } else {
            // With no table, object or virtual section and no empty flag, the fallback is a table
            // view without indices.
            TableViewMetadata(qNames, scope, fieldsData, keyFieldNames, emptyList())
        }

        // Try to fix the main view type if needed
        val multipleFieldsData = rawFieldsData.filterIsInstance<MultipleFieldData>()
        // fixMainView runs only when multi-value fields exist, because the inner views built below
        // need a reference field on the owner view.
        if (multipleFieldsData.isNotEmpty()) {
            mainView = fixMainView(mainView)
        }

        // Convert multiple field data into inner views
        val viewKind = mainView.kind
        // Inner view names join the owner and field names per language within the owner's
        // namespace. For example, owner Ns_Items with field Tags gives the English name
        // Ns_Items.Tags.
        val innerViews = multipleFieldsData.map { multipleFieldData ->
            val qNames = QNames.create(
                mainView.qNames.namespace,
                Term.term(
                    mainView.qNames.enName() + "." + multipleFieldData.nameTerm.en(),
                    mainView.qNames.ruName() + "." + multipleFieldData.nameTerm.ru()
                )
            )
            // The old-owner field copies the type of the main view field whose name matches the
            // reference field's English name. The cast requires the main view, possibly rebuilt by
            // fixMainView, to implement IReferenceViewMetadata. first throws if no field matches.
            val oldValueField = mainView.fields.first {
                it.nameTerm.hasValue((mainView as IReferenceViewMetadata).referenceField.nameTerm.en())
            }
            // The index field is a number with precision 9 and scale 0, and field classes follow
            // the main view kind through createField.
            val fields = listOf(
                createField(viewKind, ViewLoader.OLD_OWNER_FIELD_NAME, oldValueField.typeDomain),
                createField(viewKind, InnerViewConstants.INDEX_FIELD_NAME, TypeDomain.number(9, 0)),
                createField(viewKind, InnerViewConstants.ITEM_FIELD_NAME, multipleFieldData.itemTypeDomain)
            )
            InnerViewMetadata(
                mainView.qNames,
                multipleFieldData.nameTerm,
                qNames,
                scope,
                fields,
                // Now key fields must also include old-owner
                listOf(ViewLoader.OLD_OWNER_FIELD_NAME.en(), InnerViewConstants.INDEX_FIELD_NAME.en()),
                // And there are no index data for fields
                emptyList(),
                viewKind,
                ViewLoader.OLD_OWNER_FIELD_NAME.en()
            )
        }

        return LegacyViewMetadataPack(mainView, innerViews)
    }

    /**
     * Only an exact TableViewMetadata, not a subclass, is rebuilt; any other view is returned
     * unchanged. The rebuilt view keeps scope, keys and indices, appends a RecordKey expression
     * field, and uses that field as its reference field.
     */
    private fun fixMainView(sourceViewMd: ViewMetadata): ViewMetadata {
        // Accounting only for ordinary tables
        if (sourceViewMd::class != TableViewMetadata::class) return sourceViewMd

        // Prepare record key field
        val managerTypeName = sourceViewMd.tryGetManagerTypeName()
        // For a view named Ns_Items, the manager QName is (Ns, Items), and the record key type
        // name is Items.RecordKey in the sys form of namespace Ns.
        val recordKeyTypeName =
            QName.create(NamespaceUtils.namespaceToSys(managerTypeName.namespace), "${managerTypeName.name}.RecordKey")
        // The provider's result is cast to IG5Type, so the lookup must yield a type for the
        // rebuilt view to get its reference field.
        val recordKeyType = services.typeByQNameProvider().apply(recordKeyTypeName) as IG5Type
        val fields = ArrayList(sourceViewMd.fields)
        val recordKeyFieldName = (Term.sysTerm("RecordKey") as Term)
        // The field's value is the expression that
        // NonObjectTableView.createReferenceFieldExpression builds for the record key type from
        // the single name Hash.
        val recordKeyField = ExpressionFieldMetadata(
            recordKeyFieldName,
            TypeDomain.create(recordKeyType),
            NonObjectTableView.createReferenceFieldExpression(
                recordKeyType,
                listOf("Hash")
            )
        )
        fields += recordKeyField

        return NonObjectTableViewMetadata(
            sourceViewMd.qNames,
            sourceViewMd.scope,
            fields,
            sourceViewMd.keyFieldNames,
            recordKeyField.nameTerm.en(),
            sourceViewMd.indices
        )
    }

    /**
     * Splits the English name on underscores, dropping trailing empty pieces, and requires exactly
     * two pieces. For example, A_B and A_B_ both give (A, B), while A_B_C or a name with no
     * underscore fails the check.
     */
    private fun ViewMetadata.tryGetManagerTypeName(): QName {
        val name = this.qNames.enName()
        val segments = name.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        check(segments.size == 2) { "Unexpected '_' in name $name" }
        return QName.create(segments[0], segments[1])
    }

    /**
     * The when is exhaustive over ViewMetadataKind, so a new kind must be handled here. TABLE
     * views get TableFieldMetadata with a null third argument; virtual and empty views get plain
     * FieldMetadata.
     */
    private fun createField(viewKind: ViewMetadataKind, nameTerm: Term, typeDomain: TypeDomain): FieldMetadata {
        // Create different field types depending on view kind
        return when (viewKind) {
            ViewMetadataKind.TABLE -> TableFieldMetadata(nameTerm, typeDomain, null)
            ViewMetadataKind.VIRTUAL, ViewMetadataKind.EMPTY -> FieldMetadata(nameTerm, typeDomain)
        }
    }
}
