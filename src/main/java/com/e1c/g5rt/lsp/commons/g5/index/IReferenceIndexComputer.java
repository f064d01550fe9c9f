package com.e1c.g5rt.lsp.commons.g5.index;

import com.e1c.annotations.Nullable;

import org.eclipse.emf.ecore.EObject;

/**
 * Вычислитель сведений об импортируемых и экспортируемых из исходного кода символов.
 */
public interface IReferenceIndexComputer {
	
	/**
	 * Обработать {@link EObject} с целью получения информации для индекса.
	 * @param object Обрабатываемый {@link EObject}
	 * @return При успешном вычислении - Дескриптор для индексации; иначе - null
	 */
	@Nullable
	ResourceReferencesDescriptor computeIndexForObject(EObject object);
	
}
