/*
 * Adapts a method image to the runtime meta-method interface. Almost every query is passed
 * straight to the image, and invoke creates a stack frame and runs it. The module is fixed up
 * front when Module builds its methods. Otherwise it is asked of the calling process on every
 * invoke: by the owner's qualified names when the method has an owner, and by the module name when
 * it does not.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;

import java.util.List;
import java.util.Set;

/**
 * A method of a module as a process calls it: a call runs the method's commands in a new frame of
 * the process.
 */
public final class ModuleMetaMethod implements ITypeRtMetaMethod {

    private final MethodImage image;
    private final ModuleName moduleName;
    /**
     * Set only by the package-private constructor; null for methods created with the public one,
     * which resolve the module at each call.
     */
    private @Nullable IModule module;

    /**
     * A method whose module the process gives at the call, by the module's name.
     */
    public ModuleMetaMethod(MethodImage image, ModuleName moduleName) {
        this.image = image;
        this.moduleName = moduleName;
    }

    ModuleMetaMethod(MethodImage image, IModule module) {
        // Takes the name from the module, so moduleName is set whichever constructor is used.
        this(image, module.getModuleName());
        this.module = module;
    }

    public MethodImage getImage() {
        return image;
    }

    @Override
    public Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
        // The module found here is not stored, so every invoke of such a method repeats the
        // lookup; the result is cast to IModule.
        IModule target = module != null ? module
                : (IModule) bslProcess.getModule(image.owner() != null ? image.owner().getQNames() : moduleName.asQNames(),
                        moduleName);
        // The process is cast to BslProcess, and what the new frame's run returns is the call's
        // result.
        return new BslStackFrame((BslProcess) bslProcess, target, this, receiver, params).run();
    }

    @Override
    public @Nullable G5TypeSpec owner() {
        return image.owner();
    }

    @Override
    public Term getNameTerm() {
        return image.getNameTerm();
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return image.getVisibilityScope();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return image.getAnnotations();
    }

    @Override
    public boolean hasReturnValue() {
        return image.hasReturnValue();
    }

    @Override
    public List<IG5Type> getReturnTypes() {
        return image.getReturnTypes();
    }

    @Override
    public int getParametersCount() {
        return image.getParametersCount();
    }

    @Override
    public boolean parameterHasDefaultValue(int i) {
        return image.parameterHasDefaultValue(i);
    }

    @Override
    public Object getParameterDefaultValue(int i) {
        return image.getParameterDefaultValue(i);
    }

    @Override
    public G5TypeSet getParameterTypes(int i) {
        return image.getParameterTypes(i);
    }

    @Override
    public Term getParameterNameTerm(int i) {
        return image.getParameterNameTerm(i);
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int i) {
        return image.getParameterAnnotations(i);
    }

    @Override
    public String toString() {
        return image.toString();
    }
}
