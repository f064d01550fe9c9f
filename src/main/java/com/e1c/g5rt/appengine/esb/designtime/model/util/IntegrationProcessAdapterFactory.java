package com.e1c.g5rt.appengine.esb.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbFile;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbJms;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbKafka;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbQueue;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbRabbitMq;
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
import com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaConnection;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaElement;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaItem;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.esb.designtime.model.Point;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It
 * provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage
 * @generated
 */
public class IntegrationProcessAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static IntegrationProcessPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public IntegrationProcessAdapterFactory()
	{
		if (modelPackage == null)
		{
			modelPackage = IntegrationProcessPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected IntegrationProcessSwitch<Adapter> modelSwitch = new IntegrationProcessSwitch<Adapter>()
	{
		@Override
		public Adapter caseIntegrationProcessDescriptor(
			IntegrationProcessDescriptor object)
		{
			return createIntegrationProcessDescriptorAdapter();
		}

		@Override
		public Adapter caseIEsbIdentifiable(IEsbIdentifiable object)
		{
			return createIEsbIdentifiableAdapter();
		}

		@Override
		public Adapter caseEsbMetricParameterInfo(
			EsbMetricParameterInfo object)
		{
			return createEsbMetricParameterInfoAdapter();
		}

		@Override
		public Adapter caseEsbMetricInfo(EsbMetricInfo object)
		{
			return createEsbMetricInfoAdapter();
		}

		@Override
		public Adapter caseEsbSchema(EsbSchema object)
		{
			return createEsbSchemaAdapter();
		}

		@Override
		public Adapter caseItemName(ItemName object)
		{
			return createItemNameAdapter();
		}

		@Override
		public Adapter caseEsbPredicate(EsbPredicate object)
		{
			return createEsbPredicateAdapter();
		}

		@Override
		public Adapter caseIEsbValueSource(IEsbValueSource object)
		{
			return createIEsbValueSourceAdapter();
		}

		@Override
		public Adapter caseEsbMessageParameterValueSource(
			EsbMessageParameterValueSource object)
		{
			return createEsbMessageParameterValueSourceAdapter();
		}

		@Override
		public Adapter caseEsbElementNameValueSource(
			EsbElementNameValueSource object)
		{
			return createEsbElementNameValueSourceAdapter();
		}

		@Override
		public Adapter caseEsbProcessParameterValueSource(
			EsbProcessParameterValueSource object)
		{
			return createEsbProcessParameterValueSourceAdapter();
		}

		@Override
		public Adapter caseEsbConstantValueSource(
			EsbConstantValueSource object)
		{
			return createEsbConstantValueSourceAdapter();
		}

		@Override
		public Adapter caseEsbSimplePredicate(EsbSimplePredicate object)
		{
			return createEsbSimplePredicateAdapter();
		}

		@Override
		public Adapter caseEsbGroupPredicate(EsbGroupPredicate object)
		{
			return createEsbGroupPredicateAdapter();
		}

		@Override
		public Adapter caseEsbMetricParameterSource(
			EsbMetricParameterSource object)
		{
			return createEsbMetricParameterSourceAdapter();
		}

		@Override
		public Adapter caseEsbUpdatingMetric(EsbUpdatingMetric object)
		{
			return createEsbUpdatingMetricAdapter();
		}

		@Override
		public Adapter caseIEsbMeasurable(IEsbMeasurable object)
		{
			return createIEsbMeasurableAdapter();
		}

		@Override
		public Adapter caseIEsbSchemaItem(IEsbSchemaItem object)
		{
			return createIEsbSchemaItemAdapter();
		}

		@Override
		public Adapter caseIEsbSchemaElement(IEsbSchemaElement object)
		{
			return createIEsbSchemaElementAdapter();
		}

		@Override
		public Adapter caseEsbSchemaNode(EsbSchemaNode object)
		{
			return createEsbSchemaNodeAdapter();
		}

		@Override
		public Adapter caseAbstractEsbFile(AbstractEsbFile object)
		{
			return createAbstractEsbFileAdapter();
		}

		@Override
		public Adapter caseEsbFileSource(EsbFileSource object)
		{
			return createEsbFileSourceAdapter();
		}

		@Override
		public Adapter caseEsbFileDestination(EsbFileDestination object)
		{
			return createEsbFileDestinationAdapter();
		}

		@Override
		public Adapter caseICommonFtp(ICommonFtp object)
		{
			return createICommonFtpAdapter();
		}

		@Override
		public Adapter caseEsbFtpSource(EsbFtpSource object)
		{
			return createEsbFtpSourceAdapter();
		}

		@Override
		public Adapter caseEsbFtpDestination(EsbFtpDestination object)
		{
			return createEsbFtpDestinationAdapter();
		}

		@Override
		public Adapter caseAbstractEsbJms(AbstractEsbJms object)
		{
			return createAbstractEsbJmsAdapter();
		}

		@Override
		public Adapter caseEsbJmsSource(EsbJmsSource object)
		{
			return createEsbJmsSourceAdapter();
		}

		@Override
		public Adapter caseEsbJmsDestination(EsbJmsDestination object)
		{
			return createEsbJmsDestinationAdapter();
		}

		@Override
		public Adapter caseAbstractEsbRabbitMq(AbstractEsbRabbitMq object)
		{
			return createAbstractEsbRabbitMqAdapter();
		}

		@Override
		public Adapter caseEsbRabbitMqSource(EsbRabbitMqSource object)
		{
			return createEsbRabbitMqSourceAdapter();
		}

		@Override
		public Adapter caseEsbRabbitMqDestination(
			EsbRabbitMqDestination object)
		{
			return createEsbRabbitMqDestinationAdapter();
		}

		@Override
		public Adapter caseEsbChannel1CDestination(
			EsbChannel1CDestination object)
		{
			return createEsbChannel1CDestinationAdapter();
		}

		@Override
		public Adapter caseEsbChannel1CSource(EsbChannel1CSource object)
		{
			return createEsbChannel1CSourceAdapter();
		}

		@Override
		public Adapter caseEsbProgrammaticSource(
			EsbProgrammaticSource object)
		{
			return createEsbProgrammaticSourceAdapter();
		}

		@Override
		public Adapter caseEsbTimer(EsbTimer object)
		{
			return createEsbTimerAdapter();
		}

		@Override
		public Adapter caseEsbHttp(EsbHttp object)
		{
			return createEsbHttpAdapter();
		}

		@Override
		public Adapter caseEsbSql(EsbSql object)
		{
			return createEsbSqlAdapter();
		}

		@Override
		public Adapter caseEsbTranslator(EsbTranslator object)
		{
			return createEsbTranslatorAdapter();
		}

		@Override
		public Adapter caseEsbContentBasedRouter(
			EsbContentBasedRouter object)
		{
			return createEsbContentBasedRouterAdapter();
		}

		@Override
		public Adapter caseEsbParticipantsGroup(EsbParticipantsGroup object)
		{
			return createEsbParticipantsGroupAdapter();
		}

		@Override
		public Adapter caseIEsbSchemaConnection(IEsbSchemaConnection object)
		{
			return createIEsbSchemaConnectionAdapter();
		}

		@Override
		public Adapter caseEsbSchemaRoute(EsbSchemaRoute object)
		{
			return createEsbSchemaRouteAdapter();
		}

		@Override
		public Adapter caseEsbSchemaGroupLink(EsbSchemaGroupLink object)
		{
			return createEsbSchemaGroupLinkAdapter();
		}

		@Override
		public Adapter casePoint(Point object)
		{
			return createPointAdapter();
		}

		@Override
		public Adapter caseEsbParameter(EsbParameter object)
		{
			return createEsbParameterAdapter();
		}

		@Override
		public Adapter caseAbstractEsbQueue(AbstractEsbQueue object)
		{
			return createAbstractEsbQueueAdapter();
		}

		@Override
		public Adapter caseEsbQueueDestination(EsbQueueDestination object)
		{
			return createEsbQueueDestinationAdapter();
		}

		@Override
		public Adapter caseEsbQueueSource(EsbQueueSource object)
		{
			return createEsbQueueSourceAdapter();
		}

		@Override
		public Adapter caseAbstractEsbKafka(AbstractEsbKafka object)
		{
			return createAbstractEsbKafkaAdapter();
		}

		@Override
		public Adapter caseEsbKafkaSource(EsbKafkaSource object)
		{
			return createEsbKafkaSourceAdapter();
		}

		@Override
		public Adapter caseEsbKafkaDestination(EsbKafkaDestination object)
		{
			return createEsbKafkaDestinationAdapter();
		}

		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object)
		{
			return createIIdentifiedElementAdapter();
		}

		@Override
		public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
		{
			return createEHaveVisibilityScopeAdapter();
		}

		@Override
		public Adapter caseIHaveVisibilityProperty(
			IHaveVisibilityProperty object)
		{
			return createIHaveVisibilityPropertyAdapter();
		}

		@Override
		public Adapter caseProjectItem(ProjectItem object)
		{
			return createProjectItemAdapter();
		}

		@Override
		public Adapter caseENamedElement(INamedElement object)
		{
			return createENamedElementAdapter();
		}

		@Override
		public Adapter caseINamedElement(
			com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
		{
			return createINamedElementAdapter();
		}

		@Override
		public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
		{
			return createIHaveIdeProjectItemAdapter();
		}

		@Override
		public Adapter caseProjectElementDescriptor(
			ProjectElementDescriptor object)
		{
			return createProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseNativeProjectElementDescriptor(
			NativeProjectElementDescriptor object)
		{
			return createNativeProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseProjectElementWithAppointedHandlers(
			ProjectElementWithAppointedHandlers object)
		{
			return createProjectElementWithAppointedHandlersAdapter();
		}

		@Override
		public Adapter caseISingleNamedElement(ISingleNamedElement object)
		{
			return createISingleNamedElementAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object)
		{
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor
	 * <em>Integration Process Descriptor</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor
	 * @generated
	 */
	public Adapter createIntegrationProcessDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable
	 * <em>IEsb Identifiable</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IEsbIdentifiable
	 * @generated
	 */
	public Adapter createIEsbIdentifiableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterInfo
	 * <em>Metric Parameter Info</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterInfo
	 * @generated
	 */
	public Adapter createEsbMetricParameterInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo
	 * <em>Metric Info</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo
	 * @generated
	 */
	public Adapter createEsbMetricInfoAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema
	 * <em>Schema</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema
	 * @generated
	 */
	public Adapter createEsbSchemaAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.ItemName
	 * <em>Item Name</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.ItemName
	 * @generated
	 */
	public Adapter createItemNameAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbPredicate
	 * <em>Predicate</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbPredicate
	 * @generated
	 */
	public Adapter createEsbPredicateAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource
	 * <em>IEsb Value Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource
	 * @generated
	 */
	public Adapter createIEsbValueSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbMessageParameterValueSource
	 * <em>Message Parameter Value Source</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbMessageParameterValueSource
	 * @generated
	 */
	public Adapter createEsbMessageParameterValueSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource
	 * <em>Element Name Value Source</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource
	 * @generated
	 */
	public Adapter createEsbElementNameValueSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource
	 * <em>Process Parameter Value Source</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource
	 * @generated
	 */
	public Adapter createEsbProcessParameterValueSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource
	 * <em>Constant Value Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource
	 * @generated
	 */
	public Adapter createEsbConstantValueSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate
	 * <em>Simple Predicate</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate
	 * @generated
	 */
	public Adapter createEsbSimplePredicateAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbGroupPredicate
	 * <em>Group Predicate</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbGroupPredicate
	 * @generated
	 */
	public Adapter createEsbGroupPredicateAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterSource
	 * <em>Metric Parameter Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterSource
	 * @generated
	 */
	public Adapter createEsbMetricParameterSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric
	 * <em>Updating Metric</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric
	 * @generated
	 */
	public Adapter createEsbUpdatingMetricAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable
	 * <em>IEsb Measurable</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable
	 * @generated
	 */
	public Adapter createIEsbMeasurableAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaItem
	 * <em>IEsb Schema Item</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaItem
	 * @generated
	 */
	public Adapter createIEsbSchemaItemAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaElement
	 * <em>IEsb Schema Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaElement
	 * @generated
	 */
	public Adapter createIEsbSchemaElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode
	 * <em>Schema Node</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode
	 * @generated
	 */
	public Adapter createEsbSchemaNodeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbFile
	 * <em>Abstract Esb File</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbFile
	 * @generated
	 */
	public Adapter createAbstractEsbFileAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource
	 * <em>File Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileSource
	 * @generated
	 */
	public Adapter createEsbFileSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination
	 * <em>File Destination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFileDestination
	 * @generated
	 */
	public Adapter createEsbFileDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp
	 * <em>ICommon Ftp</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.ICommonFtp
	 * @generated
	 */
	public Adapter createICommonFtpAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpSource
	 * <em>Ftp Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpSource
	 * @generated
	 */
	public Adapter createEsbFtpSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpDestination
	 * <em>Ftp Destination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbFtpDestination
	 * @generated
	 */
	public Adapter createEsbFtpDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbJms
	 * <em>Abstract Esb Jms</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbJms
	 * @generated
	 */
	public Adapter createAbstractEsbJmsAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsSource
	 * <em>Jms Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsSource
	 * @generated
	 */
	public Adapter createEsbJmsSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsDestination
	 * <em>Jms Destination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsDestination
	 * @generated
	 */
	public Adapter createEsbJmsDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbRabbitMq
	 * <em>Abstract Esb Rabbit Mq</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbRabbitMq
	 * @generated
	 */
	public Adapter createAbstractEsbRabbitMqAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource
	 * <em>Rabbit Mq Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource
	 * @generated
	 */
	public Adapter createEsbRabbitMqSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination
	 * <em>Rabbit Mq Destination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination
	 * @generated
	 */
	public Adapter createEsbRabbitMqDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination
	 * <em>Channel1 CDestination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination
	 * @generated
	 */
	public Adapter createEsbChannel1CDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CSource
	 * <em>Channel1 CSource</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CSource
	 * @generated
	 */
	public Adapter createEsbChannel1CSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbProgrammaticSource
	 * <em>Programmatic Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbProgrammaticSource
	 * @generated
	 */
	public Adapter createEsbProgrammaticSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer
	 * <em>Timer</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbTimer
	 * @generated
	 */
	public Adapter createEsbTimerAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp
	 * <em>Http</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp
	 * @generated
	 */
	public Adapter createEsbHttpAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql
	 * <em>Sql</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbSql
	 * @generated
	 */
	public Adapter createEsbSqlAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator
	 * <em>Translator</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator
	 * @generated
	 */
	public Adapter createEsbTranslatorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbContentBasedRouter
	 * <em>Content Based Router</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbContentBasedRouter
	 * @generated
	 */
	public Adapter createEsbContentBasedRouterAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup
	 * <em>Participants Group</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup
	 * @generated
	 */
	public Adapter createEsbParticipantsGroupAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaConnection
	 * <em>IEsb Schema Connection</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.IEsbSchemaConnection
	 * @generated
	 */
	public Adapter createIEsbSchemaConnectionAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute
	 * <em>Schema Route</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute
	 * @generated
	 */
	public Adapter createEsbSchemaRouteAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink
	 * <em>Schema Group Link</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink
	 * @generated
	 */
	public Adapter createEsbSchemaGroupLinkAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.Point <em>Point</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.Point
	 * @generated
	 */
	public Adapter createPointAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter
	 * <em>Parameter</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter
	 * @generated
	 */
	public Adapter createEsbParameterAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbQueue
	 * <em>Abstract Esb Queue</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbQueue
	 * @generated
	 */
	public Adapter createAbstractEsbQueueAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination
	 * <em>Queue Destination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueDestination
	 * @generated
	 */
	public Adapter createEsbQueueDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource
	 * <em>Queue Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource
	 * @generated
	 */
	public Adapter createEsbQueueSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbKafka
	 * <em>Abstract Esb Kafka</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbKafka
	 * @generated
	 */
	public Adapter createAbstractEsbKafkaAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource
	 * <em>Kafka Source</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource
	 * @generated
	 */
	public Adapter createEsbKafkaSourceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaDestination
	 * <em>Kafka Destination</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaDestination
	 * @generated
	 */
	public Adapter createEsbKafkaDestinationAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * <em>IIdentified Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave
	 * Visibility Scope</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * <em>IHave Visibility Property</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * <em>Project Item</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * <em>INamed Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * <em>IHave Ide Project Item</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * <em>Project Element Descriptor</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * <em>Native Project Element Descriptor</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
	 * <em>Project Element With Appointed Handlers</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithAppointedHandlersAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
	 * <em>ISingle Named Element</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
	 * @generated
	 */
	public Adapter createISingleNamedElementAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
