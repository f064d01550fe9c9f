package com.e1c.g5rt.appengine.core.ui.components.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Map;

/**
 * This is a process-scoped producer of runtime metadata for instances of the component type named
 * by getProducedTypeName. The validate method does nothing by default, so producers without
 * structural checks need not override it. Its containerValues argument may be null, while
 * currentValues is always passed. Property and event maps are filled by mutating the maps supplied
 * by the caller. Those maps cover the current type and all of its parent types.
 */
@ProcessScope
public interface IUiComponentInstanceRtMetadataProducer {

	/**
	 * Получение типа, производимой сущности рантайм модели
	 * 
	 * @return полное имя типа рантайм модели UI компонента
	 */
	QNames getProducedTypeName();

	/**
	 * Валидация структуры элемента модели, созданной конструктором
	 * 
	 * @param componentInstance
	 *            описатель компонента, экземпляр которого тестируется
	 * @param environmentTypes
	 *            все известные типы окружения (проект, подсистема и т.д.)
	 * @param dataBindingsPolicy
	 *            определяет политику работы при обнаружении привязок данных
	 * @param services
	 *            сервисы времени генерации в подсистеме
	 * @param containerValues
	 *            значения свойств, вычисленные в описании, или null
	 * @param currentValues
	 *            текущие значения свойств
	 */
	default void validate(
						  UiComponentInstance componentInstance,
						  Collection<? extends IEnvironmentType> environmentTypes,
						  DataBindingsPolicy dataBindingsPolicy,
						  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
						  @Nullable IResolvedPropertyValues containerValues,
						  IResolvedPropertyValues currentValues) {
		// Реализация по умолчанию ничего не делает
	}

	/**
	 * Создание контейнера для хранения значений свойств элемента модели
	 * 
	 * @return новый экземпляр контейнера
	 */
	IResolvedPropertyValues createResolvedValuesContainer();

	/** Создание рантайм топологии экземпляра бизнес-компонента */
	IUiComponentInstanceValueRtMetadata createInstance(
													   UiComponentInstance componentInstance,
													   IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
													   Collection<? extends IEnvironmentType> environmentTypes,
													   DataBindingsPolicy binding,
													   IUiComponentInstanceRtMetadataProducerProvider producerProvider);

	/** Создание рантайм топологии неявного экземпляра компонента */
	IUiComponentInstanceValueRtMetadata createImplicitValueInstance(
																	IG5Type type,
																	IDiagnosticRegistrar registrar,
																	IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);

	/** Заполнение списка свойств всеми свойствами текущего и всех родительских типов */
	void fillPropertyMap(
						 Map<Term, IValueRtMetadata> properties,
						 UiComponentInstance componentInstance,
						 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
						 IResolvedPropertyValues resolvedValues);

	/** Заполнение списка привязок к событиям всеми привязками текущего и всех родительских типов */
	void fillEventMap(Map<String, String> events, UiComponentInstance componentInstance);

	/**
	 * This is the counterpart of fillPropertyMap for implicit values. No UiComponentInstance or
	 * resolved-values container exists here, so properties can only be derived from the services.
	 */
	void fillPropertyMapForImplicitValue(
										 Map<Term, IValueRtMetadata> properties,
										 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);
}
