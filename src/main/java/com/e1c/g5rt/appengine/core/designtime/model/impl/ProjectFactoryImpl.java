/*
 * Creates the objects and converts the data-type values of the project design-time model,
 * following the Eclipse Modeling Framework (EMF) factory pattern. The generic entry points create,
 * createFromString and convertToString switch on the classifier ID of the requested EClass or
 * EDataType and forward to one typed method per classifier; any ID without a case throws
 * IllegalArgumentException. Each object creator returns a new implementation instance. Enumeration
 * data types are parsed with their own get lookup and rejected when it yields null, while all
 * other data types are passed back to the inherited EFactoryImpl conversion and cast to their Java
 * type. The static init prefers a factory found in the global package registry and otherwise
 * builds a new one.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingFormatControl;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingPeriodicity;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.EEnvironmentKind;
import com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.LangAliasEnum;
import com.e1c.g5rt.appengine.core.designtime.model.LimitsControl;
import com.e1c.g5rt.appengine.core.designtime.model.ListFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.NumberNumberingSeries;
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectKindEnum;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.model.RangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ResourcesManifestDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.enums.TimeUnitG5Enum;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Implements the typed ProjectFactory interface on top of EFactoryImpl, so reflective callers that
 * only hold an EClass or EDataType and typed callers that call createX directly reach the same
 * creation and conversion code.
 */
public class ProjectFactoryImpl extends EFactoryImpl implements ProjectFactory {

