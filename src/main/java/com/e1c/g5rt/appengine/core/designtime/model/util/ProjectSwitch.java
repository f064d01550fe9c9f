package com.e1c.g5rt.appengine.core.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ClosedRangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
import com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICommandInterfaceItem;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.INumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableCollectionModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISetModel;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.ListFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NameAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.model.RangeModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;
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
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b> Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code> caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy
 * until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
 * @generated
 */
public class ProjectSwitch<T> extends Switch<T>
{
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * Пакет с бизнес моделью
     * <!-- end-user-doc -->
     * @generated
     */
    protected static ProjectPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * Создает экземпляр выполнения.
     * <!-- end-user-doc -->
     * @generated
     */
    public ProjectSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = ProjectPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * <!-- begin-user-doc -->
     * Проверяет есть ли выполнение для заданного пакета.
     * <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * Ищет обработчик объекта для заданного идентификатора иерархии.
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
        case 0 :
        {
            ProjectItem projectItem = (ProjectItem)theEObject;
            T result = caseProjectItem(projectItem);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 1 :
        {
            IQNamed eqNamed = (IQNamed)theEObject;
            T result = caseEQNamed(eqNamed);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 2 :
        {
            INamedElement eNamedElement = (INamedElement)theEObject;
            T result = caseENamedElement(eNamedElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 3 :
        {
            IHaveVisibilityScope eHaveVisibilityScope = (IHaveVisibilityScope)theEObject;
            T result = caseEHaveVisibilityScope(eHaveVisibilityScope);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 4 :
        {
            NamespaceHolder namespaceHolder = (NamespaceHolder)theEObject;
            T result = caseNamespaceHolder(namespaceHolder);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 5 :
        {
            TypeNameHolder typeNameHolder = (TypeNameHolder)theEObject;
            T result = caseTypeNameHolder(typeNameHolder);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 6 :
        {
            ElementNameHolder elementNameHolder = (ElementNameHolder)theEObject;
            T result = caseElementNameHolder(elementNameHolder);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 7 :
        {
            TypeOptionsDescriptor typeOptionsDescriptor = (TypeOptionsDescriptor)theEObject;
            T result = caseTypeOptionsDescriptor(typeOptionsDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 8:
        {
            TableName tableName = (TableName)theEObject;
            T result = caseTableName(tableName);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 9:
        {
            BslHandler bslHandler = (BslHandler)theEObject;
            T result = caseBslHandler(bslHandler);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 10 :
        {
            AttributeName dbAttributeName = (AttributeName)theEObject;
            T result = caseAttributeName(dbAttributeName);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 11 :
        {
            IReadableCollectionModel iReadableCollectionModel = (IReadableCollectionModel)theEObject;
            T result = caseIReadableCollectionModel(iReadableCollectionModel);
            if (result == null)
                result = caseEG5TypedValue(iReadableCollectionModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 12 :
        {
            IReadableArrayModel iReadableArrayModel = (IReadableArrayModel)theEObject;
            T result = caseIReadableArrayModel(iReadableArrayModel);
            if (result == null)
                result = caseIReadableCollectionModel(iReadableArrayModel);
            if (result == null)
                result = caseEG5TypedValue(iReadableArrayModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 13 :
        {
            IArrayModel iArrayModel = (IArrayModel)theEObject;
            T result = caseIArrayModel(iArrayModel);
            if (result == null)
                result = caseIReadableArrayModel(iArrayModel);
            if (result == null)
                result = caseIReadableCollectionModel(iArrayModel);
            if (result == null)
                result = caseEG5TypedValue(iArrayModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 14 :
        {
            IReadableSetModel iReadableSetModel = (IReadableSetModel)theEObject;
            T result = caseIReadableSetModel(iReadableSetModel);
            if (result == null)
                result = caseIReadableCollectionModel(iReadableSetModel);
            if (result == null)
                result = caseEG5TypedValue(iReadableSetModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 15 :
        {
            ISetModel iSetModel = (ISetModel)theEObject;
            T result = caseISetModel(iSetModel);
            if (result == null)
                result = caseIReadableSetModel(iSetModel);
            if (result == null)
                result = caseIReadableCollectionModel(iSetModel);
            if (result == null)
                result = caseEG5TypedValue(iSetModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 16 :
        {
            IKeyValueModel iKeyValueModel = (IKeyValueModel)theEObject;
            T result = caseIKeyValueModel(iKeyValueModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 17 :
        {
            ITypeOptionsHolder iTypeOptionsHolder = (ITypeOptionsHolder)theEObject;
            T result = caseITypeOptionsHolder(iTypeOptionsHolder);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 18 :
        {
            IReadableMapModel iReadableMapModel = (IReadableMapModel)theEObject;
            T result = caseIReadableMapModel(iReadableMapModel);
            if (result == null)
                result = caseEG5TypedValue(iReadableMapModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 19 :
        {
            IMapModel iMapModel = (IMapModel)theEObject;
            T result = caseIMapModel(iMapModel);
            if (result == null)
                result = caseIReadableMapModel(iMapModel);
            if (result == null)
                result = caseEG5TypedValue(iMapModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 20 :
        {
            ArrayModel arrayModel = (ArrayModel)theEObject;
            T result = caseArrayModel(arrayModel);
            if (result == null)
                result = caseReadableArrayModel(arrayModel);
            if (result == null)
                result = caseIArrayModel(arrayModel);
            if (result == null)
                result = caseIReadableArrayModel(arrayModel);
            if (result == null)
                result = caseIReadableCollectionModel(arrayModel);
            if (result == null)
                result = caseEG5TypedValue(arrayModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 21 :
        {
            ReadableArrayModel readableArrayModel =
                (ReadableArrayModel)theEObject;
            T result = caseReadableArrayModel(readableArrayModel);
            if (result == null)
                result = caseIReadableArrayModel(readableArrayModel);
            if (result == null)
                result = caseIReadableCollectionModel(readableArrayModel);
            if (result == null)
                result = caseEG5TypedValue(readableArrayModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 22 :
        {
            SetModel setModel = (SetModel)theEObject;
            T result = caseSetModel(setModel);
            if (result == null)
                result = caseReadableSetModel(setModel);
            if (result == null)
                result = caseISetModel(setModel);
            if (result == null)
                result = caseIReadableSetModel(setModel);
            if (result == null)
                result = caseIReadableCollectionModel(setModel);
            if (result == null)
                result = caseEG5TypedValue(setModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 23 :
        {
            ReadableSetModel readableSetModel = (ReadableSetModel)theEObject;
            T result = caseReadableSetModel(readableSetModel);
            if (result == null)
                result = caseIReadableSetModel(readableSetModel);
            if (result == null)
                result = caseIReadableCollectionModel(readableSetModel);
            if (result == null)
                result = caseEG5TypedValue(readableSetModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 24 :
        {
            KeyValueModel keyValueModel = (KeyValueModel)theEObject;
            T result = caseKeyValueModel(keyValueModel);
            if (result == null)
                result = caseIKeyValueModel(keyValueModel);
            if (result == null)
                result = caseEG5TypedValue(keyValueModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 25 :
        {
            MapModel mapModel = (MapModel)theEObject;
            T result = caseMapModel(mapModel);
            if (result == null)
                result = caseReadableMapModel(mapModel);
            if (result == null)
                result = caseIMapModel(mapModel);
            if (result == null)
                result = caseIReadableMapModel(mapModel);
            if (result == null)
                result = caseEG5TypedValue(mapModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 26 :
        {
            ReadableMapModel readableMapModel = (ReadableMapModel)theEObject;
            T result = caseReadableMapModel(readableMapModel);
            if (result == null)
                result = caseIReadableMapModel(readableMapModel);
            if (result == null)
                result = caseEG5TypedValue(readableMapModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 27 :
        {
            RangeModel rangeModel = (RangeModel)theEObject;
            T result = caseRangeModel(rangeModel);
            if (result == null)
                result = caseEG5TypedValue(rangeModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 28 :
        {
            ClosedRangeModel closedRangeModel = (ClosedRangeModel)theEObject;
            T result = caseClosedRangeModel(closedRangeModel);
            if (result == null)
                result = caseRangeModel(closedRangeModel);
            if (result == null)
                result = caseEG5TypedValue(closedRangeModel);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 29 :
        {
            com.e1c.g5rt.appengine.core.designtime.model.INamedElement iNamedElement =
                (com.e1c.g5rt.appengine.core.designtime.model.INamedElement)theEObject;
            T result = caseINamedElement(iNamedElement);
            if (result == null)
                result = caseENamedElement(iNamedElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 30 :
        {
            ISingleNamedElement iSingleNamedElement =
                (ISingleNamedElement)theEObject;
            T result = caseISingleNamedElement(iSingleNamedElement);
            if (result == null)
                result = caseENamedElement(iSingleNamedElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 31 :
        {
            IPresentableElement iPresentableElement =
                (IPresentableElement)theEObject;
            T result = caseIPresentableElement(iPresentableElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 32 :
        {
            IIdentifiedElement iIdentifiedElement =
                (IIdentifiedElement)theEObject;
            T result = caseIIdentifiedElement(iIdentifiedElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 33 :
        {
            IHaveVisibilityProperty iHaveVisibilityProperty =
                (IHaveVisibilityProperty)theEObject;
            T result = caseIHaveVisibilityProperty(iHaveVisibilityProperty);
            if (result == null)
                result = caseEHaveVisibilityScope(iHaveVisibilityProperty);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 34 :
        {
            IStorableAttributeDescriptor iStorableAttributeDescriptor =
                (IStorableAttributeDescriptor)theEObject;
            T result = caseIStorableAttributeDescriptor(iStorableAttributeDescriptor);
            if (result == null)
                result = caseIAttributeDescriptor(iStorableAttributeDescriptor);
            if (result == null)
                result = caseENamedElement(iStorableAttributeDescriptor);
            if (result == null)
                result = caseEHaveVisibilityScope(iStorableAttributeDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 35 :
        {
            IAttributeUiInfoDescriptor iAttributeUiInfoDescriptor =
                (IAttributeUiInfoDescriptor)theEObject;
            T result = caseIAttributeUiInfoDescriptor(iAttributeUiInfoDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 36 :
        {
            IAttributeDescriptor iAttributeDescriptor =
                (IAttributeDescriptor)theEObject;
            T result = caseIAttributeDescriptor(iAttributeDescriptor);
            if (result == null)
                result = caseENamedElement(iAttributeDescriptor);
            if (result == null)
                result = caseEHaveVisibilityScope(iAttributeDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 37 :
        {
            ITabularSectionDescriptor iTabularSectionDescriptor =
                (ITabularSectionDescriptor)theEObject;
            T result = caseITabularSectionDescriptor(iTabularSectionDescriptor);
            if (result == null)
                result = caseIIdentifiedElement(iTabularSectionDescriptor);
            if (result == null)
                result = caseISingleNamedElement(iTabularSectionDescriptor);
            if (result == null)
                result = caseEHaveVisibilityScope(iTabularSectionDescriptor);
            if (result == null)
                result = caseENamedElement(iTabularSectionDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 38 :
        {
            TabularSectionDescriptor tabularSectionDescriptor =
                (TabularSectionDescriptor)theEObject;
            T result = caseTabularSectionDescriptor(tabularSectionDescriptor);
            if (result == null)
                result = caseITabularSectionDescriptor(tabularSectionDescriptor);
            if (result == null)
                result = caseIFillOnCopyItem(tabularSectionDescriptor);
            if (result == null)
                result = caseIIdentifiedElement(tabularSectionDescriptor);
            if (result == null)
                result = caseISingleNamedElement(tabularSectionDescriptor);
            if (result == null)
                result = caseEHaveVisibilityScope(tabularSectionDescriptor);
            if (result == null)
                result = caseENamedElement(tabularSectionDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 39 :
        {
            IExternalElement iExternalElement = (IExternalElement)theEObject;
            T result = caseIExternalElement(iExternalElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 40 :
        {
            IRegularStorableAttributeDescriptor iRegularStorableAttributeDescriptor =
                (IRegularStorableAttributeDescriptor)theEObject;
            T result = caseIRegularStorableAttributeDescriptor(iRegularStorableAttributeDescriptor);
            if (result == null)
                result = caseIRegularAttributeDescriptor(iRegularStorableAttributeDescriptor);
            if (result == null)
                result = caseIStorableAttributeDescriptor(iRegularStorableAttributeDescriptor);
            if (result == null)
                result = caseITypeFacetsHolder(iRegularStorableAttributeDescriptor);
            if (result == null)
                result = caseIAttributeDescriptor(iRegularStorableAttributeDescriptor);
            if (result == null)
                result = caseENamedElement(iRegularStorableAttributeDescriptor);
            if (result == null)
                result =
                    caseEHaveVisibilityScope(iRegularStorableAttributeDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 41 :
        {
            IReferenceIntegrityControl iReferenceIntegrityControl =
                (IReferenceIntegrityControl)theEObject;
            T result = caseIReferenceIntegrityControl(iReferenceIntegrityControl);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 42 :
        {
            IRegularAttributeDescriptor iRegularAttributeDescriptor =
                (IRegularAttributeDescriptor)theEObject;
            T result = caseIRegularAttributeDescriptor(iRegularAttributeDescriptor);
            if (result == null)
                result = caseIAttributeDescriptor(iRegularAttributeDescriptor);
            if (result == null)
                result = caseENamedElement(iRegularAttributeDescriptor);
            if (result == null)
                result =
                    caseEHaveVisibilityScope(iRegularAttributeDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 43 :
        {
            IndexDescriptor indexDescriptor = (IndexDescriptor)theEObject;
            T result = caseIndexDescriptor(indexDescriptor);
            if (result == null)
                result = caseISingleNamedElement(indexDescriptor);
            if (result == null)
                result = caseENamedElement(indexDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 44 :
        {
            PredefinedAttributeDescriptor predefinedAttributeDescriptor =
                (PredefinedAttributeDescriptor)theEObject;
            T result = casePredefinedAttributeDescriptor(predefinedAttributeDescriptor);
            if (result == null)
                result = caseIAttributeDescriptor(predefinedAttributeDescriptor);
            if (result == null)
                result = caseINamedElement(predefinedAttributeDescriptor);
            if (result == null)
                result = caseENamedElement(predefinedAttributeDescriptor);
            if (result == null)
                result = caseEHaveVisibilityScope(predefinedAttributeDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 45 :
        {
        	SubsystemDescriptor subsystemDescriptor = (SubsystemDescriptor)theEObject;
            T result = caseSubsystemDescriptor(subsystemDescriptor);
            if (result == null)
            	result = caseProjectItem(subsystemDescriptor);
            if (result == null)
            	result = caseIHaveIdeProjectItem(subsystemDescriptor);
            if (result == null)
            	result = defaultCase(theEObject);
            return result;
        }
        case 46:
        {
        	SubsystemInterfaceDescriptor subsystemInterfaceDescriptor =
        			(SubsystemInterfaceDescriptor)theEObject;
            T result = caseSubsystemInterfaceDescriptor(subsystemInterfaceDescriptor);
            if(result==null)
            	result = caseICommandInterfaceItem(subsystemInterfaceDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 47:
        {
        	ResourcesManifestDescriptor resourcesManifestDescriptor =
        		(ResourcesManifestDescriptor) theEObject;
        	T result = caseResourcesManifestDescriptor(resourcesManifestDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 48:
        {
            IClientEntity iClientEntity = (IClientEntity)theEObject;
            T result = caseIClientEntity(iClientEntity);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 49:
        {
            IClientEntityInterfaceDescriptor iClientEntityInterfaceDescriptor =
                (IClientEntityInterfaceDescriptor)theEObject;
            T result =
                caseIClientEntityInterfaceDescriptor(iClientEntityInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 50:
        {
            IClientEntityWithListInterfaceDescriptor iClientEntityWithListInterfaceDescriptor =
                (IClientEntityWithListInterfaceDescriptor)theEObject;
            T result =
                caseIClientEntityWithListInterfaceDescriptor(iClientEntityWithListInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityInterfaceDescriptor(iClientEntityWithListInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 51:
        {
            IClientEntityWithObjectInterfaceDescriptor iClientEntityWithObjectInterfaceDescriptor =
                (IClientEntityWithObjectInterfaceDescriptor)theEObject;
            T result =
                caseIClientEntityWithObjectInterfaceDescriptor(iClientEntityWithObjectInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityInterfaceDescriptor(iClientEntityWithObjectInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 52:
        {
            IClientListOnlyEntity iClientListOnlyEntity =
                (IClientListOnlyEntity)theEObject;
            T result = caseIClientListOnlyEntity(iClientListOnlyEntity);
            if (result == null) result = caseIClientEntity(iClientListOnlyEntity);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 53:
        {
            IClientObjectEntity iClientObjectEntity =
                (IClientObjectEntity)theEObject;
            T result = caseIClientObjectEntity(iClientObjectEntity);
            if (result == null) result = caseIClientEntity(iClientObjectEntity);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 54:
        {
            IClientRecordEntity iClientRecordEntity =
                (IClientRecordEntity)theEObject;
            T result = caseIClientRecordEntity(iClientRecordEntity);
            if (result == null) result = caseIClientEntity(iClientRecordEntity);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 55:
        {
            ListOnlyEntityInterfaceDescriptor listOnlyEntityInterfaceDescriptor =
                (ListOnlyEntityInterfaceDescriptor)theEObject;
            T result =
                caseListOnlyEntityInterfaceDescriptor(listOnlyEntityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityWithListInterfaceDescriptor(listOnlyEntityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityInterfaceDescriptor(listOnlyEntityInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 56:
        {
            EntityInterfaceDescriptor entityInterfaceDescriptor =
                (EntityInterfaceDescriptor)theEObject;
            T result = caseEntityInterfaceDescriptor(entityInterfaceDescriptor);
            if (result == null)
                result =
                    caseListOnlyEntityInterfaceDescriptor(entityInterfaceDescriptor);
            if (result == null)
                result =
                        caseIClientEntityWithObjectInterfaceDescriptor(entityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityWithListInterfaceDescriptor(entityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityInterfaceDescriptor(entityInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 57:
        {
            ObjectEntityInterfaceDescriptor objectEntityInterfaceDescriptor =
                (ObjectEntityInterfaceDescriptor)theEObject;
            T result =
                caseObjectEntityInterfaceDescriptor(objectEntityInterfaceDescriptor);
            if (result == null)
                result =
                        caseEntityInterfaceDescriptor(objectEntityInterfaceDescriptor);
            if (result == null)
                result =
                        caseListOnlyEntityInterfaceDescriptor(objectEntityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityWithObjectInterfaceDescriptor(objectEntityInterfaceDescriptor);
            if (result == null)
                result =
                        caseIClientEntityWithListInterfaceDescriptor(objectEntityInterfaceDescriptor);
            if (result == null)
                result =
                        caseIClientEntityInterfaceDescriptor(objectEntityInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 58:
        {
            RecordEntityInterfaceDescriptor recordEntityInterfaceDescriptor =
                (RecordEntityInterfaceDescriptor)theEObject;
            T result =
                caseRecordEntityInterfaceDescriptor(recordEntityInterfaceDescriptor);
            if (result == null)
                result =
                    caseEntityInterfaceDescriptor(recordEntityInterfaceDescriptor);
            if (result == null)
                result =
                        caseListOnlyEntityInterfaceDescriptor(recordEntityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityWithObjectInterfaceDescriptor(recordEntityInterfaceDescriptor);
            if (result == null)
                result =
                    caseIClientEntityWithListInterfaceDescriptor(recordEntityInterfaceDescriptor);
            if (result == null)
                result =
                        caseIClientEntityInterfaceDescriptor(recordEntityInterfaceDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 59:
        {
            ObjectFormName objectFormName = (ObjectFormName)theEObject;
            T result = caseObjectFormName(objectFormName);
            if (result == null) result = caseFormName(objectFormName);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 60:
        {
            ListFormName listFormName = (ListFormName)theEObject;
            T result = caseListFormName(listFormName);
            if (result == null) result = caseFormName(listFormName);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 61:
        {
            FormName formName = (FormName)theEObject;
            T result = caseFormName(formName);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 62:
        {
            EntityInterfaceListDescriptor entityInterfaceListDescriptor =
                (EntityInterfaceListDescriptor)theEObject;
            T result =
                caseEntityInterfaceListDescriptor(entityInterfaceListDescriptor);
            if (result == null)
                result =
                    caseIEntityInterfaceCommandItem(entityInterfaceListDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 63:
        {
            EntityInterfaceObjectDescriptor entityInterfaceObjectDescriptor =
                (EntityInterfaceObjectDescriptor)theEObject;
            T result =
                caseEntityInterfaceObjectDescriptor(entityInterfaceObjectDescriptor);
            if (result == null)
                result =
                    caseIEntityInterfaceCommandItem(entityInterfaceObjectDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 64:
        {
            IEntityInterfaceCommandItem iEntityInterfaceCommandItem =
                (IEntityInterfaceCommandItem)theEObject;
            T result = caseIEntityInterfaceCommandItem(iEntityInterfaceCommandItem);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 65:
        {
        	ICommandInterfaceItem iCommandInterfaceItem =
        			(ICommandInterfaceItem)theEObject;
        	T result = caseICommandInterfaceItem(iCommandInterfaceItem);
        	if(result == null) result = defaultCase(theEObject);
        	return result;
        }
        case 66:
        {
            ProjectElementWithAppointedHandlers projectElementWithAppointedHandlers =
                (ProjectElementWithAppointedHandlers)theEObject;
            T result =
                caseProjectElementWithAppointedHandlers(projectElementWithAppointedHandlers);
            if (result == null)
                result =
                    caseProjectElementDescriptor(projectElementWithAppointedHandlers);
            if (result == null)
                result = caseProjectItem(projectElementWithAppointedHandlers);
            if (result == null)
                result = caseINamedElement(projectElementWithAppointedHandlers);
            if (result == null)
                result =
                    caseIHaveIdeProjectItem(projectElementWithAppointedHandlers);
            if (result == null)
                result = caseENamedElement(projectElementWithAppointedHandlers);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 67:
        {
            ProjectElementWithRedefinableHandlers projectElementWithRedefinableHandlers =
                (ProjectElementWithRedefinableHandlers)theEObject;
            T result =
                caseProjectElementWithRedefinableHandlers(projectElementWithRedefinableHandlers);
            if (result == null)
                result =
                    caseProjectElementDescriptor(projectElementWithRedefinableHandlers);
            if (result == null)
                result = caseProjectItem(projectElementWithRedefinableHandlers);
            if (result == null)
                result = caseINamedElement(projectElementWithRedefinableHandlers);
            if (result == null)
                result =
                    caseIHaveIdeProjectItem(projectElementWithRedefinableHandlers);
            if (result == null)
                result = caseENamedElement(projectElementWithRedefinableHandlers);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 68:
        {
            DelayedProjectElement delayedProjectElement =
                (DelayedProjectElement)theEObject;
            T result = caseDelayedProjectElement(delayedProjectElement);
            if (result == null)
                result = caseProjectElementDescriptor(delayedProjectElement);
            if (result == null)
                result = caseProjectItem(delayedProjectElement);
            if (result == null)
                result = caseINamedElement(delayedProjectElement);
            if (result == null)
                result = caseIHaveIdeProjectItem(delayedProjectElement);
            if (result == null)
                result = caseENamedElement(delayedProjectElement);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 69:
        {
            DelayedNativeProjectElementDescriptor delayedNativeProjectElementDescriptor =
                (DelayedNativeProjectElementDescriptor)theEObject;
            T result =
                caseDelayedNativeProjectElementDescriptor(delayedNativeProjectElementDescriptor);
            if (result == null)
                result =
                    caseDelayedProjectElement(delayedNativeProjectElementDescriptor);
            if (result == null)
                result =
                    caseNativeProjectElementDescriptor(delayedNativeProjectElementDescriptor);
            if (result == null)
                result =
                    caseProjectElementDescriptor(delayedNativeProjectElementDescriptor);
            if (result == null)
                result = caseIIdentifiedElement(delayedNativeProjectElementDescriptor);
            if (result == null)
                result = caseIHaveVisibilityProperty(delayedNativeProjectElementDescriptor);
            if (result == null)
                result = caseProjectItem(delayedNativeProjectElementDescriptor);
            if (result == null)
                result = caseINamedElement(delayedNativeProjectElementDescriptor);
            if (result == null)
                result =
                    caseIHaveIdeProjectItem(delayedNativeProjectElementDescriptor);
            if (result == null)
                result =
                    caseEHaveVisibilityScope(delayedNativeProjectElementDescriptor);
            if (result == null)
                result = caseENamedElement(delayedNativeProjectElementDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 70:
        {
            DelayedExternalProjectElementDescriptor delayedExternalProjectElementDescriptor =
                (DelayedExternalProjectElementDescriptor)theEObject;
            T result =
                caseDelayedExternalProjectElementDescriptor(delayedExternalProjectElementDescriptor);
            if (result == null)
                result =
                    caseDelayedProjectElement(delayedExternalProjectElementDescriptor);
            if (result == null)
                result =
                    caseExternalProjectElementDescriptor(delayedExternalProjectElementDescriptor);
            if (result == null)
                result =
                    caseProjectElementDescriptor(delayedExternalProjectElementDescriptor);
            if (result == null)
                result = caseIExternalElement(delayedExternalProjectElementDescriptor);
            if (result == null)
                result = caseProjectItem(delayedExternalProjectElementDescriptor);
            if (result == null)
                result =
                    caseINamedElement(delayedExternalProjectElementDescriptor);
            if (result == null)
                result =
                    caseIHaveIdeProjectItem(delayedExternalProjectElementDescriptor);
            if (result == null)
                result = caseENamedElement(delayedExternalProjectElementDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 71:
        {
            ProjectElementDescriptor projectElementDescriptor =
                (ProjectElementDescriptor)theEObject;
            T result = caseProjectElementDescriptor(projectElementDescriptor);
            if (result == null)
                result = caseProjectItem(projectElementDescriptor);
            if (result == null)
                result = caseINamedElement(projectElementDescriptor);
            if (result == null)
                result = caseIHaveIdeProjectItem(projectElementDescriptor);
            if (result == null)
                result = caseENamedElement(projectElementDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 72:
        {
            ExternalProjectElementDescriptor externalProjectElementDescriptor =
                (ExternalProjectElementDescriptor)theEObject;
            T result = caseExternalProjectElementDescriptor(externalProjectElementDescriptor);
            if (result == null)
                result = caseProjectElementDescriptor(externalProjectElementDescriptor);
            if (result == null)
                result = caseIExternalElement(externalProjectElementDescriptor);
            if (result == null)
                result = caseProjectItem(externalProjectElementDescriptor);
            if (result == null)
                result = caseINamedElement(externalProjectElementDescriptor);
            if (result == null)
                result = caseIHaveIdeProjectItem(externalProjectElementDescriptor);
            if (result == null)
                result = caseENamedElement(externalProjectElementDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 73:
        {
            NativeProjectElementDescriptor nativeProjectElementDescriptor =
                (NativeProjectElementDescriptor)theEObject;
            T result = caseNativeProjectElementDescriptor(nativeProjectElementDescriptor);
            if (result == null)
                result = caseIIdentifiedElement(nativeProjectElementDescriptor);
            if (result == null)
                result = caseIHaveVisibilityProperty(nativeProjectElementDescriptor);
            if (result == null)
                result = caseProjectElementDescriptor(nativeProjectElementDescriptor);
            if (result == null)
                result = caseEHaveVisibilityScope(nativeProjectElementDescriptor);
            if (result == null)
                result = caseProjectItem(nativeProjectElementDescriptor);
            if (result == null)
                result = caseINamedElement(nativeProjectElementDescriptor);
            if (result == null)
                result = caseIHaveIdeProjectItem(nativeProjectElementDescriptor);
            if (result == null)
                result = caseENamedElement(nativeProjectElementDescriptor);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 74 :
        {
            ISupportsDeletionMode iSupportsDeletionMode = (ISupportsDeletionMode)theEObject;
            T result = caseISupportsDeletionMode(iSupportsDeletionMode);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 75:
        {
        	ModuleDescriptor moduleDescriptor =
        			(ModuleDescriptor)theEObject;
        	T result = caseModuleDescriptor(moduleDescriptor);
        	if(result == null)
        		result = caseNativeProjectElementDescriptor(moduleDescriptor);
        	if (result == null)
        		result = caseIIdentifiedElement(moduleDescriptor);
        	if (result == null)
        		result = caseIHaveVisibilityProperty(moduleDescriptor);        			
        	if (result == null)
        		result = caseProjectElementDescriptor(moduleDescriptor);
        	if (result == null)
        		result = caseEHaveVisibilityScope(moduleDescriptor);
        	if (result == null)
        		result = caseProjectItem(moduleDescriptor);
        	if (result == null)
        		result = caseINamedElement(moduleDescriptor);
        	if (result == null)
        		result = caseIHaveIdeProjectItem(moduleDescriptor);
        	if (result == null)
        		result = caseENamedElement(moduleDescriptor);
        	if (result == null)
        		result = defaultCase(theEObject);
        	return result;
        }
        case 76:
        {
        	PredefinedProjectElementDescriptor predefinedProjectElementDescriptor =
        			(PredefinedProjectElementDescriptor)theEObject;
        	T result = casePredefinedProjectElementDescriptor(predefinedProjectElementDescriptor);
        	if(result == null)
        		result = caseNativeProjectElementDescriptor(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseIIdentifiedElement(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseIHaveVisibilityProperty(predefinedProjectElementDescriptor);        			
        	if (result == null)
        		result = caseProjectElementDescriptor(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseEHaveVisibilityScope(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseProjectItem(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseINamedElement(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseIHaveIdeProjectItem(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = caseENamedElement(predefinedProjectElementDescriptor);
        	if (result == null)
        		result = defaultCase(theEObject);
        	return result;

        }
        case 77: {
            CommonAttributeFacet commonAttributeFacet = (CommonAttributeFacet)theEObject;
            T result = caseCommonAttributeFacet(commonAttributeFacet);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 78: {
            INumberAttributeFacet iNumberAttributeFacet = (INumberAttributeFacet)theEObject;
            T result = caseINumberAttributeFacet(iNumberAttributeFacet);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 79: {
            NumberAttributeFacetBase numberAttributeFacetBase = (NumberAttributeFacetBase)theEObject;
            T result = caseNumberAttributeFacetBase(numberAttributeFacetBase);
            if (result == null) result = caseINumberAttributeFacet(numberAttributeFacetBase);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 80: {
            NumberAttributeFacet numberAttributeFacet = (NumberAttributeFacet)theEObject;
            T result = caseNumberAttributeFacet(numberAttributeFacet);
            if (result == null) result = caseINumberAttributeFacet(numberAttributeFacet);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 81: {
            IStringAttributeFacet iStringAttributeFacet = (IStringAttributeFacet)theEObject;
            T result = caseIStringAttributeFacet(iStringAttributeFacet);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 82: {
            StringAttributeFacetBase stringAttributeFacetBase = (StringAttributeFacetBase)theEObject;
            T result = caseStringAttributeFacetBase(stringAttributeFacetBase);
            if (result == null) result = caseIStringAttributeFacet(stringAttributeFacetBase);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 83: {
            StringAttributeFacet stringAttributeFacet = (StringAttributeFacet)theEObject;
            T result = caseStringAttributeFacet(stringAttributeFacet);
            if (result == null) result = caseIStringAttributeFacet(stringAttributeFacet);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 84: {
            RegularStorableAttributeDescriptor regularStorableAttributeDescriptor = (RegularStorableAttributeDescriptor)theEObject;
            T result = caseRegularStorableAttributeDescriptor(regularStorableAttributeDescriptor);
            if (result == null) result = caseRegularAttributeDescriptor(regularStorableAttributeDescriptor);
            if (result == null) result = caseIReferenceIntegrityControl(regularStorableAttributeDescriptor);
            if (result == null) result = caseIRegularStorableAttributeDescriptor(regularStorableAttributeDescriptor);
            if (result == null) result = caseIRegularAttributeDescriptor(regularStorableAttributeDescriptor);
            if (result == null) result = caseIIdentifiedElement(regularStorableAttributeDescriptor);
            if (result == null) result = caseINamedElement(regularStorableAttributeDescriptor);
            if (result == null) result = caseIStorableAttributeDescriptor(regularStorableAttributeDescriptor);
            if (result == null) result = caseITypeFacetsHolder(regularStorableAttributeDescriptor);
            if (result == null) result = caseIAttributeDescriptor(regularStorableAttributeDescriptor);
            if (result == null) result = caseENamedElement(regularStorableAttributeDescriptor);
            if (result == null) result = caseEHaveVisibilityScope(regularStorableAttributeDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 85: {
            ITypeFacets iTypeFacets = (ITypeFacets)theEObject;
            T result = caseITypeFacets(iTypeFacets);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 86: {
            TypeFacets typeFacets = (TypeFacets)theEObject;
            T result = caseTypeFacets(typeFacets);
            if (result == null) result = caseITypeFacets(typeFacets);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 87: {
            TypeBaseFacets typeBaseFacets = (TypeBaseFacets)theEObject;
            T result = caseTypeBaseFacets(typeBaseFacets);
            if (result == null) result = caseITypeFacets(typeBaseFacets);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 88: {
            ITypeFacetsHolder iTypeFacetsHolder = (ITypeFacetsHolder)theEObject;
            T result = caseITypeFacetsHolder(iTypeFacetsHolder);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 89: {
            RegularAttributeDescriptor regularAttributeDescriptor = (RegularAttributeDescriptor)theEObject;
            T result = caseRegularAttributeDescriptor(regularAttributeDescriptor);
            if (result == null) result = caseIRegularAttributeDescriptor(regularAttributeDescriptor);
            if (result == null) result = caseIIdentifiedElement(regularAttributeDescriptor);
            if (result == null) result = caseINamedElement(regularAttributeDescriptor);
            if (result == null) result = caseIAttributeDescriptor(regularAttributeDescriptor);
            if (result == null) result = caseENamedElement(regularAttributeDescriptor);
            if (result == null) result = caseEHaveVisibilityScope(regularAttributeDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 90: {
            IOwnerAttributeDescriptor iOwnerAttributeDescriptor = (IOwnerAttributeDescriptor)theEObject;
            T result = caseIOwnerAttributeDescriptor(iOwnerAttributeDescriptor);
            if (result == null) result = caseIStorableAttributeDescriptor(iOwnerAttributeDescriptor);
            if (result == null) result = caseIAttributeDescriptor(iOwnerAttributeDescriptor);
            if (result == null) result = caseENamedElement(iOwnerAttributeDescriptor);
            if (result == null) result = caseEHaveVisibilityScope(iOwnerAttributeDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 91: {
            IRecorderAttributeDescriptor iRecorderAttributeDescriptor = (IRecorderAttributeDescriptor)theEObject;
            T result = caseIRecorderAttributeDescriptor(iRecorderAttributeDescriptor);
            if (result == null) result = caseIStorableAttributeDescriptor(iRecorderAttributeDescriptor);
            if (result == null) result = caseIAttributeDescriptor(iRecorderAttributeDescriptor);
            if (result == null) result = caseENamedElement(iRecorderAttributeDescriptor);
            if (result == null) result = caseEHaveVisibilityScope(iRecorderAttributeDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 92: {
            NameAttributeDescriptor nameAttributeDescriptor = (NameAttributeDescriptor)theEObject;
            T result = caseNameAttributeDescriptor(nameAttributeDescriptor);
            if (result == null) result = caseIStorableAttributeDescriptor(nameAttributeDescriptor);
            if (result == null) result = caseIFillOnCopyItem(nameAttributeDescriptor);
            if (result == null) result = caseIAttributeDescriptor(nameAttributeDescriptor);
            if (result == null) result = caseENamedElement(nameAttributeDescriptor);
            if (result == null) result = caseEHaveVisibilityScope(nameAttributeDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 93: {
            AccessControlDescriptor accessControlDescriptor = (AccessControlDescriptor)theEObject;
            T result = caseAccessControlDescriptor(accessControlDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 94: {
            ElementDescriptorHeader elementDescriptorHeader = (ElementDescriptorHeader)theEObject;
            T result = caseElementDescriptorHeader(elementDescriptorHeader);
            if (result == null) result = caseIIdentifiedElement(elementDescriptorHeader);
            if (result == null) result = caseINamedElement(elementDescriptorHeader);
            if (result == null) result = caseIHaveVisibilityProperty(elementDescriptorHeader);
            if (result == null) result = caseENamedElement(elementDescriptorHeader);
            if (result == null) result = caseEHaveVisibilityScope(elementDescriptorHeader);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 95: {
            AutoNumbering autoNumbering = (AutoNumbering)theEObject;
            T result = caseAutoNumbering(autoNumbering);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 96: {
            NumberingFormat numberingFormat = (NumberingFormat)theEObject;
            T result = caseNumberingFormat(numberingFormat);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 97: {
            ProjectVersionReference projectVersionReference = (ProjectVersionReference)theEObject;
            T result = caseProjectVersionReference(projectVersionReference);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 98: {
            AttributeAutoNumbering attributeAutoNumbering = (AttributeAutoNumbering)theEObject;
            T result = caseAttributeAutoNumbering(attributeAutoNumbering);
            if (result == null) result = caseAutoNumbering(attributeAutoNumbering);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 99:{
        	EntityOperationParameter entityOperationParameter = (EntityOperationParameter)theEObject;
        	T result = caseEntityOperationParameter(entityOperationParameter);
            if (result == null) result = caseISingleNamedElement(entityOperationParameter);
            if (result == null) result = caseENamedElement(entityOperationParameter);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 100: {
            ProjectDescriptor projectDescriptor = (ProjectDescriptor)theEObject;
            T result = caseProjectDescriptor(projectDescriptor);
            if (result == null) result = caseProjectItem(projectDescriptor);
            if (result == null) result = caseIIdentifiedElement(projectDescriptor);
            if (result == null) result = caseIHaveIdeProjectItem(projectDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 101: {
            IHaveEnvironment iHaveEnvironment = (IHaveEnvironment)theEObject;
            T result = caseIHaveEnvironment(iHaveEnvironment);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 102: {
            BaseObjectInstance baseObjectInstance = (BaseObjectInstance)theEObject;
            T result = caseBaseObjectInstance(baseObjectInstance);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 103: {
            ILocalizedStringsDescriptor iLocalizedStringsDescriptor = (ILocalizedStringsDescriptor)theEObject;
            T result = caseILocalizedStringsDescriptor(iLocalizedStringsDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 104: {
            LocalizedStringsLocalizationDescriptor localizedStringsLocalizationDescriptor = (LocalizedStringsLocalizationDescriptor)theEObject;
            T result = caseLocalizedStringsLocalizationDescriptor(localizedStringsLocalizationDescriptor);
            if (result == null) result = caseProjectItem(localizedStringsLocalizationDescriptor);
            if (result == null) result = caseILocalizedStringsDescriptor(localizedStringsLocalizationDescriptor);
            if (result == null) result = caseIHaveIdeProjectItem(localizedStringsLocalizationDescriptor);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 105 : {
            ICreateOnBasisTarget iCreateOnBasisTarget = (ICreateOnBasisTarget)theEObject;
            T result = caseICreateOnBasisTarget(iCreateOnBasisTarget);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 106: {
            IFillOnCopyItem iFillOnCopyItem = (IFillOnCopyItem)theEObject;
            T result = caseIFillOnCopyItem(iFillOnCopyItem);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 107: {
            IHaveIdeProjectItem iHaveIdeProjectItem = (IHaveIdeProjectItem)theEObject;
            T result = caseIHaveIdeProjectItem(iHaveIdeProjectItem);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Проектный элемент</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * Проектный элемент
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Проектный элемент</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProjectItem(ProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EQNamed</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, имеющих определяемый контекст имен.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EQNamed</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseEQNamed(IQNamed object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, идентифицируемых по имени.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseENamedElement(INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, имеющих видмость.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseEHaveVisibilityScope(IHaveVisibilityScope object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Namespace Holder</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс, указывающий, что данный элемент хранит свое пространство имен.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Namespace Holder</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNamespaceHolder(NamespaceHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Name Holder</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс, указывающий, что данный элемент имеет связанный тип.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Name Holder</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseTypeNameHolder(TypeNameHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Name Holder</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс, указывающий, что данный элемент имеет связанный тип.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Name Holder</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseElementNameHolder(ElementNameHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Options Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Дополнительные свойства типа.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Options Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseTypeOptionsDescriptor(TypeOptionsDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Name</em>'.
     * <!-- begin-user-doc -->
     * Имя таюлицы
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table Name</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseTableName(TableName object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Bsl Handler</em>'.
     * <!-- begin-user-doc -->
     * Функция связанная с каким-либо действием
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bsl Handler</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseBslHandler(BslHandler object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>DB Attribute Name</em>'.
     * <!-- begin-user-doc -->
     * Уникальное имя колонки тыблицы
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>DB Attribute Name</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseAttributeName(AttributeName object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReadable Collection Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для чтения коллекций.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReadable Collection Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIReadableCollectionModel(IReadableCollectionModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReadable Array Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для чтения списка.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReadable Array Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIReadableArrayModel(IReadableArrayModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IArray Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для работы со списками.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IArray Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIArrayModel(IArrayModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReadable Set Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для чтения множеств.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReadable Set Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIReadableSetModel(IReadableSetModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ISet Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для работы со множествами.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ISet Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseISetModel(ISetModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IKey Value Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для работы с парой ключ/значение.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IKey Value Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIKeyValueModel(IKeyValueModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ITypeOptionsHolder</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс, указывающий, что данный элемент имеет свойства типа.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ITypeOptionsHolder</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseITypeOptionsHolder(ITypeOptionsHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReadable Map Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для работы со списками.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReadable Map Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIReadableMapModel(IReadableMapModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IMap Model</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для работы с картой.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IMap Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIMapModel(IMapModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Array Model</em>'.
     * <!-- begin-user-doc -->
     * Список.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Array Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseArrayModel(ArrayModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Readable Array Model</em>'.
     * <!-- begin-user-doc -->
     * Неизменяемый список.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Readable Array Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseReadableArrayModel(ReadableArrayModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Set Model</em>'.
     * <!-- begin-user-doc -->
     * Множество.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Set Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseSetModel(SetModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Readable Set Model</em>'.
     * <!-- begin-user-doc -->
     * Неизменяемое множество.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Readable Set Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseReadableSetModel(ReadableSetModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Key Value Model</em>'.
     * <!-- begin-user-doc -->
     * Пара ключ/значение.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Key Value Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseKeyValueModel(KeyValueModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Map Model</em>'.
     * <!-- begin-user-doc -->
     * Карта.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Map Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseMapModel(MapModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Readable Map Model</em>'.
     * <!-- begin-user-doc -->
     * Неизменяемая карта.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Readable Map Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseReadableMapModel(ReadableMapModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Range Model</em>'.
     * <!-- begin-user-doc -->
     * Базовый диапазон значений.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Range Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseRangeModel(RangeModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Closed Range Model</em>'.
     * <!-- begin-user-doc -->
     * Произвольный замкнутый диапазон значений.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Closed Range Model</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseClosedRangeModel(ClosedRangeModel object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, идентифицируемых по имени.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, идентифицируемых по имени.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseISingleNamedElement(ISingleNamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IPresentable Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, идентифицируемых по имени.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IPresentable Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIPresentableElement(IPresentableElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, имеющих внутренний уникальный идентификатор.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIIdentifiedElement(IIdentifiedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, имеющих определяемую видимость.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для атрибутов, которые транслируются в БД.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для отображения информации об атрибуте при работе со сторонними системами.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Ui Info Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для атрибутов.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeDescriptor(IAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ITabular Section Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для табличной части.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ITabular Section Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseITabularSectionDescriptor(ITabularSectionDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tabular Section Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Описатель табличной части.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tabular Section Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseTabularSectionDescriptor(TabularSectionDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IExternal Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс, указывающий, что данный элемент загружается из внешнего источника.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IExternal Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIExternalElement(IExternalElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для обычных атрибутов, которые транслируются в БД.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для управления ссылочной целостностью.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReference Integrity Control</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIReferenceIntegrityControl(IReferenceIntegrityControl object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для обычных атрибутов.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Index Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Описатель индекса
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Index Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIndexDescriptor(IndexDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Predefined Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Описатель предопределённого реквизита
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Predefined Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T casePredefinedAttributeDescriptor(PredefinedAttributeDescriptor object)
    {
        return null;
    }
    /**
     * Returns the result of interpreting the object as an instance of '<em>Subsystem Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Subsystem Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseSubsystemDescriptor(SubsystemDescriptor object)
    {
        return null;
    }
    
    public T caseSubsystemInterfaceDescriptor(SubsystemInterfaceDescriptor object) {
        return null;
    }
    
    public T caseResourcesManifestDescriptor(ResourcesManifestDescriptor object)  {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс компонентов, отображающих данные в клиентской части приложения.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientEntity(IClientEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Entity Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientEntityInterfaceDescriptor(IClientEntityInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity With List Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Entity With List Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientEntityWithListInterfaceDescriptor(IClientEntityWithListInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity With Object Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Entity With Object Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientEntityWithObjectInterfaceDescriptor(IClientEntityWithObjectInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient List Only Entity</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс компонентов, отображающих только списки данных
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient List Only Entity</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientListOnlyEntity(IClientListOnlyEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Object Entity</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс компонентов, отображающих объекты данных
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Object Entity</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientObjectEntity(IClientObjectEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Record Entity</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс компонентов, отображающих записи данных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Record Entity</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIClientRecordEntity(IClientRecordEntity object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>List Only Entity Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>List Only Entity Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseListOnlyEntityInterfaceDescriptor(ListOnlyEntityInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseEntityInterfaceDescriptor(EntityInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Object Entity Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Object Entity Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseObjectEntityInterfaceDescriptor(ObjectEntityInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Record Entity Interface Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Record Entity Interface Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseRecordEntityInterfaceDescriptor(RecordEntityInterfaceDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Object Form Name</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Object Form Name</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseObjectFormName(ObjectFormName object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>List Form Name</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>List Form Name</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseListFormName(ListFormName object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Form Name</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Form Name</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseFormName(FormName object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Interface List Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Interface List Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseEntityInterfaceListDescriptor(EntityInterfaceListDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity Interface Object Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity Interface Object Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseEntityInterfaceObjectDescriptor(EntityInterfaceObjectDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IEntity Interface Command Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IEntity Interface Command Item</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIEntityInterfaceCommandItem(IEntityInterfaceCommandItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ICommand Interface Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ICommand Interface Item</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseICommandInterfaceItem(ICommandInterfaceItem object)
    {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Element With Appointed Handlers</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Element With Redefinable Handlers</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Delayed Project Element</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс отложенной загрузки
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Delayed Project Element</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseDelayedProjectElement(DelayedProjectElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Delayed Native Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Индикатор отложенной загрузки смешанного элемента
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Delayed Native Project Element Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseDelayedNativeProjectElementDescriptor(DelayedNativeProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Delayed External Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Индикатор отложенной загрузки внешнего элемента
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Delayed External Project Element Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseDelayedExternalProjectElementDescriptor(DelayedExternalProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementDescriptor(ProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>External Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>External Project Element Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseExternalProjectElementDescriptor(ExternalProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
    {
        return null;
    }
    
    public T caseISupportsDeletionMode(ISupportsDeletionMode object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Module Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Модуль.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Module Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseModuleDescriptor(ModuleDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Predefined Project Element Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Предопределённый (предварительно объявленный) элемент проекта.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Predefined Project Element Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T casePredefinedProjectElementDescriptor(PredefinedProjectElementDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Common Attribute Facet</em>'.
     * <!-- begin-user-doc -->
     * Общие фасеты числового типа данных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Common Attribute Facet</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseCommonAttributeFacet(CommonAttributeFacet object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INumber Attribute Facet</em>'.
     * <!-- begin-user-doc -->
     * Общие фасеты числового типа данных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INumber Attribute Facet</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseINumberAttributeFacet(INumberAttributeFacet object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Number Attribute Facet Base</em>'.
     * <!-- begin-user-doc -->
     * Фасеты числоовго типа данных в типе.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Number Attribute Facet Base</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNumberAttributeFacetBase(NumberAttributeFacetBase object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Number Attribute Facet</em>'.
     * <!-- begin-user-doc -->
     * Фасеты числового типа данных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Number Attribute Facet</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNumberAttributeFacet(NumberAttributeFacet object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IString Attribute Facet</em>'.
     * <!-- begin-user-doc -->
     * Общие фасеты строкового типа данных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IString Attribute Facet</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIStringAttributeFacet(IStringAttributeFacet object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>String Attribute Facet Base</em>'.
     * <!-- begin-user-doc -->
     * Фасеты строкового типа данных в типе.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>String Attribute Facet Base</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseStringAttributeFacetBase(StringAttributeFacetBase object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>String Attribute Facet</em>'.
     * <!-- begin-user-doc -->
     * Фасеты строкового типа данных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>String Attribute Facet</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseStringAttributeFacet(StringAttributeFacet object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Обычный реквизит.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Storable Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ITypeFacets</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для фасетов типа.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ITypeFacets</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseITypeFacets(ITypeFacets object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Facets</em>'.
     * <!-- begin-user-doc -->
     * Фасеты типа.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Facets</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseTypeFacets(TypeFacets object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Type Base Facets</em>'.
     * <!-- begin-user-doc -->
     * Фасеты типа в типе.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Type Base Facets</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseTypeBaseFacets(TypeBaseFacets object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ITypeFacets Holder</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс, указывающий, что данный элемент имеет фасеты типа.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ITypeFacets Holder</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseITypeFacetsHolder(ITypeFacetsHolder object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Обычный реквизит.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseRegularAttributeDescriptor(RegularAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IOwner Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Владелец.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IOwner Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIOwnerAttributeDescriptor(IOwnerAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRecorder Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Регистратор.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRecorder Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIRecorderAttributeDescriptor(IRecorderAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Name Attribute Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Имя.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Name Attribute Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNameAttributeDescriptor(NameAttributeDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Фасеты типа в типе.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseAccessControlDescriptor(AccessControlDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Descriptor Header</em>'.
     * <!-- begin-user-doc -->
     * Шапка всех метаданных.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Descriptor Header</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseElementDescriptorHeader(ElementDescriptorHeader object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auto Numbering</em>'.
     * <!-- begin-user-doc -->
     * Базовая автонумерация.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auto Numbering</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseAutoNumbering(AutoNumbering object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Numbering Format</em>'.
     * <!-- begin-user-doc -->
     * Формат номера в автонумерации.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Numbering Format</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNumberingFormat(NumberingFormat object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Version Reference</em>'.
     * <!-- begin-user-doc -->
     * Ссылка на версию проекта.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Version Reference</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProjectVersionReference(ProjectVersionReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Auto Numbering</em>'.
     * <!-- begin-user-doc -->
     * Автонумерация в реквизных колонках.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Auto Numbering</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseAttributeAutoNumbering(AttributeAutoNumbering object)
    {
        return null;
    }

    /**
     * Return the result of interpreting the object as an instance of '<em>Entity operation parameter</em>'.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity operation parameter</em>'.
     */
	public T caseEntityOperationParameter(EntityOperationParameter object)
	{
		return null;
	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Descriptor of project</em>'.
     * <!-- begin-user-doc -->
     * Описатель проекта.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Descriptor of project</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProjectDescriptor(ProjectDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Environment</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для сущностей, которые имеют окружение
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Environment</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIHaveEnvironment(IHaveEnvironment object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Object Instance</em>'.
     * <!-- begin-user-doc -->
     * Базовая сущность для сервиса ядра напрямую не доступных из Rt
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Base Object Instance</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseBaseObjectInstance(BaseObjectInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ILocalized Strings Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Дескриптор локализованных строк.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ILocalized Strings Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseILocalizedStringsDescriptor(ILocalizedStringsDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Localized Strings Localization Descriptor</em>'.
     * <!-- begin-user-doc -->
     * Дескриптор локализации локарилованных строк.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Localized Strings Localization Descriptor</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseLocalizedStringsLocalizationDescriptor(LocalizedStringsLocalizationDescriptor object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ICreate On Basis Target</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для объектов, класс которых поддреживает ввод на основании.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ICreate On Basis Target</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseICreateOnBasisTarget(ICreateOnBasisTarget object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для объектов, класс которых поддреживает заполнение при копировании.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IFill On Copy Item</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIFillOnCopyItem(IFillOnCopyItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * <!-- begin-user-doc -->
     * Интерфейс для элементов, имеющих объекты среды разработки в виде проектов Eclipse.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EG5Typed Value</em>'.
     * <!-- begin-user-doc -->
     * обобщенный тип элементов
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EG5Typed Value</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseEG5TypedValue(EG5TypedValue object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object)
    {
        return null;
    }

} //ProjectSwitch
