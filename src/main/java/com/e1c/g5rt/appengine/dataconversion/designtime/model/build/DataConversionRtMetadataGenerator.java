/*
 * Builds runtime data-conversion metadata that maps a project-kind (G5_PROJECT) left schema set
 * onto a right schema set whose kind comes from the conversion descriptor, and reports descriptor
 * and schema problems through the services' diagnostics reporter. In one generate run, an
 * ElementValidator per element descriptor checks its names, fields and tabular parts,
 * cross-element name checks then disqualify clashes, and each surviving validator emits map and
 * entry conversions and records ignored or retyped fields. Default schema-kind conversion then
 * marks standard fields and unsupported maps. A final sweep over the left schema set reports types
 * the right kind cannot hold, strips them from the right schema builder, and emits IGNORE
 * conversions for external metadata maps. The MapChanges and MapEntryChanges trackers, the
 * invalid-map set and the validity flag carry results from phase to phase, so the order of these
 * phases matters.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.YamlUtils;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.DataConversionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionOneWayRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionAction;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionOneWayRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapEntryConversionAction;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapEntryConversionRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataconversion.designtime.internal.DataConversionDesigntimeUtils;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartAction;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IMapByG5TypeResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.MapByG5TypeResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IElementInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataSchemaRtMetadataUtils;
import com.e1c.g5rt.appengine.dataschema.designtime.ElementNameParseResult;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.IElementInfoResolver;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One instance works on one left schema set and one right schema builder. Each call of generate
 * resets the change trackers, the invalid-map set and the validity flag, but removals it makes on
 * the right schema builder are not undone here.
 */
public final class DataConversionRtMetadataGenerator
{
    /**
     * Supplies the environment for a run. The two implementations below differ in whether
     * produce-time services exist, in whether left field names must exist in the left map
     * (isDeclareTypes), and in how element names are localized for messages.
     */
    public interface IDataConverterRtMetadataGeneratorServices
    {
        LangAlias getLangAlias();

        IXYamlModel getYamlModel();

        ProjectElementDiagnosticsReporter getReporter();

        IDataSchemaDesigntimeService getDataSchemaDesigntimeService();

        IElementInfoResolver getElementInfoResolver();

        IProduceTimeServices getProduceTimeServices();

        /**
         * When true, ElementPartValidator skips the check that a left field or tabular part name
         * exists as an entry key of the left map.
         */
        boolean isDeclareTypes();

        /**
         * Used only to build element names shown in diagnostic messages, such as DC-003 and
         * DC-023.
         */
        QName getElementNameInLangAlias(String elementNamespace, String elementName);
    }

    /**
     * Mode without produce-time services: getProduceTimeServices yields null, element names are
     * returned unlocalized, and left element parts are not checked against the left map.
     */
    public static class DeclareTypesDataConverterRtMetadataGeneratorServices
        implements IDataConverterRtMetadataGeneratorServices
    {
        private final LangAlias langAlias;
        private final IXYamlModel yamlModel;
        private final ProjectElementDiagnosticsReporter reporter;
        private final IDataSchemaDesigntimeService dataSchemaDesigntimeService;
        private final IElementInfoResolver elementInfoResolver;

        public DeclareTypesDataConverterRtMetadataGeneratorServices(
            LangAlias langAlias,
            IXYamlModel yamlModel,
            ProjectElementDiagnosticsReporter reporter,
            IDataSchemaDesigntimeService dataSchemaDesigntimeService,
            IElementInfoResolver elementInfoResolver)
        {
            this.langAlias = langAlias;
            this.yamlModel = yamlModel;
            this.reporter = reporter;
            this.dataSchemaDesigntimeService = dataSchemaDesigntimeService;
            this.elementInfoResolver = elementInfoResolver;
        }

        @Override
        public LangAlias getLangAlias()
        {
            return langAlias;
        }

        @Override
        public IXYamlModel getYamlModel()
        {
            return yamlModel;
        }

        @Override
        public ProjectElementDiagnosticsReporter getReporter()
        {
            return reporter;
        }

        @Override
        public IDataSchemaDesigntimeService getDataSchemaDesigntimeService()
        {
            return dataSchemaDesigntimeService;
        }

        @Override
        public IElementInfoResolver getElementInfoResolver()
        {
            return elementInfoResolver;
        }

        @Override
        public IProduceTimeServices getProduceTimeServices()
        {
            // No produce-time services exist in this mode, so any caller of this method must
            // handle a null result.
            return null;
        }

        @Override
        public boolean isDeclareTypes()
        {
            return true;
        }

        @Override
        public QName getElementNameInLangAlias(String namespace, String name)
        {
            // Returns the namespace and name unchanged, with no translation into the configured
            // language.
            return QName.create(namespace, name);
        }

    }

    /**
     * Mode backed by produce-time services. The language, YAML model and reporter are read from
     * them on each call instead of being stored here.
     */
    public static class ProduceMetadataDataConverterRtMetadataGeneratorServices
        implements IDataConverterRtMetadataGeneratorServices
    {
        private final IProduceTimeServices produceTimeServices;
        private final IDataSchemaDesigntimeService dataSchemaDesigntimeService;
        private final IElementInfoResolver elementInfoResolver;

        public ProduceMetadataDataConverterRtMetadataGeneratorServices(
            IProduceTimeServices produceTimeServices,
            IDataSchemaDesigntimeService dataSchemaDesigntimeService,
            IElementInfoResolver elementInfoResolver)
        {
            this.produceTimeServices = produceTimeServices;
            this.dataSchemaDesigntimeService = dataSchemaDesigntimeService;
            this.elementInfoResolver = elementInfoResolver;
        }

        @Override
        public LangAlias getLangAlias()
        {
            return produceTimeServices.langAlias();
        }

        @Override
        public IXYamlModel getYamlModel()
        {
            return produceTimeServices.yamlModel();
        }

        @Override
        public ProjectElementDiagnosticsReporter getReporter()
        {
            return produceTimeServices.diagnosticsReporter();
        }

        @Override
        public IDataSchemaDesigntimeService getDataSchemaDesigntimeService()
        {
            return dataSchemaDesigntimeService;
        }

        @Override
        public IElementInfoResolver getElementInfoResolver()
        {
            return elementInfoResolver;
        }

        @Override
        public IProduceTimeServices getProduceTimeServices()
        {
            return produceTimeServices;
        }

        @Override
        public boolean isDeclareTypes()
        {
            return false;
        }

        @Override
        public QName getElementNameInLangAlias(String namespace, String name)
        {
            // English names need no type lookup and are returned as given.
            if (getLangAlias() == LangAlias.English)
            {
                return QName.create(namespace, name);
            }
            // Looks the name up as a standard type under the project's compatibility mode, so the
            // message can show the type's name in the current language.
            G5TypeSpec type = produceTimeServices.stdTypesProvider()
                .findType(QName.create(namespace, name),
                    produceTimeServices.compatibilityMode(),
                    null);
            // Names that are not standard types fall back to the unlocalized namespace and name.
            if (type == null)
            {
                return QName.create(namespace, name);
            }
            return type.getQNames().inLang(getLangAlias());
        }
    }

    /**
     * Records overrides for individual left maps: a new element kind when an element descriptor
     * converts the element to another kind, and a removed mark when default conversion finds that
     * the right schema kind lacks the map's type kind. A map with no record reads as null kind and
     * not removed. Keys depend on IMapModel equality.
     */
    private static class MapChanges
    {
        private final Map<IMapModel, MapChange> mapToMapChange;

        public MapChanges()
        {
            mapToMapChange = new HashMap<>();
        }

        /**
         * Replaces any earlier kind for the map. isMapAllowedInDto and applyDefaultConversion read
         * this value in place of the kind stored on the map.
         */
        public void setElementKind(IMapModel map, ElementKind elementKind)
        {
            getOrAddMapChange(map).elementKind = elementKind;
        }

        public ElementKind getElementKind(IMapModel map)
        {
            MapChange mapChange = mapToMapChange.get(map);
            return mapChange != null ? mapChange.elementKind : null;
        }

        public void setRemoved(IMapModel map)
        {
            getOrAddMapChange(map).isRemoved = true;
        }

        public boolean isRemoved(IMapModel map)
        {
            MapChange mapChange = mapToMapChange.get(map);
            return mapChange != null && mapChange.isRemoved;
        }

        /**
         * Creates a record on first write, so only maps with at least one change take a slot in
         * the table.
         */
        private MapChange getOrAddMapChange(IMapModel map)
        {
            MapChange mapChange = mapToMapChange.get(map);
            if (mapChange == null)
            {
                mapChange = new MapChange(map);
                mapToMapChange.put(map, mapChange);
            }
            return mapChange;
        }

        /**
         * Called at the start of each generation run so that changes from an earlier run do not
         * carry into the next one.
         */
        public void clear()
        {
            mapToMapChange.clear();
        }

        private static class MapChange
        {
            public MapChange(IMapModel map)
            {
                this.map = map;
            }

            IMapModel map;
            boolean isRemoved;
            ElementKind elementKind;
        }
    }

    /**
     * Holds flags for individual left map entries: ignored (the descriptor drops the field), type
     * changed (a right type was set, or default conversion gave it a new field kind) and name
     * changed (default conversion renamed a standard field). The left-schema sweep skips entries
     * that are ignored or type changed, and default conversion skips ignored ones.
     */
    private static class MapEntryChanges
    {
        private final Map<IMapEntryModel, MapEntryChange> mapEntryToMapEntryChange;

        public MapEntryChanges()
        {
            mapEntryToMapEntryChange = new HashMap<>();
        }

