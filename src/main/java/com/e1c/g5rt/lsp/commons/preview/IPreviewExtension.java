package com.e1c.g5rt.lsp.commons.preview;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.WorkspaceEdit;
import org.eclipse.xtext.ide.server.ILanguageServerAccess;

/**
 * API для работы с расширением предпросмотра БСЯ.
 *
 */
public interface IPreviewExtension {

	/**
	 * Возвращает модели сериализации по типу. Состоит из пользовательского кода и кода общей части
	 *
	 * @return описание модели и типа в json формате. Тип расширения - {@code application/json}
	 */
	String getProjectTypes();

	/**
	 * Создаёт и возвращает модель представления для выбранного типа.
	 *
	 * @param parametersJson входные параметры в виде сериализованного json документа
	 * @return модель представления выбранного типа в json формате. Тип расширения - {@code application/json}
	 */
	String getTypeModel(String parametersJson);

	/**
	 * Создаёт и возвращает модель дерева представления для выбранного типа.
	 *
	 * @param parametersJson входные параметры в виде сериализованного json документа
	 * @return модель представления выбранного типа и его компонентов в json формате.
	 * Тип расширения - {@code application/json}
	 */
	String getTypeModelWithDependencies(String parametersJson);

	/**
	 * Проверяет, готова ли модель представления для отображения по переданному пути.
	 *
	 * @param parametersJson входные параметры в виде сериализованного json документа
	 * @return true если модель готова
	 */
	boolean isTypeModelReady(String parametersJson);

	/**
	 * Возвращает путь к конструктору или его компоненту, в котором записан переданный offset.
	 *
	 * @param resource ресурс с конструктором
	 * @param offset смещение в тексте
	 * @return путь к конструктору или null
	 */
	@Nullable
	String getSelectionPath(Resource resource, int offset);

	/**
	 * Возвращает путь для выбора конструктора или его компонента по переданному uri.
	 *
	 * @param resource ресурс с конструктором
	 * @param uri путь к конструктору
	 * @return путь для выбора или null
	 */
	@Nullable
	String getSelectionPathFromUri(Resource resource, String uri);

	/**
	 * Возвращает range исходного кода модели по пути, который указан во входных данных.
	 *
	 * @param resource ресурс с конструктором
	 * @param parametersJson данные, содержащие код команды с аргументами: путь к ресурсу, массив с путями.
	 * @return range кода
	 */
	Range resolveSelectionPath(Resource resource, String parametersJson);

	/**
	 * Возвращает uri исходного кода модели по пути, который указан во входных данных.
	 *
	 * @param resource ресурс с конструктором
	 * @param parametersJson данные, содержащие код команды с аргументами: путь к ресурсу, массив с путями.
	 * @return uri кода
	 */
	String resolveUri(Resource resource, String parametersJson);

	/**
	 * Преобразует путь к константе в путь к созданному для нее компоненту.
	 * Если компонент не найден, то возвращается только путь позиции.
	 *
	 * @param resource ресурс с конструктором, содержащим несозданный компонент
	 * @param parametersJson входные параметры в виде сериализованного json документа
	 * @return путь с найденным компонентом. Тип расширения - {@code application/json}
	 */
	String resolveSelectionComponentPath(Resource resource, String parametersJson);

	/**
	 * Создает редактирование рабочей области на основе действий, связанных с перемещением компонента.
	 *
	 * @param resource текстовый документ, в котором находится перемещаемый компонент
	 * @param parametersJson входные параметры в виде сериализованного json документа
	 * @param position новая позиция
	 * @param languageServerAccess доступ к другим ресурсам
	 * @return редактирование рабочей области
	 */
	WorkspaceEdit moveComponent(Resource resource, String parametersJson, Integer position, ILanguageServerAccess languageServerAccess);

}
