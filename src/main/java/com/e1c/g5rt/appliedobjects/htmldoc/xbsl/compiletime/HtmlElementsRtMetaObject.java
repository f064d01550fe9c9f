/*
 * Runtime meta-object for the HTML element collection type, which dispatches script method calls
 * and constructor calls by index to the bsl implementation object held in impl. Its method and
 * constructor lists are built from HtmlElementsCtMetaObject.INSTANCE. Each case in callMethodN
 * must keep the same number as the index given to that method in the compile-time list.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime-мета-объект типа коллекции элементов документа HTML
 */
public final class HtmlElementsRtMetaObject extends MetaObjectBase implements
                                                              IMetaMethodInvocationDemux,
                                                              IMetaPropertyInvocationDemux,
                                                              IMetaConstructorInvocationDemux
{
	/**
	 * Список методов
	 */
	private final List<ITypeRtMetaMethod> methods;

	/**
	 * Список конструкторов
	 */
	private final List<IMetaConstructor> ctors;

	/**
	 * Экземпляр bsl-языкового класса
	 */
	private final IHtmlElementsBslInterface impl;

	/**
	 * Конструктор
	 */
	public HtmlElementsRtMetaObject(IHtmlElementsBslInterface bslObject)
	{
		// This check runs only when assertions are enabled; otherwise the implementation object is
		// stored without it.
		assert MetaUtilsRt.checkBslImplName(IHtmlElementsBslInterface.class, bslObject);
		impl = bslObject;
		// The runtime methods are derived from the compile-time list, so their positions are the
		// indices that callMethodN receives.
		methods = createMethodsList(HtmlElementsCtMetaObject.INSTANCE.getPermanentMetaMethods());
		ctors = createConstructorList(HtmlElementsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return HtmlElementsCtMetaObject.OWNER;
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
		// Each case number mirrors the index given to that method in HtmlElementsCtMetaObject; the
		// Russian names in the comments tie each case to its descriptor.
		switch (methodIndex)
		{
		case 0: // УдалитьАтрибут
		{
			impl.removeAttribute(self, (String) p[0]);
			return null;
		}
		case 1: // УдалитьКласс
		{
			impl.removeClass(self, (String) p[0]);
			return null;
		}
		case 2: // УстановитьАтрибут
		{
			// Both arguments are cast to String, matching the two string parameters declared at
			// compile time.
			impl.setAttribute(self, (String) p[0], (String) p[1]);
			return null;
		}
		case 3: // ДобавитьКласс
		{
			impl.addClass(self, (String) p[0]);
			return null;
		}
		case 4: // УдалитьИзДерева
		{
			// The flag corresponds to the WithChildren parameter, whose compile-time default is
			// true; a value of any other type would fail the Boolean cast.
			impl.deleteFromTree(self, (Boolean) p[0]);
			return null;
		}
		case 5: // УдалитьИзДереваДочерние
		{
			impl.deleteChildrenFromTree(self);
			return null;
		}
		case 6: // ПолучитьРодителей
		{
			return impl.getParents(self);
		}
		case 7: // ПолучитьПервыеДочерние
		{
			return impl.getFirstChildren(self);
		}
		case 8: // ПолучитьПоследниеДочерние
		{
			return impl.getLastChildren(self);
		}
		case 9: // ПолучитьДочерние
		{
			return impl.getChildren(self);
		}
		case 10: // ПолучитьДочерниеТекстовыеУзлы
		{
			// The flag corresponds to the Subtree parameter, declared with a default of false.
			return impl.getChildTextNodes(self, (Boolean) p[0]);
		}
		case 11: // ПолучитьСледующихПрямыхСоседей
		{
			return impl.getNextImmediateNeighbours(self);
		}
		case 12: // ПолучитьВсехСледующихСоседей
		{
			return impl.getAllNextNeighbours(self);
		}
		case 13: // ПолучитьПредыдущихПрямыхСоседей
		{
			return impl.getPreviousImmediateNeighbour(self);
		}
		case 14: // ПолучитьВсехПредыдущихСоседей
		{
			return impl.getAllPreviousNeighbours(self);
		}
		default:
			// An index outside 0 to 14 means the descriptors and this switch have diverged, so the
			// call fails with the index as the message.
			throw new IllegalStateException(Integer.toString(methodIndex));
		}
	}

	@Override
	public Object create(IG5Type receiver,
						 int contructorIndex,
						 Object[] p,
						 IBslProcess bslProcess)
	{
		switch (contructorIndex)
		{
		case 0: // (Элементы)
		{
			// The cast matches the declared parameter type, an iterable of HTML elements.
			return impl.constructor((IG5Iterable<?>) p[0]);
		}
		default:
			// Only constructor index 0 is declared, so any other index fails with the index as the
			// message.
			throw new IllegalStateException(Integer.toString(contructorIndex));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