        public void setIgnored(IMapEntryModel mapEntry)
        {
            getOrAddMapEntryChange(mapEntry).isIgnored = true;
        }

        public void setTypeChanged(IMapEntryModel mapEntry)
        {
            getOrAddMapEntryChange(mapEntry).isTypeChanged = true;
        }

        public void setNameChanged(IMapEntryModel mapEntry)
        {
            getOrAddMapEntryChange(mapEntry).isNameChanged = true;
        }

        public boolean isIgnored(IMapEntryModel mapEntry)
        {
            MapEntryChange mapEntryChange = mapEntryToMapEntryChange.get(mapEntry);
            return mapEntryChange != null && mapEntryChange.isIgnored;
        }

        public boolean isTypeChanged(IMapEntryModel mapEntry)
        {
            MapEntryChange mapEntryChange = mapEntryToMapEntryChange.get(mapEntry);
            return mapEntryChange != null && mapEntryChange.isTypeChanged;
        }

        public boolean isNameChanged(IMapEntryModel mapEntry)
        {
            MapEntryChange mapEntryChange = mapEntryToMapEntryChange.get(mapEntry);
            return mapEntryChange != null && mapEntryChange.isNameChanged;
        }

        /**
         * Creates a record on first write. Once set, a flag stays set until clear is called.
         */
        private MapEntryChange getOrAddMapEntryChange(IMapEntryModel mapEntry)
        {
            MapEntryChange mapEntryChange = mapEntryToMapEntryChange.get(mapEntry);
            if (mapEntryChange == null)
            {
                mapEntryChange = new MapEntryChange(mapEntry);
                mapEntryToMapEntryChange.put(mapEntry, mapEntryChange);
            }
            return mapEntryChange;
        }

        public void clear()
        {
            mapEntryToMapEntryChange.clear();
        }

        private static class MapEntryChange
        {
            public MapEntryChange(IMapEntryModel mapEntry)
            {
                this.mapEntry = mapEntry;
            }

            IMapEntryModel mapEntry;
            boolean isIgnored;
            boolean isTypeChanged;
            boolean isNameChanged;
        }
    }

    /**
     * Pairs the built metadata with the run's validity flag. The metadata is built even when
     * errors were reported, so isValid is the only sign that a diagnostic was added through
     * addError. Being an inner class, a Result exists only with a generator instance.
     */
    public class Result
    {
        private final IDataConversionRtMetadata metadata;
        private final boolean isValid;

        public Result(IDataConversionRtMetadata metadata, boolean isValid)
        {
            super();
            this.metadata = metadata;
            this.isValid = isValid;
        }

        public IDataConversionRtMetadata getMetadata()
        {
            return metadata;
        }

        public boolean isValid()
        {
            return isValid;
        }
    }

    /**
     * Source of the reporter, language, element resolver and mode used for the whole run.
     */
    private final IDataConverterRtMetadataGeneratorServices services;

    /**
     * Used only to derive the left and right schema paths stored in the metadata.
     */
    private final QNames rootName;
    /**
     * Diagnostics about the left schema set itself (DC-014, DC-015 and DC-023 from the final
     * sweep) are attached to this object.
     */
    private final EObject root;
    /**
     * May be null. In that case no element conversions are produced, and only default conversion
     * and the left-schema sweep run.
     */
    private final DataConversionDescriptor dataConversionDescriptor;
    /**
     * Read-only source model. All lookups of left maps and entries go through this set.
     */
    private final IDataSchemaSetModel leftSchemaSet;
    /**
     * Mutable target builder. The final sweep removes from it the maps and entries that the right
     * schema kind cannot hold.
     */
    private final IDataSchemaSetModelBuilder rightSchemaSet;
    /**
     * Rebuilt from the left schema set on each run. FieldValidator uses it to accept right types
     * that name a map.
     */
    private IMapByG5TypeResolver mapByG5TypeResolver;

    /**
     * The left side is always treated as the project schema kind, whatever the descriptor says.
     */
    private final IDataSchemaKindModel leftSchemaKindModel = IDataSchemaKindModel
        .getSchemaKindModel(DataSchemaKind.G5_PROJECT);
    /**
     * Set at the start of each run from the schema kind of the descriptor.
     */
    private IDataSchemaKindModel rightSchemaKindModel;
    /**
     * Null when no conversion model exists between the two kinds. applyDefaultConversion then does
     * nothing, and the name checks skip standard field kind mapping.
     */
    private IDataSchemaKindConversionModel leftToRightSchemaKindConversionModel;
    private final MapChanges mapChanges = new MapChanges();
    private final MapEntryChanges mapEntryChanges = new MapEntryChanges();
    /**
     * Left maps whose types cannot appear on the right. addInvalidMap fills it, grouped by element
     * name where one exists, and the final sweep consumes it.
     */
    private final Set<IMapModel> invalidMaps = new HashSet<>();

    /**
     * Cleared by each addError overload. ElementValidator and its parts have their own isValid
     * field, which hides this one inside them.
     */
    private boolean isValid = true;

    public DataConversionRtMetadataGenerator(
        IDataConverterRtMetadataGeneratorServices services,
        QNames rootName,
        EObject root,
        DataConversionDescriptor dataConversionDescriptor,
        IDataSchemaSetModel leftSchemaSet,
        IDataSchemaSetModelBuilder rightSchemaSet)
    {
        super();
        this.services = services;
        this.rootName = rootName;
        this.root = root;
        this.dataConversionDescriptor = dataConversionDescriptor;
        this.leftSchemaSet = leftSchemaSet;
        this.rightSchemaSet = rightSchemaSet;
    }

    /**
     * Returns the metadata built after all phases have run, including the final sweep, which can
     * add IGNORE map conversions.
     */
    public Result generate()
    {
        DataConversionRtMetadataBuilder dataConversionRtMetadata = DataConversionRtMetadataBuilder.create();
        boolean isValid = generateDataConversion(dataConversionRtMetadata);
        return new Result(dataConversionRtMetadata.build(), isValid);
    }

    /**
     * The phases run in a fixed order: element validation, cross-element name checks, generation
     * of valid elements, default conversion, then the left-schema sweep. Later phases read the
     * MapChanges and MapEntryChanges written by earlier ones, so moving a step changes which
     * fields and maps get reported or removed.
     */
    private boolean generateDataConversion(DataConversionRtMetadataBuilder dataConversionRtMetadata)
    {
        DataSchemaKind rightDataSchemaKind = DataConversionDesigntimeUtils.getDataSchemaKind(dataConversionDescriptor);
        // The resolver, the right kind model and the conversion model must be set before any
        // validator runs, because the validators read these fields.
        mapByG5TypeResolver = MapByG5TypeResolver.create(leftSchemaSet);
        rightSchemaKindModel = IDataSchemaKindModel.getSchemaKindModel(rightDataSchemaKind);
        leftToRightSchemaKindConversionModel = IDataSchemaKindConversionModel
            .findDataSchemaKindConversionModel(leftSchemaKindModel.getSchemaKind(), rightSchemaKindModel.getSchemaKind());
        // Only the schema kind is recorded in the embedded schema here. The metadata refers to the
        // left and right schemas by paths derived from rootName.
        dataConversionRtMetadata.buildEmbeddedDataSchema().setDataSchemaKind(rightDataSchemaKind);
        dataConversionRtMetadata.setLeftDataSchema(IDataConversionRtMetadata.createLeftSchemaPath(rootName));
        dataConversionRtMetadata.setRightDataSchema(IDataConversionRtMetadata.createRightSchemaPath(rootName));
        // Resetting the trackers and the flag lets a repeated call of generate start from an empty
        // state.
        mapChanges.clear();
        mapEntryChanges.clear();
        invalidMaps.clear();
        isValid = true;

        if (dataConversionDescriptor != null)
        {
            IDataSchemaModelDesigntimeProvider dataSchemaModelDesigntimeProvider = services.getDataSchemaDesigntimeService()
                .getModelDesigntimeProvider(
                rightDataSchemaKind);
            // All elements are validated before any is generated, so that name uniqueness can be
            // checked across the whole descriptor.
            List<ElementValidator> elementValidators = new ArrayList<>(dataConversionDescriptor.getElements().size());
            for (ElementDataConversionDescriptor elementConversionDescriptor : dataConversionDescriptor.getElements())
            {
                ElementValidator elementValidator = new ElementValidator(dataSchemaModelDesigntimeProvider,
                    elementConversionDescriptor);
                elementValidator.validate();
                elementValidators.add(elementValidator);
            }

            // Name checks can mark elements invalid even after they passed their own validation.
            // For example, two elements with the same left name both become invalid and are
            // skipped below.
            validateElementNames(elementValidators);

            for (ElementValidator elementValidator : elementValidators)
            {
                if (!elementValidator.isValid)
                {
                    continue;
                }

                // fillFieldChanges records ignored and retyped fields. Only the later default
                // conversion and the left-schema sweep read those marks.
                elementValidator.generate(dataConversionRtMetadata);
                elementValidator.fillFieldChanges();
            }
        }

        // Runs even when the descriptor is null, so standard fields and unsupported type kinds are
        // handled for all right maps whenever the schema kinds differ.
        applyDefaultConversion();

        // Must follow default conversion, because the removed marks and the type-changed entries
        // it sets decide what the sweep reports.
        validateLeftSchemaSet(dataConversionRtMetadata);

        return isValid;
    }

    /**
     * Each addError overload forwards to the reporter and clears the run's validity flag, so
     * generate then returns an invalid Result.
     */
    private void addError(EObject item, String message, String code)
    {
        services.getReporter().addDiagnostics(item, message, code);
        isValid = false;
    }

    private void addError(
        EObject container,
        @Nullable
        EStructuralFeature feature,
        String message)
    {
        services.getReporter().addDiagnostics(container, feature, message);
        isValid = false;
    }

