package com.e1c.g5rt.appengine.core.ui.designtime.resolvers;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Фабрика ресолверов для разных типов сложных сущностей.
 * 
 */
public final class ProduceTimeResolvers {

	/** The Namespace Context. */
	private final INamespaceContext nsContext;

	/** The MdD Generator Services. */
	private final IProduceTimeServices services;

	/**
	 * The constructor.
	 * 
	 * @param nsContext
	 *            The Namespace Context
	 * @param services
	 *            The MdD Generator Services
	 */
	private ProduceTimeResolvers(INamespaceContext nsContext, IProduceTimeServices services) {
		// One namespace context and one set of services are shared by every resolver this factory
		// creates.
		this.nsContext = nsContext;
		this.services = services;
	}

	/**
	 * Создаёт фабрику ресолверов
	 * 
	 * @param services
	 *            сервис для создания метаданных для подсистемы
	 * @param container
	 *            контейнер моделей сложных сущностей
	 * @return фабрика ресолверов
	 */
	public static ProduceTimeResolvers of(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			ProjectElementDescriptor container) {
		// The subsystem services supply the namespace and also act as the generation services.
		return of(services.getNamespace(), container, services);
	}

	/**
	 * Создаёт фабрику ресолверов
	 * 
	 * @param ns
	 *            Namespace
	 * @param container
	 *            контейнер моделей сложных сущностей
	 * @param services
	 *            сервис для создания метаданных для подсистемы
	 * @return фабрика ресолверов
	 */
	public static ProduceTimeResolvers of(Namespace ns, ProjectElementDescriptor container, IProduceTimeServices services) {
		// create subsystem namespace context
		final INamespaceContext nsContext = services.getSubsystemsContext(ns, container);
		return new ProduceTimeResolvers(nsContext, services);
	}

	/**
	 * Создание ресолвера для сложных сущностей.
	 * 
	 * @return {@link com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver} ресолвер сложных сущностей
	 */
	public com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver entityResolver() {
		// This creates the entity resolver from the entity designtime package, not the
		// EntityProduceTimeResolver in this package. The fully qualified name keeps them apart.
		return new com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver(nsContext,
				services);
	}

	/**
	 * Создание ресолвера для форм любого типа.
	 * 
	 * @return {@link FormsProduceTimeResolver} ресолвер любых форм
	 */
	public FormsProduceTimeResolver anyFormResolver() {
		return new FormsProduceTimeResolver(nsContext, services);
	}

	/**
	 * Создание ресолвера для форм заданного типа.
	 * 
	 * @param formKind
	 *            тип формы
	 * @return {@link FormsWithKindProductTimeResolver} ресолвер форм данного типа
	 */
	public FormsProduceTimeResolver formByKindResolver(IFormIndexMetadata.FormKind formKind) {
		// The declared return type is the general form resolver. The instance additionally rejects
		// forms whose kind differs from formKind.
		return new FormsWithKindProductTimeResolver(nsContext, formKind, services);
	}

	/**
	 * Создание ресолвера таблицы.
	 * 
	 * @return {@link TableProduceTimeResolver} ресолвер таблицы
	 */
	public TableProduceTimeResolver tableResolver() {
		// Gets the same namespace context and services as the other resolvers.
		return new TableProduceTimeResolver(nsContext, services);
	}

	/**
	 * Создание ресолвера для фрагмента.
	 * 
	 * @return {@link FragmentProduceTimeResolver} ресолвер для фрагмента
	 */
	public FragmentProduceTimeResolver fragmentResolver() {
		return new FragmentProduceTimeResolver(nsContext, services);
	}
}
