/*
 * Connects information-register record sets to the data-schema stream readers and writers. For the
 * record-set type class it supplies a reader that exposes the filter key and the records under two
 * fixed keys, and a writer that fills a set from streamed input. Writing passes down a chain: the
 * set writer accepts only the records entry, a sequence writer takes one map per record, and a
 * record writer builds each record and its key field by field. When the set already holds records,
 * they are indexed by key and the set is cleared, so an incoming record with a matching key keeps
 * the fields the input left out.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectConstants
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaElementRuntimeProvider
import com.e1c.g5rt.appengine.dataschema.runtime.stream.`object`.FixedKeysMapValueReaderBase
import com.e1c.g5rt.appengine.dataschema.runtime.stream.`object`.G5ObjectDataWriter
import com.e1c.g5rt.appengine.dataschema.runtime.stream.`object`.IValueReader
import com.e1c.g5rt.appengine.dataschema.runtime.stream.`object`.IValueWriter
import com.e1c.g5rt.appengine.dataschema.runtime.stream.`object`.ObjectDataWriterParameters
import com.e1c.g5rt.appengine.dataschema.runtime.stream.`object`.ValueWriterBase
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.impl.G5Array
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.google.common.base.Preconditions
import javax.inject.Inject

/**
 * Поставщик [IDataSchemaElementRuntime] для регистра сведений
 */
@RequestScope
class InformationRegisterDataSchemaElementRuntimeProvider @Inject constructor():IDataSchemaElementRuntimeProvider {

    override fun getElementKind(): ElementKind = ElementKind.INFORMATION_REGISTER

    override fun createCustomValueWriterIfRequired(parameters: ObjectDataWriterParameters,
                                                   parent: IValueWriter?,
                                                   type: IG5ProjectType,
                                                   value: Any?): IValueWriter? {
        // Only the record-set type class gets a custom writer, and every other type yields null;
        // the value is cast unchecked, so a value of another class under that type class throws
        // ClassCastException.
        return when (type.typeClass) {
            InformationRegisterRecordSetG5ProjectType.TYPE_CLASS -> InformationRegisterRecordSetValueWriter(parent, value as InformationRegisterRecordSet)
            else -> null
        }
    }

    override fun createCustomValueReaderIfRequired(parent: IValueReader?, type: IG5ProjectType, value: Any): IValueReader? {
        return when (type.typeClass) {
            // Only the record-set type class gets a custom reader, and other types yield null;
            // both the type and the value are cast unchecked.
            InformationRegisterRecordSetG5ProjectType.TYPE_CLASS -> InformationRegisterRecordSetMapValueReader(parent, type as IG5Type, value as InformationRegisterRecordSet)
            else -> null
        }
    }