    private void addError(
        EObject container,
        @Nullable
        EStructuralFeature feature,
        String message,
        @Nullable
        String code)
    {
        services.getReporter().addDiagnostics(container, feature, message, code);
        isValid = false;
    }

    /**
     * Walks each right map together with the left map that has the same namespace and name. It
     * marks the left map removed when the right element kind model lacks its type kind. It also
     * marks left entries whose standard field kind has a destination kind, or whose term changes.
     * The sweep reads these marks to decide what to skip.
     */
    private void applyDefaultConversion()
    {
        // Identical kind models leave nothing to convert, and a missing conversion model means no
        // field mapping is defined.
        if (leftSchemaKindModel == rightSchemaKindModel || leftToRightSchemaKindConversionModel == null)
        {
            return;
        }

        for (IDataSchemaModelBuilder rightSchema : rightSchemaSet.getSchemas())
        {
            for (IMapModelBuilder rightMap : rightSchema.getMaps())
            {
                // Expects every right map to have a left map with the same namespace and name.
                IMapModel leftMap = leftSchemaSet.getSchemaByNamespace(rightMap.getSchema().getNamespace())
                    .getMapByName(rightMap.getName());
                // External types keep their maps as they are; only their entries are considered
                // below.
                if (!DataSchemaModelUtils.getIsExternalType(rightMap))
                {
                    // An element-kind override recorded by validateElement takes precedence over
                    // the kind stored on the left map.
                    ElementKind elementKind = mapChanges.getElementKind(leftMap);
                    if (elementKind == null)
                    {
                        elementKind = DataSchemaModelUtils.findElementKind(leftMap);
                    }

                    if (elementKind != null)
                    {
                        TypeKind typeKind = DataSchemaModelUtils.findTypeKind(leftMap);
                        if (typeKind != null)
                        {
                            IElementKindModel rightElementKindModel = rightSchemaKindModel.findElementKindModel(
                                elementKind);
                            if (rightElementKindModel != null)
                            {
                                // The right schema kind has no such type kind for this element kind
                                ITypeKindModel typeKindModel = rightElementKindModel.findTypeKindModel(typeKind);
                                if (typeKindModel == null)
                                {
                                    // isMapAllowedInDto with excludeRemoved accepts a removed map,
                                    // so the internal sweep reports no DC-015 or DC-023 for it
                                    // unless it was already invalid.
                                    mapChanges.setRemoved(leftMap);
                                }
                            }
                        }
                    }
                }

                for (IMapEntryModelBuilder rightEntry : rightMap.getEntries())
                {
                    IMapEntryModel leftEntry = leftMap.getEntryByKey(rightEntry.getKey());
                    // Fields that the descriptor ignores are not touched by default conversion.
                    if (mapEntryChanges.isIgnored(leftEntry))
                    {
                        continue;
                    }

                    FieldKind leftFieldKind = DataSchemaModelUtils.findFieldKind(leftEntry);
                    // Kind conversion runs first. When it marks the entry as renamed, the name
                    // step below returns early.
                    applyDefaultConversionFieldKind(rightEntry, leftEntry, leftFieldKind);
                    applyDefaultConversionFieldName(rightEntry, leftEntry, leftFieldKind);
                }
            }
        }

    }

    /**
     * When the left field's kind maps to a destination kind, the entry counts as both renamed and
     * retyped, so the sweep does not check its value types.
     */
    private void applyDefaultConversionFieldKind(
        IMapEntryModelBuilder rightEntry,
        IMapEntryModel leftEntry,
        FieldKind leftFieldKind)
    {
        // Entries that are not standard fields keep their name and type.
        if (leftFieldKind == null)
        {
            return;
        }

        FieldKind rightFieldKind = leftToRightSchemaKindConversionModel
            .findDestinationFieldKindBySourceFieldKind(leftFieldKind);
        if (rightFieldKind == null)
        {
            return;
        }

        mapEntryChanges.setNameChanged(leftEntry);
        if (!mapEntryChanges.isTypeChanged(leftEntry))
        {
            mapEntryChanges.setTypeChanged(leftEntry);
        }
    }

    /**
     * Has an effect only when kind conversion found no destination kind, because that step already
     * marks the name otherwise. It then marks the entry renamed if the conversion model reports a
     * changed term for this field kind.
     */
    private void applyDefaultConversionFieldName(
        IMapEntryModelBuilder rightEntry,
        IMapEntryModel leftEntry,
        FieldKind leftFieldKind)
    {
        if (leftFieldKind == null)
        {
            return;
        }

        if (mapEntryChanges.isNameChanged(leftEntry))
        {
            return;
        }

        if (!leftToRightSchemaKindConversionModel.isFieldTermChanged(leftFieldKind))
        {
            return;
        }

        mapEntryChanges.setNameChanged(leftEntry);
    }

    /**
     * Collects invalid maps in three passes, then drops the matching right map for each and emits
     * an IGNORE conversion where required. Internal maps go first, so the entry pass can skip them
     * and flag fields that reference them. The external pass runs last and only adds external maps
     * that no field reference has already added.
     */
    private void validateLeftSchemaSet(DataConversionRtMetadataBuilder dataConversionRtMetadata)
    {
        validateLeftSchemaSetMapInternal();
        validateLeftSchemaSetMapEntry();
        validateLeftSchemaSetMapExternal();

        // Each invalid map is handled once here, even if several passes or fields added it,
        // because invalidMaps is a set.
        for (IMapModel invalidMap : invalidMaps)
        {
            removeRightSchemaSetMapByLeftMap(invalidMap);
            addIgnoreMapConversionForLeftMapIfRequired(dataConversionRtMetadata, invalidMap);
        }
    }

