/*
 * Turns the user-declared lock space descriptors of one entity into runtime lock space
 * definitions, and reports each problem through the diagnostics reporter instead of throwing. The
 * constructor flattens the system lock space names and ids and the forbidden field names into
 * lookup sets. produce then walks the descriptors in list order, so list order decides which of
 * two clashing entries gets flagged. Names are compared in both their English and Russian forms.
 * Each field is matched to a non-system attribute, which supplies the field's name and type.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceField
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor
import com.e1c.g5rt.appengine.core.mdd.generator.validation.IdValidator
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID

internal class UserDefinedLockSpaceProducer(
    private val diagnosticsReporter: ProjectElementDiagnosticsReporter,
    systemLockSpaceNamesWithId: Collection<LockSpaceNameWithId>,
    forbiddenLockFieldNames: Collection<Term>,
    private val elementName: QNames,
    private val referenceType: IReferenceType,
    private val attributeModels: List<EntityAttributeProduceTimeModel>
) {
    /**
     * Both language forms of every system term go into one set, so a user name clashes if it
     * equals either form.
     */
    private val systemLockSpaceNames = systemLockSpaceNamesWithId
        .asSequence()
        .flatMap { sequenceOf(it.term.en(), it.term.ru()) }
        .toSet()
    private val systemLockSpaceIds = systemLockSpaceNamesWithId
        .asSequence()
        .map { it.id }
        .toSet()
    /**
     * Flattened the same way as the system names, so a field is forbidden if it matches either
     * language form.
     */
    private val forbiddenLockFieldNames = forbiddenLockFieldNames
        .asSequence()
        .flatMap { sequenceOf(it.en(), it.ru()) }
        .toSet()

    fun produce(lockSpaceDescriptors: List<LockSpaceDescriptor>): List<LockSpaceDefinition> {
        val lockSpaces = ArrayList<LockSpaceDefinition>()
        val usedSpaceNames = LinkedHashSet<String>()
        // Holds the ids accepted so far in this call; it is sized to the descriptor count because
        // each descriptor adds at most one id.
        val ids = HashSet<UUID>(lockSpaceDescriptors.size)

        for (lockSpaceDescriptor in lockSpaceDescriptors) {
            NameValidator.validateName(lockSpaceDescriptor, diagnosticsReporter)
            // NameValidator has already reported the problem, so a null or blank-named descriptor
            // is dropped here with no id, name or field checks.
            if (lockSpaceDescriptor.name.isNullOrBlank()) {
                continue
            }

            // Uniqueness is checked only when IdValidator accepts the id. Because ids.add returns
            // false on a repeat, the second of two descriptors sharing an id is flagged, not the
            // first. The flagged descriptor still produces a definition.
            if (IdValidator.validateId(lockSpaceDescriptor, diagnosticsReporter)
                && (systemLockSpaceIds.contains(lockSpaceDescriptor.id) || !ids.add(lockSpaceDescriptor.id))
            ) {
                diagnosticsReporter.addDiagnostics(
                    lockSpaceDescriptor,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    IMessageList.messages.lock_space_id_not_unique(lockSpaceDescriptor.name)
                )
            }

            // The standard-name check wins over the duplicate check. A standard name is never put
            // in usedSpaceNames, so a second copy of it gets the standard-name message again.
            if (systemLockSpaceNames.contains(lockSpaceDescriptor.name)) {
                diagnosticsReporter.addNameDiagnostics(
                    lockSpaceDescriptor,
                    IMessageList.messages.lock_space_name_is_standard(lockSpaceDescriptor.name)
                )
            } else if (usedSpaceNames.contains(lockSpaceDescriptor.name)) {
                diagnosticsReporter.addNameDiagnostics(
                    lockSpaceDescriptor,
                    IMessageList.messages.duplicate_lock_space_name(lockSpaceDescriptor.name)
                )
            } else {
                usedSpaceNames.add(lockSpaceDescriptor.name)
                val usedFieldNames = LinkedHashSet<String>()
                val fields = ArrayList<LockSpaceField>()

                for (lockField in lockSpaceDescriptor.fields) {
                    // A repeated field is reported and skipped entirely, so it adds no second
                    // definition.
                    if (usedFieldNames.contains(lockField.name)) {
                        diagnosticsReporter.addDiagnostics(
                            lockField,
                            ProjectPackage.Literals.ATTRIBUTE_NAME__NAME,
                            IMessageList.messages.duplicate_lock_space_field(lockField.name)
                        )
                        continue
                    }

                    // A forbidden name is only reported; the field is still matched and added
                    // below.
                    if (forbiddenLockFieldNames.contains(lockField.name)) {
                        diagnosticsReporter.addDiagnostics(
                            lockField,
                            ProjectPackage.Literals.ATTRIBUTE_NAME__NAME,
                            IMessageList.messages.forbidden_lock_space_field(lockField.name)
                        )
                    }

                    // The first attribute wins when several match. System attributes are ignored
                    // even if their names match.
                    val attributeModel = attributeModels.firstOrNull {
                        !it.name.isSys() && (it.name.en() == lockField.name || it.name.ru() == lockField.name)
                    }
                    if (attributeModel == null) {
                        diagnosticsReporter.addDiagnostics(
                            lockField,
                            ProjectPackage.Literals.ATTRIBUTE_NAME__NAME,
                            IMessageList.messages.lock_space_field_not_found(lockField.name)
                        )

                        // An unmatched field is still kept, under its own name as a single term
                        // and with the string type set.
                        usedFieldNames.add(lockField.name)
                        fields.add(LockSpaceDefinitionUtil.field(Term.term(lockField.name), StringG5Type.typeSet()))
                    } else {
                        // Both forms of the matched attribute's name are recorded. So if one field
                        // names an attribute in English and a later field names it in Russian, the
                        // later one is reported as a duplicate.
                        usedFieldNames.add(attributeModel.name.en())
                        usedFieldNames.add(attributeModel.name.ru())
                        fields.add(LockSpaceDefinitionUtil.field(attributeModel.name, attributeModel.typeSet))
                    }
                }

                // The first field is always added in one branch or the other, so this list is
                // empty only when the descriptor declares no fields.
                if (fields.isEmpty()) {
                    diagnosticsReporter.addDiagnostics(
                        lockSpaceDescriptor,
                        EntityLockingPackage.Literals.LOCK_SPACE_DESCRIPTOR__FIELDS,
                        IMessageList.messages.lock_space_fields_not_set(lockSpaceDescriptor.name)
                    )
                    // A lock space always needs at least one field, so a placeholder is added
                    fields.add(LockSpaceDefinitionUtil.field(ABSENT_FIELD_TERM, StringG5Type.typeSet()))
                }

                val term = Term.term(lockSpaceDescriptor.name)
                val lockSpace = LockSpaceDefinitionUtil.createSpace(elementName, term, referenceType, false, fields)
                lockSpaces.add(lockSpace)
            }
        }

        return lockSpaces
    }
}

/**
 * A bilingual term used only for the substitute field of a lock space that declares no fields.
 */
private val ABSENT_FIELD_TERM = Term.term("Field", "Поле")