    /**
     * Специализированная реализация [FixedKeysMapValueReaderBase]
     * для работы с [InformationRegisterRecordSet]
     */
    class InformationRegisterRecordSetMapValueReader(parent: IValueReader?,
                                                     type: IG5Type,
                                                     private val recordSet: InformationRegisterRecordSet): FixedKeysMapValueReaderBase(parent, type, INFORMATION_REGISTER_RECORDSET_KEYS) {

        override fun getValue(): Any {
            // movedToKey must be set before reading, or checkNotNull throws; the filter key yields
            // the filter's mainFilterKey, and the records key yields the set's own records
            // collection.
            return when (checkNotNull(movedToKey)) {
                INFORMATION_REGISTER_FILTER_FIELD_NAME -> recordSet.filter.mainFilterKey
                INFORMATION_REGISTER_RECORDS_FIELD_NAME -> recordSet.records
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Специализированная реализация [ValueWriterBase]
     * для поддержки записи [InformationRegisterRecordSet]
     */
    class InformationRegisterRecordSetValueWriter(parent: IValueWriter?, private val recordSet: InformationRegisterRecordSet) : ValueWriterBase(parent) {
        /**
         * Holds the entry key most recently passed in; writeValue and startWriteSequence decide
         * what to do from it.
         */
        private var mapEntryKey: String? = null

        override fun writeMapEntryKey(key: String?) {
            mapEntryKey = key
        }

        override fun writeValue(value: Any?) {
            // Only the records entry is accepted, and any other key, including the filter key,
            // throws; records are appended to those already in the set.
            if (INFORMATION_REGISTER_RECORDS_FIELD_NAME == mapEntryKey) {
                recordSet.records.addAll((value as G5Array<InformationRegisterRecord>).asCollection())
            } else {
                throw IllegalStateException()
            }
        }

        /**
         * Returns the same set instance that was filled in place.
         */
        override fun getValue(): Any = recordSet

        /**
         * Must be called while positioned on the records entry; an empty set takes the generic
         * child sequence writer, which adds records unchanged.
         */
        override fun startWriteSequence(dataWriter: G5ObjectDataWriter, typeSet: G5TypeSet) {
            Preconditions.checkState(mapEntryKey == INFORMATION_REGISTER_RECORDS_FIELD_NAME)
            if (recordSet.isEmpty) {
                dataWriter.valueWriter = dataWriter.createChildSequenceValueWriter(this, typeSet)
            } else {
                // Existing records are kept by key so that fields missing in the input can be taken from them
                val existsRecordSet = recordSet.records.asSequence().map { it.recordKey to it }.toMap()
                // The snapshot has to be taken before clearing; existing records whose keys never
                // arrive in the input are dropped from the set.
                recordSet.clear()
                startComplexFill()
                // The key layout comes from the type pack's referenceType and the record layout
                // from its entityType; both are cast to structural types and fail if they are not.
                val recordKeyLayout = dataWriter.dataSchemaRuntimeService.getLayoutByType(recordSet.g5Type.typePack.referenceType as IG5StructuralType)
                val recordLayout = dataWriter.dataSchemaRuntimeService.getLayoutByType(recordSet.g5Type.typePack.entityType as IG5StructuralType)
                dataWriter.valueWriter = InformationRegisterRecordsSequenceValueWriter(this, recordSet, existsRecordSet, recordKeyLayout, recordLayout)
            }
        }
    }

    /**
     * Receives the record sequence of a non-empty set: each element is a map turned into one
     * record, and scalar keys, values or reading a value throw.
     */
    class InformationRegisterRecordsSequenceValueWriter(parent: IValueWriter,
                                                        private val recordSet: InformationRegisterRecordSet,
                                                        private val recordByKey: Map<InformationRegisterRecordKey, InformationRegisterRecord>,
                                                        private val recordKeyLayout: IStructureLayoutEx,
                                                        private val recordLayout: IStructureLayoutEx) : ValueWriterBase(parent) {

        /**
         * Each element must be a map of the record's entity type, or checkState throws; a new
         * record writer per element keeps field builders from carrying over between records.
         */
        override fun startWriteMap(dataWriter: G5ObjectDataWriter, type: IG5Type) {
            Preconditions.checkState(recordSet.g5Type.typePack.entityType == type)
            dataWriter.valueWriter = InformationRegisterRecordWriter(this, recordByKey, recordKeyLayout, recordLayout)
        }

        override fun endWriteMap(dataWriter: G5ObjectDataWriter, childValueWriter: IValueWriter) {
            // Reading the child's value runs the merge in InformationRegisterRecordWriter.getValue
            // before the record is added.
            recordSet.add(childValueWriter.value as InformationRegisterRecord)
        }

        override fun writeMapEntryKey(key: String): Nothing {
            throw UnsupportedOperationException()
        }

        override fun writeValue(value: Any): Nothing {
            throw UnsupportedOperationException()
        }

        override fun getValue(): Nothing {
            throw UnsupportedOperationException()
        }
    }

    class InformationRegisterRecordWriter(parent: IValueWriter,
                                          private val recordByKey: Map<InformationRegisterRecordKey, InformationRegisterRecord>,
                                          private val recordKeyLayout: IStructureLayoutEx,
                                          private val recordLayout: IStructureLayoutEx,
                                          private val record: G5Structure.Builder<*, *> = G5Structure.builder(recordLayout),
                                          private val recordKey: G5Structure.Builder<*, *> = G5Structure.builder(recordKeyLayout)) : ValueWriterBase(parent) {

        /**
         * Pending field name; the check in writeMapEntryKey forces key and value calls to
         * alternate strictly.
         */
        private var mapEntryKey: String? = null

        override fun writeMapEntryKey(key: String) {
            check(mapEntryKey == null)

            mapEntryKey = key
        }

        override fun writeValue(value: Any) {
            val currentKey = checkNotNull(mapEntryKey)

            // A name present in both layouts is written to both builders, and a name in neither
            // layout is ignored without error.
            recordKeyLayout.findField(currentKey)?.let { field -> recordKey.setField(field, value) }
            recordLayout.findField(currentKey)?.let { field -> record.setField(field, value) }
            mapEntryKey = null
        }

        override fun getValue(): Any {
            // The key is built only from the fields written so far, and the lookup relies on
            // equality with the keys of the snapshot taken before clearing.
            val recordKey = recordKey.build()
            val existsRecord = recordByKey[recordKey]
            if (existsRecord != null) {
                // Fields not written from the input keep the values of the existing record
                recordLayout.fields().forEach { field ->
                    if (!record.isFieldInitialized(field)) {
                        // For example, an existing record {K=1, A=5, B=7} and the input {K=1, A=9}
                        // give {K=1, A=9, B=7}; input with no matching key keeps only its written
                        // fields.
                        record.setField(field, existsRecord.getFieldValue(field))
                    }
                }
            }
            return record.build()
        }
    }

    companion object {
        /**
         * Both field names are schema names derived from the shared project terms, so the reader
         * and the writers match the same keys.
         */
        val INFORMATION_REGISTER_FILTER_FIELD_NAME = G5ProjectUtils.getNameInSchema(G5ProjectConstants.RECORD_SET_FILTER_FIELD_TERM)
        val INFORMATION_REGISTER_RECORDS_FIELD_NAME = G5ProjectUtils.getNameInSchema(G5ProjectConstants.RECORD_SET_RECORDS_FIELD_TERM)
        /**
         * Fixed key set handed to the reader base class, so it offers exactly these two entries.
         */
        val INFORMATION_REGISTER_RECORDSET_KEYS = setOf(INFORMATION_REGISTER_FILTER_FIELD_NAME, INFORMATION_REGISTER_RECORDS_FIELD_NAME)
    }
}
