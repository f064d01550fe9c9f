/*
 * Describes the floating button component to the compile-time layer of the scripting language. The
 * constructor builds the bound type with its property list and empty method lists. A separately
 * built constructor descriptor takes the shared component parameters, followed by this component's
 * own. Each property name is a Term pairing English and Russian spellings. The four properties and
 * the four extra constructor parameters use the same names and type sets but are built in separate
 * methods, so a change to one must be repeated in the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FloatingButtonCtMetaObject extends BslCtMetaObject 
{
	/**
	 * Static fields initialise in textual order, so this instance is built before
	 * BSLCTMETACONSTRUCTOR exists; the constructor calls only the static list builders, which do
	 * not read that field.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new FloatingButtonCtMetaObject();

	FloatingButtonCtMetaObject() 
	{
		super(
			FloatingButtonG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}
    
    /**
     * Built once and handed out by every getMetaConstructors call; it pairs the parameter list
     * from constructorParameters with the named-parameters annotation.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
        FloatingButtonG5Type.INSTANCE, 
        constructorParameters(), 
        NamedParamsG5Annotation.NAMED_PARAMS_ANN
    );

	public static List<BslCtMetaProperty> propertySet() 
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        propertyList.add(new BslCtMetaProperty(
            FloatingButtonG5Type.INSTANCE, 
            Term.term("Picture", "Картинка"),
            G5TypeSet.typeSet(PictureG5Type.INSTANCE),
            false
        ));

        // Unlike Picture, which admits only a picture, Image also admits Undefined alongside a
        // binary object reference.
        propertyList.add(new BslCtMetaProperty(
            FloatingButtonG5Type.INSTANCE, 
            Term.term("Image", "Изображение"),
            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
            false
        ));

        // Commands admits a single command, a command interface group specialised to hold
        // commands, or Undefined.
        propertyList.add(new BslCtMetaProperty(
            FloatingButtonG5Type.INSTANCE, 
            Term.term("Commands", "Команды"),
            G5TypeSet.typeSet(
                CommandG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(CommandG5Type.INSTANCE)
                ),
                UndefinedG5Type.INSTANCE
            ),
            false
        ));

        // OnClick holds a function type built from three type sets in this order: the floating
        // button, the click event and Void.
        propertyList.add(new BslCtMetaProperty(
            FloatingButtonG5Type.INSTANCE, 
            Term.term("OnClick", "ПриНажатии"),
            G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                G5TypeSet.typeSet(FloatingButtonG5Type.INSTANCE), 
                G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)
            ))),
            false
        ));

		return propertyList.build();
	}

	/**
	 * Returns an empty immutable list, so the button exposes no instance methods; staticMethodSet
	 * likewise yields no static ones.
	 */
	public static List<BslCtMetaMethod> methodSet() 
    {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() 
    {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

    public static List<BslMetaParameter> constructorParameters() 
    {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        // The inherited component parameters are added first, so the four button-specific
        // parameters always follow them in the resulting order.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Each of the four parameters below uses DEF_SKIPPED as its default getter and repeats the
        // type set of the matching property.
        parameters.add(BslMetaParameter.param(
            Term.term("Picture", "Картинка"), 
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
            G5TypeSet.typeSet(PictureG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
            Term.term("Image", "Изображение"), 
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
            Term.term("Commands", "Команды"), 
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
            G5TypeSet.typeSet(
                CommandG5Type.INSTANCE,
                CommandInterfaceGroupG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(CommandG5Type.INSTANCE)
                ),
                UndefinedG5Type.INSTANCE
            )
        ));
        parameters.add(BslMetaParameter.param(
            Term.term("OnClick", "ПриНажатии"), 
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
            G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                G5TypeSet.typeSet(FloatingButtonG5Type.INSTANCE), 
                G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)
            )))
        ));

        return parameters.build();
    }

	@Override
	public List<IParameterCollection> getMetaConstructors() 
    {
		// Always returns the one shared descriptor, so the button has exactly one constructor
		// signature.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
};
