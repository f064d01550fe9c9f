package com.e1c.g5rt.yaml.scheme;

import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.yaml.Model;

import java.util.List;

/**
 * Интерфейс внешнего валидатора YAML-модели
 */
public interface IExternalYamlValidator {
	/**
	 * Функция валидирует полученные данные согласно внешней схеме
	 * 
	 * @param model модель
	 * @return Список ошибок
	 */

	public List<YamlErrorMessage> validateModel(Model model);
}
