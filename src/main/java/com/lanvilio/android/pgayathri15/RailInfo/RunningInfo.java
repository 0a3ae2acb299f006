/*
 * Builds one App Inventor screen that holds a web viewer and an interstitial ad component, and
 * that loads an ad and closes itself when Back is pressed. The constructor creates ModuleMethod
 * handles that all route through a RunningInfo$frame bound to this instance. $define first runs
 * run(CallContext). In REPL mode that step applies properties and creates components at once.
 * Otherwise it queues events, components and after-creation thunks in lists held on the instance.
 * $define then works through those lists: it registers events, creates the globals, forces the
 * thunks, builds the components, runs their initialisers and calls callInitialize. Names are
 * resolved through form-environment, which maps symbols to the form, its components and its
 * handlers.
 */
package com.lanvilio.android.pgayathri15.RailInfo;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Runnable is implemented so that run() can execute the screen body under a fresh CallContext.
 */
public class RunningInfo extends Form implements Runnable {
    static final SimpleSymbol lookupHandlerSymbol;
static final SimpleSymbol dispatchEventSymbol;
static final SimpleSymbol sendErrorSymbol;
static final SimpleSymbol addToFormDoAfterCreationSymbol;
static final SimpleSymbol addToGlobalVarsSymbol;
static final SimpleSymbol addToComponentsSymbol;
static final SimpleSymbol addToEventsSymbol;
static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
static final SimpleSymbol isBoundInFormEnvironmentSymbol;
static final SimpleSymbol lookupInFormEnvironmentSymbol;
static final SimpleSymbol addToFormEnvironmentSymbol;
static final SimpleSymbol androidLogFormSymbol;
/**
 * Procedure handles bound to this instance's frame. Each handle's selector must match a case in
 * RunningInfo$frame.
 */
public final ModuleMethod android$Mnlog$Mnform;
public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
public final ModuleMethod add$Mnto$Mnevents;
public final ModuleMethod add$Mnto$Mncomponents;
public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
public final ModuleMethod send$Mnerror;
public final ModuleMethod process$Mnexception;
public final ModuleMethod dispatchEvent;
public final ModuleMethod lookup$Mnhandler;
/**
 * The REPL branch of run passes this name to addComponentWithinRepl. adMobTypeName holds the same
 * text and is used on the queued path.
 */
static final FString adMobReplTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
static final SimpleSymbol testModeProperty;
static final SimpleSymbol adUnitIdProperty;
/**
 * These static thunk fields are reassigned by every constructor call, so they refer to the frame
 * of the most recently built instance.
 */
static ModuleMethod nullValueThunk;
public final ModuleMethod $define;
static final FString adMobTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
static final FString webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
static final SimpleSymbol zoomDisplayProperty;
static final SimpleSymbol homeUrlProperty;
static final SimpleSymbol widthProperty;
static final SimpleSymbol numberType;
public Boolean $Stdebug$Mnform$St;
/**
 * Passed as both the Height and the Width of the web viewer in its two initialiser thunks.
 */
static final IntNum fillParentSize = IntNum.make(-2);
static final SimpleSymbol heightProperty;
static final SimpleSymbol followLinksProperty;
static final SimpleSymbol webViewerSymbol;
static final FString webViewerReplTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
static ModuleMethod screenPropertiesThunk;
/**
 * Cleared at the start of run(CallContext) and set to this in $define only after run has returned
 * or failed.
 */
public static RunningInfo RunningInfo;
static final SimpleSymbol backPressedSymbol;
static final SimpleSymbol backPressedHandlerSymbol;
public final ModuleMethod RunningInfo$BackPressed;
static final SimpleSymbol loadAdSymbol;
static ModuleMethod webViewerReplThunk;
static ModuleMethod webViewerDescThunk;
/**
 * Each entry is a four-element list: container symbol, type name, component symbol and init thunk.
 * The newest entry sits at the front.
 */
public LList components$Mnto$Mncreate;
static final SimpleSymbol adMobSymbol;
public ThunkableAdMobInterstitial AdMob_Interstitial1;
public WebViewer Web_Viewer1;
static final SimpleSymbol booleanType;
static ModuleMethod admobReplThunk;
static ModuleMethod admobDescThunk;
/**
 * Each entry is a pair (component name . event name). The newest entry sits at the front.
 */
public LList events$Mnto$Mnregister;
/**
 * Holds the thunks or promises to force once the globals exist. The newest sits at the front.
 */
public LList form$Mndo$Mnafter$Mncreation;
/**
 * Maps symbols to the form itself, to each created component and to event handler procedures.
 * dispatchEvent and component creation both read from it.
 */
public Environment form$Mnenvironment;
public Symbol form$Mnname$Mnsymbol;
public Environment global$Mnvar$Mnenvironment;
/**
 * Each entry is a two-element list (variable symbol, value thunk). The newest entry sits at the
 * front.
 */
public LList global$Mnvars$Mnto$Mncreate;
static final SimpleSymbol titleVisibleProperty;
static final SimpleSymbol titleProperty;
static final SimpleSymbol sizingProperty;
static final SimpleSymbol screenOrientationProperty;
static final SimpleSymbol textType;
static final SimpleSymbol appNameProperty;
static final SimpleSymbol nullValueSymbol;
static final SimpleSymbol getMessageSymbol;
static final SimpleSymbol formSymbol;

