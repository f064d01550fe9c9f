/*
 * Runtime meta-object for the HTML element type, which routes script-level method calls, property
 * reads and writes, and constructor calls by numeric index to the bsl implementation object held
 * in impl. The constructor builds its runtime method, property and constructor lists from the
 * compile-time singleton HtmlElementCtMetaObject.INSTANCE. Each switch in this class therefore
 * relies on the index order of those compile-time descriptions. Across the boundary, optional or
 * nullable script values are converted with undefToNull on the way in and nullToUndef on the way
 * out.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

/**
 * Runtime-мета-объект типа элемента документа HTML
 */
public final class HtmlElementRtMetaObject extends MetaObjectBase implements
                                                              IMetaMethodInvocationDemux,
                                                              IMetaPropertyInvocationDemux,
                                                              IMetaConstructorInvocationDemux
{
	/**
	 * Список методов
	 */
	private final List<ITypeRtMetaMethod> methods;

	/**
	 * Список свойств
	 */
	private final List<ITypeRtMetaProperty> properties;

	/**
	 * Список конструкторов
	 */
	private final List<IMetaConstructor> ctors;

	/**
	 * Экземпляр bsl-языкового класса
	 */
	private final IHtmlElementBslInterface impl;

	/**
	 * Конструктор
	 */
	public HtmlElementRtMetaObject(IHtmlElementBslInterface bslObject)
	{
		// This check runs only when Java assertions are enabled, so without them any
		// implementation object is accepted as is.
		assert MetaUtilsRt.checkBslImplName(IHtmlElementBslInterface.class, bslObject);
		impl = bslObject;
		// A method's position in this list is the methodIndex that callMethodN receives.
		methods = createMethodsList(HtmlElementCtMetaObject.INSTANCE.getPermanentMetaMethods());
		// Property descriptions come from the same singleton, so their positions are the indices
		// handled by getPropertyN and setPropertyN.
		properties = createPropertiesList(HtmlElementCtMetaObject.INSTANCE);
		ctors = createConstructorList(HtmlElementCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return HtmlElementCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int methodIndex, Object target, Object[] p, IBslProcess bslProcess)
	{
		Object self = target;
		// Each case number must match the method's index in the compile-time description;
		// renumbering there without changing this switch would call the wrong implementation
		// method.
		switch (methodIndex)
		{
		case 0:
		{
			// The argument is optional, so the script's Undefined is turned into Java null before
			// it reaches impl.
			return impl.innerCode(self, MetaUtilsRt.undefToNull(p[0]));
		}
		case 1:
		{
			// The cast assumes the argument already has the Boolean type declared at compile time;
			// any other object type would raise ClassCastException here.
			impl.delete(self, (Boolean) p[0]);
			// This is a procedure, so null is returned to the caller as the call result.
			return null;
		}
		case 2:
		{
			impl.deleteChildNodes(self);
			return null;
		}
		case 3:
		{
			impl.addCopiesToChildrenEnd(self, p[0]);
			return null;
		}
		case 4:
		{
			impl.addCopiesToChildrenBeginning(self, p[0]);
			return null;
		}
		case 5:
		{
			return impl.getPreviousNeighbourElements(self);
		}
		case 6:
		{
			return impl.getNextNeighbourElements(self);
		}
		case 7:
		{
			// The second argument is an optional function, and Undefined becomes null; the first
			// is cast to Boolean as declared.
			return impl.getChildElements(self, (Boolean) p[0],
					(IG5Func) MetaUtilsRt.undefToNull(p[1]));
		}
		case 8:
		{
			return impl.getElementsFromSubtreeByTag(self, (String) p[0]);
		}
		case 9:
		{
			// Only the third argument is optional; the first two are passed on as strings.
			return impl.getElementsFromSubtreeByAttribute(self, (String) p[0], (String) p[1],
					MetaUtilsRt.undefToNull(p[2]));
		}
		case 10:
		{
			// The argument is passed on uncast as Object, so impl receives whatever value the
			// script supplied.
			return impl.getElementsFromSubtreeWithOwnText(self, p[0]);
		}
		case 11:
		{
			impl.addClass(self, (String) p[0]);
			return null;
		}
		case 12:
		{
			return impl.getClassesAsString(self);
		}
		case 13:
		{
			// This method and a write to property 2 both end up in impl.setClasses.
			impl.setClasses(self, (IG5ReadableSet<?>) p[0]);
			return null;
		}
		case 14:
		{
			impl.removeClass(self, (String) p[0]);
			return null;
		}
		case 15:
		{
			return impl.bslToString(self);
		}
		default:
			// An index outside 0 to 15 means the descriptor list and this switch disagree, so the
			// call fails with the index as the message.
			throw new IllegalStateException(Integer.toString(methodIndex));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int propertyIndex, Object target, IBslProcess bslProcess)
	{
		Object self = target;
		switch (propertyIndex)
		{
		case 0:
		{
			return impl.getAttributes(self);
		}
		case 1:
		{
			return impl.getName(self);
		}
		case 2:
		{
			return impl.getClasses(self);
		}
		case 3:
		{
			// An element without an id gives null from impl, which the script sees as Undefined.
			return MetaUtilsRt.nullToUndef(impl.getId(self));
		}
		case 4:
		{
			return impl.getDataAttributes(self);
		}
		case 5:
		{
			return impl.getOwnNormalizedText(self);
		}
		case 6:
		{
			return impl.getOwnText(self);
		}
		case 7:
		{
			return impl.getNormalizedText(self);
		}
		case 8:
		{
			return impl.getWholeText(self);
		}
		case 9:
		{
			return impl.getStandardTag(self);
		}
		case 10:
		{
			// With no next neighbour, the script gets Undefined rather than null; case 11 handles
			// the previous neighbour the same way.
			return MetaUtilsRt.nullToUndef(impl.getNextNeighbourElement(self));
		}
		case 11:
		{
			return MetaUtilsRt.nullToUndef(impl.getPreviousNeighbourElement(self));
		}
		default:
			throw new IllegalStateException(Integer.toString(propertyIndex));
		}
	}

	@Override
	public void setPropertyN(int propertyIndex, Object target, Object value, IBslProcess bslProcess)
	{
		Object self = target;
		// Only properties 2 (classes) and 3 (id) are handled here; a write to any other index
		// reaches the default branch and throws.
		switch (propertyIndex)
		{
		case 2:
		{
			impl.setClasses(self, (IG5ReadableSet<?>) value);
			return;
		}
		case 3:
		{
			// Assigning Undefined to the id is passed to impl.setId as null.
			impl.setId(self, (String) MetaUtilsRt.undefToNull(value));
			return;
		}
		default:
			throw new IllegalStateException(Integer.toString(propertyIndex));
		}
	}

	@Override
	public void writeDebugString(Object target,
								 IDebugStringBuilder debugStringBuilder,
								 IBslProcess bslProcess)
	{
		Object self = target;
		impl.bslDebugString(self, debugStringBuilder);
	}

	@Override
	public boolean hasCustomDebugString()
	{
		// Returning true indicates that writeDebugString supplies this type's debug text.
		return true;
	}

	@Override
	public Object create(IG5Type receiver,
						 int contructorIndex,
						 Object[] p,
						 IBslProcess bslProcess)
	{
		// Only constructor index 0 exists, taking a single string argument.
		switch (contructorIndex)
		{
		case 0:
		{
			// The argument goes through NotEmptyStringValidator before it is cast to String and
			// given to impl.constructor.
			NotEmptyStringValidator.INSTANCE.validate(p[0]);
			return impl.constructor((String) p[0]);
		}
		default:
			throw new IllegalStateException(Integer.toString(contructorIndex));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
