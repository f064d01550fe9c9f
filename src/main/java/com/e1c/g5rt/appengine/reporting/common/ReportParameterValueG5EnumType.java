/*
 * Builds, for one report parameter, an enum type whose items are that parameter's possible values.
 * The constructor takes the name, items, default index and visibility from the report's generation
 * info. It also derives a name-based UUID from the report UUID and the type's full English name,
 * so rebuilding the same report and parameter gives the same type id. Items are inner EnumItem
 * objects that report this instance as their type, and getDefaultValue picks an item by the stored
 * index.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.INotStorableG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ITypeGenInfoForReportElement;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import java8.util.stream.Collectors;

/**
 * Тип-перечисление с набором возможных значений параметра отчета
 */
public class ReportParameterValueG5EnumType extends G5EnumType
    implements IG5ProjectType, INotStorableG5Type
{
    public static final TypeClass<ReportParameterValueG5EnumType> TYPE_CLASS =
        new TypeClass<>("ReportParameterValueEnum", ReportParameterValueG5EnumType.class);

    /**
     * For report Sales/Продажи and parameter Region, returns Sales.Parameters.Region and
     * Продажи.Параметры.Region; the parameter name is used unchanged in both languages.
     */
    public static Term getTypeName(Term reportTypeName, String parameterName)
    {
        return Term.term(reportTypeName.en() + ".Parameters." + parameterName,
            reportTypeName.ru() + ".Параметры." + parameterName);
    }

    /**
     * Keeps the report's namespace and replaces only the name with the one from getTypeName.
     */
    public static QNames getTypeQNames(QNames reportTypeQNames, String parameterName)
    {
        return QNames.create(reportTypeQNames.getNamespace(),
            getTypeName(reportTypeQNames.getName(), parameterName));
    }

    private final QNames qNames;
    private final List<EnumItem> items;
    /**
     * Null means no default; otherwise it must index into items, or getDefaultValue throws
     * IndexOutOfBoundsException.
     */
    private final Integer defaultItemIndex;
    private final ITypePack typePack;
    private final VisibilityScope visibilityScope;
    private final String typeId;

    public ReportParameterValueG5EnumType(ITypeGenInfoForReportElement reportInfo,
        ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo enumInfo, ITypePack typePack)
    {
        this.qNames = QNames.create(reportInfo.namespace(), enumInfo.typeName());
        // Items are wrapped in new EnumItem objects in the order enumInfo gives them, and
        // defaultItemIndex refers to that order.
        this.items = enumInfo.items().stream8().map(item -> new EnumItem(item.name(), item.presentation()))
            .collect(Collectors.toList());
        this.defaultItemIndex = enumInfo.defaultValueIndex();
        this.visibilityScope = reportInfo.scope();
        this.typePack = typePack;

        // The report UUID text and the full English name are joined with no separator and hashed
        // with nameUUIDFromBytes, so equal inputs always give the same UUID; a null report uuid
        // becomes the text "null" rather than failing.
        UUID typeUuid = UUID.nameUUIDFromBytes(
            (String.valueOf(reportInfo.uuid()) + this.qNames.getFullNameEn()).getBytes(StandardCharsets.UTF_8));
        // The id combines TYPE_CLASS with the derived UUID string, the same way
        // ReportG5ProjectType combines it with an element id.
        this.typeId = IG5ProjectType.createTypeId(TYPE_CLASS, typeUuid.toString());
    }

    @Nullable
    public Integer getDefaultItemIndex()
    {
        return this.defaultItemIndex;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public VisibilityScope getVisibilityScope()
    {
        return this.visibilityScope;
    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        return this.items;
    }

    @Override
    public IG5EnumItem getDefaultValue()
    {
        // Returns null when there is no default; index 1, for example, returns the second value
        // listed in enumInfo.
        return this.defaultItemIndex == null
            ? null
            : this.items.get(this.defaultItemIndex.intValue());
    }

    @Override
    public QNames getQNames()
    {
        return this.qNames;
    }

    @Override
    public String getUniqueId()
    {
        return this.typeId;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public ITypePack getTypePack()
    {
        return this.typePack;
    }

    /**
     * A non-static inner class, so getG5Type can return the enclosing enum type.
     */
    private final class EnumItem implements IG5PresentableEnumItem
    {
        private final UUID id;
        private final Term term;
        private final String presentation;

        public EnumItem(Term term, String presentation)
        {
            // The id hashes only the English name, so items with equal English names get equal
            // ids, even in different parameter enums.
            this.id = UUID.nameUUIDFromBytes(term.en().getBytes(StandardCharsets.UTF_8));
            this.term = term;
            this.presentation = presentation;
        }

        @Override
        public UUID id()
        {
            return this.id;
        }

        @Override
        public G5EnumType getG5Type()
        {
            return ReportParameterValueG5EnumType.this;
        }

        @Override
        public Term getNameTerm()
        {
            return this.term;
        }

        @Override
        public String presentation()
        {
            return this.presentation;
        }
    }
}