    /**
     * Reports each non-external left map that is not yet invalid and cannot appear on the right,
     * except maps that default conversion marked removed, and marks its element group invalid.
     */
    private void validateLeftSchemaSetMapInternal()
    {
        for (IDataSchemaModel schema : leftSchemaSet.getSchemas())
        {
            for (IMapModel mapModel : schema.getMaps())
            {
                if (DataSchemaModelUtils.getIsExternalType(mapModel))
                {
                    continue;
                }

                if (invalidMaps.contains(mapModel) || isMapAllowedInDto(mapModel, true))
                {
                    continue;
                }

                addInvalidMap(mapModel);

                ElementKind elementKind = DataSchemaModelUtils.findElementKind(mapModel);
                // DC-023 is reported when the right schema kind has no model for the element kind
                // at all. Other failures, including element kinds that the right kind knows but
                // does not allow, are reported as DC-015 with the map's own name.
                if (elementKind != null && rightSchemaKindModel.findElementKindModel(elementKind) == null)
                {
                    addError(root,
                        IMessageList.Messages.invalid_element_kind(
                            services.getElementNameInLangAlias(mapModel.getNamespace(),
                                DataSchemaModelUtils.getElementName(mapModel)).getFullName()),
                        "DC-023"); //$NON-NLS-1$
                }
                else
                {
                    addError(root,
                        IMessageList.Messages.invalid_type_in_data_schema(mapModel.getName()),
                        "DC-015"); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * External maps get no diagnostic of their own. They are only added to the invalid set, which
     * leads to their removal and, for metadata maps, to an IGNORE conversion.
     */
    private void validateLeftSchemaSetMapExternal()
    {
        for (IDataSchemaModel schema : leftSchemaSet.getSchemas())
        {
            for (IMapModel mapModel : schema.getMaps())
            {
                if (!DataSchemaModelUtils.getIsExternalType(mapModel))
                {
                    continue;
                }

                if (invalidMaps.contains(mapModel) || isMapAllowedInDto(mapModel, true))
                {
                    continue;
                }

                addInvalidMap(mapModel);
            }
        }
    }

    /**
     * Checks each value type of each entry in valid internal maps. Entries that were retyped or
     * ignored are skipped, because they no longer bring their left types to the right.
     */
    private void validateLeftSchemaSetMapEntry()
    {
        for (IDataSchemaModel schema : leftSchemaSet.getSchemas())
        {
            for (IMapModel mapModel : schema.getMaps())
            {
                if (invalidMaps.contains(mapModel))
                {
                    continue;
                }

                if (DataSchemaModelUtils.getIsExternalType(mapModel))
                {
                    continue;
                }

                for (IMapEntryModel fieldModel : mapModel.getEntries())
                {
                    if (mapEntryChanges.isTypeChanged(fieldModel) || mapEntryChanges.isIgnored(fieldModel))
                    {
                        continue;
                    }

                    IDataModelSet dataModelSet = fieldModel.getValue();
                    // A value set with a single model is read through getOneDataModel. Otherwise
                    // each alternative type is checked, and each failing one adds its own report.
                    if (dataModelSet.containOnlyOneDataModel())
                    {
                        validateLeftFieldDataModel(mapModel, fieldModel, dataModelSet.getOneDataModel());
                    }
                    else
                    {
                        for (IDataModel dataModel : dataModelSet.getDataModels())
                        {
                            validateLeftFieldDataModel(mapModel, fieldModel, dataModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides, by data kind, whether a field's value type can exist on the right. Each failing
     * case reports DC-014 where diagnostics apply and removes the matching right entry.
     */
    private void validateLeftFieldDataModel(IMapModel mapModel, IMapEntryModel fieldModel, IDataModel dataModel)
    {
        DataKind dataKind = dataModel.getDataKind();
        if (dataKind.isScalar())
        {
            // An undefined scalar is reported only when the field has a G5 type set to name in the
            // message; without one, the field is left as is.
            if (DataKind.UNDEFINED == dataKind)
            {
                G5TypeSet g5TypeSet = DataSchemaModelUtils.findG5TypeSet(fieldModel);
                if (g5TypeSet != null)
                {
                    processInvalidTypeInElementProjectField(mapModel,
                        fieldModel,
                        g5TypeSet.getSignature(getLangAlias()),
                        true);
                }
            }
            else if (!rightSchemaKindModel.isScalarTypeAllowedInDto(dataKind))
            {
                // A scalar that the right kind does not accept is named in the message by the G5
                // type for that scalar kind.
                processInvalidTypeInElementProjectField(mapModel,
                    fieldModel,
                    G5ProjectUtils.getTypeByScalarKind(dataKind).getSignature(getLangAlias()),
                    true);
            }
        }
        else if (DataKind.MAP == dataKind)
        {
            // A referenced map must itself be allowed, and removed maps get no exemption here
            // because excludeRemoved is false. A diagnostic is added only when the referenced map
            // is an external type. The entry is removed in both cases, and the map's element group
            // becomes invalid.
            IMapModel dataModelMap = (IMapModel)dataModel;
            if (!isMapAllowedInDto(dataModelMap, false))
            {
                processInvalidTypeInElementProjectField(mapModel,
                    fieldModel,
                    dataModelMap.getName(),
                    DataSchemaModelUtils.getIsExternalType(dataModelMap));
                addInvalidMap(dataModelMap);
            }
        }
        else if (DataKind.SEQUENCE == dataKind)
        {
            ISequenceModel sequenceModel = (ISequenceModel)dataModel;
            // A sequence is valid only when its item is exactly one map type that the right kind
            // accepts; sequences of scalars or of several types are reported as arrays. For
            // example, an item set holding one allowed map sets valid to true, while one holding a
            // string scalar falls through to the array report.
            boolean valid = false;

            IDataModelSet itemDataModelSet = sequenceModel.getItem();
            if (itemDataModelSet.containOnlyOneDataModel())
            {
                IDataModel itemDataModel = itemDataModelSet.getOneDataModel();
                if (DataKind.MAP == itemDataModel.getDataKind())
                {
                    IMapModel itemDataModelMap = (IMapModel)itemDataModel;
                    if (!isMapAllowedInDto(itemDataModelMap, false))
                    {
                        // The rejected item map becomes invalid, and the field is still reported
                        // below because valid stays false.
                        addInvalidMap(itemDataModelMap);
                    }
                    else
                    {
                        valid = true;
                    }
                }
            }

            if (!valid)
            {
                processInvalidTypeInElementProjectField(mapModel,
                    fieldModel,
                    ArrayG5Type.INSTANCE.getSignature(getLangAlias()),
                    true);
            }
        }
    }

    /**
     * Groups by element name within the map's own namespace; a map without an element name is
     * marked alone. For example, if two maps in a schema both have element name E, marking either
     * one marks both.
     */
    private void addInvalidMap(IMapModel mapModel)
    {
        // All maps of the same element are marked invalid together
        String elementName = DataSchemaModelUtils.findElementName(mapModel);
        if (elementName != null)
        {
            IDataSchemaModel schema = leftSchemaSet.getSchemaByNamespace(mapModel.getNamespace());
            for (IMapModel checkMapModel : schema.getMaps())
            {
                if (elementName.equals(DataSchemaModelUtils.findElementName(checkMapModel)))
                {
                    invalidMaps.add(checkMapModel);
                }
            }
        }
        else
        {
            invalidMaps.add(mapModel);
        }
    }

    /**
     * Checks in this order: an already invalid map is rejected; a removed mark is accepted when
     * excludeRemoved is set; abstract types are accepted; an element kind (override first) that
     * the right kind disallows is rejected; without a type kind, only metadata models are
     * accepted; a type kind that the right kind turns into a DTO scalar is accepted; otherwise the
     * right kind's type-kind rule decides.
     */
    private boolean isMapAllowedInDto(IMapModel mapModel, boolean excludeRemoved)
    {
        if (invalidMaps.contains(mapModel))
        {
            return false;
        }

        // With excludeRemoved, the removed mark from default conversion counts as allowed, so the
        // top-level sweep does not report such maps. Field references pass false and judge them by
        // their kinds instead.
        if (excludeRemoved && mapChanges.isRemoved(mapModel))
        {
            return true;
        }

        if (DataSchemaModelUtils.getIsAbstractType(mapModel))
        {
            return true;
        }

        ElementKind elementKind = mapChanges.getElementKind(mapModel);
        if (elementKind == null)
        {
            elementKind = DataSchemaModelUtils.findElementKind(mapModel);
        }

        if (elementKind != null && !rightSchemaKindModel.isElementKindAllowedInDto(elementKind))
        {
            return false;
        }

        TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
        if (typeKind == null)
        {
            return ModelKind.METADATA == DataSchemaModelUtils.findModelKind(mapModel);
        }

        DataKind scalarType = rightSchemaKindModel.findDtoScalarTypeByEntityTypeKind(typeKind);
        if (scalarType != null)
        {
            return true;
        }

        return rightSchemaKindModel.isTypeKindAllowedInDto(typeKind);
    }

    /**
     * Adds DC-014, naming the type, the field key and the element, only when addDiagnostics is
     * set. The right entry is removed in every case.
     */
    private void processInvalidTypeInElementProjectField(
        IMapModel mapModel,
        IMapEntryModel fieldModel,
        String typeName,
        boolean addDiagnostics)
    {
        if (addDiagnostics)
        {
            addError(root,
                IMessageList.Messages.invalid_type_in_element_project_field(typeName,
                    fieldModel.getKey(),
                    DataSchemaModelUtils.getElementName(mapModel)),
                "DC-014"); //$NON-NLS-1$
        }
        removeRightSchemaSetMapEntryByLeftMapEntry(mapModel, fieldModel);
    }

    /**
     * Finds the right entry by the left map's namespace, the map name and the entry key. If any
     * level is missing, there is nothing to remove.
     */
    private void removeRightSchemaSetMapEntryByLeftMapEntry(IMapModel mapModel, IMapEntryModel entry)
    {
        IDataSchemaModelBuilder rightSchema = rightSchemaSet.findSchemaByNamespace(mapModel.getNamespace());
        if (rightSchema == null)
        {
            return;
        }
        IMapModelBuilder rightMap = rightSchema.findMapByName(mapModel.getName());
        if (rightMap == null)
        {
            return;
        }
        IMapEntryModelBuilder rightEntry = rightMap.findEntryByKey(entry.getKey());
        if (rightEntry == null)
        {
            return;
        }

        rightMap.removeEntry(rightEntry);
    }

    /**
     * Drops the right map that has the left map's namespace and name, and does nothing when the
     * schema or the map is absent from the builder.
     */
    private void removeRightSchemaSetMapByLeftMap(IMapModel mapModel)
    {
        IDataSchemaModelBuilder rightSchema = rightSchemaSet.findSchemaByNamespace(mapModel.getNamespace());
        if (rightSchema == null)
        {
            return;
        }

        IMapModelBuilder rightMap = rightSchema.findMapByName(mapModel.getName());
        if (rightMap == null)
        {
            return;
        }

        rightSchema.removeMap(rightMap);
    }

    /**
     * Only external metadata maps get an explicit IGNORE conversion; other invalid maps are simply
     * dropped from the right schema. The left name uses the element name, not the map name. An
     * existing conversion for that name, such as one from an element descriptor, is switched to
     * IGNORE instead of being duplicated.
     */
    private void addIgnoreMapConversionForLeftMapIfRequired(
        DataConversionRtMetadataBuilder dataConversionRtMetadata,
        IMapModel mapModel)
    {
        if (DataSchemaModelUtils.getIsExternalType(mapModel) &&
            DataSchemaModelUtils.getModelKind(mapModel) == ModelKind.METADATA)
        {
            QName leftMapFullName = QName.create(mapModel.getNamespace(), DataSchemaModelUtils.getElementName(mapModel));
            MapConversionRtMetadataBuilder mapConversion = findMapConversionByLeftMap(dataConversionRtMetadata,
                leftMapFullName);
            if (mapConversion == null)
            {
                mapConversion = dataConversionRtMetadata.addMaps();
                mapConversion.setLeft(leftMapFullName);
            }

            mapConversion.setAction(MapConversionAction.IGNORE);
        }
    }

    /**
     * Linear search over the conversions added so far. It returns null when none has this left
     * name, and the cast expects maps() to yield builders.
     */
    private MapConversionRtMetadataBuilder findMapConversionByLeftMap(
        DataConversionRtMetadataBuilder dataConversionRtMetadata,
        QName leftMapFullName)
    {
        for (IMapConversionRtMetadata mapConversion : dataConversionRtMetadata.maps())
        {
            if (Objects.equals(mapConversion.left(), leftMapFullName))
            {
                return (MapConversionRtMetadataBuilder)mapConversion;
            }
        }

        return null;
    }

    /**
     * Left names and right names must each be unique across element descriptors. In addition, a
     * new right name must not match an existing left map unless some descriptor uses that map as
     * its left. Example: converting A to B fails with DC-005 when map B exists and no descriptor
     * has left B, but passes when another descriptor converts B.
     */
    private void validateElementNames(List<ElementValidator> validators)
    {
        Map<String, ElementValidator> leftToValidator = validateLeftNames(validators);
        Map<String, ElementValidator> rightToValidator = validateRightNames(validators);

        for (Map.Entry<String, ElementValidator> entry : rightToValidator.entrySet())
        {
            String rightName = entry.getKey();
            ElementValidator validator = entry.getValue();

            // An element whose left map was not found has no namespace to check against.
            if (validator.mapModel == null)
            {
                continue;
            }

            // The right name clashes with an existing element that is not renamed itself
            if (leftSchemaSet.findMapByFullName(validator.mapModel.getNamespace(), rightName) != null)
            {
                if (!leftToValidator.containsKey(rightName))
                {
                    validator.isValid = false;
                    validator.reportRightNameNotUnique();
                }
            }
        }
    }

    /**
     * Builds a map from left name to validator and leaves out every name used more than once. All
     * validators sharing such a name are marked invalid, and each reports once. Example: with
     * three validators named X, the second marks itself and the first, the third marks itself and
     * the first again, the set ends with three members, X is left out, and three reports follow.
     */
    private <TValidator extends LeftRightNameValidator> Map<String, TValidator> validateLeftNames(
        List<TValidator> validators)
    {
        Map<String, TValidator> leftToValidator = new HashMap<>();
        Set<TValidator> invalidValidators = new HashSet<>();
        for (TValidator validator : validators)
        {
            // Descriptors without a left name, such as right-only element parts, are not compared.
            if (validator.leftName == null)
            {
                continue;
            }

            TValidator found = leftToValidator.get(validator.leftName);
            if (found != null)
            {
                // The first holder of a name stays in the map during the loop so that later
                // duplicates still find it; the second loop removes it.
                invalidValidators.add(found);
                found.isValid = false;
                invalidValidators.add(validator);
                validator.isValid = false;
                continue;
            }

            leftToValidator.put(validator.leftName, validator);
        }

        // Reporting after the loop gives each duplicate exactly one report, because the set holds
        // each validator once.
        for (TValidator validator : invalidValidators)
        {
            leftToValidator.remove(validator.leftName);
            validator.reportLeftNameNotUnique();
        }

        return leftToValidator;
    }

    /**
     * Mirrors validateLeftNames for right names. Validators without a right name, such as elements
     * that keep their name, are skipped, and each duplicate reports through
     * reportRightNameNotUnique.
     */
    private <TValidator extends LeftRightNameValidator> Map<String, TValidator> validateRightNames(
        List<TValidator> validators)
    {
        Map<String, TValidator> rightToValidator = new HashMap<>();
        Set<TValidator> invalidValidators = new HashSet<>();
        for (TValidator validator : validators)
        {
            if (validator.rightName == null)
            {
                continue;
            }

            TValidator found = rightToValidator.get(validator.rightName);
            if (found != null)
            {
                invalidValidators.add(found);
                found.isValid = false;
                invalidValidators.add(validator);
                validator.isValid = false;
                continue;
            }

            rightToValidator.put(validator.rightName, validator);
        }

        for (TValidator validator : invalidValidators)
        {
            rightToValidator.remove(validator.rightName);
            validator.reportRightNameNotUnique();
        }

        return rightToValidator;
    }

    /**
     * Returns null when the descriptor has no one-way section. Otherwise it returns a one-way
     * conversion that carries the after-conversion text only when that text is non-empty.
     */
    private IMapConversionOneWayRtMetadata generateMapOneWayConversion(ElementOneWayDataConversionDescriptor oneWayDescriptor)
    {
        if (oneWayDescriptor == null)
        {
            return null;
        }

        MapConversionOneWayRtMetadataBuilder oneWayRtMetadata = MapConversionOneWayRtMetadataBuilder.create();
        if (oneWayDescriptor.getAfterConversion() != null &&
            !Strings.isNullOrEmpty(oneWayDescriptor.getAfterConversion().getValue()))
        {
            oneWayRtMetadata.setAfterConversion(oneWayDescriptor.getAfterConversion().getValue());
        }

        return oneWayRtMetadata;
    }

    /**
     * Common state for one conversion entry: the model it belongs to, its descriptor, the left and
     * right name nodes, the names resolved from them (null when absent), whether the name changes,
     * and the entry's own isValid. isValid starts false, subclasses set it true only after their
     * checks pass, and the name checks can clear it again.
     */
    private abstract class LeftRightNameValidator<TContainerModel, TDescriptor extends EObject, TNameDescriptor extends EObject>
    {
        public final TContainerModel containerModel;
        public final TDescriptor descriptor;
        public final TNameDescriptor left;
        public final TNameDescriptor right;

        /**
         * Resolved names can differ from the text in the descriptor; for example, a standard field
         * name is replaced by the schema name of its term.
         */
        public String leftName;
        public String rightName;
        public boolean isNameChanged;
        public boolean isValid;

        private LeftRightNameValidator(TContainerModel containerModel, TDescriptor descriptor, TNameDescriptor left, TNameDescriptor right)
        {
            this.containerModel = containerModel;
            this.descriptor = descriptor;
            this.left = left;
            this.right = right;
        }

        public abstract void reportLeftNameNotUnique();

        public abstract void reportRightNameNotUnique();
    }

    /**
     * Validates one element descriptor against the left schema set and, if valid, generates its
     * map conversion. It owns the field and tabular part validators, which read its element kind
     * models and its map.
     */
    private class ElementValidator extends LeftRightNameValidator<IDataSchemaSetModel, ElementDataConversionDescriptor, ElementNameHolder>
    {
        private final IDataSchemaModelDesigntimeProvider dataSchemaModelDesigntimeProvider;
        /**
         * Set from the resolved left element. The right model can be null when the right schema
         * kind has no model for the element kind.
         */
        public IElementKindModel leftElementKindModel;
        public IElementKindModel rightElementKindModel;
        public List<TabularPartValidator> tabularPartsValidators;
        /**
         * The element's left map. It is null when the schema or the map is missing, which fails
         * validation with DC-003.
         */
        public IMapModel mapModel;
        List<FieldValidator> fieldsValidators;
        /**
         * Resolved from the left name node. It supplies the namespace, name and kind, and is null
         * when resolution fails.
         */
        IElementInfo leftElementInfo;

        private ElementValidator(IDataSchemaModelDesigntimeProvider dataSchemaModelDesigntimeProvider, ElementDataConversionDescriptor descriptor)
        {
            super(leftSchemaSet, descriptor, descriptor.getLeft(), descriptor.getRight());
            this.tabularPartsValidators = new ArrayList<>();
            this.fieldsValidators = new ArrayList<>();
            this.dataSchemaModelDesigntimeProvider = dataSchemaModelDesigntimeProvider;
        }

        /**
         * Fields and tabular parts are checked only for an element that passed validateElement.
         * Their names are checked together because they share the entry names of the element map.
         */
        public void validate()
        {
            validateElement();
            if (!isValid)
            {
                return;
            }

            // Field validators are kept even when invalid, so that the name checks and
            // fillFieldChanges can visit them.
            fieldsValidators = validateFields(mapModel, descriptor.getFields());

            validateTabularParts();

            List<ElementPartValidator> elementPartValidators = new ArrayList<>();
            elementPartValidators.addAll(fieldsValidators);
            elementPartValidators.addAll(tabularPartsValidators);
            validateElementPartNames(mapModel, elementPartValidators);
        }

        /**
         * Applies left and right uniqueness to the parts. It then rejects a right name that equals
         * a left entry's name after standard renaming, unless some part uses that entry as its
         * left. Example: renaming field A to B reports the right name as not unique when entry B
         * exists and no part has left B.
         */
        protected <TValidator extends ElementPartValidator> void validateElementPartNames(IMapModel mapModel,
            List<TValidator> validators)
        {
            // Names of the left entries as they appear after standard field renaming
            Set<String> leftAfterStandardEntries = new HashSet<>();
            for (IMapEntryModel entry : mapModel.getEntries())
            {
                // Each left entry key is matched to a standard field kind by name and moved to the
                // destination kind when the conversion model defines one, so the set holds names
                // as they will look on the right.
                FieldKind leftFieldKind = leftSchemaKindModel.findFieldKindByName(entry.getKey());
                FieldKind leftAfterStandardFieldKind = leftFieldKind;
                if (leftFieldKind != null &&
                    leftToRightSchemaKindConversionModel != null)
                {
                    FieldKind destinationFieldKind = leftToRightSchemaKindConversionModel
                        .findDestinationFieldKindBySourceFieldKind(leftFieldKind);
                    if (destinationFieldKind != null)
                    {
                        leftAfterStandardFieldKind = destinationFieldKind;
                    }
                }

                leftAfterStandardEntries.add(getNameInSchemaForStandardFieldNameIfRequired(rightSchemaKindModel,
                    rightElementKindModel,
                    leftAfterStandardFieldKind,
                    entry.getKey()));
            }

            Map<String, TValidator> leftToValidator = validateLeftNames(validators);
            Map<String, TValidator> rightToValidator = validateRightNames(validators);

            for (Map.Entry<String, TValidator> entry : rightToValidator.entrySet())
            {
                String rightName = entry.getKey();
                TValidator validator = entry.getValue();

                if (leftAfterStandardEntries.contains(rightName) && !leftToValidator.containsKey(rightName))
                {
                    validator.isValid = false;
                    validator.reportRightNameNotUnique();
                }
            }
        }

        /**
         * Returns the schema term name for a standard field kind, and the given name otherwise.
         * The type kind comes from this element's map, or else from the element kind's entity type
         * kind. The field kind must be one of that type kind's standard fields to be replaced.
         */
        private String getNameInSchemaForStandardFieldNameIfRequired(
            IDataSchemaKindModel schemaKindModel,
            IElementKindModel elementKindModel,
            @Nullable
            FieldKind fieldKind,
            String fieldName)
        {
            if (fieldKind == null)
            {
                return fieldName;
            }

            // Reads the element's own map, even when called for the fields of a tabular part row.
            TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
            if (typeKind == null)
            {
                typeKind = elementKindModel.getEntityTypeKind();
            }

            ITypeKindModel typeKindModel = elementKindModel.getTypeKindModel(typeKind);
            if (typeKindModel.getStandardFieldKinds().contains(fieldKind))
            {
                return G5ProjectUtils.getNameInSchema(schemaKindModel.getTermByFieldKind(fieldKind));
            }

            return fieldName;
        }

        /**
         * Creates a FieldValidator for each descriptor and validates it against the given map.
         * Invalid validators are returned too, so the name checks see them.
         */
        private List<FieldValidator> validateFields(IMapModel mapModel, EList<FieldDataConversionDescriptor> fieldsConversionDescriptors)
        {
            List<FieldValidator> fieldsValidators = new ArrayList<>();
            for (FieldDataConversionDescriptor fieldConversionDescriptor : fieldsConversionDescriptors)
            {
                FieldValidator fieldValidationResult = new FieldValidator(mapModel, fieldConversionDescriptor);
                fieldValidationResult.validate();
                fieldsValidators.add(fieldValidationResult);
            }
            return fieldsValidators;
        }

        /**
         * Emits the element's map conversion with action MAP. It sets a right name only when the
         * element is renamed and tags the conversion with the right element kind. Tabular parts
         * then add their row conversions to the top-level builder after this one.
         */
        public void generate(DataConversionRtMetadataBuilder dataConversionRtMetadata)
        {
            MapConversionRtMetadataBuilder mapConversionRtMetadata = dataConversionRtMetadata.addMaps();
            String namespace = leftElementInfo.getElementNamespace();
            mapConversionRtMetadata.setLeft(QName.create(namespace, leftName));
            mapConversionRtMetadata.setAction(MapConversionAction.MAP);
            if (isNameChanged)
            {
                mapConversionRtMetadata.setRight(QName.create(namespace, rightName));
            }
            if (rightElementKindModel != null)
            {
                mapConversionRtMetadata.addAnnotations(DataSchemaRtMetadataUtils.createElementKindAnnotationRtMetadata(
                    rightElementKindModel.getElementKind()));
            }

            generateFields(fieldsValidators, mapConversionRtMetadata);

            generateTabularParts(dataConversionRtMetadata, mapConversionRtMetadata);

            // Each one-way section is null when the descriptor has none.
            mapConversionRtMetadata.setToLeft(generateMapOneWayConversion(descriptor.getToLeft()));
            mapConversionRtMetadata.setToRight(generateMapOneWayConversion(descriptor.getToRight()));
        }

        /**
         * Only valid fields produce entries; invalid ones were already reported during validation.
         */
        public void generateFields(List<FieldValidator> fieldsValidators, MapConversionRtMetadataBuilder mapConversionRtMetadata)
        {
            for (FieldValidator fieldValidator : fieldsValidators)
            {
                if (!fieldValidator.isValid)
                {
                    continue;
                }

                fieldValidator.generate(mapConversionRtMetadata);
            }
        }

        private void generateTabularParts(DataConversionRtMetadataBuilder dataConversionRtMetadata,
            MapConversionRtMetadataBuilder mapConversionRtMetadata)
        {
            for (TabularPartValidator tabularPartValidator : tabularPartsValidators)
            {
                if (!tabularPartValidator.isValid)
                {
                    continue;
                }

                tabularPartValidator.generate(dataConversionRtMetadata, mapConversionRtMetadata);
            }
        }

        /**
         * Records ignored and retyped fields of the element and of its tabular part rows for the
         * later phases.
         */
        public void fillFieldChanges()
        {
            if (!isValid)
            {
                return;
            }

            for (FieldValidator fieldValidator : fieldsValidators)
            {
                fieldValidator.fillFieldChanges();
            }

            for (TabularPartValidator tabularPart : tabularPartsValidators)
            {
                tabularPart.fillFieldChanges();
            }
        }

        /**
         * Each tabular part receives the element's left name and its right name; the right name is
         * null when the element keeps its name.
         */
        private void validateTabularParts()
        {
            for (TabularPartDataConversionDescriptor tabularPartConversionDescriptor : descriptor.getTabularParts())
            {
                TabularPartValidator tabularPartValidator = new TabularPartValidator(mapModel,
                    tabularPartConversionDescriptor,
                    leftElementInfo.getElementName(),
                    rightName);

                // A tabular part is kept after validation even when invalid, so that the shared
                // part name checks include it.
                tabularPartValidator.validate();

                tabularPartsValidators.add(tabularPartValidator);
            }
        }

        /**
         * Starts invalid and sets isValid only at the end, so any early return leaves the element
         * out of generation. It resolves the left element and its map, parses an optional right
         * name that may carry another element kind, records a kind override for the element's
         * maps, and rejects kind conversions that the right kind forbids as well as maps that the
         * right kind cannot hold.
         */
        private void validateElement()
        {
            isValid = false;
            if (left == null)
            {
                addError(descriptor,
                    DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__LEFT,
                    com.e1c.g5rt.appengine.core.mdd.generator.IMessageList.Messages
                        .no_required_properties_values(getPropertyPresentation(
                            DataConversionPackage.Literals.ELEMENT_DATA_CONVERSION_DESCRIPTOR__LEFT)));
                return;
            }

            // A failed resolution returns without adding an error of its own here.
            leftElementInfo = services.getElementInfoResolver().resolve(left);
            if (leftElementInfo == null)
            {
                return;
            }

            leftElementKindModel = leftSchemaKindModel.getElementKindModel(leftElementInfo.getElementKind());
            // Starts as the left element's kind looked up in the right schema kind, possibly null;
            // a kind given in the right name can replace it below.
            rightElementKindModel = rightSchemaKindModel.findElementKindModel(leftElementInfo.getElementKind());

            leftName = leftElementInfo.getElementName();
            QName leftElementName = QName.create(leftElementInfo.getElementNamespace(), leftName);

            IDataSchemaModel schemaModel = leftSchemaSet.findSchemaByNamespace(leftElementInfo.getElementNamespace());
            if (schemaModel != null)
            {
                mapModel = schemaModel.findMapByName(leftElementInfo.getElementName());
            }

            if (right != null)
            {
                if (Strings.isNullOrEmpty(right.getName()))
                {
                    addError(right,
                        com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages.element_name_must_not_be_empty(),
                        "PDC-008"); //$NON-NLS-1$
                    return;
                }

                // The parser receives the reporter and may report problems itself; a null result
                // ends validation.
                ElementNameParseResult elementNameParseResult = dataSchemaModelDesigntimeProvider.parseElementName(services
                    .getReporter(), getLangAlias(), right, right.getName());
                if (elementNameParseResult == null)
                {
                    return;
                }

                rightName = elementNameParseResult.getElementName();

                // An element kind in the right name switches the target kind. A kind that the
                // right schema kind lacks ends validation without adding an error here.
                if (elementNameParseResult.getElementKind() != null)
                {
                    rightElementKindModel = rightSchemaKindModel
                        .findElementKindModel(elementNameParseResult.getElementKind());
                    if (rightElementKindModel == null)
                    {
                        return;
                    }
                }
            }

            if (mapModel == null)
            {
                addError(left,
                    IMessageList.Messages.unknown_element_in_data_schema(
                        services.getElementNameInLangAlias(leftElementInfo.getElementNamespace(),
                            leftElementInfo.getElementName()).getFullName()),
                    "DC-003"); //$NON-NLS-1$

                return;
            }

            if (rightName != null)
            {
                // When the kind changes, each map in the element's schema whose element name
                // equals this element's schema name gets the new kind as an override, so later DTO
                // checks and default conversion judge those maps by the target kind.
                if (rightElementKindModel != null
                    && leftElementKindModel.getElementKind() != rightElementKindModel.getElementKind())
                {
                    for (IMapModel candidateMap : schemaModel.getMaps())
                    {
                        if (G5ProjectUtils.getNameInSchema(leftElementName)
                            .equals(DataSchemaModelUtils.findElementName(candidateMap)))
                        {
                            mapChanges.setElementKind(candidateMap, rightElementKindModel.getElementKind());
                        }
                    }
                }

                // The override above is recorded before this check, so it remains even when the
                // conversion is rejected with DC-021.
                if (rightElementKindModel != null
                    && leftElementKindModel.getElementKind() != rightElementKindModel.getElementKind()
                    && !rightElementKindModel.isElementKindAllowedInConversion(leftElementKindModel.getElementKind()))
                {
                    addError(right,
                        IMessageList.Messages.invalid_element_kind_conversion(),
                        "DC-021"); //$NON-NLS-1$
                    return;
                }

                if (!Objects.equals(leftName, rightName))
                {
                    isNameChanged = true;
                }
            }

            // Uses excludeRemoved false, so the element's map is judged only by its invalid
            // status, abstractness and its (possibly overridden) kinds.
            if (!isMapAllowedInDto(mapModel, false))
            {
                addError(left,
                    IMessageList.Messages.invalid_element_kind(
                        services.getElementNameInLangAlias(mapModel.getNamespace(),
                            DataSchemaModelUtils.getElementName(mapModel)).getFullName()),
                    "DC-023"); //$NON-NLS-1$
                return;
            }

            isValid = true;
        }

        @Override
        public void reportLeftNameNotUnique()
        {
            addError(left,
                IMessageList.Messages.name_of_element_conversion_settings_not_unique(leftName),
                "DC-004"); //$NON-NLS-1$
        }

        @Override
        public void reportRightNameNotUnique()
        {
            addError(right,
                IMessageList.Messages.name_of_element_after_apply_conversion_settings_not_unique(rightName),
                "DC-005"); //$NON-NLS-1$
        }

        /**
         * Shared checks for fields and tabular parts: names are validated and normalized to schema
         * terms, a missing action defaults to AUTO, and the combinations of left, right and action
         * are checked.
         */
        private abstract class ElementPartValidator<TElementPart extends ElementPartDataConversionDescriptor>
            extends LeftRightNameValidator<IMapModel, TElementPart, ElementPartName>
        {
            public MapEntryConversionAction action;

            private ElementPartValidator(IMapModel mapModel, TElementPart elementPartConversionDescriptor)
            {
                super(mapModel, elementPartConversionDescriptor, elementPartConversionDescriptor.getLeft(),
                    elementPartConversionDescriptor.getRight());
            }

            /**
             * A left name needs a valid name and, outside declare-types mode, an entry with that
             * key in the container map. A right name only needs to be valid. Without a left name,
             * a right name is required and the action must be IGNORE. With both names, IGNORE is
             * reported as DC-024, and any other action marks a rename when the names differ.
             */
            public void validate()
            {
                isValid = false;

                if (left != null)
                {
                    if (!validateName(left))
                    {
                        return;
                    }

                    // A left name that matches a standard field kind of the element's type is
                    // replaced by its schema term name before the entry lookup.
                    leftName = getNameInSchemaForStandardFieldNameIfRequired(
                        leftSchemaKindModel,
                        leftElementKindModel,
                        leftSchemaKindModel.findFieldKindByName(left.getName()),
                        left.getName());

                    if (!services.isDeclareTypes()
                        && containerModel.findEntryByKey(leftName) == null)
                    {
                        reportUnknownElementPart(left);
                        return;
                    }
                }

                if (right != null)
                {
                    if (!validateName(right))
                    {
                        return;
                    }

                    // Right names are normalized the same way, using the right schema kind and the
                    // right element kind.
                    rightName = getNameInSchemaForStandardFieldNameIfRequired(
                        rightSchemaKindModel,
                        rightElementKindModel,
                        rightSchemaKindModel.findFieldKindByName(right.getName()),
                        right.getName());
                }

                // A missing action is treated as AUTO.
                action = convertElementPartAction(descriptor.getAction());

                if (leftName == null)
                {
                    if (rightName == null)
                    {
                        addError(descriptor,
                            DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT,
                            com.e1c.g5rt.appengine.core.mdd.generator.IMessageList.Messages
                                .no_required_properties_values(getPropertyPresentation(
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT)));
                        return;
                    }

                    if (MapEntryConversionAction.IGNORE != action)
                    {
                        // The message shows AUTO when no action was written, matching the default
                        // applied above.
                        ElementPartAction reportAction = descriptor.getAction() != null ?
                            descriptor.getAction() : ElementPartAction.AUTO;
                        addError(descriptor,
                            DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION,
                            IMessageList.Messages.invalid_action_when_set_right_and_not_set_left(
                                YamlUtils.enumValueToString(reportAction, services.getLangAlias()),
                                getPropertyPresentation(
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT),
                                getPropertyPresentation(
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT),
                                YamlUtils.enumValueToString(ElementPartAction.IGNORE, services.getLangAlias())),
                            "DC-022"); //$NON-NLS-1$
                        return;
                    }
                }
                else if (rightName != null)
                {
                    if (MapEntryConversionAction.IGNORE != action)
                    {
                        // Names that are equal after normalization count as no rename, so generate
                        // writes no right name.
                        isNameChanged = !Objects.equals(leftName, rightName);
                    }
                    else
                    {
                        addError(descriptor,
                            DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION,
                            IMessageList.Messages.invalid_action_ignore_when_set_right_and_set_left(
                                YamlUtils.enumValueToString(ElementPartAction.IGNORE, services.getLangAlias()),
                                getPropertyPresentation(
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT),
                                getPropertyPresentation(
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT),
                                YamlUtils.enumValueToString(ElementPartAction.MAP, services.getLangAlias())),
                            "DC-024"); //$NON-NLS-1$
                    }
                }

                isValid = true;
            }

            /**
             * Returns false after NameValidator reports through the reporter that the name is not
             * acceptable.
             */
            private boolean validateName(ElementPartName part)
            {
                return NameValidator.validateNameWithDiagnostic(
                    part.getName(),
                    error -> services.getReporter().addDiagnostics(part, error));
            }

            /**
             * The exception is reached only for an enum constant that the switch does not list.
             */
            private MapEntryConversionAction convertElementPartAction(ElementPartAction sourceElementPartAction)
            {
                if (sourceElementPartAction == null)
                {
                    return MapEntryConversionAction.AUTO;
                }

                switch (sourceElementPartAction)
                {
                case AUTO:
                    return MapEntryConversionAction.AUTO;
                case MAP:
                    return MapEntryConversionAction.MAP;
                case IGNORE:
                    return MapEntryConversionAction.IGNORE;
                }
                throw new IllegalStateException();
            }

            public abstract void reportUnknownElementPart(ElementPartName elementPart);

            /**
             * A right-only part gets a right name and no left. A part with a left name gets a
             * right name only when renamed; for example, left A with right A gives an entry with
             * left A alone.
             */
            public MapEntryConversionRtMetadataBuilder generate(MapConversionRtMetadataBuilder mapConversionRtMetadata)
            {
                MapEntryConversionRtMetadataBuilder entryConversionRtMetadata = mapConversionRtMetadata.addEntries();
                if (leftName != null)
                {
                    entryConversionRtMetadata.setLeft(leftName);
                    if (isNameChanged)
                    {
                        entryConversionRtMetadata.setRight(rightName);
                    }
                }
                else
                {
                    entryConversionRtMetadata.setRight(rightName);
                }

                entryConversionRtMetadata.setAction(action);
                return entryConversionRtMetadata;
            }
        }

        private class FieldValidator extends ElementPartValidator<FieldDataConversionDescriptor>
        {
            /**
             * The declared right type. It is null when unset, and then the field keeps its left
             * type.
             */
            G5TypeSet rightType;
            /**
             * The left entry for the field. It is null for right-only fields, or in declare-types
             * mode when the entry does not exist; the type and required-field checks below are
             * then skipped.
             */
            IMapEntryModel fieldModel;

            private FieldValidator(IMapModel mapModel, FieldDataConversionDescriptor elementPartConversionDescriptor)
            {
                super(mapModel, elementPartConversionDescriptor);
            }

            @Override
            public void validate()
            {
                // Field-specific checks run only after the shared name and action checks pass, and
                // they start from invalid again.
                super.validate();

                if (!isValid)
                {
                    return;
                }

                isValid = false;

                rightType = descriptor.getRightType();

                // A null left name yields no entry here, as for right-only fields.
                fieldModel = containerModel.findEntryByKey(leftName);

                if (fieldModel != null)
                {
                    FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(fieldModel);
                    if (fieldKind != null)
                    {
                        // Required and standard status come from the entity type kind of the
                        // element, even for the fields of tabular part rows.
                        ITypeKindModel entityKindModel = leftElementKindModel
                            .getTypeKindModel(leftElementKindModel.getEntityTypeKind());

                        // Required fields cannot be ignored or retyped, and a required standard
                        // field also cannot be renamed.
                        boolean required = entityKindModel.getRequiredFieldKinds().contains(fieldKind);
                        if (required)
                        {
                            if (MapEntryConversionAction.IGNORE == action)
                            {
                                addError(descriptor,
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION,
                                    IMessageList.Messages.cannot_set_ignore_for_required_field(leftName,
                                        YamlUtils.enumValueToString(ElementPartAction.IGNORE, services.getLangAlias())),
                                    "DC-010"); //$NON-NLS-1$
                                return;
                            }

                            if (rightType != null)
                            {
                                addError(descriptor,
                                    DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE,
                                    IMessageList.Messages.cannot_set_right_type_for_required_field(leftName,
                                        getPropertyPresentation(
                                            DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE)),
                                    "DC-012"); //$NON-NLS-1$
                                return;
                            }

                            boolean standard = entityKindModel.getStandardFieldKinds().contains(fieldKind);
                            if (standard && isNameChanged)
                            {
                                addError(descriptor.getRight(),
                                    IMessageList.Messages.cannot_set_right_name_for_required_field(leftName,
                                        getPropertyPresentation(
                                            DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__RIGHT)),
                                    "DC-011"); //$NON-NLS-1$
                                return;
                            }
                        }
                    }

                    if (rightType != null)
                    {
                        // An empty type set is reported as the unknown type.
                        if (rightType.isEmpty())
                        {
                            addError(descriptor,
                                DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE,
                                IMessageList.Messages.invalid_type_in_field_right_type(
                                    getPropertyPresentation(
                                        DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE),
                                    G5Types.UNKNOWN.inLang(services.getLangAlias())),
                                "DC-013"); //$NON-NLS-1$
                            return;
                        }

                        // Stops at the first unsupported type; each failed check reports its own
                        // DC-013.
                        for (IG5Type g5Type : rightType)
                        {
                            if (!validateRightType(g5Type))
                            {
                                return;
                            }
                        }

                        // A right type is accepted only together with action AUTO.
                        if (action != MapEntryConversionAction.AUTO)
                        {
                            ElementPartAction reportAction = descriptor.getAction() != null ?
                                descriptor.getAction() : ElementPartAction.AUTO;
                            addError(descriptor,
                                DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__ACTION,
                                IMessageList.Messages.invalid_action_when_set_right_type(
                                    YamlUtils.enumValueToString(reportAction, services.getLangAlias()),
                                    getPropertyPresentation(
                                        DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE),
                                    YamlUtils.enumValueToString(ElementPartAction.AUTO, services.getLangAlias())),
                                "DC-020"); //$NON-NLS-1$
                            return;
                        }
                    }
                }

                isValid = true;
            }

            @Override
            public void reportUnknownElementPart(ElementPartName elementPart)
            {
                addError(elementPart,
                    IMessageList.Messages.unknown_field(leftName),
                    "DC-001"); //$NON-NLS-1$
            }

            @Override
            public MapEntryConversionRtMetadataBuilder generate(MapConversionRtMetadataBuilder mapConversionRtMetadata)
            {
                // Adds the right type to the base entry; it is null for fields that declare none.
                MapEntryConversionRtMetadataBuilder mapEntry = super.generate(mapConversionRtMetadata);
                mapEntry.setRightType(rightType);
                return mapEntry;
            }

            /**
             * Marks ignored fields and fields with a right type so the sweep skips them; ignored
             * fields are also skipped by default conversion.
             */
            public void fillFieldChanges()
            {
                if (!isValid || fieldModel == null)
                {
                    return;
                }

                if (MapEntryConversionAction.IGNORE == action)
                {
                    mapEntryChanges.setIgnored(fieldModel);
                }

                if (rightType != null)
                {
                    mapEntryChanges.setTypeChanged(fieldModel);
                }
            }

            /**
             * A scalar type must be allowed in the right kind's DTOs; any other type must resolve
             * to a map of the left schema set.
             */
            private boolean validateRightType(IG5Type g5Type)
            {
                DataKind scalarKind = G5ProjectUtils.findScalarKindByType(g5Type);
                if (scalarKind != null)
                {
                    if (!rightSchemaKindModel.isScalarTypeAllowedInDto(scalarKind))
                    {
                        reportInvalidTypeInFieldRightType(g5Type);
                        return false;
                    }
                }
                else
                {
                    IMapModel map = mapByG5TypeResolver.findMapByG5Type(g5Type);
                    if (map == null)
                    {
                        reportInvalidTypeInFieldRightType(g5Type);
                        return false;
                    }
                }

                return true;
            }

            private void reportInvalidTypeInFieldRightType(IG5Type g5Type)
            {
                addError(descriptor,
                    DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE,
                    IMessageList.Messages.invalid_type_in_field_right_type(
                        getPropertyPresentation(
                            DataConversionPackage.Literals.FIELD_DATA_CONVERSION_DESCRIPTOR__RIGHT_TYPE),
                        g5Type.getSignature(getLangAlias())),
                    "DC-013"); //$NON-NLS-1$
            }

            @Override
            public void reportLeftNameNotUnique()
            {
                addError(left,
                    IMessageList.Messages.name_of_field_conversion_settings_not_unique(leftName),
                    "DC-006"); //$NON-NLS-1$
            }

            @Override
            public void reportRightNameNotUnique()
            {
                addError(right,
                    IMessageList.Messages.name_of_field_after_apply_conversion_settings_not_unique(rightName),
                    "DC-007"); //$NON-NLS-1$
            }
        }

        /**
         * Validates a tabular part entry of an element and, when the part has a left name, the row
         * map behind it and that row map's fields.
         */
        private class TabularPartValidator
            extends ElementPartValidator<TabularPartDataConversionDescriptor>
        {
            /**
             * Left name of the owning element, used to build the left row type name.
             */
            public final String leftElementName;
            /**
             * Right name of the owning element. It is null when the element is not renamed, and
             * the left name is then used for the right row name.
             */
            public final String rightElementName;
            /**
             * Null for right-only tabular parts, which may not list fields.
             */
            public List<FieldValidator> fieldsValidators;
            public String tabularPartRowLeftName;
            public String tabularPartRowRightName;
            public IMapModel tabularPartMapModel;

            private TabularPartValidator(IMapModel mapModel,
                TabularPartDataConversionDescriptor elementPartConversionDescriptor,
                String leftElementName, String rightElementName)
            {
                super(mapModel, elementPartConversionDescriptor);
                this.leftElementName = leftElementName;
                this.rightElementName = rightElementName;
            }

            @Override
            public void validate()
            {
                super.validate();

                if (!isValid)
                {
                    return;
                }

                isValid = false;

                // The right element kind must allow tabular part row types for any tabular part
                // section to be accepted.
                if (!rightElementKindModel.allowTypeKind(TypeKind.TABULAR_PART_ROW))
                {
                    addError(left != null ? left : right,
                        IMessageList.Messages.cannot_set_tabular_part_section_for_element_without_tabular_parts(),
                        "DC-016"); //$NON-NLS-1$
                    return;
                }

                if (leftName != null)
                {
                    String namespace = containerModel.getNamespace();

                    // The row map is found by a type name that the left element kind builds from
                    // the element name and the part name.
                    tabularPartRowLeftName = leftElementKindModel
                        .createTypeName(TypeKind.TABULAR_PART_ROW, leftElementName, leftName);

                    IDataSchemaModel schemaModel = leftSchemaSet.findSchemaByNamespace(namespace);
                    if (schemaModel != null)
                    {
                        tabularPartMapModel = schemaModel.findMapByName(tabularPartRowLeftName);
                    }

                    if (tabularPartMapModel == null)
                    {
                        addError(left,
                            IMessageList.Messages.unknown_element_in_data_schema(leftName),
                            "DC-003"); //$NON-NLS-1$
                        return;
                    }

                    // Only a renamed part gets a right row name, built from the right part name
                    // and the right element name or, if the element is unchanged, the left one.
                    if (isNameChanged)
                    {
                        tabularPartRowRightName = rightElementKindModel
                            .createTypeName(TypeKind.TABULAR_PART_ROW,
                                rightElementName != null ? rightElementName : leftElementName,
                                rightName);
                    }

                    // Row fields are validated and name-checked against the row map, not the
                    // element map.
                    fieldsValidators = validateFields(tabularPartMapModel, descriptor.getFields());

                    validateElementPartNames(tabularPartMapModel, fieldsValidators);
                }
                else
                {
                    // A right-only part has no row map, so any listed fields are rejected with
                    // DC-025.
                    if (!descriptor.getFields().isEmpty())
                    {
                        addError(descriptor,
                            DataConversionPackage.Literals.TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__FIELDS,
                            IMessageList.Messages.cannot_set_fields_when_not_set_left(
                                getPropertyPresentation(
                                    DataConversionPackage.Literals.TABULAR_PART_DATA_CONVERSION_DESCRIPTOR__FIELDS),
                                getPropertyPresentation(
                                    DataConversionPackage.Literals.ELEMENT_PART_DATA_CONVERSION_DESCRIPTOR__LEFT)),
                            "DC-025"); //$NON-NLS-1$
                        return;
                    }
                }

                isValid = true;
            }

            @Override
            public void reportUnknownElementPart(ElementPartName elementPart)
            {
                addError(elementPart,
                    IMessageList.Messages.unknown_tabular_part(leftName),
                    "DC-002"); //$NON-NLS-1$
            }

            /**
             * First adds the part as an entry of the element conversion. For parts with a left
             * name, it then adds a separate map conversion for the row type carrying its fields,
             * the part's action and the right element kind.
             */
            public void generate(
                DataConversionRtMetadataBuilder dataConversionRtMetadata,
                MapConversionRtMetadataBuilder mapConversionRtMetadata)
            {
                generate(mapConversionRtMetadata);
                // Right-only parts stop here with only their entry in the element conversion.
                if (tabularPartRowLeftName == null)
                {
                    return;
                }

                MapConversionRtMetadataBuilder tabularPartMapConversionRtMetadata = dataConversionRtMetadata
                    .addMaps();
                String namespace = containerModel.getNamespace();
                tabularPartMapConversionRtMetadata.setLeft(QName.create(namespace, tabularPartRowLeftName));

                generateFields(fieldsValidators, tabularPartMapConversionRtMetadata);

                // The row conversion's action is derived from the part's entry action.
                tabularPartMapConversionRtMetadata.setAction(MapConversionAction.from(action));

                if (tabularPartRowRightName != null)
                {
                    // A renamed row also records the part's right name as an annotation.
                    tabularPartMapConversionRtMetadata.setRight(QName.create(namespace, tabularPartRowRightName));

                    tabularPartMapConversionRtMetadata.addAnnotations(
                        DataSchemaRtMetadataUtils.createElementPartNameAnnotationRtMetadata(rightName));
                }

                if (rightElementKindModel != null)
                {
                    tabularPartMapConversionRtMetadata.addAnnotations(
                        DataSchemaRtMetadataUtils.createElementKindAnnotationRtMetadata(
                            rightElementKindModel.getElementKind()));
                }
            }

            /**
             * Invalid parts and right-only parts have no row fields to record.
             */
            public void fillFieldChanges()
            {
                if (!isValid || fieldsValidators == null)
                {
                    return;
                }

                for (FieldValidator fieldsValidator : fieldsValidators)
                {
                    fieldsValidator.fillFieldChanges();
                }
            }

            @Override
            public void reportLeftNameNotUnique()
            {
                addError(left,
                    IMessageList.Messages.name_of_tabular_part_conversion_settings_not_unique(leftName),
                    "DC-008"); //$NON-NLS-1$
            }

            @Override
            public void reportRightNameNotUnique()
            {
                addError(right,
                    IMessageList.Messages.name_of_tabular_part_after_apply_conversion_settings_not_unique(rightName),
                    "DC-009"); //$NON-NLS-1$
            }
        }
    }

    private LangAlias getLangAlias()
    {
        return services.getLangAlias();
    }

    private IXYamlModel getYamlModel()
    {
        return services.getYamlModel();
    }

    /**
     * Gives the presentation of an EMF feature used in messages, as written in the YAML model and
     * the current language.
     */
    private String getPropertyPresentation(EStructuralFeature feature)
    {
        return ProjectModelUtils.getPropertyPresentation(feature, getYamlModel(), getLangAlias());
    }

}
