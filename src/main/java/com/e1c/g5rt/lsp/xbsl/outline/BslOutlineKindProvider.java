/*
 * Maps model classes to LSP symbol kinds for the outline; the checks run in order, the first
 * supertype match wins, and an unmatched class gets the inherited mapping.
 */
package com.e1c.g5rt.lsp.xbsl.outline;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.xtext.ide.server.symbol.DocumentSymbolMapper;

/**
 * Компонент для сопоставления типов EClass с {@link SymbolKind}
 */
@Singleton
public final class BslOutlineKindProvider extends DocumentSymbolMapper.DocumentSymbolKindProvider
{
	
	@Override
	protected SymbolKind getSymbolKind(EClass clazz)
	{
		// isSuperTypeOf lets subclasses of each listed model type share its kind; a class that
		// matches several types gets the earliest one.
		if (ModelPackage.Literals.METHOD.isSuperTypeOf(clazz))
		{
			return SymbolKind.Method;
		}
		else if (ModelPackage.Literals.BSL_ENUM.isSuperTypeOf(clazz))
		{
			return SymbolKind.Enum;
		}
		else if (ModelPackage.Literals.BSL_STRUCTURE.isSuperTypeOf(clazz))
		{
			// Structures and exceptions both appear as Object.
			return SymbolKind.Object;
		}
		else if (ModelPackage.Literals.BSL_EXCEPTION.isSuperTypeOf(clazz))
		{
			return SymbolKind.Object;
		}
		else if (ModelPackage.Literals.MODULE_CONST.isSuperTypeOf(clazz))
		{
			return SymbolKind.Constant;
		}
		else if (ModelPackage.Literals.OBJECT_FIELD.isSuperTypeOf(clazz))
		{
			return SymbolKind.Field;
		}
		else if (ModelPackage.Literals.ENUM_ITEM.isSuperTypeOf(clazz))
		{
			return SymbolKind.EnumMember;
		}
		else
		{
			return super.getSymbolKind(clazz);
		}
	}
}
