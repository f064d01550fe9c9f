/*
 * Builds a Source schema of tables and fields from a list of G5 named views, with each field's
 * types flattened into a comma-joined string. convertDataSchema creates a SchemaConverterContext
 * that holds the Source being filled, the language alias and three providers, then passes each
 * eligible view to convertView. The getType overloads resolve field types, and the first time an
 * enum or storable structure type is met they also add its table to the same Source, tracked
 * through the context's types set. fillNotJsonFields runs only after every table exists.
 */
package com.e1c.g5rt.ans.core.common.schema.g5;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IObjectView;
import com.e1c.g5.datalayer.views.IVirtualView;
import com.e1c.g5.datalayer.views.ViewParameterDeclaration;
import com.e1c.g5rt.ans.core.common.meta.DatabaseType;
import com.e1c.g5rt.ans.core.common.meta.Field;
import com.e1c.g5rt.ans.core.common.meta.Source;
import com.e1c.g5rt.ans.core.common.meta.Table;
import com.e1c.g5rt.ans.core.common.meta.TableParameter;
import com.e1c.g5rt.ans.core.common.schema.SchemaTermLocale;
import com.e1c.g5rt.ans.core.common.schema.SchemaTerms;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import java8.util.J8Arrays;
import java8.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class G5SchemaConverter {
    private static final Logger LOGGER = LoggerFactory.getLogger(G5SchemaConverter.class);
    /**
     * Name term of a view's parent field; isHierarchical looks it up under every LangAlias value.
     */
    private static final Term PARENT = Term.term("Родитель", "Parent");

    /**
     * langAlias must be English or Russian, because the context constructor calls
     * LocalizationHelper.getLocale, which throws for any other alias. View tables are keyed by the
     * view's full English name, and enum and structure tables are keyed by their prefixed type
     * names.
     */
    public static Source convertDataSchema(UUID projectId, String projectTitle, List<INamedView> views,
                                           IStructureLayoutProvider structureLayoutProvider, LangAlias langAlias,
                                           IViewFieldPresentationProvider fieldPresentation,
                                           IContractImplementationsProvider contractImplementationsProvider) {
        final SchemaConverterContext context = new SchemaConverterContext(projectTitle, langAlias, structureLayoutProvider,
                fieldPresentation, contractImplementationsProvider);

        for (final INamedView view : views) {
            // A view is converted when it lies outside the system namespace, or inside the system
            // reports namespace even though that sits under the system namespace; all other system
            // views are skipped.
            if (!NamespaceUtils.SYS_NAMESPACE.isParentOrEquals(view.getQNames().enNamespace())
                    || SystemReportsNamespace.SYS_REPORTS.isParentOrEquals(view.getQNames().enNamespace())) {
                final Table table = convertView(view, context);
                // convertView returns null for a virtual view that has a parameter without a
                // default value computer, and such a view gets no table.
                if (table != null) {
                    context.source.tables.put(view.getQNames().getFullNameEn(), table);
                }
            }
        }

        // Called after the loop so that it also sees the enum and structure tables added while
        // field types were resolved.
        context.source.fillNotJsonFields(projectId.toString());
        return context.source;
    }

    /**
     * Example: a full English name "X.Reference" yields "X", and a name without that suffix is
     * returned unchanged. The argument must be a G5SimpleType because of the cast.
     */
    public static String getReferenceTypeName(IReferenceType type) {
        final String fullTypeNameEn = ((G5SimpleType) type).getQNames().getFullNameEn();
        if (!fullTypeNameEn.endsWith(".Reference")) {
            return fullTypeNameEn;
        }
        return fullTypeNameEn.substring(0, fullTypeNameEn.length() - ".Reference".length());
    }

    /**
     * The same prefixed string is both the enum's table key in the Source and the type string of
     * fields that use it.
     */
    public static String getEnumTypeName(G5EnumType enumType) {
        return SchemaTerms.Enum.getLocaleString(SchemaTermLocale.EN) + "." + enumType.getQNames().getFullNameEn();
    }

    public static String getStructuralTypeName(IG5StorableStructuralType structuralType) {
        return SchemaTerms.Structure.getLocaleString(SchemaTermLocale.EN) + "." + structuralType.getStorableStructureTypePack()
                .getStructureName().getFullNameEn();
    }

    /**
     * Tries the Enum term first and then the Structure term; the name is returned as given when
     * both tryGetTypeName calls return null.
     */
    public static String removePrefix(String typeName) {
        final String enumName = SchemaTerms.Enum.tryGetTypeName(typeName);
        if (enumName != null) {
            return enumName;
        }

        final String structureName = SchemaTerms.Structure.tryGetTypeName(typeName);
        if (structureName != null) {
            return structureName;
        }

        return typeName;
    }

    private static Table convertView(final INamedView view, final SchemaConverterContext context) {
        final Table table = new Table();
        table.synonym = view.getQNames().getName(context.langAlias);

        if (view instanceof IVirtualView) {
            final IVirtualView virtualView = (IVirtualView) view;
            // Every parameter is cast to ViewParameterDeclaration.Value, and a single parameter
            // with no default value computer drops the whole view.
            if (virtualView.getParameters().stream()
                    .map(p -> (ViewParameterDeclaration.Value) p)
                    .anyMatch(p -> p.getDefaultValueComputer() == null)) {
                return null;
            }

            table.parameters.addAll(getRegisterVirtualViewParameters(virtualView));
        }

        // Object views get an extra "guid" field with a UUID type set and a localized alias; its
        // type string is the view's full name in the chosen language plus ".guid".
        if (view instanceof IObjectView) {
            table.fields.put("guid", new Field(
                    table,
                    null,
                    SchemaTerms.GuidAlias.getLocaleString(LocalizationHelper.getLocale(context.langAlias)),
                    view.getQNames().getFullName(context.langAlias) + ".guid",
                    "dimension",
                    null,
                    null,
                    null,
                    UuidG5Type.INSTANCE.asTypeSet()
            ));
        }

        for (IField source : view.getFields()) {
            // System-named fields are left out of the schema.
            if (source.hasSystemName()) {
                continue;
            }

            String synonym = context.fieldPresentations.getViewFieldPresentation(view.getQNames().en(), source.getNameTerm());
            // The provider's presentation wins, and the field's own name term, turned into a
            // presentation, is the fallback when the provider gives null or empty.
            if (G5Strings.isNullOrEmpty(synonym)) {
                synonym = PresentationUtils.toPresentation(source.getNameTerm().inLang(context.langAlias));
            }
            // The Field keeps the full type set, including Null and Undefined, while the type
            // string leaves them out.
            final Set<IG5Type> typeSet = source.getTypeDomain().getTypesSet();
            String type = getType(typeSet, context);
            // A null or blank type string means a type could not be resolved or only Null and
            // Undefined were present, so the field is dropped.
            if (G5Strings.isNullOrBlank(type)) {
                continue;
            }
            final Field field = new Field(table, null, synonym, type, "dimension", null, null, null, typeSet);
            table.fields.put(source.getNameTerm().en(), field);
        }

        table.hierarchical = isHierarchical(view);
        return table;
    }

    /**
     * Adds period parameters by table-name suffix; only the first branch whose suffix matches is
     * checked. SliceLast needs a first parameter of date-time, date or instant type; Balance needs
     * a date-time first parameter; Turnovers needs date-time first and second parameters and then
     * sets both begin and end. Any other case returns an empty list.
     */
    private static Collection<? extends TableParameter> getRegisterVirtualViewParameters(final IVirtualView view) {
        final QNames qNames = view.getQNames();
        boolean hasBeginOfPeriod = false;
        boolean hasEndOfPeriod = false;

        if (hasTableSuffix(qNames, SchemaTerms.SliceLast)) {
            if (view.getParameters().size() >= 1) {
                if (checkParameterType(view.getParameters().get(0), DateTimeG5Type.INSTANCE, DateG5Type.INSTANCE, InstantG5Type.INSTANCE)) {
                    hasEndOfPeriod = true;
                }
            }
        } else if (hasTableSuffix(qNames, SchemaTerms.Balance)) {
            if (view.getParameters().size() >= 1) {
                if (checkParameterType(view.getParameters().get(0), DateTimeG5Type.INSTANCE)) {
                    hasEndOfPeriod = true;
                }
            }
        } else if (hasTableSuffix(qNames, SchemaTerms.Turnovers)) {
            if (view.getParameters().size() >= 2) {
                if (checkParameterType(view.getParameters().get(0), DateTimeG5Type.INSTANCE)
                        && checkParameterType(view.getParameters().get(1), DateTimeG5Type.INSTANCE)) {
                    hasBeginOfPeriod = true;
                    hasEndOfPeriod = true;
                }
            }
        }

        if (hasBeginOfPeriod || hasEndOfPeriod) {
            // Only the begin and end flags vary; the first and fourth flags are always false, and
            // the Period term names the parameters.
            return TableParameter.getParameters(false, hasBeginOfPeriod, hasEndOfPeriod, false, SchemaTerms.Period.getLocaleString());
        }

        return Collections.emptyList();
    }

    private static boolean hasTableSuffix(final QNames qNames, final SchemaTerms.Term term) {
        // Суффикс должен совпадать и в английском, и в русском имени таблицы
        return qNames.enName().endsWith("." + term.en())
                && qNames.ruName().endsWith("." + term.ru());
    }

    /**
     * The type domain must hold exactly one type, or two types where one is Undefined, and one of
     * them must be among allowedTypes. Example: {DateTime, Undefined} passes for DateTime,
     * {DateTime, String} fails, and {Undefined} alone fails.
     */
    private static boolean checkParameterType(final ViewParameterDeclaration parameterDeclaration, final IG5Type... allowedTypes) {
        final ViewParameterDeclaration.Value parameter = (ViewParameterDeclaration.Value) parameterDeclaration;
        final Set<IG5Type> types = parameter.getTypeDomain().getTypesSet();

        return (types.size() == 1
                || (types.size() == 2 && types.contains(UndefinedG5Type.INSTANCE)))
                && Arrays.stream(allowedTypes).anyMatch(types::contains);
    }

    private static boolean isHierarchical(final INamedView view) {
        if (!(view instanceof IObjectView)) {
            return false;
        }
        // Counts the non-null parent lookups across all language aliases whose type set contains
        // the view's own reference type and no other type besides Null and Undefined.
        final long parentFieldCount = J8Arrays.stream(LangAlias.values()).
                map(PARENT::inLang).
                map(view::findField).
                filter(Objects::nonNull).
                filter(field -> {
                    final Set<IG5Type> types = field.getTypeDomain().getTypesSet();
                    return types.contains(((IObjectView) view).getReferenceType()) &&
                            StreamSupport.stream(types).filter(it -> it != NullG5Type.INSTANCE && it != UndefinedG5Type.INSTANCE).count() == 1;
                }).count();
        // Exactly one match makes the view hierarchical; more than one is logged and the view is
        // treated as non-hierarchical.
        if (parentFieldCount > 1) {
            LOGGER.warn("Weird parent fields in {}. Interpreting as non-hierarchical view", view);
        }
        return parentFieldCount == 1;
    }

    /**
     * Null and Undefined are skipped, and any other type that cannot be resolved makes the whole
     * result null. Example: {Number, String, Null} gives "number,string", while a set holding only
     * Null gives "", which callers treat as blank.
     */
    private static String getType(final Set<? extends IG5Type> typeSet, final SchemaConverterContext context) {
        final List<String> result = new ArrayList<>(typeSet.size());
        for (IG5Type type : typeSet) {
            if (type == NullG5Type.INSTANCE || type == UndefinedG5Type.INSTANCE) {
                continue;
            }
            final String typeName = getType(type, context);
            if (typeName == null) {
                return null;
            }
            result.add(typeName);
        }
        return String.join(",", result);
    }

    /**
     * Instant, DateTime and Date all map to "date". The set overload never passes Undefined here,
     * but other callers may.
     */
    @Nullable
    private static String getType(final IG5Type type, final SchemaConverterContext context) {
        if (type instanceof NumberG5Type) {
            return "number";
        }

        if (type instanceof StringG5Type) {
            return "string";
        }

        if (type instanceof UuidG5Type) {
            return "uuid";
        }

        if (type instanceof BytesG5Type) {
            return "bytes";
        }

        if (type instanceof BooleanG5Type) {
            return "boolean";
        }

        if (type instanceof InstantG5Type
                || type instanceof DateTimeG5Type
                || type instanceof DateG5Type) {
            return "date";
        }

        if (type instanceof UndefinedG5Type) {
            return "undefined";
        }

        // Tested before the general IReferenceType branch, so a type that matches both is expanded
        // into its implementations.
        if (type instanceof IEntityContractReferenceType) {
            final List<String> result = new ArrayList<>();

            // Each implementation is resolved recursively and the names are comma-joined; with no
            // implementations the result is null and the field is dropped.
            for (IG5Type implType : context.contractImplementationsProvider.getImpls(type)) {
                result.add(getType(implType, context));
            }
            return result.isEmpty() ? null : String.join(",", result);
        }

        if (type instanceof IReferenceType) {
            return getReferenceTypeName((IReferenceType) type);
        }

        if (type instanceof G5EnumType) {
            final G5EnumType enumType = (G5EnumType) type;
            final String typeName = getEnumTypeName(enumType);
            // Set.add is true only on the first sight of the enum, so its table is built once per
            // conversion however many fields use it.
            if (context.types.add(enumType)) {
                context.source.tables.put(typeName, convertEnum(enumType, context.langAlias));
            }
            return typeName;
        }

        if (type instanceof IG5StorableStructuralType) {
            final IG5StorableStructuralType structuralType = (IG5StorableStructuralType) type;
            final String typeName = getStructuralTypeName(structuralType);
            // The type is recorded before its structure is converted, so a structure whose fields
            // refer back to it gets just the type name and no second conversion.
            if (context.types.add(structuralType)) {
                context.source.tables.put(typeName, convertStorableStructure(structuralType, context));
            }
            return typeName;
        }

        // Unknown types are logged at debug level, and the null return drops the field.
        LOGGER.debug("Unknown G5 type conversion for {}", type.getSpec().getQNames().getFullNameInDefault());
        return null;
    }

    /**
     * Enum tables have no fields. variants maps each item's English name to its presentation, and
     * presentable items replace the localized name with their own presentation.
     */
    private static Table convertEnum(final G5EnumType enumType, final LangAlias langAlias) {
        final Table table = new Table();

        table.synonym = enumType.getQNames().getName(langAlias);
        final List<? extends IG5EnumItem> items = enumType.getItems();
        table.variants = new HashMap<>(items.size());
        for (final IG5EnumItem item : items) {
            final String value = item.getNameTerm().en();
            String presentation = item.getNameTerm().inLang(langAlias);
            if (item instanceof IG5PresentableEnumItem) {
                presentation = ((IG5PresentableEnumItem) item).presentation();
            }
            table.variants.put(value, presentation);
        }

        return table;
    }

    private static Table convertStorableStructure(final IG5StorableStructuralType storableStructuralType,
                                                  final SchemaConverterContext context) {
        final Table table = new Table();
        table.synonym = storableStructuralType.getStorableStructureTypePack()
                .getStructureName()
                .getName(context.langAlias);

        final IStructureLayout layout = context.structureLayoutProvider.findLayout(storableStructuralType);

        // With no layout the structure table keeps its synonym but has no fields; system layout
        // fields are skipped like system view fields.
        if (layout != null) {
            for (final IStructureLayout.Field source : layout.fields()) {
                if (source.isSystem()) {
                    continue;
                }
                final String synonym = PresentationUtils.toPresentation(source.names().inLang(context.langAlias));
                final String type = getType(source.types(), context);
                if (G5Strings.isNullOrBlank(type)) {
                    continue;
                }
                final Field field = new Field(table, null, synonym, type, "dimension", null, null, null, source.types());
                table.fields.put(source.names().en(), field);
            }
        }

        return table;
    }

    /**
     * Holds the state for one conversion: the Source under construction and the set of enum and
     * structure types already turned into tables.
     */
    private static final class SchemaConverterContext {
        final Set<IG5Type> types = new HashSet<>();
        final LangAlias langAlias;
        final Source source;
        final IStructureLayoutProvider structureLayoutProvider;
        final IViewFieldPresentationProvider fieldPresentations;
        final IContractImplementationsProvider contractImplementationsProvider;

        private SchemaConverterContext(final String projectTitle, final LangAlias langAlias,
                                       final IStructureLayoutProvider structureLayoutProvider,
                                       final IViewFieldPresentationProvider fieldPresentations,
                                       final IContractImplementationsProvider contractImplementationsProvider) {
            this.langAlias = langAlias;
            this.structureLayoutProvider = structureLayoutProvider;
            this.fieldPresentations = fieldPresentations;
            this.contractImplementationsProvider = contractImplementationsProvider;
            source = new Source();
            source.type = DatabaseType.G5;
            source.synonym = projectTitle;
            // Throws for aliases other than English or Russian, so a bad alias fails before any
            // view is read.
            source.locale = LocalizationHelper.getLocale(langAlias).toString();
            source.version = "0.2";
        }
    }
}
