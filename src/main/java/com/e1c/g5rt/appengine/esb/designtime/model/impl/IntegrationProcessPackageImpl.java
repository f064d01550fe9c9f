/*
 * Defines the EMF metamodel for integration process descriptors at run time. It covers a schema of
 * nodes, routes, group links, parameters, metrics and predicates, the endpoint and processing node
 * classes, and fourteen enums. The static init builds one package instance in fixed order:
 * createPackageContents makes every classifier and its own features, initializePackageContents
 * names them and sets supertypes, types, bounds and enum literals, then init freezes the instance
 * and registers it. The getters read the fields these steps fill, and the feature getters index
 * into each class's own feature or operation list, so they are only usable after
 * createPackageContents. Three flags keep each step to one run.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbFile;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbJms;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbKafka;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbQueue;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbRabbitMq;
import com.e1c.g5rt.appengine.esb.designtime.model.AcknowledgementMode;
import com.e1c.g5rt.appengine.esb.designtime.model.AfterReadAction;
import com.e1c.g5rt.appengine.esb.designtime.model.AutoOffsetReset;
import com.e1c.g5rt.appengine.esb.designtime.model.ChannelType;
import com.e1c.g5rt.appengine.esb.designtime.model.ComparisonKind;
import com.e1c.g5rt.appengine.esb.designtime.model.CompressionMode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbContentBasedRouter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbGroupPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMessageParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProgrammaticSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSql;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.ExistingFileAction;
import com.e1c.g5rt.appengine.esb.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaConnection;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaElement;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaItem;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessFactory;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.esb.designtime.model.LinkDirection;
import com.e1c.g5rt.appengine.esb.designtime.model.Point;
import com.e1c.g5rt.appengine.esb.designtime.model.PredicateGroupKind;
import com.e1c.g5rt.appengine.esb.designtime.model.SaslMechanism;
import com.e1c.g5rt.appengine.esb.designtime.model.SaveMessageOnBrokerSide;
import com.e1c.g5rt.appengine.esb.designtime.model.SecurityProtocol;
import com.e1c.g5rt.appengine.esb.designtime.model.SerializationKind;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package of the integration process model. Classifier and feature IDs are those of
 * {@link IntegrationProcessPackage}; each feature getter returns the feature by its position among
 * the own features of its class, in the order createPackageContents adds them.
 */
public class IntegrationProcessPackageImpl extends EPackageImpl implements IntegrationProcessPackage
{
	/**
	 * Each classifier field stays null until createPackageContents assigns it. The class getters
	 * return these fields directly, so before that a class getter yields null and a feature getter
	 * throws NullPointerException on the null class.
	 */
	private EClass integrationProcessDescriptorEClass = null;

	/**
	 * This class carries only the id attribute. In initializePackageContents it becomes a
	 * supertype of the metric infos, the metric parameter infos and IEsbSchemaItem, so every
	 * schema item has an id.
	 */
	private EClass iEsbIdentifiableEClass = null;

	private EClass esbMetricParameterInfoEClass = null;

	private EClass esbMetricInfoEClass = null;

	/**
	 * The schema class owns, by containment, the parameter, group, metric, node, link and route
	 * lists. The descriptor class reaches it through its single contained schema reference.
	 */
	private EClass esbSchemaEClass = null;

	private EClass itemNameEClass = null;

	/**
	 * This abstract class has no own features. EsbSimplePredicate and EsbGroupPredicate extend it,
	 * and the group contains a list typed with it, so predicates can nest.
	 */
	private EClass esbPredicateEClass = null;

	/**
	 * This interface has no features. The four value source classes implement it, and every left,
	 * right, metric parameter and metric value reference is typed with it.
	 */
	private EClass iEsbValueSourceEClass = null;

	private EClass esbMessageParameterValueSourceEClass = null;

	private EClass esbElementNameValueSourceEClass = null;

	private EClass esbProcessParameterValueSourceEClass = null;

	private EClass esbConstantValueSourceEClass = null;

	private EClass esbSimplePredicateEClass = null;

	private EClass esbGroupPredicateEClass = null;

	private EClass esbMetricParameterSourceEClass = null;

	private EClass esbUpdatingMetricEClass = null;

	private EClass iEsbMeasurableEClass = null;

	/**
	 * This featureless interface joins IEsbIdentifiable to the element and connection branches. As
	 * a result nodes, groups, routes and links all inherit the id.
	 */
	private EClass iEsbSchemaItemEClass = null;

	private EClass iEsbSchemaElementEClass = null;

	/**
	 * This abstract class has no own features. Every endpoint and processing class extends it,
	 * either directly or through an abstract base such as AbstractEsbFile or AbstractEsbKafka.
	 */
	private EClass esbSchemaNodeEClass = null;

	private EClass abstractEsbFileEClass = null;

	private EClass esbFileSourceEClass = null;

	private EClass esbFileDestinationEClass = null;

	/**
	 * This interface is mixed into both FTP classes as their second supertype. Its features are
	 * therefore declared once and inherited twice.
	 */
	private EClass iCommonFtpEClass = null;

	private EClass esbFtpSourceEClass = null;

	private EClass esbFtpDestinationEClass = null;

	private EClass abstractEsbJmsEClass = null;

	private EClass esbJmsSourceEClass = null;

	private EClass esbJmsDestinationEClass = null;

	private EClass abstractEsbRabbitMqEClass = null;

	private EClass esbRabbitMqSourceEClass = null;

	private EClass esbRabbitMqDestinationEClass = null;

	private EClass esbChannel1CDestinationEClass = null;

	private EClass esbChannel1CSourceEClass = null;

	private EClass esbProgrammaticSourceEClass = null;

	private EClass esbTimerEClass = null;

	private EClass esbHttpEClass = null;

	private EClass esbSqlEClass = null;

	private EClass esbTranslatorEClass = null;

	private EClass esbContentBasedRouterEClass = null;

	private EClass esbParticipantsGroupEClass = null;

	private EClass iEsbSchemaConnectionEClass = null;

	private EClass esbSchemaRouteEClass = null;

	private EClass esbSchemaGroupLinkEClass = null;

	/**
	 * This class is a pair of int coordinates; connections hold an ordered list of them.
	 */
	private EClass pointEClass = null;

	private EClass esbParameterEClass = null;

	private EClass abstractEsbQueueEClass = null;

	private EClass esbQueueDestinationEClass = null;

	private EClass esbQueueSourceEClass = null;

	private EClass abstractEsbKafkaEClass = null;

	private EClass esbKafkaSourceEClass = null;

	private EClass esbKafkaDestinationEClass = null;

	/**
	 * The enum fields are filled after all class fields in createPackageContents. They receive
	 * names and literals only near the end of initializePackageContents.
	 */
	private EEnum comparisonKindEEnum = null;

	private EEnum predicateGroupKindEEnum = null;

	private EEnum channelTypeEEnum = null;

	private EEnum afterReadActionEEnum = null;

	private EEnum existingFileActionEEnum = null;

	private EEnum saveMessageOnBrokerSideEEnum = null;

	private EEnum httpMethodEEnum = null;

	private EEnum linkDirectionEEnum = null;

	private EEnum securityProtocolEEnum = null;

	private EEnum saslMechanismEEnum = null;

	private EEnum serializationKindEEnum = null;

	private EEnum autoOffsetResetEEnum = null;

	private EEnum acknowledgementModeEEnum = null;

	private EEnum compressionModeEEnum = null;

	/**
	 * This flag is static, so it covers the whole class rather than one instance. Once it is true,
	 * init skips building and answers from the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * This flag guards createPackageContents. Without it, a second call would add another copy of
	 * every classifier to the package and point the fields at the copies.
	 */
	private boolean isCreated = false;

	/**
	 * This flag guards initializePackageContents. Without it, a second call would add every
	 * supertype and enum literal again, duplicating them on the same classifiers.
	 */
	private boolean isInitialized = false;

	private IntegrationProcessPackageImpl()
	{
		// The constructor is private, so instances come only from init. The factory singleton
		// passed here is what getIntegrationProcessFactory later casts back.
		super(eNS_URI, IntegrationProcessFactory.eINSTANCE);
	}

	/**
	 * Builds, freezes and registers the package once; later calls return the registered instance.
	 */
	public static IntegrationProcessPackage init()
	{
		// On every call after the first, the result is looked up by namespace URI, not kept in a
		// field. It is therefore whatever the registry holds for that URI at the time of the call.
		if (isInited)
			return (IntegrationProcessPackage)EPackage.Registry.INSTANCE.getEPackage(IntegrationProcessPackage.eNS_URI);

		// The raw registry value may be an existing instance of this class or some other object
		// registered under the same URI. Only an IntegrationProcessPackageImpl is reused; anything
		// else, including null, leads to a new instance.
		Object registeredIntegrationProcessPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		IntegrationProcessPackageImpl theIntegrationProcessPackage = registeredIntegrationProcessPackage instanceof IntegrationProcessPackageImpl
			? (IntegrationProcessPackageImpl)registeredIntegrationProcessPackage : new IntegrationProcessPackageImpl();

		// The flag is raised before any building. A call to init made while the contents below are
		// being created or initialized therefore takes the early return instead of starting a
		// second build.
		isInited = true;

		// This touches the instance of each package whose classifiers are used below. It makes
		// sure each one is loaded before initializePackageContents fetches it from the registry
		// for supertypes and feature types.
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();

		// The order matters. Initialization reads features through the positional getters and adds
		// supertypes to class fields, and all of these exist only after creation.
		theIntegrationProcessPackage.createPackageContents();
		theIntegrationProcessPackage.initializePackageContents();
		// Freezing comes after both steps and after the annotations, which are added inside
		// initializePackageContents. Nothing in this class changes the package after this point.
		theIntegrationProcessPackage.freeze();

		// Registration under eNS_URI is what the early branch of later calls reads. Until this
		// line runs, that branch would find no instance of this class under the URI.
		EPackage.Registry.INSTANCE.put(IntegrationProcessPackage.eNS_URI, theIntegrationProcessPackage);
		return theIntegrationProcessPackage;
	}

	@Override
	public EClass getIntegrationProcessDescriptor()
	{
		// This returns the descriptor class. It extends two ProjectPackage classes and declares
		// description, participantsCatalog, a contained schema and two operations.
		return integrationProcessDescriptorEClass;
	}