    /**
     * Returns the factory registered in EPackage.Registry.INSTANCE under this model's namespace
     * URI, or a new ProjectFactoryImpl when the registry has none or the lookup fails. A caller
     * may therefore receive either the shared registered instance or a separate one, so two init
     * results are not guaranteed to be the same object.
     */
    public static ProjectFactory init() {
        try {
            // The cast means a registry entry holding some other factory type raises
            // ClassCastException, which the catch below logs before the code falls back to a new
            // instance.
            ProjectFactory theProjectFactory = (ProjectFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://g5.1c.ru/g5/runtime/project");
            // getEFactory yields null when nothing is registered under the URI; that case skips
            // the return and reaches the fallback without any log entry.
            if (theProjectFactory != null) {
                return theProjectFactory;
            }
        } catch (Exception exception) {
            // Failures are only written to the Ecore plugin log, not rethrown, so init still hands
            // back a factory even when the registry lookup breaks.
            EcorePlugin.INSTANCE.log(exception);
        }
        // The fallback instance is created here but this code neither registers it nor assigns it
        // a package, so a later init call repeats the lookup and may create yet another instance.
        return new ProjectFactoryImpl();
    }

    /**
     * Public no-argument constructor, used by the fallback in init; it adds nothing beyond the
     * EFactoryImpl setup.
     */
    public ProjectFactoryImpl() {
        super();
    }

    /**
     * Reflective creation entry point that maps the EClass's classifier ID to the matching typed
     * create method. The case numbers must equal the IDs that getClassifierID reports for this
     * package's classes. For example, an EClass reporting 38 yields a new
     * TabularSectionDescriptorImpl, while one reporting 11 has no case, reaches the default and
     * throws.
     */
    public EObject create(EClass eClass) {
        // Only the IDs listed below can be instantiated here; gaps in the numbering, such as 0 to
        // 3, 11 to 19, 29 to 37, 48 to 54 and 101 to 103, all fall through to the default.
        switch (eClass.getClassifierID()) {
            case 4:
                return createNamespaceHolder();
            case 5:
                return createTypeNameHolder();
            case 6:
                return createElementNameHolder();
            case 7:
                return createTypeOptionsDescriptor();
            case 8:
                return createTableName();
            case 9:
                return createBslHandler();
            case 10:
                return createAttributeName();
            case 20:
                return createArrayModel();
            case 21:
                return createReadableArrayModel();
            case 22:
                return createSetModel();
            case 23:
                return createReadableSetModel();
            case 24:
                return createKeyValueModel();
            case 25:
                return createMapModel();
            case 26:
                return createReadableMapModel();
            case 27:
                return createRangeModel();
            case 28:
                return createClosedRangeModel();
            case 38:
                return createTabularSectionDescriptor();
            case 43:
                return createIndexDescriptor();
            case 45:
                return createSubsystemDescriptor();
            case 46:
                return createSubsystemInterfaceDescriptor();
            case 47:
                return createResourcesManifestDescriptor();
            case 55:
                return createListOnlyEntityInterfaceDescriptor();
            case 57:
                return createObjectEntityInterfaceDescriptor();
            case 58:
                return createRecordEntityInterfaceDescriptor();
            case 59:
                return createObjectFormName();
            case 60:
                return createListFormName();
            case 61:
                return createFormName();
            case 62:
                return createEntityInterfaceListDescriptor();
            case 63:
                return createEntityInterfaceObjectDescriptor();
            case 69:
                return createDelayedNativeProjectElementDescriptor();
            case 70:
                return createDelayedExternalProjectElementDescriptor();
            case 75:
                return createModuleDescriptor();
            case 77:
                return createCommonAttributeFacet();
            case 79:
                return createNumberAttributeFacetBase();
            case 80:
                return createNumberAttributeFacet();
            case 82:
                return createStringAttributeFacetBase();
            case 83:
                return createStringAttributeFacet();
            case 84:
                return createRegularStorableAttributeDescriptor();
            case 86:
                return createTypeFacets();
            case 87:
                return createTypeBaseFacets();
            case 89:
                return createRegularAttributeDescriptor();
            case 93:
                return createAccessControlDescriptor();
            case 94:
                return createElementDescriptorHeader();
            case 95:
                return createAutoNumbering();
            case 96:
                return createNumberingFormat();
            case 97:
                return createProjectVersionReference();
            case 99:
                return createEntityOperationParameter();
            case 100:
                return createProjectDescriptor();
            case 104:
                return createLocalizedStringsLocalizationDescriptor();
            // The message quotes the name from eClass.getName(), and the NON-NLS markers stop
            // Eclipse string externalization from flagging the literals.
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Parses a serialized attribute value. It switches on the data type's classifier ID, which
     * runs contiguously from 108 to 153, and forwards both the data type and the text to the
     * matching typed FromString method. For example, a data type reporting 109 goes to
     * createDeletionModeFromString, which rejects any text its enum lookup does not know.
     */
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Data-type IDs start above the highest class ID handled in create (104), so the numbers
        // in this switch and the one in create never overlap.
        switch (eDataType.getClassifierID()) {
            case 108:
                return createVisibilityScopeEnumFromString(eDataType, initialValue);
            case 109:
                return createDeletionModeFromString(eDataType, initialValue);
            case 110:
                return createReferencedObjectDeletionActionFromString(eDataType, initialValue);
            case 111:
                return createLimitsControlFromString(eDataType, initialValue);
            case 112:
                return createCheckPolicyFromString(eDataType, initialValue);
            case 113:
                return createAccessControlFromString(eDataType, initialValue);
            case 114:
                return createAutoNumberingFormatControlFromString(eDataType, initialValue);
            case 115:
                return createAutoNumberingPeriodicityFromString(eDataType, initialValue);
            case 116:
                return createCodeNumberingSeriesFromString(eDataType, initialValue);
            case 117:
                return createNumberNumberingSeriesFromString(eDataType, initialValue);
            case 118:
                return createProjectKindEnumFromString(eDataType, initialValue);
            case 119:
                return createLangAliasEnumFromString(eDataType, initialValue);
            case 120:
                return createEEnvironmentKindFromString(eDataType, initialValue);
            case 121:
                return createIG5ExtendableTypeFromString(eDataType, initialValue);
            case 122:
                return createProjectTypeClassFromString(eDataType, initialValue);
            case 123:
                return createProjectTypeClassListFromString(eDataType, initialValue);
            case 124:
                return createModuleInfoFromString(eDataType, initialValue);
            case 125:
                return createListFromString(eDataType, initialValue);
            case 126:
                return createAttributesListFromString(eDataType, initialValue);
            case 127:
                return createRegularStorableAttributesListFromString(eDataType, initialValue);
            case 128:
                return createKeyValueListFromString(eDataType, initialValue);
            case 129:
                return createInstantFromString(eDataType, initialValue);
            case 130:
                return createLocalDateTimeFromString(eDataType, initialValue);
            case 131:
                return createLocalTimeFromString(eDataType, initialValue);
            case 132:
                return createLocalDateFromString(eDataType, initialValue);
            case 133:
                return createDurationFromString(eDataType, initialValue);
            case 134:
                return createTimeUnitG5EnumFromString(eDataType, initialValue);
            case 135:
                return createUUIDFromString(eDataType, initialValue);
            case 136:
                return createG5NullFromString(eDataType, initialValue);
            case 137:
                return createIPrivilegeFromString(eDataType, initialValue);
            case 138:
                return createNamespaceFromString(eDataType, initialValue);
            case 139:
                return createNamespaceTermFromString(eDataType, initialValue);
            case 140:
                return createPNamespaceFromString(eDataType, initialValue);
            case 141:
                return createTermFromString(eDataType, initialValue);
            case 142:
                return createQNameFromString(eDataType, initialValue);
            case 143:
                return createQNamesFromString(eDataType, initialValue);
            case 144:
                return createVisibilityScopeFromString(eDataType, initialValue);
            case 145:
                return createLanguageG5EnumFromString(eDataType, initialValue);
            case 146:
                return createLocalizedIdFromString(eDataType, initialValue);
            case 147:
                return createProjectKindFromString(eDataType, initialValue);
            case 148:
                return createLangAliasFromString(eDataType, initialValue);
            case 149:
                return createG5VersionFromString(eDataType, initialValue);
            case 150:
                return createEObjectListFromString(eDataType, initialValue);
            case 151:
                return createByteSizeFromString(eDataType, initialValue);
            case 152:
                return createHeaderReadResultFromString(eDataType, initialValue);
            case 153:
                return createSourceFilesCollectionFromString(eDataType, initialValue);
            // Any ID outside 108 to 153 ends here with IllegalArgumentException naming the data
            // type, before the text is looked at.
            default:
                throw new IllegalArgumentException(
                        "The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Inverse of createFromString. The same 46 IDs dispatch to the typed ToString methods, so each
     * case here must stay paired with the case of the same number in createFromString, or values
     * written by one will not be read back by the other.
     */
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case 108:
                return convertVisibilityScopeEnumToString(eDataType, instanceValue);
            case 109:
                return convertDeletionModeToString(eDataType, instanceValue);
            case 110:
                return convertReferencedObjectDeletionActionToString(eDataType, instanceValue);
            case 111:
                return convertLimitsControlToString(eDataType, instanceValue);
            case 112:
                return convertCheckPolicyToString(eDataType, instanceValue);
            case 113:
                return convertAccessControlToString(eDataType, instanceValue);
            case 114:
                return convertAutoNumberingFormatControlToString(eDataType, instanceValue);
            case 115:
                return convertAutoNumberingPeriodicityToString(eDataType, instanceValue);
            case 116:
                return convertCodeNumberingSeriesToString(eDataType, instanceValue);
            case 117:
                return convertNumberNumberingSeriesToString(eDataType, instanceValue);
            case 118:
                return convertProjectKindEnumToString(eDataType, instanceValue);
            case 119:
                return convertLangAliasEnumToString(eDataType, instanceValue);
            case 120:
                return convertEEnvironmentKindToString(eDataType, instanceValue);
            case 121:
                return convertIG5ExtendableTypeToString(eDataType, instanceValue);
            case 122:
                return convertProjectTypeClassToString(eDataType, instanceValue);
            case 123:
                return convertProjectTypeClassListToString(eDataType, instanceValue);
            case 124:
                return convertModuleInfoToString(eDataType, instanceValue);
            case 125:
                return convertListToString(eDataType, instanceValue);
            case 126:
                return convertAttributesListToString(eDataType, instanceValue);
            case 127:
                return convertRegularStorableAttributesListToString(eDataType, instanceValue);
            case 128:
                return convertKeyValueListToString(eDataType, instanceValue);
            case 129:
                return convertInstantToString(eDataType, instanceValue);
            case 130:
                return convertLocalDateTimeToString(eDataType, instanceValue);
            case 131:
                return convertLocalTimeToString(eDataType, instanceValue);
            case 132:
                return convertLocalDateToString(eDataType, instanceValue);
            case 133:
                return convertDurationToString(eDataType, instanceValue);
            case 134:
                return convertTimeUnitG5EnumToString(eDataType, instanceValue);
            case 135:
                return convertUUIDToString(eDataType, instanceValue);
            case 136:
                return convertG5NullToString(eDataType, instanceValue);
            case 137:
                return convertIPrivilegeToString(eDataType, instanceValue);
            case 138:
                return convertNamespaceToString(eDataType, instanceValue);
            case 139:
                return convertNamespaceTermToString(eDataType, instanceValue);
            case 140:
                return convertPNamespaceToString(eDataType, instanceValue);
            case 141:
                return convertTermToString(eDataType, instanceValue);
            case 142:
                return convertQNameToString(eDataType, instanceValue);
            case 143:
                return convertQNamesToString(eDataType, instanceValue);
            case 144:
                return convertVisibilityScopeToString(eDataType, instanceValue);
            case 145:
                return convertLanguageG5EnumToString(eDataType, instanceValue);
            case 146:
                return convertLocalizedIdToString(eDataType, instanceValue);
            case 147:
                return convertProjectKindToString(eDataType, instanceValue);
            case 148:
                return convertLangAliasToString(eDataType, instanceValue);
            case 149:
                return convertG5VersionToString(eDataType, instanceValue);
            case 150:
                return convertEObjectListToString(eDataType, instanceValue);
            case 151:
                return convertByteSizeToString(eDataType, instanceValue);
            case 152:
                return convertHeaderReadResultToString(eDataType, instanceValue);
            case 153:
                return convertSourceFilesCollectionToString(eDataType, instanceValue);
            // The unknown-ID failure is raised before the value is examined, so even a null value
            // of an unlisted data type throws instead of converting to null.
            default:
                throw new IllegalArgumentException(
                        "The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Reached from create for classifier ID 4. Each call returns a new NamespaceHolderImpl;
     * nothing is cached or shared between calls.
     */
    public NamespaceHolder createNamespaceHolder() {
        NamespaceHolderImpl namespaceHolder = new NamespaceHolderImpl();
        return namespaceHolder;
    }

    /**
     * Case 5 of create. Returns a new TypeNameHolderImpl, and this factory sets none of its
     * features.
     */
    public TypeNameHolder createTypeNameHolder() {
        TypeNameHolderImpl typeNameHolder = new TypeNameHolderImpl();
        return typeNameHolder;
    }

    /**
     * Case 6 of create. Returns a new ElementNameHolderImpl exposed only through the
     * ElementNameHolder interface.
     */
    public ElementNameHolder createElementNameHolder() {
        ElementNameHolderImpl elementNameHolder = new ElementNameHolderImpl();
        return elementNameHolder;
    }

    /**
     * Case 7 of create. Returns a new TypeOptionsDescriptorImpl on each call.
     */
    public TypeOptionsDescriptor createTypeOptionsDescriptor() {
        TypeOptionsDescriptorImpl typeOptionsDescriptor = new TypeOptionsDescriptorImpl();
        return typeOptionsDescriptor;
    }

    /**
     * Case 8 of create. Returns a new TableNameImpl, with any population left to the caller.
     */
    public TableName createTableName() {
        TableNameImpl tableName = new TableNameImpl();
        return tableName;
    }

    /**
     * Case 9 of create. Returns a new BslHandlerImpl on each call.
     */
    public BslHandler createBslHandler() {
        BslHandlerImpl bslHandler = new BslHandlerImpl();
        return bslHandler;
    }

    /**
     * Case 10 of create, the last ID of the first contiguous block; returns a new
     * AttributeNameImpl.
     */
    public AttributeName createAttributeName() {
        AttributeNameImpl attributeName = new AttributeNameImpl();
        return attributeName;
    }

    /**
     * Case 20 of create, which opens the block 20 to 28 of collection and range models; returns a
     * new ArrayModelImpl.
     */
    public ArrayModel createArrayModel() {
        ArrayModelImpl arrayModel = new ArrayModelImpl();
        return arrayModel;
    }

    /**
     * Case 21 of create. Returns a new ReadableArrayModelImpl, a distinct class from the one made
     * by createArrayModel.
     */
    public ReadableArrayModel createReadableArrayModel() {
        ReadableArrayModelImpl readableArrayModel = new ReadableArrayModelImpl();
        return readableArrayModel;
    }

    /**
     * Case 22 of create. Returns a new SetModelImpl on each call.
     */
    public SetModel createSetModel() {
        SetModelImpl setModel = new SetModelImpl();
        return setModel;
    }

    /**
     * Case 23 of create. Returns a new ReadableSetModelImpl, separate from the one made by
     * createSetModel.
     */
    public ReadableSetModel createReadableSetModel() {
        ReadableSetModelImpl readableSetModel = new ReadableSetModelImpl();
        return readableSetModel;
    }

    /**
     * Case 24 of create. Returns a new KeyValueModelImpl, the element type of the KeyValueList
     * data type handled further down.
     */
    public KeyValueModel createKeyValueModel() {
        KeyValueModelImpl keyValueModel = new KeyValueModelImpl();
        return keyValueModel;
    }

    /**
     * Case 25 of create. Returns a new MapModelImpl on each call.
     */
    public MapModel createMapModel() {
        MapModelImpl mapModel = new MapModelImpl();
        return mapModel;
    }

    /**
     * Case 26 of create. Returns a new ReadableMapModelImpl, separate from the one made by
     * createMapModel.
     */
    public ReadableMapModel createReadableMapModel() {
        ReadableMapModelImpl readableMapModel = new ReadableMapModelImpl();
        return readableMapModel;
    }

    /**
     * Case 27 of create. Returns a new RangeModelImpl on each call.
     */
    public RangeModel createRangeModel() {
        RangeModelImpl rangeModel = new RangeModelImpl();
        return rangeModel;
    }

    /**
     * Case 28 of create, which closes the 20 to 28 block; returns a new ClosedRangeModelImpl.
     */
    public ClosedRangeModel createClosedRangeModel() {
        ClosedRangeModelImpl closedRangeModel = new ClosedRangeModelImpl();
        return closedRangeModel;
    }

    /**
     * Case 38 of create. Returns a new TabularSectionDescriptorImpl; IDs 29 to 37 have no case and
     * throw in create.
     */
    public TabularSectionDescriptor createTabularSectionDescriptor() {
        TabularSectionDescriptorImpl tabularSectionDescriptor = new TabularSectionDescriptorImpl();
        return tabularSectionDescriptor;
    }

    /**
     * Case 43 of create. Returns a new IndexDescriptorImpl; IDs 39 to 42 and 44 have no case.
     */
    public IndexDescriptor createIndexDescriptor() {
        IndexDescriptorImpl indexDescriptor = new IndexDescriptorImpl();
        return indexDescriptor;
    }

    /**
     * Case 45 of create. Returns a new SubsystemDescriptorImpl on each call.
     */
    public SubsystemDescriptor createSubsystemDescriptor() {
        SubsystemDescriptorImpl subsystemDescriptor = new SubsystemDescriptorImpl();
        return subsystemDescriptor;
    }

    /**
     * Case 46 of create. Returns a new SubsystemInterfaceDescriptorImpl on each call.
     */
    public SubsystemInterfaceDescriptor createSubsystemInterfaceDescriptor() {
        SubsystemInterfaceDescriptorImpl subsystemInterfaceDescriptor = new SubsystemInterfaceDescriptorImpl();
        return subsystemInterfaceDescriptor;
    }

    /**
     * Case 47 of create. Returns a new ResourcesManifestDescriptorImpl; the next handled ID is 55.
     */
    public ResourcesManifestDescriptor createResourcesManifestDescriptor() {
        ResourcesManifestDescriptorImpl resourcesManifestDescriptor = new ResourcesManifestDescriptorImpl();
        return resourcesManifestDescriptor;
    }

    /**
     * Case 55 of create. Returns a new ListOnlyEntityInterfaceDescriptorImpl; ID 56 between this
     * and the next case has no case.
     */
    public ListOnlyEntityInterfaceDescriptor createListOnlyEntityInterfaceDescriptor() {
        ListOnlyEntityInterfaceDescriptorImpl listOnlyEntityInterfaceDescriptor = new ListOnlyEntityInterfaceDescriptorImpl();
        return listOnlyEntityInterfaceDescriptor;
    }

    /**
     * Case 57 of create. Returns a new ObjectEntityInterfaceDescriptorImpl on each call.
     */
    public ObjectEntityInterfaceDescriptor createObjectEntityInterfaceDescriptor() {
        ObjectEntityInterfaceDescriptorImpl objectEntityInterfaceDescriptor = new ObjectEntityInterfaceDescriptorImpl();
        return objectEntityInterfaceDescriptor;
    }

    /**
     * Case 58 of create. Returns a new RecordEntityInterfaceDescriptorImpl on each call.
     */
    public RecordEntityInterfaceDescriptor createRecordEntityInterfaceDescriptor() {
        RecordEntityInterfaceDescriptorImpl recordEntityInterfaceDescriptor = new RecordEntityInterfaceDescriptorImpl();
        return recordEntityInterfaceDescriptor;
    }

    /**
     * Case 59 of create. Returns a new ObjectFormNameImpl, separate from the classes made by
     * createListFormName and createFormName.
     */
    public ObjectFormName createObjectFormName() {
        ObjectFormNameImpl objectFormName = new ObjectFormNameImpl();
        return objectFormName;
    }

    /**
     * Case 60 of create. Returns a new ListFormNameImpl on each call.
     */
    public ListFormName createListFormName() {
        ListFormNameImpl listFormName = new ListFormNameImpl();
        return listFormName;
    }

    /**
     * Case 61 of create. Returns a new FormNameImpl on each call.
     */
    public FormName createFormName() {
        FormNameImpl formName = new FormNameImpl();
        return formName;
    }

    /**
     * Case 62 of create. Returns a new EntityInterfaceListDescriptorImpl on each call.
     */
    public EntityInterfaceListDescriptor createEntityInterfaceListDescriptor() {
        EntityInterfaceListDescriptorImpl entityInterfaceListDescriptor = new EntityInterfaceListDescriptorImpl();
        return entityInterfaceListDescriptor;
    }

    /**
     * Case 63 of create. Returns a new EntityInterfaceObjectDescriptorImpl; IDs 64 to 68 that
     * follow have no case.
     */
    public EntityInterfaceObjectDescriptor createEntityInterfaceObjectDescriptor() {
        EntityInterfaceObjectDescriptorImpl entityInterfaceObjectDescriptor = new EntityInterfaceObjectDescriptorImpl();
        return entityInterfaceObjectDescriptor;
    }

    /**
     * Case 69 of create. Returns a new DelayedNativeProjectElementDescriptorImpl on each call.
     */
    public DelayedNativeProjectElementDescriptor createDelayedNativeProjectElementDescriptor() {
        DelayedNativeProjectElementDescriptorImpl delayedNativeProjectElementDescriptor = new DelayedNativeProjectElementDescriptorImpl();
        return delayedNativeProjectElementDescriptor;
    }

    /**
     * Case 70 of create. Returns a new DelayedExternalProjectElementDescriptorImpl on each call.
     */
    public DelayedExternalProjectElementDescriptor createDelayedExternalProjectElementDescriptor() {
        DelayedExternalProjectElementDescriptorImpl delayedExternalProjectElementDescriptor = new DelayedExternalProjectElementDescriptorImpl();
        return delayedExternalProjectElementDescriptor;
    }

    /**
     * Case 75 of create. Returns a new ModuleDescriptorImpl on each call.
     */
    public ModuleDescriptor createModuleDescriptor() {
        ModuleDescriptorImpl moduleDescriptor = new ModuleDescriptorImpl();
        return moduleDescriptor;
    }

    /**
     * Case 77 of create. Returns a new CommonAttributeFacetImpl on each call.
     */
    public CommonAttributeFacet createCommonAttributeFacet() {
        CommonAttributeFacetImpl commonAttributeFacet = new CommonAttributeFacetImpl();
        return commonAttributeFacet;
    }

    /**
     * Case 79 of create. Returns a new NumberAttributeFacetBaseImpl, which is a separate class
     * from the NumberAttributeFacetImpl made for case 80.
     */
    public NumberAttributeFacetBase createNumberAttributeFacetBase() {
        NumberAttributeFacetBaseImpl numberAttributeFacetBase = new NumberAttributeFacetBaseImpl();
        return numberAttributeFacetBase;
    }

    /**
     * Case 80 of create. Returns a new NumberAttributeFacetImpl on each call.
     */
    public NumberAttributeFacet createNumberAttributeFacet() {
        NumberAttributeFacetImpl numberAttributeFacet = new NumberAttributeFacetImpl();
        return numberAttributeFacet;
    }

    /**
     * Case 82 of create. Returns a new StringAttributeFacetBaseImpl, which is separate from the
     * StringAttributeFacetImpl made for case 83.
     */
    public StringAttributeFacetBase createStringAttributeFacetBase() {
        StringAttributeFacetBaseImpl stringAttributeFacetBase = new StringAttributeFacetBaseImpl();
        return stringAttributeFacetBase;
    }

    /**
     * Case 83 of create. Returns a new StringAttributeFacetImpl on each call.
     */
    public StringAttributeFacet createStringAttributeFacet() {
        StringAttributeFacetImpl stringAttributeFacet = new StringAttributeFacetImpl();
        return stringAttributeFacet;
    }

    /**
     * Case 84 of create. Returns a new RegularStorableAttributeDescriptorImpl on each call.
     */
    public RegularStorableAttributeDescriptor createRegularStorableAttributeDescriptor() {
        RegularStorableAttributeDescriptorImpl regularStorableAttributeDescriptor = new RegularStorableAttributeDescriptorImpl();
        return regularStorableAttributeDescriptor;
    }

    /**
     * Case 86 of create. Returns a new TypeFacetsImpl on each call.
     */
    public TypeFacets createTypeFacets() {
        TypeFacetsImpl typeFacets = new TypeFacetsImpl();
        return typeFacets;
    }

    /**
     * Case 87 of create. Returns a new TypeBaseFacetsImpl on each call.
     */
    public TypeBaseFacets createTypeBaseFacets() {
        TypeBaseFacetsImpl typeBaseFacets = new TypeBaseFacetsImpl();
        return typeBaseFacets;
    }

    /**
     * Case 89 of create. Returns a new RegularAttributeDescriptorImpl on each call.
     */
    public RegularAttributeDescriptor createRegularAttributeDescriptor() {
        RegularAttributeDescriptorImpl regularAttributeDescriptor = new RegularAttributeDescriptorImpl();
        return regularAttributeDescriptor;
    }

    /**
     * Case 93 of create. Returns a new AccessControlDescriptorImpl; this is separate from the
     * AccessControl enumeration parsed for data type 113.
     */
    public AccessControlDescriptor createAccessControlDescriptor() {
        AccessControlDescriptorImpl accessControlDescriptor = new AccessControlDescriptorImpl();
        return accessControlDescriptor;
    }

    /**
     * Case 94 of create. Returns a new ElementDescriptorHeaderImpl on each call.
     */
    public ElementDescriptorHeader createElementDescriptorHeader() {
        ElementDescriptorHeaderImpl elementDescriptorHeader = new ElementDescriptorHeaderImpl();
        return elementDescriptorHeader;
    }

    /**
     * Case 95 of create. Returns a new AutoNumberingImpl, whose related enumerations are parsed
     * for data types 114 to 117.
     */
    public AutoNumbering createAutoNumbering() {
        AutoNumberingImpl autoNumbering = new AutoNumberingImpl();
        return autoNumbering;
    }

    /**
     * Case 96 of create. Returns a new NumberingFormatImpl on each call.
     */
    public NumberingFormat createNumberingFormat() {
        NumberingFormatImpl numberingFormat = new NumberingFormatImpl();
        return numberingFormat;
    }

    /**
     * Case 97 of create. Returns a new ProjectVersionReferenceImpl; ID 98 after it has no case.
     */
    public ProjectVersionReference createProjectVersionReference() {
        ProjectVersionReferenceImpl projectVersionReference = new ProjectVersionReferenceImpl();
        return projectVersionReference;
    }

    /**
     * Case 99 of create. Returns a new EntityOperationParameterImpl on each call.
     */
    public EntityOperationParameter createEntityOperationParameter() {
        EntityOperationParameterImpl entityOperationParameter = new EntityOperationParameterImpl();
        return entityOperationParameter;
    }

    /**
     * Case 100 of create. Returns a new ProjectDescriptorImpl on each call.
     */
    public ProjectDescriptor createProjectDescriptor() {
        ProjectDescriptorImpl projectDescriptor = new ProjectDescriptorImpl();
        return projectDescriptor;
    }

    /**
     * Case 104 of create, the highest class ID handled. Returns a new
     * LocalizedStringsLocalizationDescriptorImpl.
     */
    public LocalizedStringsLocalizationDescriptor createLocalizedStringsLocalizationDescriptor() {
        LocalizedStringsLocalizationDescriptorImpl localizedStringsLocalizationDescriptor = new LocalizedStringsLocalizationDescriptorImpl();
        return localizedStringsLocalizationDescriptor;
    }

    /**
     * Parses the text with VisibilityScopeEnum.get. A null result becomes IllegalArgumentException
     * whose message quotes both the rejected text and eDataType.getName(); for text "x" that get
     * does not match, it reads The value 'x' is not a valid enumerator of, followed by the quoted
     * data type name.
     */
    public VisibilityScopeEnum createVisibilityScopeEnumFromString(EDataType eDataType, String initialValue) {
        VisibilityScopeEnum result = VisibilityScopeEnum.get(initialValue);
        // Throwing here, rather than returning the null, keeps an unrecognised enumerator from
        // being stored as an unset value.
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null converts to null; any other value is written with its toString, so that text must be
     * something get accepts on the way back for the value to round-trip.
     */
    public String convertVisibilityScopeEnumToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Same lookup-or-throw pattern as for VisibilityScopeEnum, using DeletionMode.get.
     */
    public DeletionMode createDeletionModeFromString(EDataType eDataType, String initialValue) {
        DeletionMode result = DeletionMode.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Writes a DeletionMode through toString, keeping null as null.
     */
    public String convertDeletionModeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Lookup-or-throw parsing through ReferencedObjectDeletionAction.get; text that the lookup
     * does not match is reported with the data type's name.
     */
    public ReferencedObjectDeletionAction createReferencedObjectDeletionActionFromString(EDataType eDataType,
            String initialValue) {
        ReferencedObjectDeletionAction result = ReferencedObjectDeletionAction.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Writes a ReferencedObjectDeletionAction through toString, with null passed through
     * unchanged.
     */
    public String convertReferencedObjectDeletionActionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with LimitsControl.get and throws IllegalArgumentException when the lookup
     * gives null.
     */
    public LimitsControl createLimitsControlFromString(EDataType eDataType, String initialValue) {
        LimitsControl result = LimitsControl.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for LimitsControl values.
     */
    public String convertLimitsControlToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with CheckPolicy.get; a null result is turned into
     * IllegalArgumentException.
     */
    public CheckPolicy createCheckPolicyFromString(EDataType eDataType, String initialValue) {
        CheckPolicy result = CheckPolicy.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for CheckPolicy values.
     */
    public String convertCheckPolicyToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Parses the AccessControl enumeration with AccessControl.get and rejects unmatched text with
     * IllegalArgumentException.
     */
    public AccessControl createAccessControlFromString(EDataType eDataType, String initialValue) {
        AccessControl result = AccessControl.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for AccessControl values.
     */
    public String convertAccessControlToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with AutoNumberingFormatControl.get and throws when nothing matches.
     */
    public AutoNumberingFormatControl createAutoNumberingFormatControlFromString(EDataType eDataType,
            String initialValue) {
        AutoNumberingFormatControl result = AutoNumberingFormatControl.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Writes an AutoNumberingFormatControl with toString, or null for null.
     */
    public String convertAutoNumberingFormatControlToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with AutoNumberingPeriodicity.get; unmatched text produces
     * IllegalArgumentException.
     */
    public AutoNumberingPeriodicity createAutoNumberingPeriodicityFromString(EDataType eDataType, String initialValue) {
        AutoNumberingPeriodicity result = AutoNumberingPeriodicity.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for AutoNumberingPeriodicity values.
     */
    public String convertAutoNumberingPeriodicityToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with CodeNumberingSeries.get and throws on a null lookup result.
     */
    public CodeNumberingSeries createCodeNumberingSeriesFromString(EDataType eDataType, String initialValue) {
        CodeNumberingSeries result = CodeNumberingSeries.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for CodeNumberingSeries values.
     */
    public String convertCodeNumberingSeriesToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with NumberNumberingSeries.get and throws on a null lookup result.
     */
    public NumberNumberingSeries createNumberNumberingSeriesFromString(EDataType eDataType, String initialValue) {
        NumberNumberingSeries result = NumberNumberingSeries.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for NumberNumberingSeries values.
     */
    public String convertNumberNumberingSeriesToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with ProjectKindEnum.get. This enumeration data type (118) is separate
     * from the ProjectKind data type (147), which is converted through the inherited path instead.
     */
    public ProjectKindEnum createProjectKindEnumFromString(EDataType eDataType, String initialValue) {
        ProjectKindEnum result = ProjectKindEnum.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for ProjectKindEnum values.
     */
    public String convertProjectKindEnumToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with LangAliasEnum.get. This is separate from the LangAlias data type
     * (148), which uses the inherited conversion.
     */
    public LangAliasEnum createLangAliasEnumFromString(EDataType eDataType, String initialValue) {
        LangAliasEnum result = LangAliasEnum.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for LangAliasEnum values.
     */
    public String convertLangAliasEnumToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves the text with EEnvironmentKind.get, the last enumeration (ID 120) parsed by lookup
     * in this factory.
     */
    public EEnvironmentKind createEEnvironmentKindFromString(EDataType eDataType, String initialValue) {
        EEnvironmentKind result = EEnvironmentKind.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException(
                    "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return result;
    }

    /**
     * Null-preserving toString conversion for EEnvironmentKind values; the IDs after 120 all
     * delegate to EFactoryImpl.
     */
    public String convertEEnvironmentKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Delegates to the inherited EFactoryImpl conversion with the data type and then casts the
     * result. A result of another class fails here with ClassCastException instead of later, where
     * it is used.
     */
    public IG5ExtendableType createIG5ExtendableTypeFromString(EDataType eDataType, String initialValue) {
        return (IG5ExtendableType) super.createFromString(eDataType, initialValue);
    }

    /**
     * Delegates to the inherited two-argument convertToString, so the text format comes from
     * EFactoryImpl and not from this class.
     */
    public String convertIG5ExtendableTypeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Uses the inherited single-argument createFromString, which is not given eDataType. Only the
     * Class part of the cast is checked at run time; whether the class really extends
     * IG5ProjectType is not verified here.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends IG5ProjectType> createProjectTypeClassFromString(EDataType eDataType, String initialValue) {
        return (Class<? extends IG5ProjectType>) super.createFromString(initialValue);
    }

    /**
     * Uses the inherited single-argument convertToString, which, unlike most converters here, does
     * not receive the data type.
     */
    public String convertProjectTypeClassToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Single-argument inherited parse cast to a List; only List itself is checked at run time, not
     * the element types, so a wrong element surfaces only where it is read.
     */
    @SuppressWarnings("unchecked")
    public List<Class<? extends IG5ProjectType>> createProjectTypeClassListFromString(EDataType eDataType,
            String initialValue) {
        return (List<Class<? extends IG5ProjectType>>) super.createFromString(initialValue);
    }

    /**
     * Single-argument inherited conversion for the project type class list, paired with the parse
     * method above.
     */
    public String convertProjectTypeClassListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Inherited two-argument parse, cast to ModuleInfo.
     */
    public ModuleInfo createModuleInfoFromString(EDataType eDataType, String initialValue) {
        return (ModuleInfo) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited two-argument conversion for ModuleInfo values.
     */
    public String convertModuleInfoToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the raw List type, so no element type is assumed or checked.
     */
    public List createListFromString(EDataType eDataType, String initialValue) {
        return (List) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited two-argument conversion for the raw List data type.
     */
    public String convertListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Single-argument inherited parse; the cast checks only List, not that the elements are
     * IAttributeDescriptor instances.
     */
    public List<? extends IAttributeDescriptor> createAttributesListFromString(EDataType eDataType,
            String initialValue) {
        return (List<? extends IAttributeDescriptor>) super.createFromString(initialValue);
    }

    /**
     * Single-argument inherited conversion for attribute descriptor lists.
     */
    public String convertAttributesListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Single-argument inherited parse; only the List part of the cast is checked, not the
     * IRegularStorableAttributeDescriptor elements.
     */
    public List<? extends IRegularStorableAttributeDescriptor> createRegularStorableAttributesListFromString(
            EDataType eDataType, String initialValue) {
        return (List<? extends IRegularStorableAttributeDescriptor>) super.createFromString(initialValue);
    }

    /**
     * Single-argument inherited conversion for regular storable attribute lists.
     */
    public String convertRegularStorableAttributesListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Single-argument inherited parse for lists of IKeyValueModel; elements are not type-checked
     * by the cast.
     */
    public List<? extends IKeyValueModel> createKeyValueListFromString(EDataType eDataType, String initialValue) {
        return (List<? extends IKeyValueModel>) super.createFromString(initialValue);
    }

    /**
     * Single-argument inherited conversion for key-value lists.
     */
    public String convertKeyValueListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Inherited parse cast to the ThreeTen backport Instant, not java.time.Instant, so a java.time
     * value from the inherited conversion would fail this cast.
     */
    public Instant createInstantFromString(EDataType eDataType, String initialValue) {
        return (Instant) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for backport Instant values.
     */
    public String convertInstantToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the backport LocalDateTime.
     */
    public LocalDateTime createLocalDateTimeFromString(EDataType eDataType, String initialValue) {
        return (LocalDateTime) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for backport LocalDateTime values.
     */
    public String convertLocalDateTimeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the backport LocalTime.
     */
    public LocalTime createLocalTimeFromString(EDataType eDataType, String initialValue) {
        return (LocalTime) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for backport LocalTime values.
     */
    public String convertLocalTimeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the backport LocalDate.
     */
    public LocalDate createLocalDateFromString(EDataType eDataType, String initialValue) {
        return (LocalDate) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for backport LocalDate values.
     */
    public String convertLocalDateToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the backport Duration.
     */
    public Duration createDurationFromString(EDataType eDataType, String initialValue) {
        return (Duration) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for backport Duration values.
     */
    public String convertDurationToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * TimeUnitG5Enum is parsed through the inherited conversion, not through a get lookup like the
     * enumerations above, so unmatched text is handled by EFactoryImpl rather than by the
     * enumerator message in this class.
     */
    public TimeUnitG5Enum createTimeUnitG5EnumFromString(EDataType eDataType, String initialValue) {
        return (TimeUnitG5Enum) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for TimeUnitG5Enum values.
     */
    public String convertTimeUnitG5EnumToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to java.util.UUID.
     */
    public UUID createUUIDFromString(EDataType eDataType, String initialValue) {
        return (UUID) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for UUID values.
     */
    public String convertUUIDToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the nested NullG5Type.NullValue type.
     */
    public NullG5Type.NullValue createG5NullFromString(EDataType eDataType, String initialValue) {
        return (NullG5Type.NullValue) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for NullG5Type.NullValue values.
     */
    public String convertG5NullToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to IPrivilege; a result that does not implement it throws
     * ClassCastException.
     */
    public IPrivilege createIPrivilegeFromString(EDataType eDataType, String initialValue) {
        return (IPrivilege) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for IPrivilege values.
     */
    public String convertIPrivilegeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to Namespace.
     */
    public Namespace createNamespaceFromString(EDataType eDataType, String initialValue) {
        return (Namespace) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for Namespace values.
     */
    public String convertNamespaceToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to NamespaceTerm.
     */
    public NamespaceTerm createNamespaceTermFromString(EDataType eDataType, String initialValue) {
        return (NamespaceTerm) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for NamespaceTerm values.
     */
    public String convertNamespaceTermToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to PNamespace.
     */
    public PNamespace createPNamespaceFromString(EDataType eDataType, String initialValue) {
        return (PNamespace) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for PNamespace values.
     */
    public String convertPNamespaceToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to Term.
     */
    public Term createTermFromString(EDataType eDataType, String initialValue) {
        return (Term) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for Term values.
     */
    public String convertTermToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to QName from the project's own utils package, not
     * javax.xml.namespace.QName.
     */
    public QName createQNameFromString(EDataType eDataType, String initialValue) {
        return (QName) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for QName values.
     */
    public String convertQNameToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to QNames.
     */
    public QNames createQNamesFromString(EDataType eDataType, String initialValue) {
        return (QNames) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for QNames values.
     */
    public String convertQNamesToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse for the VisibilityScope data type (144), which is handled apart from the
     * VisibilityScopeEnum lookup for ID 108.
     */
    public VisibilityScope createVisibilityScopeFromString(EDataType eDataType, String initialValue) {
        return (VisibilityScope) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for VisibilityScope values.
     */
    public String convertVisibilityScopeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to LanguageG5Enum.
     */
    public LanguageG5Enum createLanguageG5EnumFromString(EDataType eDataType, String initialValue) {
        return (LanguageG5Enum) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for LanguageG5Enum values.
     */
    public String convertLanguageG5EnumToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to LocalizedId.
     */
    public LocalizedId createLocalizedIdFromString(EDataType eDataType, String initialValue) {
        return (LocalizedId) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for LocalizedId values.
     */
    public String convertLocalizedIdToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse for the ProjectKind data type (147), handled apart from the ProjectKindEnum
     * lookup for ID 118.
     */
    public ProjectKind createProjectKindFromString(EDataType eDataType, String initialValue) {
        return (ProjectKind) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for ProjectKind values.
     */
    public String convertProjectKindToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse for the LangAlias data type (148), handled apart from the LangAliasEnum
     * lookup for ID 119.
     */
    public LangAlias createLangAliasFromString(EDataType eDataType, String initialValue) {
        return (LangAlias) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for LangAlias values.
     */
    public String convertLangAliasToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to G5Version.
     */
    public G5Version createG5VersionFromString(EDataType eDataType, String initialValue) {
        return (G5Version) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for G5Version values.
     */
    public String convertG5VersionToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Single-argument inherited parse cast to a List of EObject; only List is checked at run time.
     */
    @SuppressWarnings("unchecked")
    public List<EObject> createEObjectListFromString(EDataType eDataType, String initialValue) {
        return (List<EObject>) super.createFromString(initialValue);
    }

    /**
     * Single-argument inherited conversion for EObject lists.
     */
    public String convertEObjectListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Inherited parse cast to ByteSize.
     */
    public ByteSize createByteSizeFromString(EDataType eDataType, String initialValue) {
        return (ByteSize) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for ByteSize values.
     */
    public String convertByteSizeToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Inherited parse cast to the nested ProjectElementFromYamlReader.HeaderReadResult type.
     */
    public ProjectElementFromYamlReader.HeaderReadResult createHeaderReadResultFromString(EDataType eDataType,
            String initialValue) {
        return (ProjectElementFromYamlReader.HeaderReadResult) super.createFromString(eDataType, initialValue);
    }

    /**
     * Inherited conversion for HeaderReadResult values.
     */
    public String convertHeaderReadResultToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * Single-argument inherited parse cast to a Collection of SourceFile; only Collection is
     * checked, not the elements.
     */
    @SuppressWarnings("unchecked")
    public Collection<SourceFile> createSourceFilesCollectionFromString(EDataType eDataType, String initialValue) {
        return (Collection<SourceFile>) super.createFromString(initialValue);
    }

    /**
     * Single-argument inherited conversion for source file collections, the last data type (153)
     * in both switches.
     */
    public String convertSourceFilesCollectionToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * Returns the package this factory is attached to through getEPackage, cast to ProjectPackage.
     * A package of another type makes the cast throw ClassCastException.
     */
    public ProjectPackage getProjectPackage() {
        return (ProjectPackage) getEPackage();
    }

    /**
     * Static access to ProjectPackage.eINSTANCE that needs no factory instance and does not depend
     * on which package, if any, this factory is attached to.
     */
    @Deprecated
    public static ProjectPackage getPackage() {
        return ProjectPackage.eINSTANCE;
    }

} //ProjectFactoryImpl