    static {
        // Any throwable raised while building the symbols is rethrown unchecked, so class
        // initialisation fails instead of leaving final fields unset.
        try {
            lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            testModeProperty = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
            adUnitIdProperty = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
            zoomDisplayProperty = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
            homeUrlProperty = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
            widthProperty = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            heightProperty = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            followLinksProperty = (SimpleSymbol)new SimpleSymbol("FollowLinks").readResolve();
            webViewerSymbol = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
            backPressedSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
            backPressedHandlerSymbol = (SimpleSymbol)new SimpleSymbol("RunningInfo$BackPressed").readResolve();
            loadAdSymbol = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
            adMobSymbol = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
            booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            titleVisibleProperty = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
            titleProperty = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            sizingProperty = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
            screenOrientationProperty = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
            textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            appNameProperty = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            formSymbol = (SimpleSymbol)new SimpleSymbol("RunningInfo").readResolve();
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Builds the screen's state. The environments and empty queues must exist before the REPL
     * checks, because the non-REPL branches append to those queues.
     */
    public final void run(final CallContext $ctx) throws Throwable {
        // Receives the values that the REPL branches write out.
        final Consumer $result = $ctx.consumer;
        ((Runnable)require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environment names come from the form symbol, so they are "RunningInfo" and
        // "RunningInfo-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(RunningInfo.formSymbol));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(RunningInfo.formSymbol), "-global-vars").toString());
        RunningInfo = null;
        this.form$Mnname$Mnsymbol = RunningInfo.formSymbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable)require.find("com.google.youngandroid.runtime")).run();
        // Any value other than Boolean.FALSE, null included, selects the REPL branch. That branch
        // sets the screen properties now. The other branch wraps the same settings in a Promise,
        // which $define forces after the globals are created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.appNameProperty, "RailInfo", RunningInfo.textType);
            runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.screenOrientationProperty, "sensor", RunningInfo.textType);
            runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.sizingProperty, "Responsive", RunningInfo.textType);
            runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.titleProperty, "Running Status", RunningInfo.textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.titleVisibleProperty, Boolean.FALSE, RunningInfo.booleanType), $result);
        }
        else {
            this.addToFormDoAfterCreation(new Promise(RunningInfo.screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In both branches the BackPressed handler is bound under its handler symbol, which
            // dispatchEvent later resolves through lookupHandler.
            runtime.addToCurrentFormEnvironment(RunningInfo.backPressedHandlerSymbol, this.RunningInfo$BackPressed);
        }
        else {
            this.addToFormEnvironment(RunningInfo.backPressedHandlerSymbol, this.RunningInfo$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch registers the event with EventDispatcher at once. The other branch
            // queues it, and the queued entry is registered in $define's event loop.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "RunningInfo", "BackPressed");
        }
        else {
            this.addToEvents(RunningInfo.formSymbol, RunningInfo.backPressedSymbol);
        }
        // On the queued path, $define fills this field through SlotSet using the name Web_Viewer1,
        // so the field name must equal webViewerSymbol's name.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(RunningInfo.formSymbol, RunningInfo.webViewerReplTypeName, RunningInfo.webViewerSymbol, RunningInfo.webViewerReplThunk), $result);
        }
        else {
            this.addToComponents(RunningInfo.formSymbol, RunningInfo.webViewerTypeName, RunningInfo.webViewerSymbol, RunningInfo.webViewerDescThunk);
        }
        // This must match adMobSymbol's name for the same reason.
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(RunningInfo.formSymbol, RunningInfo.adMobReplTypeName, RunningInfo.adMobSymbol, RunningInfo.admobReplThunk), $result);
        }
        else {
            this.addToComponents(RunningInfo.formSymbol, RunningInfo.adMobTypeName, RunningInfo.adMobSymbol, RunningInfo.admobDescThunk);
        }
        // Called last, after every component and event has been either added or queued.
        runtime.initRuntime();
    }
    
    /**
     * Applies the same five settings as the REPL branch of run. The two copies must be kept in
     * step. It returns the result of the final setter.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.appNameProperty, "RailInfo", RunningInfo.textType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.screenOrientationProperty, "sensor", RunningInfo.textType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.sizingProperty, "Responsive", RunningInfo.textType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.titleProperty, "Running Status", RunningInfo.textType);
        return runtime.setAndCoerceProperty$Ex(RunningInfo.formSymbol, RunningInfo.titleVisibleProperty, Boolean.FALSE, RunningInfo.booleanType);
    }
    
    /**
     * The ad load is requested before the screen is closed. The load call passes empty argument
     * and type lists.
     */
    public Object RunningInfo$BackPressed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(RunningInfo.adMobSymbol, RunningInfo.loadAdSymbol, LList.Empty, LList.Empty);
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }
    
    /**
     * Used by addComponentWithinRepl. It sets the same properties as initWebViewerDescriptor, and
     * changes to one need matching changes to the other.
     */
    static Object initWebViewerRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.followLinksProperty, Boolean.FALSE, RunningInfo.booleanType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.heightProperty, RunningInfo.fillParentSize, RunningInfo.numberType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.widthProperty, RunningInfo.fillParentSize, RunningInfo.numberType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.homeUrlProperty, "https://enquiry.indianrail.gov.in/mntes/", RunningInfo.textType);
        return runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.zoomDisplayProperty, Boolean.FALSE, RunningInfo.booleanType);
    }
    
    /**
     * Queued as the web viewer's init thunk. $define runs it after every queued component exists.
     */
    static Object initWebViewerDescriptor() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.followLinksProperty, Boolean.FALSE, RunningInfo.booleanType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.heightProperty, RunningInfo.fillParentSize, RunningInfo.numberType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.widthProperty, RunningInfo.fillParentSize, RunningInfo.numberType);
        runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.homeUrlProperty, "https://enquiry.indianrail.gov.in/mntes/", RunningInfo.textType);
        return runtime.setAndCoerceProperty$Ex(RunningInfo.webViewerSymbol, RunningInfo.zoomDisplayProperty, Boolean.FALSE, RunningInfo.booleanType);
    }
    
    /**
     * The REPL initialiser for the interstitial component. It matches initAdMobDescriptor and
     * leaves test mode off.
     */
    static Object initAdMobRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RunningInfo.adMobSymbol, RunningInfo.adUnitIdProperty, "ca-app-pub-0000000000000000/0000000000", RunningInfo.textType);
        return runtime.setAndCoerceProperty$Ex(RunningInfo.adMobSymbol, RunningInfo.testModeProperty, Boolean.FALSE, RunningInfo.booleanType);
    }
    
    static Object initAdMobDescriptor() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RunningInfo.adMobSymbol, RunningInfo.adUnitIdProperty, "ca-app-pub-0000000000000000/0000000000", RunningInfo.textType);
        return runtime.setAndCoerceProperty$Ex(RunningInfo.adMobSymbol, RunningInfo.testModeProperty, Boolean.FALSE, RunningInfo.booleanType);
    }
    
    public void androidLogForm(final Object message) {
    }
    
    /**
     * Formats a log message and passes it to androidLogForm, then binds the name. A later call for
     * the same symbol replaces the earlier value.
     */
    public void addToFormEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }
    
    /**
     * Returns the default when the environment is missing or the name is unbound. For example, an
     * unbound name with default "x" returns "x".
     */
    public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
        return (this.form$Mnenvironment == null) ? default$Mnvalue : (this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue);
    }
    
    /**
     * The default is Boolean.FALSE, so a stored false cannot be told apart from an unbound name.
     * isBoundInFormEnvironment makes that distinction.
     */
    public Object lookupInFormEnvironment(final Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }
    
    public boolean isBoundInFormEnvironment(final Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }
    
    public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }
    
    /**
     * Entries are prepended. $define walks this list without reversing it, so events are
     * registered in the reverse of the order they were added.
     */
    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }
    
    /**
     * Entries are prepended. $define reverses the list, so components are built in the order they
     * were added: web viewer first, then the ad component.
     */
    public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }
    
    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * A null error is passed on as a null string.
     */
    public void sendError(final Object error) {
        RetValManager.sendError((error == null) ? null : error.toString());
    }
    
    /**
     * Calls getMessage on the argument by name. The alert is titled with the error type for a
     * YailRuntimeError and with "Runtime Error" otherwise, and it offers "End Application". Any
     * failure here is rethrown unchecked.
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, RunningInfo.getMessageSymbol));
            RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
        boolean eventHandled = false;
        final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredObject)) {
            if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
                final Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments are turned into a list and applied to the handler.
                    // Anything the handler throws is logged and reported through processException,
                    // and the result stays false.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    eventHandled = true;
                }
                catch (Throwable exception) {
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                }
            }
        }
        else {
            // If the name is unbound, this event pair is dropped from delegation, so the
            // dispatcher stops routing it here.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return eventHandled;
    }
    
    /**
     * Builds the full event name from the two parts, using null for a null part. It returns
     * Boolean.FALSE when no handler is bound under that symbol.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
    }
    
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run(), because the body evaluates Kawa
            // procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in the body is reported, but definition continues with whatever was
                // queued before the failure.
                this.run();
            }
            catch (Exception exception) {
                this.androidLogForm(exception.getMessage());
                this.processException(exception);
            }
            RunningInfo.RunningInfo = this;
            // Binding the form symbol to this lets each component descriptor whose container is
            // that symbol find this form as its parent.
            this.addToFormEnvironment(RunningInfo.formSymbol, this);
            LList events;
            for (events = this.events$Mnto$Mnregister; events != LList.Empty; events = (LList)((Pair)events).getCdr()) {
                final Object event$Mninfo = ((Pair)events).getCar();
                final Object componentNameObj = lists.car.apply1(event$Mninfo);
                final String componentName = (componentNameObj == null) ? null : componentNameObj.toString();
                final Object eventNameObj = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName, (eventNameObj == null) ? null : eventNameObj.toString());
            }
            try {
                // This entry goes on the front of the list, so it is created last. For example,
                // adding a then b gives ((b) (a)). Adding the null value gives ((null) (b) (a)),
                // which reverses to a, b, null.
                this.addToGlobalVars(RunningInfo.nullValueSymbol, RunningInfo.nullValueThunk);
                LList var$Mnval$Mnpairs;
                for (var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); var$Mnval$Mnpairs != LList.Empty; var$Mnval$Mnpairs = (LList)((Pair)var$Mnval$Mnpairs).getCdr()) {
                    final Object var$Mnval = ((Pair)var$Mnval$Mnpairs).getCar();
                    final Object var = lists.car.apply1(var$Mnval);
                    final Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    // Each value thunk is called here, and its result is stored under the variable
                    // in the global-var environment.
                    this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                LList do$Mnafter$Mncreation;
                for (do$Mnafter$Mncreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation); do$Mnafter$Mncreation != LList.Empty; do$Mnafter$Mncreation = (LList)((Pair)do$Mnafter$Mncreation).getCdr()) {
                    final Object thunk = ((Pair)do$Mnafter$Mncreation).getCar();
                    // Forcing the queued promise applies the screen properties on the non-REPL
                    // path, after all globals exist.
                    misc.force(thunk);
                }
                // The list is reversed once and reused by all three passes, so each pass sees the
                // components in the order they were added.
                final LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                LList component$Mndescriptors1;
                for (component$Mndescriptors1 = component$Mndescriptors; component$Mndescriptors1 != LList.Empty; component$Mndescriptors1 = (LList)((Pair)component$Mndescriptors1).getCdr()) {
                    final Object component$Mninfo = ((Pair)component$Mndescriptors1).getCar();
                    final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    final Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    final Object component$Mncontainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(component$Mninfo));
                    // The type name and the container object are handed to Invoke.make, which
                    // constructs the component inside that container.
                    final Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The new object is stored in the field named after the component, so that
                    // field must exist on this class. The object is also bound in the form
                    // environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    this.addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
                }
                LList component$Mndescriptors2;
                for (component$Mndescriptors2 = component$Mndescriptors; component$Mndescriptors2 != LList.Empty; component$Mndescriptors2 = (LList)((Pair)component$Mndescriptors2).getCdr()) {
                    final Object component$Mninfo2 = ((Pair)component$Mndescriptors2).getCar();
                    final Object init$Mnthunk2 = lists.cadddr.apply1(component$Mninfo2);
                    // A descriptor whose init thunk is Boolean.FALSE skips this step.
                    if (init$Mnthunk2 != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk2);
                    }
                }
                for (LList component$Mndescriptors3 = component$Mndescriptors; component$Mndescriptors3 != LList.Empty; component$Mndescriptors3 = (LList)((Pair)component$Mndescriptors3).getCdr()) {
                    final Object component$Mninfo3 = ((Pair)component$Mndescriptors3).getCar();
                    final Object component$Mnname3 = lists.caddr.apply1(component$Mninfo3);
                    // Runs only after every component has been constructed and its init thunk has
                    // run, so initialisation can refer to any other component.
                    this.callInitialize(SlotGet.field.apply2(this, component$Mnname3));
                }
            }
            catch (YailRuntimeError error) {
                this.processException(error);
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Joins the names of the given symbols into one symbol. For example, symbols foo and bar
     * produce the symbol foobar. A non-Symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
        Object input = LList.makeList(argsArray, 0);
        Object names = LList.Empty;
        while (input != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair)input;
            }
            catch (ClassCastException cause) {
                throw new WrongType(cause, "arg0", -2, input);
            }
            input = pair.getCdr();
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol)car;
            }
            catch (ClassCastException cause2) {
                throw new WrongType(cause2, "symbol->string", 1, car);
            }
            // Names are prepended while the list is walked, so the reverseInPlace below restores
            // the argument order before joining.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        final Object join = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence)join;
        }
        catch (ClassCastException cause3) {
            throw new WrongType(cause3, "string->symbol", 1, join);
        }
        return misc.string$To$Symbol(sequence);
    }
    
    static Object nullValue() {
        return null;
    }
    
    /**
     * The frame's owner must be set before any handle is created, because each handle routes
     * through that frame. Selectors 1 to 22, with 4 unused, must match the frame's switch cases.
     */
    public RunningInfo() {
        ModuleInfo.register(this);
        final RunningInfo$frame frame = new RunningInfo$frame();
        frame.owner = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, RunningInfo.androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, RunningInfo.addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, RunningInfo.lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, RunningInfo.isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, RunningInfo.addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, RunningInfo.addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, RunningInfo.addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, RunningInfo.addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, RunningInfo.addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, RunningInfo.sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, RunningInfo.dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, RunningInfo.lookupHandlerSymbol, 8194);
        (RunningInfo.nullValueThunk = new ModuleMethod(frame, 15, null, 0)).setProperty("source-location", "/tmp/runtime5148106230214383028.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        RunningInfo.screenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        this.RunningInfo$BackPressed = new ModuleMethod(frame, 18, RunningInfo.backPressedHandlerSymbol, 0);
        RunningInfo.webViewerReplThunk = new ModuleMethod(frame, 19, null, 0);
        RunningInfo.webViewerDescThunk = new ModuleMethod(frame, 20, null, 0);
        RunningInfo.admobReplThunk = new ModuleMethod(frame, 21, null, 0);
        RunningInfo.admobDescThunk = new ModuleMethod(frame, 22, null, 0);
    }
    
    @Override
    public void run() {
        final CallContext context = CallContext.getInstance();
        final Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            this.run(context);
            error = null;
        }
        catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }
    
    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(e)", although the method
        // never returns normally.
        throw (T)thrown;
    }
}
