/*
 * Maps UI shared type specifications to their compile-time meta objects.
 * getMetaObjectWithoutModuleMethods tests the type against each known kind in a fixed order and
 * returns the first match. Most kinds map to a shared singleton meta object. The
 * tree-node-with-data type instead gets a fresh object built around it.
 * UiSharedCtEnvironmentPartFactory creates instances through the package-private constructor.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceListItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceValuesGettingParametersG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorsG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontsG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValidationExceptionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.AutoCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.ChoiceListItemCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.ChoiceValuesGettingParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.DataSourceCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.LoadableTreeNodeCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.StyleColorsCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.StyleFontCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.StyleFontsCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.TreeNodeCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.TreeNodeWithDataCtMetaObject;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.ValidationExceptionCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * UI "shared" part of compile time environment.
 */
public final class UiSharedCtEnvironmentPart implements ICtEnvironmentPart {
	
	/**
	 * Package-private, so code outside this package cannot construct a part directly.
	 */
	UiSharedCtEnvironmentPart() {
	}

	/**
	 * The env argument is never read. The result depends only on the runtime class or identity of
	 * type, and null means this part does not recognise it.
	 */
	@Override
	@Nullable
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		// The checks run top to bottom and the first match wins. If a type satisfied two
		// instanceof tests, reordering the branches would change which meta object it gets. For
		// example, a StyleFontG5Type returns StyleFontCtMetaObject.INSTANCE before the StyleFonts
		// test is reached.
		if(type instanceof ChoiceListItemG5Type) {
			return ChoiceListItemCtMetaObject.INSTANCE;
		} else if(type instanceof ChoiceValuesGettingParametersG5Type) {
			return ChoiceValuesGettingParametersCtMetaObject.INSTANCE;
		} else if(type instanceof StyleColorsG5Type) {
			return StyleColorsCtMetaObject.INSTANCE;
		} else if(type instanceof StyleFontG5Type) {
			return StyleFontCtMetaObject.INSTANCE;
		} else if(type instanceof StyleFontsG5Type) {
			return StyleFontsCtMetaObject.INSTANCE;
		} else if(type instanceof ValidationExceptionG5Type) {
			return ValidationExceptionCtMetaObject.INSTANCE;
		} else if(type instanceof DataSourceG5Type) {
			return DataSourceCtMetaObject.INSTANCE;
		} else if(type instanceof AutoG5Type) {
			return AutoCtMetaObject.INSTANCE;
		} else if(type instanceof TreeNodeG5Type) {
			return TreeNodeCtMetaObject.INSTANCE;
		} else if(type instanceof LoadableTreeNodeG5Type) {
			return LoadableTreeNodeCtMetaObject.INSTANCE;
		} else if (type == TreeNodeWithDataG5Type.INSTANCE) {
			// Unlike the other branches, each call builds a new meta object, so two lookups return
			// distinct instances.
			return getTreeNodeWithDataCtMetaObject(TreeNodeWithDataG5Type.INSTANCE);
		}
		// Returned for any type that none of the branches above recognise.
		return null;
	}
	
	/**
	 * Wraps the given type in a new TreeNodeWithDataCtMetaObject without caching it.
	 */
	private ICompileTimeMetaObject getTreeNodeWithDataCtMetaObject(TreeNodeWithDataG5Type type) {
		return new TreeNodeWithDataCtMetaObject(type);
	}

}
