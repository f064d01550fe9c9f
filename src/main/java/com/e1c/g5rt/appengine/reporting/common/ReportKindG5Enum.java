/*
 * Lists the two kinds of report element. Each kind has an English/Russian name, a fixed UUID and
 * the entity type it stands for. valueOf maps an entity type back to its kind, presentation
 * delegates to IEnumMessageList for localized text, and the English name doubles as the
 * serialization name. ReportKindG5Type exposes VALUES as its item list.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Вид отчета (Перечисление)
 */
public enum ReportKindG5Enum implements IG5PresentableEnumItem, ISerializableEnum
{
    /*
     * Наименования значений системы в русском языке задаются вручную.
     * Нельзя использовать Messages для локализованного текста
     */

    Report("Report", "Отчет", //$NON-NLS-2$
        FastUUID.parseUUID("d6a99459-641d-4ea1-9490-007c7414829e"), EntityTypes.EntityType.CHART), //$NON-NLS-1$
    /**
     * The UUIDs are literals, so id() returns the same value for a constant on every run,
     * independent of declaration order.
     */
    ReportPanel("ReportPanel", "ПанельОтчетов", //$NON-NLS-2$
        FastUUID.parseUUID("20e325ed-deca-4b68-ac1b-c569a03bee05"), EntityTypes.EntityType.DASHBOARD); //$NON-NLS-1$

    /**
     * Immutable copy made once, because values() returns a new array on each call;
     * ReportKindG5Type.getItems returns this same list.
     */
    public static final List<ReportKindG5Enum> VALUES = ImmutableList.copyOf(values());

    /**
     * Does a linear search over VALUES. A null entity type returns null whatever raiseException
     * is. An unmatched type throws IllegalArgumentException when raiseException is true and
     * returns null otherwise. For example, DASHBOARD returns ReportPanel.
     */
    @Nullable
    public static ReportKindG5Enum valueOf(@Nullable EntityTypes.EntityType entityType, boolean raiseException)
    {
        if (entityType == null) {
            return null;
        }

        for (ReportKindG5Enum it : VALUES) {
            // it.entityType is never null here because both constants are built with a non-null
            // entity type.
            if (it.entityType.equals(entityType)) {
                return it;
            }
        }

        if (raiseException) {
            throw new IllegalArgumentException("Unsupported entity type " + entityType);
        }

        return null;
    }

    private final Term name;
    private final UUID id;
    private final EntityTypes.EntityType entityType;

    private ReportKindG5Enum(String nameEn, String nameRu, UUID id, EntityTypes.EntityType entityType)
    {
        // The Term holds both language forms; getNameTerm returns it and getSerializationName
        // reads its English part.
        this.name = Term.term(nameEn, nameRu);
        this.id = id;
        this.entityType = entityType;
    }

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return ReportKindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        // Delegates to the switch in IEnumMessageList, which throws for a constant it has no case
        // for.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public String getSerializationName()
    {
        // Only the English form is used, so ReportPanel serializes as "ReportPanel" whatever the
        // Russian name is.
        return name.en();
    }

    public EntityTypes.EntityType getEntityType()
    {
        return entityType;
    }
}
