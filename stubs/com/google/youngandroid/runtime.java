// Stand-in for the component library's compiled runtime module: the current form, and the setting
// of properties, calling of methods and adding of components by name on it.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** Anything but Boolean.FALSE means the screen runs in the live-development companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            Form.finishActivity();
            return Values.empty;
        }
    };

    /** The module's definitions are the static members, set up when the class loads. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
        return ((Procedure)GetNamedPart.getNamedPart.apply2(lookupComponent(component), property)).apply1(coerce(value, type));
    }

    public static Object callComponentMethod(final Object component, final Object method, final Object args, final Object types) throws Throwable {
        return ((Procedure)GetNamedPart.getNamedPart.apply2(lookupComponent(component), method)).applyN(coerceAll(args, types));
    }

    /**
     * The name argument goes unused in this stub; App Inventor's runtime names the primitive with
     * it in the error raised when an argument cannot be coerced.
     */
    public static Object callYailPrimitive(final Object procedure, final Object args, final Object types, final Object name) throws Throwable {
        return ((Procedure)procedure).applyN(coerceAll(args, types));
    }

    public static void addToCurrentFormEnvironment(final Object name, final Object value) throws Throwable {
        formEnvironment().put((Symbol)name, value);
    }

    /** Constructs the component in its container, binds it on the current form and runs its init thunk. */
    public static Object addComponentWithinRepl(final Object containerName, final Object type, final Object componentName, final Object initThunk) throws Throwable {
        final Object component = Invoke.make.apply2(type, formEnvironment().get((Symbol)containerName));
        addToCurrentFormEnvironment(componentName, component);
        Scheme.applyToArgs.apply1(initThunk);
        return component;
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    private static Object lookupComponent(final Object name) throws Throwable {
        final Environment environment = formEnvironment();
        final Object component = environment.isBound((Symbol)name) ? environment.get((Symbol)name) : null;
        if (!(component instanceof Component)) {
            throw new YailRuntimeError("Cannot find the component: " + name, "Problem with application");
        }
        return component;
    }

    /** Coerces a value to the type named text, number or boolean. A whole number becomes an Integer. */
    private static Object coerce(final Object value, final Object type) {
        switch (type.toString()) {
            case "text":
                return String.valueOf(value);
            case "number":
                final double number = (value instanceof Number) ? ((Number)value).doubleValue() : Double.parseDouble(value.toString());
                return (number == Math.rint(number)) ? (Object)(int)number : (Object)number;
            case "boolean":
                return (value instanceof Boolean) ? value : Boolean.valueOf(value.toString());
            default:
                return value;
        }
    }

    private static Object[] coerceAll(final Object args, final Object types) {
        final List<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair)arg).getCdr(), type = ((Pair)type).getCdr()) {
            coerced.add(coerce(((Pair)arg).getCar(), ((Pair)type).getCar()));
        }
        return coerced.toArray();
    }
}
