package com.e1c.g5rt.lsp.commons.rename;

import org.eclipse.xtext.util.CancelIndicator;

/**
 * Интерфейс, определяющий текстовый rename независимо от реализации.
 */
public interface ITextEditBasedRenameStrategy{
	
	/**
	 * Выполняет переименование идентификатора
	 *
	 * @param context контекст переименования
	 * @param cancelIndicator индикатор отмены
	 */
	void applyRename(TextEditBasedRenameContext context, CancelIndicator cancelIndicator);
		
}
