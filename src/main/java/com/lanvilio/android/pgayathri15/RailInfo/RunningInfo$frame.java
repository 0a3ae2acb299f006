/*
 * Routes calls made through the ModuleMethod handles that the RunningInfo constructor creates to
 * the matching methods of one RunningInfo instance, choosing the target by each handle's selector
 * number. For each arity the runtime supports here (zero, one, two and four arguments), a matchN
 * method checks the argument types and stores the arguments in the CallContext, and the paired
 * applyN method casts them and calls the owner. Any selector not handled falls through to
 * ModuleBody. The selector numbers in these switches must stay in step with the numbers passed to
 * ModuleMethod in the RunningInfo constructor.
 */
package com.lanvilio.android.pgayathri15.RailInfo;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class RunningInfo$frame extends ModuleBody
{
    /**
     * Set by the RunningInfo constructor right after the frame is built and before any handle
     * exists. Every case below dereferences it, so a call through a frame whose owner is still
     * null ends in a NullPointerException.
     */
    RunningInfo owner;
    
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.owner.androidLogForm(o);
                // Void owner methods return Values.empty, so the Scheme caller gets "no values"
                // rather than a Java null.
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cause) {
                    // WrongType carries the Scheme procedure name and the 1-based argument
                    // position, so the error names lookup-in-form-environment rather than the Java
                    // method.
                    throw new WrongType(cause, "lookup-in-form-environment", 1, o);
                }
                return this.owner.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cause2) {
                    throw new WrongType(cause2, "is-bound-in-form-environment", 1, o);
                }
                // The Java boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE objects,
                // because the Scheme side compares against Boolean.FALSE by identity.
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.owner.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 11: {
                this.owner.sendError(o);
                return Values.empty;
            }
            case 12: {
                this.owner.processException(o);
                return Values.empty;
            }
            default: {
                // Selectors that this frame does not know go to ModuleBody's default handling.
                return super.apply1(moduleMethod, o);
            }
        }
    }
    
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3: {
                // Only a Symbol is accepted here, so once match1 has passed, the cast in apply1
                // cannot fail.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A nonzero code means the first argument has the wrong type, and the call does
                // not go on to apply1.
                return -786431;
            }
            case 5: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 10: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                // apply1 passes the argument on to processException as an exception.
                if (value1 instanceof Throwable) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // Any argument that is not a Throwable is rejected before processException is
                // reached.
                return -786431;
            }
            default: {
                return super.match1(moduleMethod, value1, callContext);
            }
        }
    }
    
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cause) {
                    throw new WrongType(cause, "add-to-form-environment", 1, o);
                }
                this.owner.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cause2) {
                    throw new WrongType(cause2, "lookup-in-form-environment", 1, o);
                }
                // With a second argument the caller chooses the fallback. For example, looking up
                // an unbound name with o2 = "none" returns "none".
                return this.owner.lookupInFormEnvironment(symbol, o2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException cause3) {
                    throw new WrongType(cause3, "add-to-global-var-environment", 1, o);
                }
                this.owner.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 7: {
                // addToEvents, addToGlobalVars and lookupHandler take plain Objects, so these
                // cases need no cast and cannot raise WrongType here.
                this.owner.addToEvents(o, o2);
                return Values.empty;
            }
            case 9: {
                this.owner.addToGlobalVars(o, o2);
                return Values.empty;
            }
            case 14: {
                return this.owner.lookupHandler(o, o2);
            }
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
        }
    }
    
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 3: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 6: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 7: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 14: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, value1, value2, callContext);
            }
        }
    }
    
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                // add-to-components accepts any four objects and queues them on the owner without
                // checks.
                this.owner.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            case 13: {
                Component componentObject;
                try {
                    componentObject = (Component)o;
                }
                catch (ClassCastException cause) {
                    throw new WrongType(cause, "dispatchEvent", 1, o);
                }
                String registeredComponentName;
                try {
                    registeredComponentName = (String)o2;
                }
                catch (ClassCastException cause2) {
                    throw new WrongType(cause2, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException cause3) {
                    throw new WrongType(cause3, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException cause4) {
                    throw new WrongType(cause4, "dispatchEvent", 4, o4);
                }
                return this.owner.dispatchEvent(componentObject, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
        }
    }
    
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8: {
                // add-to-components checks no types, so every argument is copied and pc = 4 is
                // recorded.
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                // Arguments are checked one after another, and each failing position returns its
                // own code. The checks match the casts in apply4.
                if (value1 instanceof Component) {
                    callContext.value1 = value1;
                    if (value2 instanceof String) {
                        callContext.value2 = value2;
                        if (value3 instanceof String) {
                            callContext.value3 = value3;
                            if (value4 instanceof Object[]) {
                                callContext.value4 = value4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        else {
                            return -786429;
                        }
                    }
                    else {
                        return -786430;
                    }
                }
                else {
                    return -786431;
                }
            }
            default: {
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
            }
        }
    }
    
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                // Yields null as the value of the *the-null-value* global that $define creates.
                return RunningInfo.nullValue();
            }
            case 16: {
                this.owner.$define();
                return Values.empty;
            }
            case 17: {
                return RunningInfo.setScreenProperties();
            }
            case 18: {
                return this.owner.RunningInfo$BackPressed();
            }
            case 19: {
                return RunningInfo.initWebViewerRepl();
            }
            case 20: {
                return RunningInfo.initWebViewerDescriptor();
            }
            case 21: {
                return RunningInfo.initAdMobRepl();
            }
            case 22: {
                return RunningInfo.initAdMobDescriptor();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
}