	@Override
	public EAttribute getIntegrationProcessDescriptor_Description()
	{
		// Index 0 is description, an optional EString. It is unsettable, so eIsSet tells an
		// explicitly stored null apart from a value that was never set.
		return (EAttribute)integrationProcessDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIntegrationProcessDescriptor_ParticipantsCatalog()
	{
		// Index 1 is participantsCatalog, the only attribute in this package given a non-null
		// default literal. Because it is unsettable, unsetting it returns the value to that
		// default.
		return (EAttribute)integrationProcessDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getIntegrationProcessDescriptor_Schema()
	{
		// Index 2 is the schema reference. It is single-valued containment, so the descriptor owns
		// at most one EsbSchema, and setting a new one detaches the previous one from this
		// container.
		return (EReference)integrationProcessDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getIntegrationProcessDescriptor__GetProjectElementKind()
	{
		// Operations live in their own list, apart from the structural features. Index 0 here
		// counts only operations and returns getProjectElementKind, whose createEOperation call
		// comes first.
		return integrationProcessDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIntegrationProcessDescriptor__GetHandlersOwner()
	{
		// Index 1 among the descriptor's operations is getHandlersOwner, typed with
		// ProjectPackage's ProjectTypeClass. Swapping the two createEOperation calls would swap
		// what these two getters return.
		return integrationProcessDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EClass getIEsbIdentifiable()
	{
		return iEsbIdentifiableEClass;
	}

	@Override
	public EAttribute getIEsbIdentifiable_Id()
	{
		// The id attribute uses ProjectPackage's UUID data type. Unlike most attributes here it is
		// not unsettable, and it is not flagged as an EMF ID attribute either.
		return (EAttribute)iEsbIdentifiableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbMetricParameterInfo()
	{
		return esbMetricParameterInfoEClass;
	}

	@Override
	public EAttribute getEsbMetricParameterInfo_Description()
	{
		// This is the only own feature of the metric parameter info class, at index 0. The name of
		// an info comes from its ISingleNamedElement supertype, so only description is declared
		// here.
		return (EAttribute)esbMetricParameterInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbMetricInfo()
	{
		return esbMetricInfoEClass;
	}

	@Override
	public EAttribute getEsbMetricInfo_Description()
	{
		return (EAttribute)esbMetricInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbMetricInfo_Parameters()
	{
		// Index 1 follows the description attribute. It is a contained, unique list of
		// EsbMetricParameterInfo with upper bound -1, which makes it list-valued.
		return (EReference)esbMetricInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbSchema()
	{
		return esbSchemaEClass;
	}

	@Override
	public EAttribute getEsbSchema_InnerAreaY()
	{
		// The schema declares two int attributes before its six references, so innerAreaY is index
		// 0 and innerAreaHeight index 1. Both are unsettable, so an unset value is distinct from a
		// stored 0.
		return (EAttribute)esbSchemaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEsbSchema_InnerAreaHeight()
	{
		return (EAttribute)esbSchemaEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbSchema_Parameters()
	{
		// Parameters is the first reference and sits at index 2, after the two attributes. The
		// references then run from 2 to 7 in creation order: parameters, participantsGroups,
		// metrics, nodes, links, routes.
		return (EReference)esbSchemaEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbSchema_ParticipantsGroups()
	{
		return (EReference)esbSchemaEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEsbSchema_Metrics()
	{
		return (EReference)esbSchemaEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEsbSchema_Nodes()
	{
		// Nodes is a contained list typed with the abstract EsbSchemaNode, so it can hold any
		// concrete node subclass. The list is unique, so adding the same node object twice leaves
		// one entry.
		return (EReference)esbSchemaEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getEsbSchema_Links()
	{
		// Links hold EsbSchemaGroupLink objects, while routes are a separate list at index 7.
		// Group links and routes are therefore stored apart even though both are connections.
		return (EReference)esbSchemaEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getEsbSchema_Routes()
	{
		// Index 7 is the last own feature. Two attributes plus six references give indices 0 to 7,
		// and routes is the eighth created.
		return (EReference)esbSchemaEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getItemName()
	{
		return itemNameEClass;
	}

	@Override
	public EAttribute getItemName_Name()
	{
		// ItemName has one optional EString name that is not unsettable. Routes and group links
		// contain ItemName objects for their ends, and these are typed ItemName rather than node
		// or group classes.
		return (EAttribute)itemNameEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbPredicate()
	{
		// This abstract class has no own features, so it has no feature getters. Update conditions
		// and group predicate lists use it as the type for either subclass.
		return esbPredicateEClass;
	}

	@Override
	public EClass getIEsbValueSource()
	{
		// This interface has no features. A value source's kind is given only by its concrete
		// class, and four references in this package are typed with this interface.
		return iEsbValueSourceEClass;
	}

	@Override
	public EClass getEsbMessageParameterValueSource()
	{
		return esbMessageParameterValueSourceEClass;
	}

	@Override
	public EAttribute getEsbMessageParameterValueSource_Parameter()
	{
		// The message parameter source's only own feature is an EString parameter at index 0,
		// which is not unsettable.
		return (EAttribute)esbMessageParameterValueSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbElementNameValueSource()
	{
		// This class has no own features. Its instances differ from other value sources only by
		// their class.
		return esbElementNameValueSourceEClass;
	}

	@Override
	public EClass getEsbProcessParameterValueSource()
	{
		return esbProcessParameterValueSourceEClass;
	}

	@Override
	public EAttribute getEsbProcessParameterValueSource_ParameterName()
	{
		// Index 0 is parameterName, an EString. It names a process parameter as text; it is not a
		// reference to an EsbParameter object.
		return (EAttribute)esbProcessParameterValueSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbConstantValueSource()
	{
		return esbConstantValueSourceEClass;
	}

	@Override
	public EAttribute getEsbConstantValueSource_TypeName()
	{
		// Index 0, typeName, is typed with XCoreYamlPackage's Type data type. This is one reason
		// that package must be loaded before initialization.
		return (EAttribute)esbConstantValueSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbConstantValueSource_Value()
	{
		// Index 1, value, is a contained reference typed EObject. Any model object can serve as
		// the constant and is owned by the source.
		return (EReference)esbConstantValueSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbSimplePredicate()
	{
		return esbSimplePredicateEClass;
	}

	@Override
	public EAttribute getEsbSimplePredicate_ComparisonKind()
	{
		// Index 0 is the unsettable comparisonKind attribute, typed with the ComparisonKind enum.
		// An unset predicate is distinct from one that explicitly holds the enum's first literal.
		return (EAttribute)esbSimplePredicateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbSimplePredicate_LeftValueSource()
	{
		// The left and right value sources are indices 1 and 2. Both are single contained
		// IEsbValueSource references, so each simple predicate owns its two operands.
		return (EReference)esbSimplePredicateEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbSimplePredicate_RightValueSource()
	{
		return (EReference)esbSimplePredicateEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getEsbGroupPredicate()
	{
		return esbGroupPredicateEClass;
	}

	@Override
	public EAttribute getEsbGroupPredicate_Kind()
	{
		// Index 0, kind, is typed with PredicateGroupKind and is unsettable.
		return (EAttribute)esbGroupPredicateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbGroupPredicate_Predicates()
	{
		// Index 1 is a contained EsbPredicate list with lower bound 0. A group may hold simple
		// predicates and other groups to any depth, and may also be empty.
		return (EReference)esbGroupPredicateEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbMetricParameterSource()
	{
		return esbMetricParameterSourceEClass;
	}

	@Override
	public EReference getEsbMetricParameterSource_ParameterValueSource()
	{
		// This is the sole own feature, a single contained IEsbValueSource. The parameter source's
		// name comes from its ISingleNamedElement supertype.
		return (EReference)esbMetricParameterSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbUpdatingMetric()
	{
		return esbUpdatingMetricEClass;
	}

	@Override
	public EReference getEsbUpdatingMetric_Condition()
	{
		// Index 0, condition, contains at most one EsbPredicate. With lower bound 0, a metric
		// update may have no condition at all.
		return (EReference)esbUpdatingMetricEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbUpdatingMetric_ParametersValuesSources()
	{
		// Index 1 is a contained list of EsbMetricParameterSource. Its lower bound is 0 and it has
		// no upper limit.
		return (EReference)esbUpdatingMetricEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbUpdatingMetric_ValueSource()
	{
		// Index 2 is a single contained IEsbValueSource, created after the list, so it follows the
		// list in the getter indices.
		return (EReference)esbUpdatingMetricEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getIEsbMeasurable()
	{
		return iEsbMeasurableEClass;
	}

	@Override
	public EReference getIEsbMeasurable_UpdatingMetrics()
	{
		// Index 0 of IEsbMeasurable is a contained list of EsbUpdatingMetric. EsbSchemaNode and
		// EsbSchemaRoute both list IEsbMeasurable as a supertype, so nodes and routes carry it.
		return (EReference)iEsbMeasurableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIEsbMeasurable_MetricsUpdate()
	{
		// Index 1, metricsUpdate, is a single contained reference typed with ProjectPackage's
		// BslHandler. Every handler reference in this package uses that same type.
		return (EReference)iEsbMeasurableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIEsbSchemaItem()
	{
		// This interface has no own features; it only links IEsbIdentifiable to the element and
		// connection interfaces.
		return iEsbSchemaItemEClass;
	}

	@Override
	public EClass getIEsbSchemaElement()
	{
		return iEsbSchemaElementEClass;
	}

	@Override
	public EAttribute getIEsbSchemaElement_X()
	{
		// IEsbSchemaElement declares x, y, width, height and description at indices 0 to 4. The
		// four int values are unsettable, so an unset coordinate is distinct from a stored 0.
		return (EAttribute)iEsbSchemaElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIEsbSchemaElement_Y()
	{
		return (EAttribute)iEsbSchemaElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIEsbSchemaElement_Width()
	{
		return (EAttribute)iEsbSchemaElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getIEsbSchemaElement_Height()
	{
		return (EAttribute)iEsbSchemaElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getIEsbSchemaElement_Description()
	{
		// Index 4, description, is the last own feature. The element's name is inherited from
		// ISingleNamedElement, its second supertype.
		return (EAttribute)iEsbSchemaElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getEsbSchemaNode()
	{
		// This abstract class has no own features. It gathers IEsbSchemaElement and
		// IEsbMeasurable, in that supertype order, and it is the element type of the schema's
		// nodes list.
		return esbSchemaNodeEClass;
	}

	@Override
	public EClass getAbstractEsbFile()
	{
		return abstractEsbFileEClass;
	}

	@Override
	public EReference getAbstractEsbFile_Directory()
	{
		// AbstractEsbFile declares only references, because each setting is a contained
		// DataBinding with a type argument. Index 0, directory, binds EString.
		return (EReference)abstractEsbFileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAbstractEsbFile_FileName()
	{
		return (EReference)abstractEsbFileEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAbstractEsbFile_UseFileNameWithoutPath()
	{
		// Index 2, useFileNameWithoutPath, binds EBooleanObject. It is the only unsettable
		// reference among the four declared here.
		return (EReference)abstractEsbFileEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAbstractEsbFile_Encoding()
	{
		return (EReference)abstractEsbFileEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getEsbFileSource()
	{
		return esbFileSourceEClass;
	}

	@Override
	public EAttribute getEsbFileSource_AfterReadAction()
	{
		// EsbFileSource's own list starts with afterReadAction at index 0. The four
		// AbstractEsbFile references are inherited and do not count toward these indices.
		return (EAttribute)esbFileSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbFileSource_NameAfterRead()
	{
		// Index 1, nameAfterRead, is an unsettable DataBinding of EString. The include and exclude
		// masks at 2 and 3 are not unsettable.
		return (EReference)esbFileSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbFileSource_FileIncludeMask()
	{
		return (EReference)esbFileSourceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbFileSource_FileExcludeMask()
	{
		return (EReference)esbFileSourceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEsbFileSource_SearchDirectoryRecursive()
	{
		// Index 4 binds EBooleanObject. Boolean settings inside bindings use the object type, so
		// the bound value may also be null.
		return (EReference)esbFileSourceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEsbFileSource_OnAfterReadNameSelection()
	{
		// Indices 5 and 6 are single contained BslHandler references.
		// getEsbFileDestination_OnNameSelection has the same name but is a separate feature of
		// another class.
		return (EReference)esbFileSourceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getEsbFileSource_OnNameSelection()
	{
		return (EReference)esbFileSourceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getEsbFileDestination()
	{
		return esbFileDestinationEClass;
	}

	@Override
	public EAttribute getEsbFileDestination_ExistingFileAction()
	{
		// Index 0 is an ExistingFileAction enum attribute. Index 1, allowNullBody, uses primitive
		// EBoolean instead of a binding; both are unsettable.
		return (EAttribute)esbFileDestinationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEsbFileDestination_AllowNullBody()
	{
		return (EAttribute)esbFileDestinationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbFileDestination_OnNameSelection()
	{
		// Index 2 is the handler reference, after the two attributes, so this getter casts to
		// EReference.
		return (EReference)esbFileDestinationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getICommonFtp()
	{
		return iCommonFtpEClass;
	}

	@Override
	public EReference getICommonFtp_Host()
	{
		// ICommonFtp declares eleven references at indices 0 to 10: host, port, passiveMode,
		// connectTimeout, maximumReconnectAttempts, reconnectDelay, timeout, username, password,
		// changeDirectoryStepwise and fileNameEncoding.
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getICommonFtp_Port()
	{
		// Port binds EBigDecimal. The 0 and 1 passed at initialization are multiplicity bounds, so
		// the model puts no numeric range on the port value itself.
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getICommonFtp_PassiveMode()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getICommonFtp_ConnectTimeout()
	{
		// connectTimeout, reconnectDelay and timeout bind EJavaObject, so the model leaves their
		// value type open. The port and the attempt count, by contrast, are EBigDecimal.
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getICommonFtp_MaximumReconnectAttempts()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getICommonFtp_ReconnectDelay()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getICommonFtp_Timeout()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getICommonFtp_Username()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getICommonFtp_Password()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getICommonFtp_ChangeDirectoryStepwise()
	{
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getICommonFtp_FileNameEncoding()
	{
		// Index 10 is the last own feature. Host is the only ICommonFtp reference not marked
		// unsettable.
		return (EReference)iCommonFtpEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getEsbFtpSource()
	{
		return esbFtpSourceEClass;
	}

	@Override
	public EAttribute getEsbFtpSource_Download()
	{
		// EsbFtpSource adds a single primitive EBoolean attribute, download, at index 0.
		// Everything else it has comes from EsbFileSource and ICommonFtp.
		return (EAttribute)esbFtpSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbFtpDestination()
	{
		// This class declares no own features; it combines EsbFileDestination and ICommonFtp
		// through its two supertypes.
		return esbFtpDestinationEClass;
	}

	@Override
	public EClass getAbstractEsbJms()
	{
		return abstractEsbJmsEClass;
	}

	@Override
	public EAttribute getAbstractEsbJms_ChannelType()
	{
		// Index 0, channelType, is a ChannelType enum attribute. Indices 1 to 6 are DataBinding
		// references, so the getter casts switch from EAttribute to EReference after this one.
		return (EAttribute)abstractEsbJmsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAbstractEsbJms_ChannelName()
	{
		// channelName and host are not unsettable, while port, username, password and
		// recoveryInterval are.
		return (EReference)abstractEsbJmsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAbstractEsbJms_Host()
	{
		return (EReference)abstractEsbJmsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAbstractEsbJms_Port()
	{
		return (EReference)abstractEsbJmsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAbstractEsbJms_Username()
	{
		return (EReference)abstractEsbJmsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAbstractEsbJms_Password()
	{
		return (EReference)abstractEsbJmsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getAbstractEsbJms_RecoveryInterval()
	{
		return (EReference)abstractEsbJmsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getEsbJmsSource()
	{
		return esbJmsSourceEClass;
	}

	@Override
	public EReference getEsbJmsSource_SubscriptionName()
	{
		// EsbJmsSource adds subscriptionName and clientId at indices 0 and 1, and neither is
		// unsettable. The JMS destination class adds no features.
		return (EReference)esbJmsSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbJmsSource_ClientId()
	{
		return (EReference)esbJmsSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbJmsDestination()
	{
		return esbJmsDestinationEClass;
	}

	@Override
	public EClass getAbstractEsbRabbitMq()
	{
		return abstractEsbRabbitMqEClass;
	}

	@Override
	public EReference getAbstractEsbRabbitMq_Host()
	{
		// There are six references at indices 0 to 5: host, port, username, password,
		// recoveryInterval and virtualHost. Only host is not unsettable.
		return (EReference)abstractEsbRabbitMqEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAbstractEsbRabbitMq_Port()
	{
		return (EReference)abstractEsbRabbitMqEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAbstractEsbRabbitMq_Username()
	{
		return (EReference)abstractEsbRabbitMqEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAbstractEsbRabbitMq_Password()
	{
		return (EReference)abstractEsbRabbitMqEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAbstractEsbRabbitMq_RecoveryInterval()
	{
		return (EReference)abstractEsbRabbitMqEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAbstractEsbRabbitMq_VirtualHost()
	{
		return (EReference)abstractEsbRabbitMqEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getEsbRabbitMqSource()
	{
		return esbRabbitMqSourceEClass;
	}

	@Override
	public EReference getEsbRabbitMqSource_ChannelName()
	{
		// This is the only own feature of EsbRabbitMqSource, a DataBinding of EString that is not
		// unsettable.
		return (EReference)esbRabbitMqSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbRabbitMqDestination()
	{
		return esbRabbitMqDestinationEClass;
	}

	@Override
	public EReference getEsbRabbitMqDestination_ExchangeName()
	{
		// exchangeName at index 0 is unsettable, but routingKey at index 1 is not.
		return (EReference)esbRabbitMqDestinationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbRabbitMqDestination_RoutingKey()
	{
		return (EReference)esbRabbitMqDestinationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getEsbRabbitMqDestination_SaveMessageOnBrokerSide()
	{
		// Index 2 falls between references, so this getter casts to EAttribute while indices 1 and
		// 3 cast to EReference. Moving its createEAttribute call would make one of these casts
		// throw ClassCastException.
		return (EAttribute)esbRabbitMqDestinationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbRabbitMqDestination_SaveMessageOnBrokerSideSelection()
	{
		// Index 3 is a BslHandler reference. Index 4, onRoutingKeySelection, is this class's
		// second handler.
		return (EReference)esbRabbitMqDestinationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEsbRabbitMqDestination_OnRoutingKeySelection()
	{
		return (EReference)esbRabbitMqDestinationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getEsbChannel1CDestination()
	{
		// This class declares no own features. It extends EsbSchemaNode directly, and this class
		// getter is the package's only accessor for it.
		return esbChannel1CDestinationEClass;
	}

	@Override
	public EClass getEsbChannel1CSource()
	{
		return esbChannel1CSourceEClass;
	}

	@Override
	public EClass getEsbProgrammaticSource()
	{
		// This class declares no own features and extends EsbSchemaNode directly.
		return esbProgrammaticSourceEClass;
	}

	@Override
	public EClass getEsbTimer()
	{
		return esbTimerEClass;
	}

	@Override
	public EReference getEsbTimer_Period()
	{
		// Period binds EJavaObject, and repeatCount at index 1 binds EBigDecimal; both are
		// unsettable.
		return (EReference)esbTimerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbTimer_RepeatCount()
	{
		return (EReference)esbTimerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbHttp()
	{
		return esbHttpEClass;
	}

	@Override
	public EReference getEsbHttp_Uri()
	{
		// EsbHttp's first five features are bindings: uri, username, password, method and
		// ignoreResponseCode. The onPrepareRequest handler follows at index 5.
		return (EReference)esbHttpEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbHttp_Username()
	{
		return (EReference)esbHttpEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbHttp_Password()
	{
		return (EReference)esbHttpEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbHttp_Method()
	{
		// Index 3 binds this package's HttpMethod enum as its type argument instead of an Ecore
		// type. That enum is created in createPackageContents, before initialization uses it here.
		return (EReference)esbHttpEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEsbHttp_IgnoreResponseCode()
	{
		// Among EsbHttp's features, only this binding is unsettable.
		return (EReference)esbHttpEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEsbHttp_OnPrepareRequest()
	{
		return (EReference)esbHttpEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getEsbSql()
	{
		return esbSqlEClass;
	}

	@Override
	public EReference getEsbSql_ConnectionString()
	{
		// connectionString at index 0 binds EString. ignoreDbErrors at 1 binds EBooleanObject and
		// is unsettable, and indices 2 and 3 are BslHandlers.
		return (EReference)esbSqlEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbSql_IgnoreDbErrors()
	{
		return (EReference)esbSqlEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbSql_OnBeforeConnect()
	{
		return (EReference)esbSqlEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbSql_OnMessageProcessing()
	{
		return (EReference)esbSqlEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getEsbTranslator()
	{
		return esbTranslatorEClass;
	}

	@Override
	public EReference getEsbTranslator_OnTransform()
	{
		// This is the translator's only own feature, a contained BslHandler.
		return (EReference)esbTranslatorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbContentBasedRouter()
	{
		return esbContentBasedRouterEClass;
	}

	@Override
	public EReference getEsbContentBasedRouter_OnRecipientsSelection()
	{
		// This is the router's only own feature, a contained BslHandler. The model stores no
		// recipient list as data here.
		return (EReference)esbContentBasedRouterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbParticipantsGroup()
	{
		// This class has no own features. As an IEsbSchemaElement it gets geometry, name,
		// description and id, but not the metrics of IEsbMeasurable.
		return esbParticipantsGroupEClass;
	}

	@Override
	public EClass getIEsbSchemaConnection()
	{
		return iEsbSchemaConnectionEClass;
	}

	@Override
	public EReference getIEsbSchemaConnection_Points()
	{
		// Index 0 of the connection interface is an ordered, contained list of Point with no upper
		// limit. Routes and group links both inherit it.
		return (EReference)iEsbSchemaConnectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEsbSchemaRoute()
	{
		return esbSchemaRouteEClass;
	}

	@Override
	public EReference getEsbSchemaRoute_From()
	{
		// from at index 0 and to at 1 each contain one ItemName. Indices 2 and 3 are attributes,
		// so the casts switch there.
		return (EReference)esbSchemaRouteEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbSchemaRoute_To()
	{
		return (EReference)esbSchemaRouteEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getEsbSchemaRoute_ChannelName()
	{
		// channelName is an EString and not unsettable, while isChannel at index 3 is an
		// unsettable primitive EBoolean.
		return (EAttribute)esbSchemaRouteEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getEsbSchemaRoute_IsChannel()
	{
		return (EAttribute)esbSchemaRouteEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EOperation getEsbSchemaRoute__GetName()
	{
		// This is the route's single operation, getName, returning EString. The route also has
		// ISingleNamedElement as its third supertype.
		return esbSchemaRouteEClass.getEOperations().get(0);
	}

	@Override
	public EClass getEsbSchemaGroupLink()
	{
		return esbSchemaGroupLinkEClass;
	}

	@Override
	public EReference getEsbSchemaGroupLink_Node()
	{
		// node and group at indices 0 and 1 both contain ItemName objects. The LinkDirection
		// attribute follows at index 2.
		return (EReference)esbSchemaGroupLinkEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbSchemaGroupLink_Group()
	{
		return (EReference)esbSchemaGroupLinkEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getEsbSchemaGroupLink_LinkDirection()
	{
		return (EAttribute)esbSchemaGroupLinkEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getPoint()
	{
		return pointEClass;
	}

	@Override
	public EAttribute getPoint_X()
	{
		// x at index 0 and y at index 1 are both unsettable EInt.
		return (EAttribute)pointEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPoint_Y()
	{
		return (EAttribute)pointEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbParameter()
	{
		return esbParameterEClass;
	}

	@Override
	public EAttribute getEsbParameter_TypeName()
	{
		// typeName at index 0 uses XCoreYamlPackage's Type, as EsbConstantValueSource does. It is
		// also the feature that receives the possible-types annotation.
		return (EAttribute)esbParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbParameter_Value()
	{
		// value at index 1 is a contained EObject reference, so the parameter owns its value
		// object.
		return (EReference)esbParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAbstractEsbQueue()
	{
		return abstractEsbQueueEClass;
	}

	@Override
	public EReference getAbstractEsbQueue_Username()
	{
		// AbstractEsbQueue declares only username and password, both unsettable bindings of
		// EString. Both concrete queue classes add nothing.
		return (EReference)abstractEsbQueueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAbstractEsbQueue_Password()
	{
		return (EReference)abstractEsbQueueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEsbQueueDestination()
	{
		return esbQueueDestinationEClass;
	}

	@Override
	public EClass getEsbQueueSource()
	{
		return esbQueueSourceEClass;
	}

	@Override
	public EClass getAbstractEsbKafka()
	{
		return abstractEsbKafkaEClass;
	}

	@Override
	public EReference getAbstractEsbKafka_Host()
	{
		// AbstractEsbKafka declares eleven features. Host and port are at 0 and 1, the
		// SecurityProtocol and SaslMechanism attributes at 2 and 3, then seven references at 4 to
		// 10.
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAbstractEsbKafka_Port()
	{
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAbstractEsbKafka_SecurityProtocol()
	{
		// This attribute sits amid references, so it casts to EAttribute while indices 1 and 4
		// cast to EReference.
		return (EAttribute)abstractEsbKafkaEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAbstractEsbKafka_SaslMechanism()
	{
		return (EAttribute)abstractEsbKafkaEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getAbstractEsbKafka_Username()
	{
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAbstractEsbKafka_Password()
	{
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getAbstractEsbKafka_TrustedCertificateStorePath()
	{
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getAbstractEsbKafka_TrustedCertificateStorePassword()
	{
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getAbstractEsbKafka_ClientId()
	{
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getAbstractEsbKafka_Topic()
	{
		// topic is at index 9. Host is the only own feature of this class not marked unsettable.
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getAbstractEsbKafka_RequestTimeout()
	{
		// requestTimeout at index 10 binds EJavaObject and is the last own feature.
		return (EReference)abstractEsbKafkaEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getEsbKafkaSource()
	{
		return esbKafkaSourceEClass;
	}

	@Override
	public EAttribute getEsbKafkaSource_AutoOffsetReset()
	{
		// EsbKafkaSource starts with the AutoOffsetReset attribute. Five bindings follow at 1 to
		// 5, then two SerializationKind attributes at 6 and 7.
		return (EAttribute)esbKafkaSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbKafkaSource_ConsumersCount()
	{
		return (EReference)esbKafkaSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbKafkaSource_AutoCommitInterval()
	{
		return (EReference)esbKafkaSourceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbKafkaSource_SessionTimeout()
	{
		return (EReference)esbKafkaSourceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getEsbKafkaSource_MaximumFetchSize()
	{
		return (EReference)esbKafkaSourceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEsbKafkaSource_MaximumPartitionFetchSize()
	{
		return (EReference)esbKafkaSourceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getEsbKafkaSource_ValueDeserializer()
	{
		// valueDeserializer and keyDeserializer share the SerializationKind enum with the
		// destination's serializers.
		return (EAttribute)esbKafkaSourceEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getEsbKafkaSource_KeyDeserializer()
	{
		return (EAttribute)esbKafkaSourceEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getEsbKafkaDestination()
	{
		return esbKafkaDestinationEClass;
	}

	@Override
	public EReference getEsbKafkaDestination_OnTopicSelection()
	{
		// EsbKafkaDestination has thirteen own features. Four BslHandlers are at 0 to 3, the
		// AcknowledgementMode attribute at 4, five bindings at 5 to 9, and three enum attributes
		// at 10 to 12.
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEsbKafkaDestination_OnPartitionSelection()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEsbKafkaDestination_OnKeySelection()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getEsbKafkaDestination_OnSendInstantSelection()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getEsbKafkaDestination_AcknowledgementMode()
	{
		// acknowledgementMode at index 4 separates the handler references from the size and time
		// bindings.
		return (EAttribute)esbKafkaDestinationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getEsbKafkaDestination_BufferMemorySize()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getEsbKafkaDestination_MaximumRequestSize()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getEsbKafkaDestination_MaximumLockTime()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getEsbKafkaDestination_BatchSize()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getEsbKafkaDestination_BatchBuildingLinger()
	{
		return (EReference)esbKafkaDestinationEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getEsbKafkaDestination_CompressionMode()
	{
		// compressionMode is at index 10. The value and key serializers follow at 11 and 12, both
		// typed SerializationKind.
		return (EAttribute)esbKafkaDestinationEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getEsbKafkaDestination_ValueSerializer()
	{
		return (EAttribute)esbKafkaDestinationEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getEsbKafkaDestination_KeySerializer()
	{
		return (EAttribute)esbKafkaDestinationEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EEnum getComparisonKind()
	{
		// The enum getters return the stored classifier. Its literals exist only after
		// initializePackageContents has run.
		return comparisonKindEEnum;
	}

	@Override
	public EEnum getPredicateGroupKind()
	{
		return predicateGroupKindEEnum;
	}

	@Override
	public EEnum getChannelType()
	{
		return channelTypeEEnum;
	}

	@Override
	public EEnum getAfterReadAction()
	{
		return afterReadActionEEnum;
	}

	@Override
	public EEnum getExistingFileAction()
	{
		return existingFileActionEEnum;
	}

	@Override
	public EEnum getSaveMessageOnBrokerSide()
	{
		return saveMessageOnBrokerSideEEnum;
	}

	@Override
	public EEnum getHttpMethod()
	{
		return httpMethodEEnum;
	}

	@Override
	public EEnum getLinkDirection()
	{
		return linkDirectionEEnum;
	}

	@Override
	public EEnum getSecurityProtocol()
	{
		return securityProtocolEEnum;
	}

	@Override
	public EEnum getSaslMechanism()
	{
		return saslMechanismEEnum;
	}

	@Override
	public EEnum getSerializationKind()
	{
		return serializationKindEEnum;
	}

	@Override
	public EEnum getAutoOffsetReset()
	{
		return autoOffsetResetEEnum;
	}

	@Override
	public EEnum getAcknowledgementMode()
	{
		return acknowledgementModeEEnum;
	}

	@Override
	public EEnum getCompressionMode()
	{
		return compressionModeEEnum;
	}

	@Override
	public IntegrationProcessFactory getIntegrationProcessFactory()
	{
		// This returns the factory handed to the constructor, cast back to the
		// IntegrationProcessFactory interface.
		return (IntegrationProcessFactory)getEFactoryInstance();
	}

	/**
	 * Creates the classifiers and their features; runs once.
	 */
	public void createPackageContents()
	{
		// The guard makes repeated calls harmless, and the flag is set before any classifier is
		// made.
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass adds the class to the package's classifier list. Each later
		// createEAttribute, createEReference or createEOperation appends to that class's own list,
		// so this call order fixes the indices the getters use.
		integrationProcessDescriptorEClass = createEClass(INTEGRATION_PROCESS_DESCRIPTOR);
		createEAttribute(integrationProcessDescriptorEClass, INTEGRATION_PROCESS_DESCRIPTOR__DESCRIPTION);
		createEAttribute(integrationProcessDescriptorEClass, INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG);
		createEReference(integrationProcessDescriptorEClass, INTEGRATION_PROCESS_DESCRIPTOR__SCHEMA);
		// Operations go to a separate list, so createEOperation calls never shift the structural
		// feature indices.
		createEOperation(integrationProcessDescriptorEClass, INTEGRATION_PROCESS_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND);
		createEOperation(integrationProcessDescriptorEClass, INTEGRATION_PROCESS_DESCRIPTOR___GET_HANDLERS_OWNER);

		iEsbIdentifiableEClass = createEClass(IESB_IDENTIFIABLE);
		createEAttribute(iEsbIdentifiableEClass, IESB_IDENTIFIABLE__ID);

		esbMetricParameterInfoEClass = createEClass(ESB_METRIC_PARAMETER_INFO);
		createEAttribute(esbMetricParameterInfoEClass, ESB_METRIC_PARAMETER_INFO__DESCRIPTION);

		esbMetricInfoEClass = createEClass(ESB_METRIC_INFO);
		createEAttribute(esbMetricInfoEClass, ESB_METRIC_INFO__DESCRIPTION);
		createEReference(esbMetricInfoEClass, ESB_METRIC_INFO__PARAMETERS);

		// For example, the schema's two createEAttribute calls come first. getEsbSchema_InnerAreaY
		// therefore reads get(0), and getEsbSchema_Routes, after six references, reads get(7).
		esbSchemaEClass = createEClass(ESB_SCHEMA);
		createEAttribute(esbSchemaEClass, ESB_SCHEMA__INNER_AREA_Y);
		createEAttribute(esbSchemaEClass, ESB_SCHEMA__INNER_AREA_HEIGHT);
		createEReference(esbSchemaEClass, ESB_SCHEMA__PARAMETERS);
		createEReference(esbSchemaEClass, ESB_SCHEMA__PARTICIPANTS_GROUPS);
		createEReference(esbSchemaEClass, ESB_SCHEMA__METRICS);
		createEReference(esbSchemaEClass, ESB_SCHEMA__NODES);
		createEReference(esbSchemaEClass, ESB_SCHEMA__LINKS);
		createEReference(esbSchemaEClass, ESB_SCHEMA__ROUTES);

		itemNameEClass = createEClass(ITEM_NAME);
		createEAttribute(itemNameEClass, ITEM_NAME__NAME);

		// Classes without own features still get a classifier here, so that supertype links and
		// reference types can point to them.
		esbPredicateEClass = createEClass(ESB_PREDICATE);

		iEsbValueSourceEClass = createEClass(IESB_VALUE_SOURCE);

		esbMessageParameterValueSourceEClass = createEClass(ESB_MESSAGE_PARAMETER_VALUE_SOURCE);
		createEAttribute(esbMessageParameterValueSourceEClass, ESB_MESSAGE_PARAMETER_VALUE_SOURCE__PARAMETER);

		esbElementNameValueSourceEClass = createEClass(ESB_ELEMENT_NAME_VALUE_SOURCE);

		esbProcessParameterValueSourceEClass = createEClass(ESB_PROCESS_PARAMETER_VALUE_SOURCE);
		createEAttribute(esbProcessParameterValueSourceEClass, ESB_PROCESS_PARAMETER_VALUE_SOURCE__PARAMETER_NAME);

		esbConstantValueSourceEClass = createEClass(ESB_CONSTANT_VALUE_SOURCE);
		createEAttribute(esbConstantValueSourceEClass, ESB_CONSTANT_VALUE_SOURCE__TYPE_NAME);
		createEReference(esbConstantValueSourceEClass, ESB_CONSTANT_VALUE_SOURCE__VALUE);

		esbSimplePredicateEClass = createEClass(ESB_SIMPLE_PREDICATE);
		createEAttribute(esbSimplePredicateEClass, ESB_SIMPLE_PREDICATE__COMPARISON_KIND);
		createEReference(esbSimplePredicateEClass, ESB_SIMPLE_PREDICATE__LEFT_VALUE_SOURCE);
		createEReference(esbSimplePredicateEClass, ESB_SIMPLE_PREDICATE__RIGHT_VALUE_SOURCE);

		esbGroupPredicateEClass = createEClass(ESB_GROUP_PREDICATE);
		createEAttribute(esbGroupPredicateEClass, ESB_GROUP_PREDICATE__KIND);
		createEReference(esbGroupPredicateEClass, ESB_GROUP_PREDICATE__PREDICATES);

		esbMetricParameterSourceEClass = createEClass(ESB_METRIC_PARAMETER_SOURCE);
		createEReference(esbMetricParameterSourceEClass, ESB_METRIC_PARAMETER_SOURCE__PARAMETER_VALUE_SOURCE);

		esbUpdatingMetricEClass = createEClass(ESB_UPDATING_METRIC);
		createEReference(esbUpdatingMetricEClass, ESB_UPDATING_METRIC__CONDITION);
		createEReference(esbUpdatingMetricEClass, ESB_UPDATING_METRIC__PARAMETERS_VALUES_SOURCES);
		createEReference(esbUpdatingMetricEClass, ESB_UPDATING_METRIC__VALUE_SOURCE);

		iEsbMeasurableEClass = createEClass(IESB_MEASURABLE);
		createEReference(iEsbMeasurableEClass, IESB_MEASURABLE__UPDATING_METRICS);
		createEReference(iEsbMeasurableEClass, IESB_MEASURABLE__METRICS_UPDATE);

		// IEsbSchemaItem and EsbSchemaNode get no features here; everything they offer comes
		// through supertypes added later.
		iEsbSchemaItemEClass = createEClass(IESB_SCHEMA_ITEM);

		iEsbSchemaElementEClass = createEClass(IESB_SCHEMA_ELEMENT);
		createEAttribute(iEsbSchemaElementEClass, IESB_SCHEMA_ELEMENT__X);
		createEAttribute(iEsbSchemaElementEClass, IESB_SCHEMA_ELEMENT__Y);
		createEAttribute(iEsbSchemaElementEClass, IESB_SCHEMA_ELEMENT__WIDTH);
		createEAttribute(iEsbSchemaElementEClass, IESB_SCHEMA_ELEMENT__HEIGHT);
		createEAttribute(iEsbSchemaElementEClass, IESB_SCHEMA_ELEMENT__DESCRIPTION);

		esbSchemaNodeEClass = createEClass(ESB_SCHEMA_NODE);

		abstractEsbFileEClass = createEClass(ABSTRACT_ESB_FILE);
		createEReference(abstractEsbFileEClass, ABSTRACT_ESB_FILE__DIRECTORY);
		createEReference(abstractEsbFileEClass, ABSTRACT_ESB_FILE__FILE_NAME);
		createEReference(abstractEsbFileEClass, ABSTRACT_ESB_FILE__USE_FILE_NAME_WITHOUT_PATH);
		createEReference(abstractEsbFileEClass, ABSTRACT_ESB_FILE__ENCODING);

		// EsbFileSource mixes kinds: one attribute, then six references. Its getters cast index 0
		// to EAttribute and indices 1 to 6 to EReference, matching this order.
		esbFileSourceEClass = createEClass(ESB_FILE_SOURCE);
		createEAttribute(esbFileSourceEClass, ESB_FILE_SOURCE__AFTER_READ_ACTION);
		createEReference(esbFileSourceEClass, ESB_FILE_SOURCE__NAME_AFTER_READ);
		createEReference(esbFileSourceEClass, ESB_FILE_SOURCE__FILE_INCLUDE_MASK);
		createEReference(esbFileSourceEClass, ESB_FILE_SOURCE__FILE_EXCLUDE_MASK);
		createEReference(esbFileSourceEClass, ESB_FILE_SOURCE__SEARCH_DIRECTORY_RECURSIVE);
		createEReference(esbFileSourceEClass, ESB_FILE_SOURCE__ON_AFTER_READ_NAME_SELECTION);
		createEReference(esbFileSourceEClass, ESB_FILE_SOURCE__ON_NAME_SELECTION);

		esbFileDestinationEClass = createEClass(ESB_FILE_DESTINATION);
		createEAttribute(esbFileDestinationEClass, ESB_FILE_DESTINATION__EXISTING_FILE_ACTION);
		createEAttribute(esbFileDestinationEClass, ESB_FILE_DESTINATION__ALLOW_NULL_BODY);
		createEReference(esbFileDestinationEClass, ESB_FILE_DESTINATION__ON_NAME_SELECTION);

		// ICommonFtp's features are created once here and reach both FTP classes through
		// supertypes, not by being declared twice.
		iCommonFtpEClass = createEClass(ICOMMON_FTP);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__HOST);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__PORT);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__PASSIVE_MODE);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__CONNECT_TIMEOUT);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__MAXIMUM_RECONNECT_ATTEMPTS);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__RECONNECT_DELAY);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__TIMEOUT);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__USERNAME);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__PASSWORD);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__CHANGE_DIRECTORY_STEPWISE);
		createEReference(iCommonFtpEClass, ICOMMON_FTP__FILE_NAME_ENCODING);

		esbFtpSourceEClass = createEClass(ESB_FTP_SOURCE);
		createEAttribute(esbFtpSourceEClass, ESB_FTP_SOURCE__DOWNLOAD);

		esbFtpDestinationEClass = createEClass(ESB_FTP_DESTINATION);

		abstractEsbJmsEClass = createEClass(ABSTRACT_ESB_JMS);
		createEAttribute(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__CHANNEL_TYPE);
		createEReference(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__CHANNEL_NAME);
		createEReference(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__HOST);
		createEReference(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__PORT);
		createEReference(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__USERNAME);
		createEReference(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__PASSWORD);
		createEReference(abstractEsbJmsEClass, ABSTRACT_ESB_JMS__RECOVERY_INTERVAL);

		esbJmsSourceEClass = createEClass(ESB_JMS_SOURCE);
		createEReference(esbJmsSourceEClass, ESB_JMS_SOURCE__SUBSCRIPTION_NAME);
		createEReference(esbJmsSourceEClass, ESB_JMS_SOURCE__CLIENT_ID);

		esbJmsDestinationEClass = createEClass(ESB_JMS_DESTINATION);

		abstractEsbRabbitMqEClass = createEClass(ABSTRACT_ESB_RABBIT_MQ);
		createEReference(abstractEsbRabbitMqEClass, ABSTRACT_ESB_RABBIT_MQ__HOST);
		createEReference(abstractEsbRabbitMqEClass, ABSTRACT_ESB_RABBIT_MQ__PORT);
		createEReference(abstractEsbRabbitMqEClass, ABSTRACT_ESB_RABBIT_MQ__USERNAME);
		createEReference(abstractEsbRabbitMqEClass, ABSTRACT_ESB_RABBIT_MQ__PASSWORD);
		createEReference(abstractEsbRabbitMqEClass, ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL);
		createEReference(abstractEsbRabbitMqEClass, ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST);

		esbRabbitMqSourceEClass = createEClass(ESB_RABBIT_MQ_SOURCE);
		createEReference(esbRabbitMqSourceEClass, ESB_RABBIT_MQ_SOURCE__CHANNEL_NAME);

		esbRabbitMqDestinationEClass = createEClass(ESB_RABBIT_MQ_DESTINATION);
		createEReference(esbRabbitMqDestinationEClass, ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME);
		createEReference(esbRabbitMqDestinationEClass, ESB_RABBIT_MQ_DESTINATION__ROUTING_KEY);
		// This attribute sits between references; moving it would change which getter casts
		// succeed.
		createEAttribute(esbRabbitMqDestinationEClass, ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE);
		createEReference(esbRabbitMqDestinationEClass, ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION);
		createEReference(esbRabbitMqDestinationEClass, ESB_RABBIT_MQ_DESTINATION__ON_ROUTING_KEY_SELECTION);

		esbChannel1CDestinationEClass = createEClass(ESB_CHANNEL1_CDESTINATION);

		esbChannel1CSourceEClass = createEClass(ESB_CHANNEL1_CSOURCE);

		esbProgrammaticSourceEClass = createEClass(ESB_PROGRAMMATIC_SOURCE);

		esbTimerEClass = createEClass(ESB_TIMER);
		createEReference(esbTimerEClass, ESB_TIMER__PERIOD);
		createEReference(esbTimerEClass, ESB_TIMER__REPEAT_COUNT);

		esbHttpEClass = createEClass(ESB_HTTP);
		createEReference(esbHttpEClass, ESB_HTTP__URI);
		createEReference(esbHttpEClass, ESB_HTTP__USERNAME);
		createEReference(esbHttpEClass, ESB_HTTP__PASSWORD);
		createEReference(esbHttpEClass, ESB_HTTP__METHOD);
		createEReference(esbHttpEClass, ESB_HTTP__IGNORE_RESPONSE_CODE);
		createEReference(esbHttpEClass, ESB_HTTP__ON_PREPARE_REQUEST);

		esbSqlEClass = createEClass(ESB_SQL);
		createEReference(esbSqlEClass, ESB_SQL__CONNECTION_STRING);
		createEReference(esbSqlEClass, ESB_SQL__IGNORE_DB_ERRORS);
		createEReference(esbSqlEClass, ESB_SQL__ON_BEFORE_CONNECT);
		createEReference(esbSqlEClass, ESB_SQL__ON_MESSAGE_PROCESSING);

		esbTranslatorEClass = createEClass(ESB_TRANSLATOR);
		createEReference(esbTranslatorEClass, ESB_TRANSLATOR__ON_TRANSFORM);

		esbContentBasedRouterEClass = createEClass(ESB_CONTENT_BASED_ROUTER);
		createEReference(esbContentBasedRouterEClass, ESB_CONTENT_BASED_ROUTER__ON_RECIPIENTS_SELECTION);

		esbParticipantsGroupEClass = createEClass(ESB_PARTICIPANTS_GROUP);

		iEsbSchemaConnectionEClass = createEClass(IESB_SCHEMA_CONNECTION);
		createEReference(iEsbSchemaConnectionEClass, IESB_SCHEMA_CONNECTION__POINTS);

		esbSchemaRouteEClass = createEClass(ESB_SCHEMA_ROUTE);
		createEReference(esbSchemaRouteEClass, ESB_SCHEMA_ROUTE__FROM);
		createEReference(esbSchemaRouteEClass, ESB_SCHEMA_ROUTE__TO);
		createEAttribute(esbSchemaRouteEClass, ESB_SCHEMA_ROUTE__CHANNEL_NAME);
		createEAttribute(esbSchemaRouteEClass, ESB_SCHEMA_ROUTE__IS_CHANNEL);
		// getName is the route's only operation, index 0 of its operation list.
		createEOperation(esbSchemaRouteEClass, ESB_SCHEMA_ROUTE___GET_NAME);

		esbSchemaGroupLinkEClass = createEClass(ESB_SCHEMA_GROUP_LINK);
		createEReference(esbSchemaGroupLinkEClass, ESB_SCHEMA_GROUP_LINK__NODE);
		createEReference(esbSchemaGroupLinkEClass, ESB_SCHEMA_GROUP_LINK__GROUP);
		createEAttribute(esbSchemaGroupLinkEClass, ESB_SCHEMA_GROUP_LINK__LINK_DIRECTION);

		pointEClass = createEClass(POINT);
		createEAttribute(pointEClass, POINT__X);
		createEAttribute(pointEClass, POINT__Y);

		esbParameterEClass = createEClass(ESB_PARAMETER);
		createEAttribute(esbParameterEClass, ESB_PARAMETER__TYPE_NAME);
		createEReference(esbParameterEClass, ESB_PARAMETER__VALUE);

		abstractEsbQueueEClass = createEClass(ABSTRACT_ESB_QUEUE);
		createEReference(abstractEsbQueueEClass, ABSTRACT_ESB_QUEUE__USERNAME);
		createEReference(abstractEsbQueueEClass, ABSTRACT_ESB_QUEUE__PASSWORD);

		esbQueueDestinationEClass = createEClass(ESB_QUEUE_DESTINATION);

		esbQueueSourceEClass = createEClass(ESB_QUEUE_SOURCE);

		// AbstractEsbKafka gets two references, two attributes and then seven references, in the
		// order its getters index.
		abstractEsbKafkaEClass = createEClass(ABSTRACT_ESB_KAFKA);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__HOST);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__PORT);
		createEAttribute(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__SECURITY_PROTOCOL);
		createEAttribute(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__SASL_MECHANISM);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__USERNAME);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__PASSWORD);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__CLIENT_ID);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__TOPIC);
		createEReference(abstractEsbKafkaEClass, ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT);

		esbKafkaSourceEClass = createEClass(ESB_KAFKA_SOURCE);
		createEAttribute(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__AUTO_OFFSET_RESET);
		createEReference(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__CONSUMERS_COUNT);
		createEReference(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL);
		createEReference(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__SESSION_TIMEOUT);
		createEReference(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE);
		createEReference(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE);
		createEAttribute(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__VALUE_DESERIALIZER);
		createEAttribute(esbKafkaSourceEClass, ESB_KAFKA_SOURCE__KEY_DESERIALIZER);

		// These thirteen calls define indices 0 to 12 of EsbKafkaDestination's own features.
		esbKafkaDestinationEClass = createEClass(ESB_KAFKA_DESTINATION);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__ON_TOPIC_SELECTION);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__ON_PARTITION_SELECTION);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__ON_KEY_SELECTION);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__ON_SEND_INSTANT_SELECTION);
		createEAttribute(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__ACKNOWLEDGEMENT_MODE);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__BATCH_SIZE);
		createEReference(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER);
		createEAttribute(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__COMPRESSION_MODE);
		createEAttribute(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__VALUE_SERIALIZER);
		createEAttribute(esbKafkaDestinationEClass, ESB_KAFKA_DESTINATION__KEY_SERIALIZER);

		// The enums are created after every class. Until initializePackageContents runs they have
		// no names or literals.
		comparisonKindEEnum = createEEnum(COMPARISON_KIND);
		predicateGroupKindEEnum = createEEnum(PREDICATE_GROUP_KIND);
		channelTypeEEnum = createEEnum(CHANNEL_TYPE);
		afterReadActionEEnum = createEEnum(AFTER_READ_ACTION);
		existingFileActionEEnum = createEEnum(EXISTING_FILE_ACTION);
		saveMessageOnBrokerSideEEnum = createEEnum(SAVE_MESSAGE_ON_BROKER_SIDE);
		httpMethodEEnum = createEEnum(HTTP_METHOD);
		linkDirectionEEnum = createEEnum(LINK_DIRECTION);
		securityProtocolEEnum = createEEnum(SECURITY_PROTOCOL);
		saslMechanismEEnum = createEEnum(SASL_MECHANISM);
		serializationKindEEnum = createEEnum(SERIALIZATION_KIND);
		autoOffsetResetEEnum = createEEnum(AUTO_OFFSET_RESET);
		acknowledgementModeEEnum = createEEnum(ACKNOWLEDGEMENT_MODE);
		compressionModeEEnum = createEEnum(COMPRESSION_MODE);
	}

	/**
	 * Sets names, supertypes and feature types; runs once, after createPackageContents.
	 */
	public void initializePackageContents()
	{
		// This guard is set before any work begins, as in createPackageContents.
		if (isInitialized)
			return;
		isInitialized = true;

		// The package identity comes from the interface constants. eNS_URI here matches the URI
		// init registers under.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The three dependency packages come from the registry, which is why init loads them
		// first. If one were missing, the cast would pass on null and its first use below would
		// throw NullPointerException.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);

		// Supertypes are added before any initEClass call. For each class, the order of these add
		// calls sets the order of inherited features in its combined feature list.
		integrationProcessDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		integrationProcessDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
		esbMetricParameterInfoEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		// this.getIEsbIdentifiable() returns the field set in createPackageContents, so these
		// links require creation to have run first.
		esbMetricParameterInfoEClass.getESuperTypes().add(this.getIEsbIdentifiable());
		esbMetricInfoEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		esbMetricInfoEClass.getESuperTypes().add(this.getIEsbIdentifiable());
		esbMessageParameterValueSourceEClass.getESuperTypes().add(this.getIEsbValueSource());
		esbElementNameValueSourceEClass.getESuperTypes().add(this.getIEsbValueSource());
		esbProcessParameterValueSourceEClass.getESuperTypes().add(this.getIEsbValueSource());
		esbConstantValueSourceEClass.getESuperTypes().add(this.getIEsbValueSource());
		esbSimplePredicateEClass.getESuperTypes().add(this.getEsbPredicate());
		esbGroupPredicateEClass.getESuperTypes().add(this.getEsbPredicate());
		esbMetricParameterSourceEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		esbUpdatingMetricEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		iEsbSchemaItemEClass.getESuperTypes().add(this.getIEsbIdentifiable());
		// IEsbSchemaElement gets IEsbSchemaItem first and ISingleNamedElement second, so every
		// element carries both an id and a name.
		iEsbSchemaElementEClass.getESuperTypes().add(this.getIEsbSchemaItem());
		iEsbSchemaElementEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		esbSchemaNodeEClass.getESuperTypes().add(this.getIEsbSchemaElement());
		// Every node class inherits geometry, name, id and metrics through these two supertypes.
		// The abstract bases and direct node classes below all add EsbSchemaNode.
		esbSchemaNodeEClass.getESuperTypes().add(this.getIEsbMeasurable());
		abstractEsbFileEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbFileSourceEClass.getESuperTypes().add(this.getAbstractEsbFile());
		esbFileDestinationEClass.getESuperTypes().add(this.getAbstractEsbFile());
		// The FTP classes have two supertypes, the file class first and ICommonFtp second. The
		// file-side features therefore come first in their combined feature list.
		esbFtpSourceEClass.getESuperTypes().add(this.getEsbFileSource());
		esbFtpSourceEClass.getESuperTypes().add(this.getICommonFtp());
		esbFtpDestinationEClass.getESuperTypes().add(this.getEsbFileDestination());
		esbFtpDestinationEClass.getESuperTypes().add(this.getICommonFtp());
		abstractEsbJmsEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbJmsSourceEClass.getESuperTypes().add(this.getAbstractEsbJms());
		esbJmsDestinationEClass.getESuperTypes().add(this.getAbstractEsbJms());
		abstractEsbRabbitMqEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbRabbitMqSourceEClass.getESuperTypes().add(this.getAbstractEsbRabbitMq());
		esbRabbitMqDestinationEClass.getESuperTypes().add(this.getAbstractEsbRabbitMq());
		esbChannel1CDestinationEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbChannel1CSourceEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbProgrammaticSourceEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbTimerEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbHttpEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbSqlEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbTranslatorEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbContentBasedRouterEClass.getESuperTypes().add(this.getEsbSchemaNode());
		// Participants groups get only IEsbSchemaElement, so they are schema elements but not
		// measurable.
		esbParticipantsGroupEClass.getESuperTypes().add(this.getIEsbSchemaElement());
		iEsbSchemaConnectionEClass.getESuperTypes().add(this.getIEsbSchemaItem());
		// A route gets three supertypes: connection, measurable and named. A group link gets only
		// the connection.
		esbSchemaRouteEClass.getESuperTypes().add(this.getIEsbSchemaConnection());
		esbSchemaRouteEClass.getESuperTypes().add(this.getIEsbMeasurable());
		esbSchemaRouteEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		esbSchemaGroupLinkEClass.getESuperTypes().add(this.getIEsbSchemaConnection());
		esbParameterEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		abstractEsbQueueEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbQueueDestinationEClass.getESuperTypes().add(this.getAbstractEsbQueue());
		esbQueueSourceEClass.getESuperTypes().add(this.getAbstractEsbQueue());
		abstractEsbKafkaEClass.getESuperTypes().add(this.getEsbSchemaNode());
		esbKafkaSourceEClass.getESuperTypes().add(this.getAbstractEsbKafka());
		esbKafkaDestinationEClass.getESuperTypes().add(this.getAbstractEsbKafka());

		// initEClass names each classifier and binds its Java interface. Here the flags make the
		// descriptor concrete and not an interface.
		initEClass(integrationProcessDescriptorEClass, IntegrationProcessDescriptor.class, "IntegrationProcessDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The flags of initEAttribute are, in order: transient, volatile, changeable, unsettable,
		// ID, unique, derived, ordered. The 0 and 1 before the container class are the lower and
		// upper multiplicity.
		initEAttribute(getIntegrationProcessDescriptor_Description(), theEcorePackage.getEString(), "description", null, 0, 1, IntegrationProcessDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike description, whose default is null, participantsCatalog is given a default
		// literal.
		initEAttribute(getIntegrationProcessDescriptor_ParticipantsCatalog(), theEcorePackage.getEString(), "participantsCatalog", "", 0, 1, IntegrationProcessDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEReference takes a null opposite here, so the reference is one-way. After
		// changeable, its flags are containment, resolve proxies, unsettable, unique, derived and
		// ordered.
		initEReference(getIntegrationProcessDescriptor_Schema(), this.getEsbSchema(), null, "schema", null, 0, 1, IntegrationProcessDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEOperation sets the return type and bounds 0..1, so the operation returns at most
		// one Term.
		initEOperation(getIntegrationProcessDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getIntegrationProcessDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(iEsbIdentifiableEClass, IEsbIdentifiable.class, "IEsbIdentifiable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// id uses ProjectPackage's UUID type and is not unsettable.
		initEAttribute(getIEsbIdentifiable_Id(), theProjectPackage.getUUID(), "id", null, 0, 1, IEsbIdentifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbMetricParameterInfoEClass, EsbMetricParameterInfo.class, "EsbMetricParameterInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbMetricParameterInfo_Description(), theEcorePackage.getEString(), "description", null, 0, 1, EsbMetricParameterInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbMetricInfoEClass, EsbMetricInfo.class, "EsbMetricInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbMetricInfo_Description(), theEcorePackage.getEString(), "description", null, 0, 1, EsbMetricInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 is EMF's unbounded multiplicity, which makes parameters a list. With
		// containment, the metric info owns its parameter infos.
		initEReference(getEsbMetricInfo_Parameters(), this.getEsbMetricParameterInfo(), null, "parameters", null, 0, -1, EsbMetricInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbSchemaEClass, EsbSchema.class, "EsbSchema", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both inner-area ints are unsettable, as are all int attributes in this package.
		initEAttribute(getEsbSchema_InnerAreaY(), theEcorePackage.getEInt(), "innerAreaY", null, 0, 1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbSchema_InnerAreaHeight(), theEcorePackage.getEInt(), "innerAreaHeight", null, 0, 1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchema_Parameters(), this.getEsbParameter(), null, "parameters", null, 0, -1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchema_ParticipantsGroups(), this.getEsbParticipantsGroup(), null, "participantsGroups", null, 0, -1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchema_Metrics(), this.getEsbMetricInfo(), null, "metrics", null, 0, -1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchema_Nodes(), this.getEsbSchemaNode(), null, "nodes", null, 0, -1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchema_Links(), this.getEsbSchemaGroupLink(), null, "links", null, 0, -1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchema_Routes(), this.getEsbSchemaRoute(), null, "routes", null, 0, -1, EsbSchema.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(itemNameEClass, ItemName.class, "ItemName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The ItemName name is not unsettable, so eIsSet compares it only against its null
		// default.
		initEAttribute(getItemName_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ItemName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// EsbPredicate is abstract but not an interface, so only its subclasses can be
		// instantiated.
		initEClass(esbPredicateEClass, EsbPredicate.class, "EsbPredicate", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// IEsbValueSource is both abstract and an interface; only its four implementing classes
		// can be instantiated.
		initEClass(iEsbValueSourceEClass, IEsbValueSource.class, "IEsbValueSource", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(esbMessageParameterValueSourceEClass, EsbMessageParameterValueSource.class, "EsbMessageParameterValueSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbMessageParameterValueSource_Parameter(), theEcorePackage.getEString(), "parameter", null, 0, 1, EsbMessageParameterValueSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbElementNameValueSourceEClass, EsbElementNameValueSource.class, "EsbElementNameValueSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(esbProcessParameterValueSourceEClass, EsbProcessParameterValueSource.class, "EsbProcessParameterValueSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbProcessParameterValueSource_ParameterName(), theEcorePackage.getEString(), "parameterName", null, 0, 1, EsbProcessParameterValueSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbConstantValueSourceEClass, EsbConstantValueSource.class, "EsbConstantValueSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// typeName's type comes from XCoreYamlPackage, looked up from the registry above.
		initEAttribute(getEsbConstantValueSource_TypeName(), theXCoreYamlPackage.getType(), "typeName", null, 0, 1, EsbConstantValueSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The constant's value is a contained EObject, so any model object may be stored and is
		// owned by the source.
		initEReference(getEsbConstantValueSource_Value(), theEcorePackage.getEObject(), null, "value", null, 0, 1, EsbConstantValueSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbSimplePredicateEClass, EsbSimplePredicate.class, "EsbSimplePredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The attribute is typed with an EEnum whose literals are added only at the end of this
		// method. The same EEnum object receives them, so the feature's type is complete by the
		// time init freezes the package.
		initEAttribute(getEsbSimplePredicate_ComparisonKind(), this.getComparisonKind(), "comparisonKind", null, 0, 1, EsbSimplePredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSimplePredicate_LeftValueSource(), this.getIEsbValueSource(), null, "leftValueSource", null, 0, 1, EsbSimplePredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSimplePredicate_RightValueSource(), this.getIEsbValueSource(), null, "rightValueSource", null, 0, 1, EsbSimplePredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbGroupPredicateEClass, EsbGroupPredicate.class, "EsbGroupPredicate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbGroupPredicate_Kind(), this.getPredicateGroupKind(), "kind", null, 0, 1, EsbGroupPredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The group's predicates list is typed with the abstract EsbPredicate, which allows
		// nesting groups inside groups.
		initEReference(getEsbGroupPredicate_Predicates(), this.getEsbPredicate(), null, "predicates", null, 0, -1, EsbGroupPredicate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbMetricParameterSourceEClass, EsbMetricParameterSource.class, "EsbMetricParameterSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEsbMetricParameterSource_ParameterValueSource(), this.getIEsbValueSource(), null, "parameterValueSource", null, 0, 1, EsbMetricParameterSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbUpdatingMetricEClass, EsbUpdatingMetric.class, "EsbUpdatingMetric", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The condition has lower bound 0, so a metric update without a condition is valid in the
		// model.
		initEReference(getEsbUpdatingMetric_Condition(), this.getEsbPredicate(), null, "condition", null, 0, 1, EsbUpdatingMetric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbUpdatingMetric_ParametersValuesSources(), this.getEsbMetricParameterSource(), null, "parametersValuesSources", null, 0, -1, EsbUpdatingMetric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbUpdatingMetric_ValueSource(), this.getIEsbValueSource(), null, "valueSource", null, 0, 1, EsbUpdatingMetric.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iEsbMeasurableEClass, IEsbMeasurable.class, "IEsbMeasurable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// updatingMetrics is declared on the IEsbMeasurable interface, so nodes and routes share
		// one feature definition.
		initEReference(getIEsbMeasurable_UpdatingMetrics(), this.getEsbUpdatingMetric(), null, "updatingMetrics", null, 0, -1, IEsbMeasurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// metricsUpdate uses BslHandler, contained and single-valued like every handler in this
		// package.
		initEReference(getIEsbMeasurable_MetricsUpdate(), theProjectPackage.getBslHandler(), null, "metricsUpdate", null, 0, 1, IEsbMeasurable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iEsbSchemaItemEClass, IEsbSchemaItem.class, "IEsbSchemaItem", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iEsbSchemaElementEClass, IEsbSchemaElement.class, "IEsbSchemaElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIEsbSchemaElement_X(), theEcorePackage.getEInt(), "x", null, 0, 1, IEsbSchemaElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIEsbSchemaElement_Y(), theEcorePackage.getEInt(), "y", null, 0, 1, IEsbSchemaElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIEsbSchemaElement_Width(), theEcorePackage.getEInt(), "width", null, 0, 1, IEsbSchemaElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIEsbSchemaElement_Height(), theEcorePackage.getEInt(), "height", null, 0, 1, IEsbSchemaElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIEsbSchemaElement_Description(), theEcorePackage.getEString(), "description", null, 0, 1, IEsbSchemaElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// EsbSchemaNode is abstract and not an interface, so concrete nodes extend its
		// implementation class.
		initEClass(esbSchemaNodeEClass, EsbSchemaNode.class, "EsbSchemaNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractEsbFileEClass, AbstractEsbFile.class, "AbstractEsbFile", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			// Each binding block builds a fresh EGenericType, the raw DataBinding classifier with
			// one type argument. A generic type belongs to the feature that uses it, so no
			// instance is shared across features.
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbFile_Directory(), g1, null, "directory", null, 0, 1, AbstractEsbFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbFile_FileName(), g1, null, "fileName", null, 0, 1, AbstractEsbFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBooleanObject()));
			// Only the binding at index 2 of AbstractEsbFile is unsettable; the other three pass
			// !IS_UNSETTABLE.
			initEReference(getAbstractEsbFile_UseFileNameWithoutPath(), g1, null, "useFileNameWithoutPath", null, 0, 1, AbstractEsbFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbFile_Encoding(), g1, null, "encoding", null, 0, 1, AbstractEsbFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbFileSourceEClass, EsbFileSource.class, "EsbFileSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// afterReadAction is an unsettable enum attribute typed with AfterReadAction.
		initEAttribute(getEsbFileSource_AfterReadAction(), this.getAfterReadAction(), "afterReadAction", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbFileSource_NameAfterRead(), g1, null, "nameAfterRead", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbFileSource_FileIncludeMask(), g1, null, "fileIncludeMask", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbFileSource_FileExcludeMask(), g1, null, "fileExcludeMask", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBooleanObject()));
			initEReference(getEsbFileSource_SearchDirectoryRecursive(), g1, null, "searchDirectoryRecursive", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		// The two handlers are plain BslHandler references, not bindings, so no generic type block
		// is needed.
		initEReference(getEsbFileSource_OnAfterReadNameSelection(), theProjectPackage.getBslHandler(), null, "onAfterReadNameSelection", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbFileSource_OnNameSelection(), theProjectPackage.getBslHandler(), null, "onNameSelection", null, 0, 1, EsbFileSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbFileDestinationEClass, EsbFileDestination.class, "EsbFileDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbFileDestination_ExistingFileAction(), this.getExistingFileAction(), "existingFileAction", null, 0, 1, EsbFileDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// allowNullBody uses primitive EBoolean and is unsettable, so an unset value is distinct
		// from a stored false.
		initEAttribute(getEsbFileDestination_AllowNullBody(), theEcorePackage.getEBoolean(), "allowNullBody", null, 0, 1, EsbFileDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbFileDestination_OnNameSelection(), theProjectPackage.getBslHandler(), null, "onNameSelection", null, 0, 1, EsbFileDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ICommonFtp is an abstract interface, so only the FTP classes that extend it are
		// instantiated.
		initEClass(iCommonFtpEClass, ICommonFtp.class, "ICommonFtp", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getICommonFtp_Host(), g1, null, "host", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			// The port binds EBigDecimal; the bounds here limit multiplicity only, not the
			// number's range.
			initEReference(getICommonFtp_Port(), g1, null, "port", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBooleanObject()));
			initEReference(getICommonFtp_PassiveMode(), g1, null, "passiveMode", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			// The timeout and delay bindings take EJavaObject as their type argument.
			initEReference(getICommonFtp_ConnectTimeout(), g1, null, "connectTimeout", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getICommonFtp_MaximumReconnectAttempts(), g1, null, "maximumReconnectAttempts", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getICommonFtp_ReconnectDelay(), g1, null, "reconnectDelay", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getICommonFtp_Timeout(), g1, null, "timeout", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getICommonFtp_Username(), g1, null, "username", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getICommonFtp_Password(), g1, null, "password", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBooleanObject()));
			initEReference(getICommonFtp_ChangeDirectoryStepwise(), g1, null, "changeDirectoryStepwise", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getICommonFtp_FileNameEncoding(), g1, null, "fileNameEncoding", null, 0, 1, ICommonFtp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbFtpSourceEClass, EsbFtpSource.class, "EsbFtpSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// download is a primitive unsettable EBoolean.
		initEAttribute(getEsbFtpSource_Download(), theEcorePackage.getEBoolean(), "download", null, 0, 1, EsbFtpSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbFtpDestinationEClass, EsbFtpDestination.class, "EsbFtpDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractEsbJmsEClass, AbstractEsbJms.class, "AbstractEsbJms", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// channelType is the only attribute of AbstractEsbJms; the rest are bindings.
		initEAttribute(getAbstractEsbJms_ChannelType(), this.getChannelType(), "channelType", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			// channelName and host are the JMS bindings not marked unsettable.
			initEReference(getAbstractEsbJms_ChannelName(), g1, null, "channelName", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbJms_Host(), g1, null, "host", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			// The JMS port, like the other ports, binds EBigDecimal and is unsettable.
			initEReference(getAbstractEsbJms_Port(), g1, null, "port", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbJms_Username(), g1, null, "username", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbJms_Password(), g1, null, "password", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getAbstractEsbJms_RecoveryInterval(), g1, null, "recoveryInterval", null, 0, 1, AbstractEsbJms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbJmsSourceEClass, EsbJmsSource.class, "EsbJmsSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbJmsSource_SubscriptionName(), g1, null, "subscriptionName", null, 0, 1, EsbJmsSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbJmsSource_ClientId(), g1, null, "clientId", null, 0, 1, EsbJmsSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbJmsDestinationEClass, EsbJmsDestination.class, "EsbJmsDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractEsbRabbitMqEClass, AbstractEsbRabbitMq.class, "AbstractEsbRabbitMq", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbRabbitMq_Host(), g1, null, "host", null, 0, 1, AbstractEsbRabbitMq.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getAbstractEsbRabbitMq_Port(), g1, null, "port", null, 0, 1, AbstractEsbRabbitMq.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbRabbitMq_Username(), g1, null, "username", null, 0, 1, AbstractEsbRabbitMq.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbRabbitMq_Password(), g1, null, "password", null, 0, 1, AbstractEsbRabbitMq.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getAbstractEsbRabbitMq_RecoveryInterval(), g1, null, "recoveryInterval", null, 0, 1, AbstractEsbRabbitMq.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbRabbitMq_VirtualHost(), g1, null, "virtualHost", null, 0, 1, AbstractEsbRabbitMq.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbRabbitMqSourceEClass, EsbRabbitMqSource.class, "EsbRabbitMqSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbRabbitMqSource_ChannelName(), g1, null, "channelName", null, 0, 1, EsbRabbitMqSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbRabbitMqDestinationEClass, EsbRabbitMqDestination.class, "EsbRabbitMqDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			// exchangeName is unsettable, while routingKey just below is not.
			initEReference(getEsbRabbitMqDestination_ExchangeName(), g1, null, "exchangeName", null, 0, 1, EsbRabbitMqDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbRabbitMqDestination_RoutingKey(), g1, null, "routingKey", null, 0, 1, EsbRabbitMqDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		// This enum attribute sits between the binding references and the two handler references.
		initEAttribute(getEsbRabbitMqDestination_SaveMessageOnBrokerSide(), this.getSaveMessageOnBrokerSide(), "saveMessageOnBrokerSide", null, 0, 1, EsbRabbitMqDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbRabbitMqDestination_SaveMessageOnBrokerSideSelection(), theProjectPackage.getBslHandler(), null, "saveMessageOnBrokerSideSelection", null, 0, 1, EsbRabbitMqDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbRabbitMqDestination_OnRoutingKeySelection(), theProjectPackage.getBslHandler(), null, "onRoutingKeySelection", null, 0, 1, EsbRabbitMqDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbChannel1CDestinationEClass, EsbChannel1CDestination.class, "EsbChannel1CDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(esbChannel1CSourceEClass, EsbChannel1CSource.class, "EsbChannel1CSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(esbProgrammaticSourceEClass, EsbProgrammaticSource.class, "EsbProgrammaticSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(esbTimerEClass, EsbTimer.class, "EsbTimer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			// period binds EJavaObject, while repeatCount below binds EBigDecimal.
			initEReference(getEsbTimer_Period(), g1, null, "period", null, 0, 1, EsbTimer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbTimer_RepeatCount(), g1, null, "repeatCount", null, 0, 1, EsbTimer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbHttpEClass, EsbHttp.class, "EsbHttp", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbHttp_Uri(), g1, null, "uri", null, 0, 1, EsbHttp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbHttp_Username(), g1, null, "username", null, 0, 1, EsbHttp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbHttp_Password(), g1, null, "password", null, 0, 1, EsbHttp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			// The type argument is this package's HttpMethod enum, not an Ecore data type.
			g1.getETypeArguments().add(createEGenericType(this.getHttpMethod()));
			initEReference(getEsbHttp_Method(), g1, null, "method", null, 0, 1, EsbHttp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBooleanObject()));
			initEReference(getEsbHttp_IgnoreResponseCode(), g1, null, "ignoreResponseCode", null, 0, 1, EsbHttp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		// onPrepareRequest is a plain handler reference, index 5 of EsbHttp.
		initEReference(getEsbHttp_OnPrepareRequest(), theProjectPackage.getBslHandler(), null, "onPrepareRequest", null, 0, 1, EsbHttp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbSqlEClass, EsbSql.class, "EsbSql", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getEsbSql_ConnectionString(), g1, null, "connectionString", null, 0, 1, EsbSql.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBooleanObject()));
			initEReference(getEsbSql_IgnoreDbErrors(), g1, null, "ignoreDbErrors", null, 0, 1, EsbSql.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		initEReference(getEsbSql_OnBeforeConnect(), theProjectPackage.getBslHandler(), null, "onBeforeConnect", null, 0, 1, EsbSql.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSql_OnMessageProcessing(), theProjectPackage.getBslHandler(), null, "onMessageProcessing", null, 0, 1, EsbSql.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbTranslatorEClass, EsbTranslator.class, "EsbTranslator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEsbTranslator_OnTransform(), theProjectPackage.getBslHandler(), null, "onTransform", null, 0, 1, EsbTranslator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbContentBasedRouterEClass, EsbContentBasedRouter.class, "EsbContentBasedRouter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEsbContentBasedRouter_OnRecipientsSelection(), theProjectPackage.getBslHandler(), null, "onRecipientsSelection", null, 0, 1, EsbContentBasedRouter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbParticipantsGroupEClass, EsbParticipantsGroup.class, "EsbParticipantsGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iEsbSchemaConnectionEClass, IEsbSchemaConnection.class, "IEsbSchemaConnection", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// points is an ordered, unbounded contained list, so each connection owns its bend points
		// in sequence.
		initEReference(getIEsbSchemaConnection_Points(), this.getPoint(), null, "points", null, 0, -1, IEsbSchemaConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbSchemaRouteEClass, EsbSchemaRoute.class, "EsbSchemaRoute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// from and to each contain an ItemName instead of pointing at a node or group object.
		initEReference(getEsbSchemaRoute_From(), this.getItemName(), null, "from", null, 0, 1, EsbSchemaRoute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchemaRoute_To(), this.getItemName(), null, "to", null, 0, 1, EsbSchemaRoute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// channelName is not unsettable, unlike isChannel below.
		initEAttribute(getEsbSchemaRoute_ChannelName(), theEcorePackage.getEString(), "channelName", null, 0, 1, EsbSchemaRoute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbSchemaRoute_IsChannel(), theEcorePackage.getEBoolean(), "isChannel", null, 0, 1, EsbSchemaRoute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getName returns at most one EString.
		initEOperation(getEsbSchemaRoute__GetName(), theEcorePackage.getEString(), "getName", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(esbSchemaGroupLinkEClass, EsbSchemaGroupLink.class, "EsbSchemaGroupLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEsbSchemaGroupLink_Node(), this.getItemName(), null, "node", null, 0, 1, EsbSchemaGroupLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbSchemaGroupLink_Group(), this.getItemName(), null, "group", null, 0, 1, EsbSchemaGroupLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbSchemaGroupLink_LinkDirection(), this.getLinkDirection(), "linkDirection", null, 0, 1, EsbSchemaGroupLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pointEClass, Point.class, "Point", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPoint_X(), theEcorePackage.getEInt(), "x", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPoint_Y(), theEcorePackage.getEInt(), "y", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbParameterEClass, EsbParameter.class, "EsbParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// typeName uses XCoreYamlPackage's Type, as the constant value source does.
		initEAttribute(getEsbParameter_TypeName(), theXCoreYamlPackage.getType(), "typeName", null, 0, 1, EsbParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbParameter_Value(), theEcorePackage.getEObject(), null, "value", null, 0, 1, EsbParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abstractEsbQueueEClass, AbstractEsbQueue.class, "AbstractEsbQueue", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			// Both queue credentials are unsettable bindings of EString.
			initEReference(getAbstractEsbQueue_Username(), g1, null, "username", null, 0, 1, AbstractEsbQueue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbQueue_Password(), g1, null, "password", null, 0, 1, AbstractEsbQueue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbQueueDestinationEClass, EsbQueueDestination.class, "EsbQueueDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(esbQueueSourceEClass, EsbQueueSource.class, "EsbQueueSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractEsbKafkaEClass, AbstractEsbKafka.class, "AbstractEsbKafka", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_Host(), g1, null, "host", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getAbstractEsbKafka_Port(), g1, null, "port", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		// securityProtocol and saslMechanism are unsettable enum attributes inside the reference
		// run.
		initEAttribute(getAbstractEsbKafka_SecurityProtocol(), this.getSecurityProtocol(), "securityProtocol", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractEsbKafka_SaslMechanism(), this.getSaslMechanism(), "saslMechanism", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_Username(), g1, null, "username", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_Password(), g1, null, "password", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_TrustedCertificateStorePath(), g1, null, "trustedCertificateStorePath", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_TrustedCertificateStorePassword(), g1, null, "trustedCertificateStorePassword", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_ClientId(), g1, null, "clientId", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEString()));
			initEReference(getAbstractEsbKafka_Topic(), g1, null, "topic", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getAbstractEsbKafka_RequestTimeout(), g1, null, "requestTimeout", null, 0, 1, AbstractEsbKafka.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}

		initEClass(esbKafkaSourceEClass, EsbKafkaSource.class, "EsbKafkaSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEsbKafkaSource_AutoOffsetReset(), this.getAutoOffsetReset(), "autoOffsetReset", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbKafkaSource_ConsumersCount(), g1, null, "consumersCount", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getEsbKafkaSource_AutoCommitInterval(), g1, null, "autoCommitInterval", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getEsbKafkaSource_SessionTimeout(), g1, null, "sessionTimeout", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbKafkaSource_MaximumFetchSize(), g1, null, "maximumFetchSize", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbKafkaSource_MaximumPartitionFetchSize(), g1, null, "maximumPartitionFetchSize", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		// The deserializers reuse SerializationKind, which is also the type of the destination's
		// serializers.
		initEAttribute(getEsbKafkaSource_ValueDeserializer(), this.getSerializationKind(), "valueDeserializer", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbKafkaSource_KeyDeserializer(), this.getSerializationKind(), "keyDeserializer", null, 0, 1, EsbKafkaSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(esbKafkaDestinationEClass, EsbKafkaDestination.class, "EsbKafkaDestination", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getEsbKafkaDestination_OnTopicSelection(), theProjectPackage.getBslHandler(), null, "onTopicSelection", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbKafkaDestination_OnPartitionSelection(), theProjectPackage.getBslHandler(), null, "onPartitionSelection", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbKafkaDestination_OnKeySelection(), theProjectPackage.getBslHandler(), null, "onKeySelection", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEsbKafkaDestination_OnSendInstantSelection(), theProjectPackage.getBslHandler(), null, "onSendInstantSelection", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbKafkaDestination_AcknowledgementMode(), this.getAcknowledgementMode(), "acknowledgementMode", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbKafkaDestination_BufferMemorySize(), g1, null, "bufferMemorySize", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbKafkaDestination_MaximumRequestSize(), g1, null, "maximumRequestSize", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getEsbKafkaDestination_MaximumLockTime(), g1, null, "maximumLockTime", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEBigDecimal()));
			initEReference(getEsbKafkaDestination_BatchSize(), g1, null, "batchSize", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		{
			EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
			g1.getETypeArguments().add(createEGenericType(theEcorePackage.getEJavaObject()));
			initEReference(getEsbKafkaDestination_BatchBuildingLinger(), g1, null, "batchBuildingLinger", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		}
		// compressionMode and both serializers are unsettable enum attributes ending the
		// destination's list.
		initEAttribute(getEsbKafkaDestination_CompressionMode(), this.getCompressionMode(), "compressionMode", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbKafkaDestination_ValueSerializer(), this.getSerializationKind(), "valueSerializer", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEsbKafkaDestination_KeySerializer(), this.getSerializationKind(), "keySerializer", null, 0, 1, EsbKafkaDestination.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEEnum binds the Java enum class and its name. The loop then adds each literal from
		// VALUES in order, so the EEnum's literal order mirrors that list.
		initEEnum(comparisonKindEEnum, ComparisonKind.class, "ComparisonKind");
		for (ComparisonKind literal : ComparisonKind.VALUES)
			addEEnumLiteral(comparisonKindEEnum, literal);
		initEEnum(predicateGroupKindEEnum, PredicateGroupKind.class, "PredicateGroupKind");
		for (PredicateGroupKind literal : PredicateGroupKind.VALUES)
			addEEnumLiteral(predicateGroupKindEEnum, literal);
		initEEnum(channelTypeEEnum, ChannelType.class, "ChannelType");
		for (ChannelType literal : ChannelType.VALUES)
			addEEnumLiteral(channelTypeEEnum, literal);
		initEEnum(afterReadActionEEnum, AfterReadAction.class, "AfterReadAction");
		for (AfterReadAction literal : AfterReadAction.VALUES)
			addEEnumLiteral(afterReadActionEEnum, literal);
		initEEnum(existingFileActionEEnum, ExistingFileAction.class, "ExistingFileAction");
		for (ExistingFileAction literal : ExistingFileAction.VALUES)
			addEEnumLiteral(existingFileActionEEnum, literal);
		initEEnum(saveMessageOnBrokerSideEEnum, SaveMessageOnBrokerSide.class, "SaveMessageOnBrokerSide");
		for (SaveMessageOnBrokerSide literal : SaveMessageOnBrokerSide.VALUES)
			addEEnumLiteral(saveMessageOnBrokerSideEEnum, literal);
		initEEnum(httpMethodEEnum, HttpMethod.class, "HttpMethod");
		for (HttpMethod literal : HttpMethod.VALUES)
			addEEnumLiteral(httpMethodEEnum, literal);
		initEEnum(linkDirectionEEnum, LinkDirection.class, "LinkDirection");
		for (LinkDirection literal : LinkDirection.VALUES)
			addEEnumLiteral(linkDirectionEEnum, literal);
		initEEnum(securityProtocolEEnum, SecurityProtocol.class, "SecurityProtocol");
		for (SecurityProtocol literal : SecurityProtocol.VALUES)
			addEEnumLiteral(securityProtocolEEnum, literal);
		initEEnum(saslMechanismEEnum, SaslMechanism.class, "SaslMechanism");
		for (SaslMechanism literal : SaslMechanism.VALUES)
			addEEnumLiteral(saslMechanismEEnum, literal);
		initEEnum(serializationKindEEnum, SerializationKind.class, "SerializationKind");
		for (SerializationKind literal : SerializationKind.VALUES)
			addEEnumLiteral(serializationKindEEnum, literal);
		initEEnum(autoOffsetResetEEnum, AutoOffsetReset.class, "AutoOffsetReset");
		for (AutoOffsetReset literal : AutoOffsetReset.VALUES)
			addEEnumLiteral(autoOffsetResetEEnum, literal);
		initEEnum(acknowledgementModeEEnum, AcknowledgementMode.class, "AcknowledgementMode");
		for (AcknowledgementMode literal : AcknowledgementMode.VALUES)
			addEEnumLiteral(acknowledgementModeEEnum, literal);
		initEEnum(compressionModeEEnum, CompressionMode.class, "CompressionMode");
		for (CompressionMode literal : CompressionMode.VALUES)
			addEEnumLiteral(compressionModeEEnum, literal);

		// createResource puts the package into a resource under its namespace URI. The annotations
		// are added after it, still before init freezes the package.
		createResource(eNS_URI);

		// Create annotations
		// propertyInfo
		createPropertyInfoAnnotations();
		// possibleTypes: the types ParameterMetadataBuilder lets a parameter have
		addAnnotation(getEsbParameter_TypeName(), "http://www.1c.ru/g5/designer/project/PossibleTypes", new String[]
			{"value", "Std::Type<Std::String|Std::Number|Std::Boolean|Std::Time::Duration>"});
	}

	/**
	 * Initializes the annotations for <b>propertyInfo</b>: every feature is read and written under its own name,
	 * with a capital first letter.
	 */
	protected void createPropertyInfoAnnotations()
	{
		// This source string groups all the marks added here, and each mark carries an empty
		// details array.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Only EClass classifiers are visited, so enums get no mark. Only each class's own
		// features are visited, so an inherited feature is marked once, on its declaring class;
		// EsbFtpSource's download gets one mark, while the ICommonFtp features are marked on
		// ICommonFtp alone.
		for (var classifier : getEClassifiers())
			if (classifier instanceof EClass eClass)
				for (var feature : eClass.getEStructuralFeatures())
					addAnnotation(feature, source, new String[0]);
	}
}
