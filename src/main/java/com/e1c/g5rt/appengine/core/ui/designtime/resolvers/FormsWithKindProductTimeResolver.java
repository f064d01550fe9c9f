package com.e1c.g5rt.appengine.core.ui.designtime.resolvers;

import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.designtime.IMessageList;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Базовый класс для формирования Xtext ссылок на формы заданного типа.
 * 
 */
public final class FormsWithKindProductTimeResolver extends FormsProduceTimeResolver {

	/** The Form kind. */
	private final IFormIndexMetadata.FormKind formKind;

	/**
	 * The constructor.
	 * 
	 * @param nsContext
	 *            пространство имен, не может быть {@code null}
	 * @param services
	 *            сервисы для генерации
	 * @param formKind
	 *            вид формы
	 */
	FormsWithKindProductTimeResolver(INamespaceContext nsContext, IFormIndexMetadata.FormKind formKind,
			IProduceTimeServices services) {
		super(nsContext, services);
		this.formKind = formKind;
	}

	@Override
	protected ResolveResult<IFormIndexMetadata> checkResolvedMetadata(
			Set<ResolveResult<IFormIndexMetadata>> resolveResult, Collection<RtMetadataObject<IFormIndexMetadata>> candidates,
			IName name, EObject container, EStructuralFeature feature) {
		// The base rules run first. A null from them is passed on as is, so a reference that was
		// already rejected never gets an extra kind diagnostic.
		final ResolveResult<IFormIndexMetadata> result = super.checkResolvedMetadata(resolveResult, candidates, name, container,
				feature);
		if (result == null) {
			return null;
		}

		// FormKind values are enum constants, so identity comparison is enough. A form of another
		// kind is found by name but still rejected.
		if (result.md.kind() == this.formKind) {
			return result;
		}

		// wrong form kind:
		services.diagnosticsReporter().addDiagnostics(container, feature,
				getWrongFormKindMessage(formKind, result.qName.inLang(services.langAlias())));
		// The diagnostic has been added against the container and feature. Returning null makes a
		// form of the wrong kind count as unresolved.
		return null;
	}

	/**
	 * Returns the message for wrong form kind.
	 * 
	 * @param formKind
	 *            Kind of expected form
	 * @param formName
	 *            name of the form
	 * @return the message
	 */
	private static String getWrongFormKindMessage(IFormIndexMetadata.FormKind formKind, QName formName) {
		// Every FormKind that can be requested needs a case here. A kind without one throws
		// IllegalArgumentException as soon as a mismatch is reported for it.
		switch (formKind) {
		case FORM:
			return IMessageList.Messages.it_is_not_form(formName.getFullName());
		case ENTITY_FORM:
			return IMessageList.Messages.it_is_not_object_form(formName.getFullName());
		case LIST_FORM:
			return IMessageList.Messages.it_is_not_list_form(formName.getFullName());
		case REPORT_FORM:
			return IMessageList.Messages.it_is_not_report_form(formName.getFullName());
		default:
			throw new IllegalArgumentException("" + formKind);
		}
	}

}
