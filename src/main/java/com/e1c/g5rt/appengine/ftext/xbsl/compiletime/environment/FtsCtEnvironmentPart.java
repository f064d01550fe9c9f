/*
 * Maps each full-text search type spec to the compile-time meta-object that describes it to the
 * compiler. Every type and meta-object here is used through its singleton INSTANCE, so the lookup
 * is a chain of reference comparisons that returns a shared meta-object. Any type that is not
 * listed yields null.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchChangePointCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchFragmentCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchFragmentsByPropertyCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchFragmentsOptionsCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchQueryCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchResultCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchResultItemCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects.FullTextSearchResultOptionsCtMetaObject;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchChangePointG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsByPropertyG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsOptionsG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchQueryG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultItemG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class FtsCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * Single shared instance that FtsCtEnvironmentFactory hands out for every server environment;
	 * the class has no fields, so sharing it carries no per-compilation state.
	 */
	public static final FtsCtEnvironmentPart INSTANCE = new FtsCtEnvironmentPart();

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment environment) {
		// Identity comparison matches only the INSTANCE object itself; any other object, even one
		// describing the same type, fails every check and ends in null.
		if (type == FullTextSearchG5Type.INSTANCE) {
			return FullTextSearchCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchResultItemG5Type.INSTANCE) {
			return FullTextSearchResultItemCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchQueryG5Type.INSTANCE) {
			return FullTextSearchQueryCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchResultG5Type.INSTANCE) {
			return FullTextSearchResultCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchFragmentsOptionsG5Type.INSTANCE) {
			return FullTextSearchFragmentsOptionsCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchResultOptionsG5Type.INSTANCE) {
			return FullTextSearchResultOptionsCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchChangePointG5Type.INSTANCE) {
			return FullTextSearchChangePointCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchFragmentsByPropertyG5Type.INSTANCE) {
			return FullTextSearchFragmentsByPropertyCtMetaObject.INSTANCE;
		}
		if (type == FullTextSearchFragmentG5Type.INSTANCE) {
			return FullTextSearchFragmentCtMetaObject.INSTANCE;
		}
		// Reached for any type not listed above, including FullTextSearchExceptionG5Type and
		// FullTextSearchFragmentKindG5Type, which FtsStdTypesProvider registers but which have no
		// meta-object here.
		return null;
	}

}
