/*
 * Maps an object from the integration-process model package to a result of type T by calling one
 * of many overridable case methods, chosen by the object's classifier ID. A caller creates an
 * instance, usually a subclass that overrides some case methods, and enters through the
 * doSwitch(EObject) it inherits from EMF's Switch. That method checks isSwitchFor and then calls
 * the int-keyed doSwitch here. For each ID, a fixed chain of case methods runs from the most
 * specific type to the most general, stops at the first non-null answer and ends in defaultCase.
 * The only shared state is the static package reference, which the first construction sets.
 */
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Each case method and defaultCase here return null, so an instance used as is yields null for any
 * object; results come only from the methods a subclass overrides. Null means "no answer, keep
 * looking". A subclass therefore cannot hand back null as a real result without the chain moving
 * on to the next, more general case.
 */
public class IntegrationProcessSwitch<T> extends Switch<T> {
	/**
	 * Because the field is static, one reference is shared by all instances of this class and its
	 * subclasses. It stays null until the first constructor call, then holds the package singleton
	 * that isSwitchFor compares against.
	 */
	protected static IntegrationProcessPackage modelPackage;

	/**
	 * The package singleton is first read when a switch is created, not when the class loads; each
	 * later construction only repeats the null check.
	 */
	public IntegrationProcessSwitch() {
		// The assignment happens only while the field is null, so constructing more instances
		// leaves the value already stored untouched.
		if (modelPackage == null) {
			modelPackage = IntegrationProcessPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// The comparison is by identity, not equality: only objects whose class belongs to this
		// exact package instance reach the int-keyed doSwitch below. For any other package, EMF's
		// Switch moves on to the first supertype of the class and, when no supertype is left, to
		// defaultCase.
		return ePackage == modelPackage;
	}

	// Tries the case method of the classifier first, then those of its supertypes, until one returns non-null.
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// classifierID must name a type that theEObject actually implements, because each branch
		// casts straight to that type. A wrong ID throws ClassCastException before any case method
		// runs.
		switch (classifierID) {
			// The descriptor branch is the only one that passes into the core project-model types.
			// Two different name cases appear in it: caseINamedElement takes the core designtime
			// INamedElement and runs first, and caseENamedElement takes the common-utils one and
			// runs last. This chain never reaches caseIEsbIdentifiable or caseISingleNamedElement.
			case 0: {
				IntegrationProcessDescriptor integrationProcessDescriptor = (IntegrationProcessDescriptor)theEObject;
				T result = caseIntegrationProcessDescriptor(integrationProcessDescriptor);
				if (result == null) result = caseNativeProjectElementDescriptor(integrationProcessDescriptor);
				if (result == null) result = caseProjectElementWithAppointedHandlers(integrationProcessDescriptor);
				if (result == null) result = caseIIdentifiedElement(integrationProcessDescriptor);
				if (result == null) result = caseIHaveVisibilityProperty(integrationProcessDescriptor);
				if (result == null) result = caseProjectElementDescriptor(integrationProcessDescriptor);
				if (result == null) result = caseEHaveVisibilityScope(integrationProcessDescriptor);
				if (result == null) result = caseProjectItem(integrationProcessDescriptor);
				if (result == null) result = caseINamedElement(integrationProcessDescriptor);
				if (result == null) result = caseIHaveIdeProjectItem(integrationProcessDescriptor);
				if (result == null) result = caseENamedElement(integrationProcessDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Types with no other supertype in this switch get only their own case and then
			// defaultCase. The same short form is used for the schema, item name, predicate, value
			// source, measurable, common FTP and point branches.
			case 1: {
				IEsbIdentifiable iEsbIdentifiable = (IEsbIdentifiable)theEObject;
				T result = caseIEsbIdentifiable(iEsbIdentifiable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Metric parameter info and metric info, in the next branch, share one fallback order:
			// single-named element, then identifiable, then the common-utils named element.
			case 2: {
				EsbMetricParameterInfo esbMetricParameterInfo = (EsbMetricParameterInfo)theEObject;
				T result = caseEsbMetricParameterInfo(esbMetricParameterInfo);
				if (result == null) result = caseISingleNamedElement(esbMetricParameterInfo);
				if (result == null) result = caseIEsbIdentifiable(esbMetricParameterInfo);
				if (result == null) result = caseENamedElement(esbMetricParameterInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				EsbMetricInfo esbMetricInfo = (EsbMetricInfo)theEObject;
				T result = caseEsbMetricInfo(esbMetricInfo);
				if (result == null) result = caseISingleNamedElement(esbMetricInfo);
				if (result == null) result = caseIEsbIdentifiable(esbMetricInfo);
				if (result == null) result = caseENamedElement(esbMetricInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Only EsbSchema objects reach caseEsbSchema; no other branch falls back to it.
			case 4: {
				EsbSchema esbSchema = (EsbSchema)theEObject;
				T result = caseEsbSchema(esbSchema);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ItemName itemName = (ItemName)theEObject;
				T result = caseItemName(itemName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				EsbPredicate esbPredicate = (EsbPredicate)theEObject;
				T result = caseEsbPredicate(esbPredicate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Bare value sources get only caseIEsbValueSource. The four concrete value-source
			// branches that follow reuse it as their single fallback.
			case 7: {
				IEsbValueSource iEsbValueSource = (IEsbValueSource)theEObject;
				T result = caseIEsbValueSource(iEsbValueSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The message parameter, element name, process parameter and constant value-source
			// branches each fall back to caseIEsbValueSource. Overriding only that method
			// therefore gives one answer for all four and for bare value sources.
			case 8: {
				EsbMessageParameterValueSource esbMessageParameterValueSource = (EsbMessageParameterValueSource)theEObject;
				T result = caseEsbMessageParameterValueSource(esbMessageParameterValueSource);
				if (result == null) result = caseIEsbValueSource(esbMessageParameterValueSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				EsbElementNameValueSource esbElementNameValueSource = (EsbElementNameValueSource)theEObject;
				T result = caseEsbElementNameValueSource(esbElementNameValueSource);
				if (result == null) result = caseIEsbValueSource(esbElementNameValueSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				EsbProcessParameterValueSource esbProcessParameterValueSource = (EsbProcessParameterValueSource)theEObject;
				T result = caseEsbProcessParameterValueSource(esbProcessParameterValueSource);
				if (result == null) result = caseIEsbValueSource(esbProcessParameterValueSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				EsbConstantValueSource esbConstantValueSource = (EsbConstantValueSource)theEObject;
				T result = caseEsbConstantValueSource(esbConstantValueSource);
				if (result == null) result = caseIEsbValueSource(esbConstantValueSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Simple and group predicates both fall back to caseEsbPredicate. Also overriding
			// caseEsbSimplePredicate wins for simple predicates only, because that method is asked
			// first.
			case 12: {
				EsbSimplePredicate esbSimplePredicate = (EsbSimplePredicate)theEObject;
				T result = caseEsbSimplePredicate(esbSimplePredicate);
				if (result == null) result = caseEsbPredicate(esbSimplePredicate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				EsbGroupPredicate esbGroupPredicate = (EsbGroupPredicate)theEObject;
				T result = caseEsbGroupPredicate(esbGroupPredicate);
				if (result == null) result = caseEsbPredicate(esbGroupPredicate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unlike the metric infos, the metric parameter source and updating metric branches
			// skip caseIEsbIdentifiable. A subclass that answers only in that method falls through
			// to defaultCase for these two types.
			case 14: {
				EsbMetricParameterSource esbMetricParameterSource = (EsbMetricParameterSource)theEObject;
				T result = caseEsbMetricParameterSource(esbMetricParameterSource);
				if (result == null) result = caseISingleNamedElement(esbMetricParameterSource);
				if (result == null) result = caseENamedElement(esbMetricParameterSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				EsbUpdatingMetric esbUpdatingMetric = (EsbUpdatingMetric)theEObject;
				T result = caseEsbUpdatingMetric(esbUpdatingMetric);
				if (result == null) result = caseISingleNamedElement(esbUpdatingMetric);
				if (result == null) result = caseENamedElement(esbUpdatingMetric);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Bare measurable objects get caseIEsbMeasurable alone. Schema nodes and routes reach
			// the same method partway down their longer chains.
			case 16: {
				IEsbMeasurable iEsbMeasurable = (IEsbMeasurable)theEObject;
				T result = caseIEsbMeasurable(iEsbMeasurable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Schema items fall back to identifiable. Schema elements, in the next branch, add the
			// single-named and common-utils named cases after the schema item case.
			case 17: {
				IEsbSchemaItem iEsbSchemaItem = (IEsbSchemaItem)theEObject;
				T result = caseIEsbSchemaItem(iEsbSchemaItem);
				if (result == null) result = caseIEsbIdentifiable(iEsbSchemaItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				IEsbSchemaElement iEsbSchemaElement = (IEsbSchemaElement)theEObject;
				T result = caseIEsbSchemaElement(iEsbSchemaElement);
				if (result == null) result = caseIEsbSchemaItem(iEsbSchemaElement);
				if (result == null) result = caseISingleNamedElement(iEsbSchemaElement);
				if (result == null) result = caseIEsbIdentifiable(iEsbSchemaElement);
				if (result == null) result = caseENamedElement(iEsbSchemaElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The node chain here runs node, element, measurable, item, single-named,
			// identifiable, named. The file, JMS, RabbitMQ, channel, programmatic source, timer,
			// HTTP, SQL, translator, router, queue and Kafka branches below all reuse it as their
			// tail.
			case 19: {
				EsbSchemaNode esbSchemaNode = (EsbSchemaNode)theEObject;
				T result = caseEsbSchemaNode(esbSchemaNode);
				if (result == null) result = caseIEsbSchemaElement(esbSchemaNode);
				if (result == null) result = caseIEsbMeasurable(esbSchemaNode);
				if (result == null) result = caseIEsbSchemaItem(esbSchemaNode);
				if (result == null) result = caseISingleNamedElement(esbSchemaNode);
				if (result == null) result = caseIEsbIdentifiable(esbSchemaNode);
				if (result == null) result = caseENamedElement(esbSchemaNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AbstractEsbFile sits between the concrete file types and the node tail. One override
			// of caseAbstractEsbFile covers file sources, file destinations and both FTP variants.
			case 20: {
				AbstractEsbFile abstractEsbFile = (AbstractEsbFile)theEObject;
				T result = caseAbstractEsbFile(abstractEsbFile);
				if (result == null) result = caseEsbSchemaNode(abstractEsbFile);
				if (result == null) result = caseIEsbSchemaElement(abstractEsbFile);
				if (result == null) result = caseIEsbMeasurable(abstractEsbFile);
				if (result == null) result = caseIEsbSchemaItem(abstractEsbFile);
				if (result == null) result = caseISingleNamedElement(abstractEsbFile);
				if (result == null) result = caseIEsbIdentifiable(abstractEsbFile);
				if (result == null) result = caseENamedElement(abstractEsbFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The file source chain is its own case, then the abstract file case, then the node
			// tail. The FTP source branch reuses this whole chain after its own case and
			// caseICommonFtp.
			case 21: {
				EsbFileSource esbFileSource = (EsbFileSource)theEObject;
				T result = caseEsbFileSource(esbFileSource);
				if (result == null) result = caseAbstractEsbFile(esbFileSource);
				if (result == null) result = caseEsbSchemaNode(esbFileSource);
				if (result == null) result = caseIEsbSchemaElement(esbFileSource);
				if (result == null) result = caseIEsbMeasurable(esbFileSource);
				if (result == null) result = caseIEsbSchemaItem(esbFileSource);
				if (result == null) result = caseISingleNamedElement(esbFileSource);
				if (result == null) result = caseIEsbIdentifiable(esbFileSource);
				if (result == null) result = caseENamedElement(esbFileSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				EsbFileDestination esbFileDestination = (EsbFileDestination)theEObject;
				T result = caseEsbFileDestination(esbFileDestination);
				if (result == null) result = caseAbstractEsbFile(esbFileDestination);
				if (result == null) result = caseEsbSchemaNode(esbFileDestination);
				if (result == null) result = caseIEsbSchemaElement(esbFileDestination);
				if (result == null) result = caseIEsbMeasurable(esbFileDestination);
				if (result == null) result = caseIEsbSchemaItem(esbFileDestination);
				if (result == null) result = caseISingleNamedElement(esbFileDestination);
				if (result == null) result = caseIEsbIdentifiable(esbFileDestination);
				if (result == null) result = caseENamedElement(esbFileDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Bare ICommonFtp objects reach only their own case. For FTP sources and destinations
			// this interface is asked only after their file source or destination case.
			case 23: {
				ICommonFtp iCommonFtp = (ICommonFtp)theEObject;
				T result = caseICommonFtp(iCommonFtp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Worked order for an FTP source: caseEsbFtpSource, caseEsbFileSource, caseICommonFtp,
			// caseAbstractEsbFile, then the node tail. If a subclass overrides both
			// caseEsbFileSource and caseICommonFtp, it gets the file-source answer, because that
			// method is asked first. If it overrides only caseICommonFtp, FTP sources, FTP
			// destinations and bare ICommonFtp objects all share that one answer.
			case 24: {
				EsbFtpSource esbFtpSource = (EsbFtpSource)theEObject;
				T result = caseEsbFtpSource(esbFtpSource);
				if (result == null) result = caseEsbFileSource(esbFtpSource);
				if (result == null) result = caseICommonFtp(esbFtpSource);
				if (result == null) result = caseAbstractEsbFile(esbFtpSource);
				if (result == null) result = caseEsbSchemaNode(esbFtpSource);
				if (result == null) result = caseIEsbSchemaElement(esbFtpSource);
				if (result == null) result = caseIEsbMeasurable(esbFtpSource);
				if (result == null) result = caseIEsbSchemaItem(esbFtpSource);
				if (result == null) result = caseISingleNamedElement(esbFtpSource);
				if (result == null) result = caseIEsbIdentifiable(esbFtpSource);
				if (result == null) result = caseENamedElement(esbFtpSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This branch mirrors the FTP source branch with the destination types, so
			// caseEsbFileDestination outranks caseICommonFtp here.
			case 25: {
				EsbFtpDestination esbFtpDestination = (EsbFtpDestination)theEObject;
				T result = caseEsbFtpDestination(esbFtpDestination);
				if (result == null) result = caseEsbFileDestination(esbFtpDestination);
				if (result == null) result = caseICommonFtp(esbFtpDestination);
				if (result == null) result = caseAbstractEsbFile(esbFtpDestination);
				if (result == null) result = caseEsbSchemaNode(esbFtpDestination);
				if (result == null) result = caseIEsbSchemaElement(esbFtpDestination);
				if (result == null) result = caseIEsbMeasurable(esbFtpDestination);
				if (result == null) result = caseIEsbSchemaItem(esbFtpDestination);
				if (result == null) result = caseISingleNamedElement(esbFtpDestination);
				if (result == null) result = caseIEsbIdentifiable(esbFtpDestination);
				if (result == null) result = caseENamedElement(esbFtpDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The JMS, RabbitMQ, queue and Kafka groups all follow one pattern: the concrete
			// source or destination, then the abstract base of that group, then the node tail.
			case 26: {
				AbstractEsbJms abstractEsbJms = (AbstractEsbJms)theEObject;
				T result = caseAbstractEsbJms(abstractEsbJms);
				if (result == null) result = caseEsbSchemaNode(abstractEsbJms);
				if (result == null) result = caseIEsbSchemaElement(abstractEsbJms);
				if (result == null) result = caseIEsbMeasurable(abstractEsbJms);
				if (result == null) result = caseIEsbSchemaItem(abstractEsbJms);
				if (result == null) result = caseISingleNamedElement(abstractEsbJms);
				if (result == null) result = caseIEsbIdentifiable(abstractEsbJms);
				if (result == null) result = caseENamedElement(abstractEsbJms);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A JMS source that gets null from its own case is next offered to caseAbstractEsbJms.
			// An override there therefore answers for JMS sources and destinations alike.
			case 27: {
				EsbJmsSource esbJmsSource = (EsbJmsSource)theEObject;
				T result = caseEsbJmsSource(esbJmsSource);
				if (result == null) result = caseAbstractEsbJms(esbJmsSource);
				if (result == null) result = caseEsbSchemaNode(esbJmsSource);
				if (result == null) result = caseIEsbSchemaElement(esbJmsSource);
				if (result == null) result = caseIEsbMeasurable(esbJmsSource);
				if (result == null) result = caseIEsbSchemaItem(esbJmsSource);
				if (result == null) result = caseISingleNamedElement(esbJmsSource);
				if (result == null) result = caseIEsbIdentifiable(esbJmsSource);
				if (result == null) result = caseENamedElement(esbJmsSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				EsbJmsDestination esbJmsDestination = (EsbJmsDestination)theEObject;
				T result = caseEsbJmsDestination(esbJmsDestination);
				if (result == null) result = caseAbstractEsbJms(esbJmsDestination);
				if (result == null) result = caseEsbSchemaNode(esbJmsDestination);
				if (result == null) result = caseIEsbSchemaElement(esbJmsDestination);
				if (result == null) result = caseIEsbMeasurable(esbJmsDestination);
				if (result == null) result = caseIEsbSchemaItem(esbJmsDestination);
				if (result == null) result = caseISingleNamedElement(esbJmsDestination);
				if (result == null) result = caseIEsbIdentifiable(esbJmsDestination);
				if (result == null) result = caseENamedElement(esbJmsDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same shape as the JMS group. An override of caseAbstractEsbRabbitMq answers for both
			// RabbitMQ sources and destinations unless their own cases answer first.
			case 29: {
				AbstractEsbRabbitMq abstractEsbRabbitMq = (AbstractEsbRabbitMq)theEObject;
				T result = caseAbstractEsbRabbitMq(abstractEsbRabbitMq);
				if (result == null) result = caseEsbSchemaNode(abstractEsbRabbitMq);
				if (result == null) result = caseIEsbSchemaElement(abstractEsbRabbitMq);
				if (result == null) result = caseIEsbMeasurable(abstractEsbRabbitMq);
				if (result == null) result = caseIEsbSchemaItem(abstractEsbRabbitMq);
				if (result == null) result = caseISingleNamedElement(abstractEsbRabbitMq);
				if (result == null) result = caseIEsbIdentifiable(abstractEsbRabbitMq);
				if (result == null) result = caseENamedElement(abstractEsbRabbitMq);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				EsbRabbitMqSource esbRabbitMqSource = (EsbRabbitMqSource)theEObject;
				T result = caseEsbRabbitMqSource(esbRabbitMqSource);
				if (result == null) result = caseAbstractEsbRabbitMq(esbRabbitMqSource);
				if (result == null) result = caseEsbSchemaNode(esbRabbitMqSource);
				if (result == null) result = caseIEsbSchemaElement(esbRabbitMqSource);
				if (result == null) result = caseIEsbMeasurable(esbRabbitMqSource);
				if (result == null) result = caseIEsbSchemaItem(esbRabbitMqSource);
				if (result == null) result = caseISingleNamedElement(esbRabbitMqSource);
				if (result == null) result = caseIEsbIdentifiable(esbRabbitMqSource);
				if (result == null) result = caseENamedElement(esbRabbitMqSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				EsbRabbitMqDestination esbRabbitMqDestination = (EsbRabbitMqDestination)theEObject;
				T result = caseEsbRabbitMqDestination(esbRabbitMqDestination);
				if (result == null) result = caseAbstractEsbRabbitMq(esbRabbitMqDestination);
				if (result == null) result = caseEsbSchemaNode(esbRabbitMqDestination);
				if (result == null) result = caseIEsbSchemaElement(esbRabbitMqDestination);
				if (result == null) result = caseIEsbMeasurable(esbRabbitMqDestination);
				if (result == null) result = caseIEsbSchemaItem(esbRabbitMqDestination);
				if (result == null) result = caseISingleNamedElement(esbRabbitMqDestination);
				if (result == null) result = caseIEsbIdentifiable(esbRabbitMqDestination);
				if (result == null) result = caseENamedElement(esbRabbitMqDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The channel, programmatic source, timer, HTTP, SQL, translator and router branches
			// have no intermediate base. Each one's own case goes straight to caseEsbSchemaNode.
			case 32: {
				EsbChannel1CDestination esbChannel1CDestination = (EsbChannel1CDestination)theEObject;
				T result = caseEsbChannel1CDestination(esbChannel1CDestination);
				if (result == null) result = caseEsbSchemaNode(esbChannel1CDestination);
				if (result == null) result = caseIEsbSchemaElement(esbChannel1CDestination);
				if (result == null) result = caseIEsbMeasurable(esbChannel1CDestination);
				if (result == null) result = caseIEsbSchemaItem(esbChannel1CDestination);
				if (result == null) result = caseISingleNamedElement(esbChannel1CDestination);
				if (result == null) result = caseIEsbIdentifiable(esbChannel1CDestination);
				if (result == null) result = caseENamedElement(esbChannel1CDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				EsbChannel1CSource esbChannel1CSource = (EsbChannel1CSource)theEObject;
				T result = caseEsbChannel1CSource(esbChannel1CSource);
				if (result == null) result = caseEsbSchemaNode(esbChannel1CSource);
				if (result == null) result = caseIEsbSchemaElement(esbChannel1CSource);
				if (result == null) result = caseIEsbMeasurable(esbChannel1CSource);
				if (result == null) result = caseIEsbSchemaItem(esbChannel1CSource);
				if (result == null) result = caseISingleNamedElement(esbChannel1CSource);
				if (result == null) result = caseIEsbIdentifiable(esbChannel1CSource);
				if (result == null) result = caseENamedElement(esbChannel1CSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				EsbProgrammaticSource esbProgrammaticSource = (EsbProgrammaticSource)theEObject;
				T result = caseEsbProgrammaticSource(esbProgrammaticSource);
				if (result == null) result = caseEsbSchemaNode(esbProgrammaticSource);
				if (result == null) result = caseIEsbSchemaElement(esbProgrammaticSource);
				if (result == null) result = caseIEsbMeasurable(esbProgrammaticSource);
				if (result == null) result = caseIEsbSchemaItem(esbProgrammaticSource);
				if (result == null) result = caseISingleNamedElement(esbProgrammaticSource);
				if (result == null) result = caseIEsbIdentifiable(esbProgrammaticSource);
				if (result == null) result = caseENamedElement(esbProgrammaticSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				EsbTimer esbTimer = (EsbTimer)theEObject;
				T result = caseEsbTimer(esbTimer);
				if (result == null) result = caseEsbSchemaNode(esbTimer);
				if (result == null) result = caseIEsbSchemaElement(esbTimer);
				if (result == null) result = caseIEsbMeasurable(esbTimer);
				if (result == null) result = caseIEsbSchemaItem(esbTimer);
				if (result == null) result = caseISingleNamedElement(esbTimer);
				if (result == null) result = caseIEsbIdentifiable(esbTimer);
				if (result == null) result = caseENamedElement(esbTimer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				EsbHttp esbHttp = (EsbHttp)theEObject;
				T result = caseEsbHttp(esbHttp);
				if (result == null) result = caseEsbSchemaNode(esbHttp);
				if (result == null) result = caseIEsbSchemaElement(esbHttp);
				if (result == null) result = caseIEsbMeasurable(esbHttp);
				if (result == null) result = caseIEsbSchemaItem(esbHttp);
				if (result == null) result = caseISingleNamedElement(esbHttp);
				if (result == null) result = caseIEsbIdentifiable(esbHttp);
				if (result == null) result = caseENamedElement(esbHttp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				EsbSql esbSql = (EsbSql)theEObject;
				T result = caseEsbSql(esbSql);
				if (result == null) result = caseEsbSchemaNode(esbSql);
				if (result == null) result = caseIEsbSchemaElement(esbSql);
				if (result == null) result = caseIEsbMeasurable(esbSql);
				if (result == null) result = caseIEsbSchemaItem(esbSql);
				if (result == null) result = caseISingleNamedElement(esbSql);
				if (result == null) result = caseIEsbIdentifiable(esbSql);
				if (result == null) result = caseENamedElement(esbSql);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				EsbTranslator esbTranslator = (EsbTranslator)theEObject;
				T result = caseEsbTranslator(esbTranslator);
				if (result == null) result = caseEsbSchemaNode(esbTranslator);
				if (result == null) result = caseIEsbSchemaElement(esbTranslator);
				if (result == null) result = caseIEsbMeasurable(esbTranslator);
				if (result == null) result = caseIEsbSchemaItem(esbTranslator);
				if (result == null) result = caseISingleNamedElement(esbTranslator);
				if (result == null) result = caseIEsbIdentifiable(esbTranslator);
				if (result == null) result = caseENamedElement(esbTranslator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The router follows the plain node pattern; it never reaches caseEsbPredicate or the
			// value-source cases, even though those types are handled in this same switch.
			case 39: {
				EsbContentBasedRouter esbContentBasedRouter = (EsbContentBasedRouter)theEObject;
				T result = caseEsbContentBasedRouter(esbContentBasedRouter);
				if (result == null) result = caseEsbSchemaNode(esbContentBasedRouter);
				if (result == null) result = caseIEsbSchemaElement(esbContentBasedRouter);
				if (result == null) result = caseIEsbMeasurable(esbContentBasedRouter);
				if (result == null) result = caseIEsbSchemaItem(esbContentBasedRouter);
				if (result == null) result = caseISingleNamedElement(esbContentBasedRouter);
				if (result == null) result = caseIEsbIdentifiable(esbContentBasedRouter);
				if (result == null) result = caseENamedElement(esbContentBasedRouter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Participants groups are schema elements but not nodes. Their chain skips
			// caseEsbSchemaNode and caseIEsbMeasurable, so logic placed only in those two methods
			// never sees a group.
			case 40: {
				EsbParticipantsGroup esbParticipantsGroup = (EsbParticipantsGroup)theEObject;
				T result = caseEsbParticipantsGroup(esbParticipantsGroup);
				if (result == null) result = caseIEsbSchemaElement(esbParticipantsGroup);
				if (result == null) result = caseIEsbSchemaItem(esbParticipantsGroup);
				if (result == null) result = caseISingleNamedElement(esbParticipantsGroup);
				if (result == null) result = caseIEsbIdentifiable(esbParticipantsGroup);
				if (result == null) result = caseENamedElement(esbParticipantsGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Connections skip the named cases: a bare connection reaches only the connection,
			// schema item and identifiable cases before defaultCase, and group links follow the
			// same chain after their own case.
			case 41: {
				IEsbSchemaConnection iEsbSchemaConnection = (IEsbSchemaConnection)theEObject;
				T result = caseIEsbSchemaConnection(iEsbSchemaConnection);
				if (result == null) result = caseIEsbSchemaItem(iEsbSchemaConnection);
				if (result == null) result = caseIEsbIdentifiable(iEsbSchemaConnection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The route is the only connection that is also measurable and named. Its order
			// interleaves the two lines: single-named comes before schema item, and the
			// common-utils named case comes before identifiable. Node chains do the reverse,
			// asking identifiable first.
			case 42: {
				EsbSchemaRoute esbSchemaRoute = (EsbSchemaRoute)theEObject;
				T result = caseEsbSchemaRoute(esbSchemaRoute);
				if (result == null) result = caseIEsbSchemaConnection(esbSchemaRoute);
				if (result == null) result = caseIEsbMeasurable(esbSchemaRoute);
				if (result == null) result = caseISingleNamedElement(esbSchemaRoute);
				if (result == null) result = caseIEsbSchemaItem(esbSchemaRoute);
				if (result == null) result = caseENamedElement(esbSchemaRoute);
				if (result == null) result = caseIEsbIdentifiable(esbSchemaRoute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				EsbSchemaGroupLink esbSchemaGroupLink = (EsbSchemaGroupLink)theEObject;
				T result = caseEsbSchemaGroupLink(esbSchemaGroupLink);
				if (result == null) result = caseIEsbSchemaConnection(esbSchemaGroupLink);
				if (result == null) result = caseIEsbSchemaItem(esbSchemaGroupLink);
				if (result == null) result = caseIEsbIdentifiable(esbSchemaGroupLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Points have no fallback other than defaultCase, so only casePoint can give them a
			// result.
			case 44: {
				Point point = (Point)theEObject;
				T result = casePoint(point);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Parameters use the same named-only fallback as metric parameter sources, without
			// caseIEsbIdentifiable.
			case 45: {
				EsbParameter esbParameter = (EsbParameter)theEObject;
				T result = caseEsbParameter(esbParameter);
				if (result == null) result = caseISingleNamedElement(esbParameter);
				if (result == null) result = caseENamedElement(esbParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Queues follow the same group pattern as JMS and RabbitMQ, with AbstractEsbQueue as
			// the shared step for queue sources and destinations.
			case 46: {
				AbstractEsbQueue abstractEsbQueue = (AbstractEsbQueue)theEObject;
				T result = caseAbstractEsbQueue(abstractEsbQueue);
				if (result == null) result = caseEsbSchemaNode(abstractEsbQueue);
				if (result == null) result = caseIEsbSchemaElement(abstractEsbQueue);
				if (result == null) result = caseIEsbMeasurable(abstractEsbQueue);
				if (result == null) result = caseIEsbSchemaItem(abstractEsbQueue);
				if (result == null) result = caseISingleNamedElement(abstractEsbQueue);
				if (result == null) result = caseIEsbIdentifiable(abstractEsbQueue);
				if (result == null) result = caseENamedElement(abstractEsbQueue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				EsbQueueDestination esbQueueDestination = (EsbQueueDestination)theEObject;
				T result = caseEsbQueueDestination(esbQueueDestination);
				if (result == null) result = caseAbstractEsbQueue(esbQueueDestination);
				if (result == null) result = caseEsbSchemaNode(esbQueueDestination);
				if (result == null) result = caseIEsbSchemaElement(esbQueueDestination);
				if (result == null) result = caseIEsbMeasurable(esbQueueDestination);
				if (result == null) result = caseIEsbSchemaItem(esbQueueDestination);
				if (result == null) result = caseISingleNamedElement(esbQueueDestination);
				if (result == null) result = caseIEsbIdentifiable(esbQueueDestination);
				if (result == null) result = caseENamedElement(esbQueueDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				EsbQueueSource esbQueueSource = (EsbQueueSource)theEObject;
				T result = caseEsbQueueSource(esbQueueSource);
				if (result == null) result = caseAbstractEsbQueue(esbQueueSource);
				if (result == null) result = caseEsbSchemaNode(esbQueueSource);
				if (result == null) result = caseIEsbSchemaElement(esbQueueSource);
				if (result == null) result = caseIEsbMeasurable(esbQueueSource);
				if (result == null) result = caseIEsbSchemaItem(esbQueueSource);
				if (result == null) result = caseISingleNamedElement(esbQueueSource);
				if (result == null) result = caseIEsbIdentifiable(esbQueueSource);
				if (result == null) result = caseENamedElement(esbQueueSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Kafka follows the same group pattern, with AbstractEsbKafka between the concrete
			// Kafka types and the node tail.
			case 49: {
				AbstractEsbKafka abstractEsbKafka = (AbstractEsbKafka)theEObject;
				T result = caseAbstractEsbKafka(abstractEsbKafka);
				if (result == null) result = caseEsbSchemaNode(abstractEsbKafka);
				if (result == null) result = caseIEsbSchemaElement(abstractEsbKafka);
				if (result == null) result = caseIEsbMeasurable(abstractEsbKafka);
				if (result == null) result = caseIEsbSchemaItem(abstractEsbKafka);
				if (result == null) result = caseISingleNamedElement(abstractEsbKafka);
				if (result == null) result = caseIEsbIdentifiable(abstractEsbKafka);
				if (result == null) result = caseENamedElement(abstractEsbKafka);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				EsbKafkaSource esbKafkaSource = (EsbKafkaSource)theEObject;
				T result = caseEsbKafkaSource(esbKafkaSource);
				if (result == null) result = caseAbstractEsbKafka(esbKafkaSource);
				if (result == null) result = caseEsbSchemaNode(esbKafkaSource);
				if (result == null) result = caseIEsbSchemaElement(esbKafkaSource);
				if (result == null) result = caseIEsbMeasurable(esbKafkaSource);
				if (result == null) result = caseIEsbSchemaItem(esbKafkaSource);
				if (result == null) result = caseISingleNamedElement(esbKafkaSource);
				if (result == null) result = caseIEsbIdentifiable(esbKafkaSource);
				if (result == null) result = caseENamedElement(esbKafkaSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51: {
				EsbKafkaDestination esbKafkaDestination = (EsbKafkaDestination)theEObject;
				T result = caseEsbKafkaDestination(esbKafkaDestination);
				if (result == null) result = caseAbstractEsbKafka(esbKafkaDestination);
				if (result == null) result = caseEsbSchemaNode(esbKafkaDestination);
				if (result == null) result = caseIEsbSchemaElement(esbKafkaDestination);
				if (result == null) result = caseIEsbMeasurable(esbKafkaDestination);
				if (result == null) result = caseIEsbSchemaItem(esbKafkaDestination);
				if (result == null) result = caseISingleNamedElement(esbKafkaDestination);
				if (result == null) result = caseIEsbIdentifiable(esbKafkaDestination);
				if (result == null) result = caseENamedElement(esbKafkaDestination);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID without a branch, whether negative or past the last one handled, goes
			// straight to defaultCase without calling a type-specific case method.
			default: return defaultCase(theEObject);
		}
	}
	/**
	 * This method is asked first for a descriptor. A non-null return here stops the ten more
	 * general cases of that branch from running.
	 */
	public T caseIntegrationProcessDescriptor(IntegrationProcessDescriptor object) {
		return null;
	}

	/**
	 * Many branches end their ESB chain here: metric infos, schema items, elements, nodes, groups
	 * and connections. An override acts as a catch-all for those types, but metric parameter
	 * sources, updating metrics, parameters, value sources, predicates and the descriptor never
	 * reach it.
	 */
	public T caseIEsbIdentifiable(IEsbIdentifiable object) {
		return null;
	}

	/**
	 * Asked first for metric parameter info. A null return moves the object on to the single-named
	 * case.
	 */
	public T caseEsbMetricParameterInfo(EsbMetricParameterInfo object) {
		return null;
	}

	/**
	 * Asked first for metric info. A null return moves the object on to the single-named case,
	 * exactly as for metric parameter info.
	 */
	public T caseEsbMetricInfo(EsbMetricInfo object) {
		return null;
	}

	public T caseEsbSchema(EsbSchema object) {
		return null;
	}

	/**
	 * Only ItemName objects reach this method; no other branch falls back to it.
	 */
	public T caseItemName(ItemName object) {
		return null;
	}

	/**
	 * Called for bare predicates and as the fallback for simple and group predicates.
	 */
	public T caseEsbPredicate(EsbPredicate object) {
		return null;
	}

	/**
	 * Called for bare value sources and as the second step for each of the four concrete
	 * value-source types.
	 */
	public T caseIEsbValueSource(IEsbValueSource object) {
		return null;
	}

	public T caseEsbMessageParameterValueSource(EsbMessageParameterValueSource object) {
		return null;
	}

	public T caseEsbElementNameValueSource(EsbElementNameValueSource object) {
		return null;
	}

	public T caseEsbProcessParameterValueSource(EsbProcessParameterValueSource object) {
		return null;
	}

	public T caseEsbConstantValueSource(EsbConstantValueSource object) {
		return null;
	}

	public T caseEsbSimplePredicate(EsbSimplePredicate object) {
		return null;
	}

	public T caseEsbGroupPredicate(EsbGroupPredicate object) {
		return null;
	}

	/**
	 * Asked first for metric parameter sources. Their chain then moves on to the named cases only.
	 */
	public T caseEsbMetricParameterSource(EsbMetricParameterSource object) {
		return null;
	}

	/**
	 * Asked first for updating metrics. Their chain then moves on to the named cases only, as for
	 * metric parameter sources.
	 */
	public T caseEsbUpdatingMetric(EsbUpdatingMetric object) {
		return null;
	}

	/**
	 * Called for bare measurable objects, each schema node branch and routes, but not for
	 * participants groups.
	 */
	public T caseIEsbMeasurable(IEsbMeasurable object) {
		return null;
	}

	/**
	 * Called for schema items, elements, nodes, groups and all connections. It always runs before
	 * caseIEsbIdentifiable, so an override here outranks that one.
	 */
	public T caseIEsbSchemaItem(IEsbSchemaItem object) {
		return null;
	}

	/**
	 * Called for schema elements, nodes of every kind and participants groups, after the node case
	 * where there is one.
	 */
	public T caseIEsbSchemaElement(IEsbSchemaElement object) {
		return null;
	}

	/**
	 * Each node subtype falls back here before the element, measurable and item cases, so an
	 * override here outranks those for nodes.
	 */
	public T caseEsbSchemaNode(EsbSchemaNode object) {
		return null;
	}

	/**
	 * Shared step for file sources, file destinations and both FTP types, asked just before
	 * caseEsbSchemaNode.
	 */
	public T caseAbstractEsbFile(AbstractEsbFile object) {
		return null;
	}

	/**
	 * Called for file sources and as the second step for FTP sources.
	 */
	public T caseEsbFileSource(EsbFileSource object) {
		return null;
	}

	/**
	 * Called for file destinations and as the second step for FTP destinations.
	 */
	public T caseEsbFileDestination(EsbFileDestination object) {
		return null;
	}

	/**
	 * Called for bare ICommonFtp objects and as the third step for FTP sources and destinations.
	 */
	public T caseICommonFtp(ICommonFtp object) {
		return null;
	}

	public T caseEsbFtpSource(EsbFtpSource object) {
		return null;
	}

	public T caseEsbFtpDestination(EsbFtpDestination object) {
		return null;
	}

	/**
	 * Shared step for JMS sources and destinations, asked right after their own case.
	 */
	public T caseAbstractEsbJms(AbstractEsbJms object) {
		return null;
	}

	public T caseEsbJmsSource(EsbJmsSource object) {
		return null;
	}

	public T caseEsbJmsDestination(EsbJmsDestination object) {
		return null;
	}

	/**
	 * Shared step for RabbitMQ sources and destinations, asked right after their own case.
	 */
	public T caseAbstractEsbRabbitMq(AbstractEsbRabbitMq object) {
		return null;
	}

	public T caseEsbRabbitMqSource(EsbRabbitMqSource object) {
		return null;
	}

	public T caseEsbRabbitMqDestination(EsbRabbitMqDestination object) {
		return null;
	}

	public T caseEsbChannel1CDestination(EsbChannel1CDestination object) {
		return null;
	}

	public T caseEsbChannel1CSource(EsbChannel1CSource object) {
		return null;
	}

	public T caseEsbProgrammaticSource(EsbProgrammaticSource object) {
		return null;
	}

	public T caseEsbTimer(EsbTimer object) {
		return null;
	}

	public T caseEsbHttp(EsbHttp object) {
		return null;
	}

	public T caseEsbSql(EsbSql object) {
		return null;
	}

	public T caseEsbTranslator(EsbTranslator object) {
		return null;
	}

	public T caseEsbContentBasedRouter(EsbContentBasedRouter object) {
		return null;
	}

	/**
	 * Asked first for participants groups; the next case in their chain is caseIEsbSchemaElement,
	 * not caseEsbSchemaNode.
	 */
	public T caseEsbParticipantsGroup(EsbParticipantsGroup object) {
		return null;
	}

	/**
	 * Shared by bare connections, routes and group links; it is asked right after the route or
	 * group link case.
	 */
	public T caseIEsbSchemaConnection(IEsbSchemaConnection object) {
		return null;
	}

	public T caseEsbSchemaRoute(EsbSchemaRoute object) {
		return null;
	}

	/**
	 * Asked first for group links; their chain has no named or measurable steps.
	 */
	public T caseEsbSchemaGroupLink(EsbSchemaGroupLink object) {
		return null;
	}

	public T casePoint(Point object) {
		return null;
	}

	/**
	 * Asked first for parameters, before the single-named and common-utils named cases.
	 */
	public T caseEsbParameter(EsbParameter object) {
		return null;
	}

	/**
	 * Shared step for queue sources and destinations, asked right after their own case.
	 */
	public T caseAbstractEsbQueue(AbstractEsbQueue object) {
		return null;
	}

	public T caseEsbQueueDestination(EsbQueueDestination object) {
		return null;
	}

	public T caseEsbQueueSource(EsbQueueSource object) {
		return null;
	}

	/**
	 * Shared step for Kafka sources and destinations, asked right after their own case.
	 */
	public T caseAbstractEsbKafka(AbstractEsbKafka object) {
		return null;
	}

	public T caseEsbKafkaSource(EsbKafkaSource object) {
		return null;
	}

	public T caseEsbKafkaDestination(EsbKafkaDestination object) {
		return null;
	}

	/**
	 * Only the descriptor branch reaches this method and the other core project-model cases below.
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		return null;
	}

	/**
	 * Takes IHaveVisibilityScope. The descriptor branch calls it after
	 * caseProjectElementDescriptor and before caseProjectItem.
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		return null;
	}

	/**
	 * Called only for the descriptor, after caseIIdentifiedElement and before
	 * caseProjectElementDescriptor.
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		return null;
	}

	/**
	 * Called only for the descriptor, after the visibility-scope case and before
	 * caseINamedElement.
	 */
	public T caseProjectItem(ProjectItem object) {
		return null;
	}

	/**
	 * Takes the common-utils INamedElement. It is the last named step for the descriptor, metric
	 * infos, schema elements, nodes, groups, routes, parameters, metric parameter sources and
	 * updating metrics.
	 */
	public T caseENamedElement(INamedElement object) {
		return null;
	}

	/**
	 * Takes the core designtime INamedElement, a different type from the parameter of
	 * caseENamedElement. Only the descriptor branch calls it.
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/**
	 * Called only for the descriptor, just before caseENamedElement.
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		return null;
	}

	/**
	 * Called only for the descriptor, after caseIHaveVisibilityProperty.
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Second step for the descriptor, asked right after caseIntegrationProcessDescriptor.
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Third step for the descriptor, asked before the identified-element case.
	 */
	public T caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
		return null;
	}

	/**
	 * Called for metric infos, metric parameter sources, updating metrics, schema elements and
	 * nodes, groups, routes and parameters, but not for the descriptor.
	 */
	public T caseISingleNamedElement(ISingleNamedElement object) {
		return null;
	}

	/**
	 * This is the last step of each branch and the whole answer for unknown IDs. The null it
	 * returns becomes the result of doSwitch, so callers receive null unless a subclass overrides
	 * this or an earlier case.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
