/*
 * Defines one App Inventor screen on the Kawa runtime: a WebViewer sized with the FILL_PARENT
 * value that opens a fixed web page, plus a Web component, a Clock and a Notifier.
 * run(CallContext) declares the global variable, form properties, event handlers, events and
 * components in a fixed order. In the REPL it applies each declaration at once; otherwise it
 * queues them in list fields. $define later drains those lists: it registers events, creates
 * globals, forces property promises, then builds components in three passes. Incoming events go
 * through dispatchEvent, which finds the handler bound under a "Component$Event" symbol in the
 * form environment.
 */
package com.calsanix.appslanka2020.IkmanSale;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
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
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is also a Runnable module. The constructor must run before run or $define, because it
 * creates the ModuleMethod handles and static thunks that the body passes into the queues.
 */
public class Screen1 extends Form
  implements Runnable {
  /**
   * Cleared at the start of run(CallContext) and set to this in $define only after run returns. It
   * points at the form even when run threw, because $define catches that exception and carries on.
   */
  public static Screen1 Screen1;
  /**
   * These stay null until a Screen1 is constructed, and each later construction replaces them.
   * Each is a zero-argument handle bound to the frame; run passes them into the queues, and
   * $define or the REPL calls them.
   */
  static ModuleMethod NULL_VALUE_THUNK = null;
  static ModuleMethod GOOGLE_URL_THUNK = null;
  static ModuleMethod FORM_PROPERTIES_THUNK = null;
  static ModuleMethod WEB_VIEWER_PROPERTIES_THUNK = null;
  static ModuleMethod WEB_VIEWER_COMPONENT_THUNK = null;
  static ModuleMethod WEB_PROPERTIES_THUNK = null;
  static ModuleMethod WEB_COMPONENT_THUNK = null;
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  static final FString NOTIFIER_COMPONENT_CLASS;
  static final FString NOTIFIER_CLASS_NAME;
  static final SimpleSymbol TIMER_SYMBOL;
  static final SimpleSymbol CLOCK1_TIMER_SYMBOL;
  static final SimpleSymbol GET_SYMBOL;
  static final FString CLOCK_COMPONENT_CLASS;
  static final SimpleSymbol CLOCK1_NAME;
  static final FString CLOCK_CLASS_NAME;
  static final SimpleSymbol GOT_TEXT_SYMBOL;
  static final SimpleSymbol WEB1_GOT_TEXT_SYMBOL;
  static final FString WEB_COMPONENT_CLASS;
  static final SimpleSymbol URL_SYMBOL;
  static final SimpleSymbol WEB1_NAME;
  static final FString WEB_CLASS_NAME;
  static final FString WEB_VIEWER_COMPONENT_CLASS;
  static final SimpleSymbol ZOOM_ENABLED_SYMBOL;
  static final SimpleSymbol USES_LOCATION_SYMBOL;
  static final SimpleSymbol IGNORE_SSL_ERRORS_SYMBOL;
  static final SimpleSymbol HOME_URL_SYMBOL;
  static final SimpleSymbol WIDTH_SYMBOL;
  static final SimpleSymbol NUMBER_TYPE;
  /**
   * Passed as both the Width and the Height of WebViewer1 in the two WebViewer property setters.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT_SYMBOL;
  static final SimpleSymbol ALLOW_CAMERA_SYMBOL;
  static final FString WEB_VIEWER_CLASS_NAME;
  static final SimpleSymbol ERROR_OCCURRED_SYMBOL;
  static final SimpleSymbol SCREEN1_ERROR_OCCURRED_SYMBOL;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Four argument types, text, text, text and number, matching the four values passed to
   * ShowMessageDialog in Screen1$ErrorOccurred.
   */
  static final PairWithPosition SHOW_DIALOG_ARG_TYPES;
  static final IntNum ONE;
  static final SimpleSymbol SHOW_MESSAGE_DIALOG_SYMBOL;
  static final SimpleSymbol NOTIFIER1_NAME;
  static final PairWithPosition YAIL_EQUAL_ARG_TYPES;
  /**
   * The only error number for which Screen1$ErrorOccurred shows a dialog.
   */
  static final IntNum ERROR_WEB_UNABLE_TO_GET;
  static final SimpleSymbol ERROR_NUMBER_SYMBOL;
  static final SimpleSymbol BACK_PRESSED_SYMBOL;
  static final SimpleSymbol SCREEN1_BACK_PRESSED_SYMBOL;
  static final SimpleSymbol GO_BACK_SYMBOL;
  static final SimpleSymbol CAN_GO_BACK_SYMBOL;
  static final SimpleSymbol INITIALIZE_SYMBOL;
  static final SimpleSymbol SCREEN1_INITIALIZE_SYMBOL;
  /**
   * A single text type for the one URL argument of GoToUrl.
   */
  static final PairWithPosition GO_TO_URL_ARG_TYPES;
  static final SimpleSymbol GO_TO_URL_SYMBOL;
  static final SimpleSymbol WEB_VIEWER1_NAME;
  static final SimpleSymbol TITLE_VISIBLE_SYMBOL;
  static final SimpleSymbol TITLE_SYMBOL;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_STATUS_BAR_SYMBOL;
  static final SimpleSymbol SCREEN_ORIENTATION_SYMBOL;
  static final SimpleSymbol ICON_SYMBOL;
  static final SimpleSymbol BACKGROUND_IMAGE_SYMBOL;
  static final SimpleSymbol APPLICATION_PACKAGE_SYMBOL;
  static final SimpleSymbol APP_NAME_SYMBOL;
  static final SimpleSymbol ABOUT_SCREEN_SYMBOL;
  /**
   * Global variable read by Clock1$Timer to set Web1's Url before each fetch.
   */
  static final SimpleSymbol GLOBAL_URL_VAR_SYMBOL;
  /**
   * Global that $define queues last, so it is created after g$r_url. Web1$GotText returns its
   * value.
   */
  static final SimpleSymbol THE_NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_MESSAGE_SYMBOL;
  static final SimpleSymbol SCREEN1_SYMBOL;
  public Boolean $Stdebug$Mnform$St;
  public Clock Clock1;
  public Notifier Notifier1;
  public Web Web1;
  public WebViewer WebViewer1;
  /**
   * The four queues are built by consing onto the front, so they hold entries newest first;
   * $define reverses all but the event list before using them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps handler names such as Screen1$Initialize, component names and "Screen1" itself to their
   * objects; dispatchEvent and $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each handle is bound to the frame object with its own index and a symbol name, so runtime code
   * can call these methods as procedures.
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
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod Screen1$ErrorOccurred;
  public final ModuleMethod Web1$GotText;
  public final ModuleMethod Clock1$Timer;

  static  {
    // Each symbol is passed through readResolve, which in Kawa returns the interned symbol for
    // that name. This lets these constants match symbols that the runtime later builds from
    // strings, such as the ones in dispatchEvent.
    try  {
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      NOTIFIER_COMPONENT_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
      TIMER_SYMBOL = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER_SYMBOL = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      GET_SYMBOL = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      CLOCK_COMPONENT_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK1_NAME = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      CLOCK_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
      GOT_TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      WEB1_GOT_TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      WEB_COMPONENT_CLASS = new FString("com.google.appinventor.components.runtime.Web");
      URL_SYMBOL = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      WEB1_NAME = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      WEB_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Web");
      WEB_VIEWER_COMPONENT_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
      ZOOM_ENABLED_SYMBOL = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      USES_LOCATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("UsesLocation").readResolve();
      IGNORE_SSL_ERRORS_SYMBOL = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      HOME_URL_SYMBOL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      WIDTH_SYMBOL = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      ALLOW_CAMERA_SYMBOL = (SimpleSymbol) new SimpleSymbol("AllowCamera").readResolve();
      WEB_VIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      ERROR_OCCURRED_SYMBOL = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      SCREEN1_ERROR_OCCURRED_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SHOW_DIALOG_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 110877), "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 110872), "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 110867), "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 110861);
      ONE = IntNum.make(1);
      SHOW_MESSAGE_DIALOG_SYMBOL = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      NOTIFIER1_NAME = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      YAIL_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 110695), "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 110690);
      ERROR_WEB_UNABLE_TO_GET = IntNum.make(1101);
      ERROR_NUMBER_SYMBOL = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
      BACK_PRESSED_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SCREEN1_BACK_PRESSED_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      GO_BACK_SYMBOL = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      CAN_GO_BACK_SYMBOL = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
      INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "C:\\Users\\builder\\AppData\\Local\\Temp\\1588710666713_0.47383791353004523-0\\youngandroidproject\\..\\src\\com\\calsanix\\appslanka2020\\IkmanSale\\Screen1.yail", 94303);
      GO_TO_URL_SYMBOL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      WEB_VIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      TITLE_VISIBLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_STATUS_BAR_SYMBOL = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SCREEN_ORIENTATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      ICON_SYMBOL = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      BACKGROUND_IMAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      APPLICATION_PACKAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("ApplicationPackage").readResolve();
      APP_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ABOUT_SCREEN_SYMBOL = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      GLOBAL_URL_VAR_SYMBOL = (SimpleSymbol) new SimpleSymbol("g$r_url").readResolve();
      THE_NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable throwable) {
      // Any failure while building constants escapes as an unchecked throw through rethrow.
      throw rethrow(throwable);
    } 
  }

  /**
   * Runs the module body. Each declaration below checks the runtime's REPL flag, and the order of
   * the declarations sets the order of the queues. initRuntime is called last, after every
   * declaration has been applied or queued.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    // Runs the runtime module's body before this form reads its fields, such as the REPL flag. If
    // the module is not a Runnable, a Kawa WrongType error is raised.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    runnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named "Screen1". The global one is named by appending "-global-vars"
    // to it, giving "Screen1-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYMBOL).toString());
    FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(SCREEN1_SYMBOL), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN1_SYMBOL;
    // Resetting the queues means a second run starts from empty lists rather than adding to
    // earlier entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;
    try {
      runnable1 = (Runnable) runtimeModule1;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule1);
    } 
    runnable1.run();
    // In the REPL everything is applied at once; otherwise it is queued until $define creates the form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds g$r_url straight away to the same URL string that googleUrl returns. The non-REPL
      // branch instead queues GOOGLE_URL_THUNK, which $define calls to get the value.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_URL_VAR_SYMBOL, "https://google.com"), consumer);
    } else {
      addToGlobalVars(GLOBAL_URL_VAR_SYMBOL, GOOGLE_URL_THUNK);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // These are the same nine property values that setFormProperties applies. Only the last
      // result is written to the consumer.
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ABOUT_SCREEN_SYMBOL, "www.portal.example <!--", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, APP_NAME_SYMBOL, "ikmanSale", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, APPLICATION_PACKAGE_SYMBOL, "apl.ikmansale202005", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, BACKGROUND_IMAGE_SYMBOL, "ikmansale_logo.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_SYMBOL, "ikmansale_logo.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCREEN_ORIENTATION_SYMBOL, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SHOW_STATUS_BAR_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_SYMBOL, "ikmanSale", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE), consumer);
    } else {
      // Wrapped in a Promise so $define can run it with misc.force after the globals exist.
      addToFormDoAfterCreation(new Promise(FORM_PROPERTIES_THUNK));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under Screen1$Initialize, the same symbol that lookupHandler builds
      // from "Screen1" and "Initialize".
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, Screen1$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered on the runtime's current form. Otherwise a (Screen1 .
      // Initialize) pair is queued for $define to register on this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(SCREEN1_SYMBOL, INITIALIZE_SYMBOL);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED_SYMBOL, Screen1$BackPressed);
    } else {
      addToFormEnvironment(SCREEN1_BACK_PRESSED_SYMBOL, Screen1$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    } else {
      addToEvents(SCREEN1_SYMBOL, BACK_PRESSED_SYMBOL);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_ERROR_OCCURRED_SYMBOL, Screen1$ErrorOccurred);
    } else {
      addToFormEnvironment(SCREEN1_ERROR_OCCURRED_SYMBOL, Screen1$ErrorOccurred);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
    } else {
      addToEvents(SCREEN1_SYMBOL, ERROR_OCCURRED_SYMBOL);
    } 
    // The field stays null until the first pass in $define stores the new component into it by
    // name.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Queues a descriptor of container, class, name and init thunk; $define reads these four
      // fields by position.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, WEB_VIEWER_CLASS_NAME, WEB_VIEWER1_NAME, WEB_VIEWER_PROPERTIES_THUNK), consumer);
    } else {
      addToComponents(SCREEN1_SYMBOL, WEB_VIEWER_COMPONENT_CLASS, WEB_VIEWER1_NAME, WEB_VIEWER_COMPONENT_THUNK);
    } 
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, WEB_CLASS_NAME, WEB1_NAME, WEB_PROPERTIES_THUNK), consumer);
    } else {
      addToComponents(SCREEN1_SYMBOL, WEB_COMPONENT_CLASS, WEB1_NAME, WEB_COMPONENT_THUNK);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(WEB1_GOT_TEXT_SYMBOL, Web1$GotText);
    } else {
      addToFormEnvironment(WEB1_GOT_TEXT_SYMBOL, Web1$GotText);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Web1", "GotText");
    } else {
      addToEvents(WEB1_NAME, GOT_TEXT_SYMBOL);
    } 
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE as the init thunk makes the second pass in $define skip Clock1, so it gets
      // no designer properties.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, CLOCK_CLASS_NAME, CLOCK1_NAME, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN1_SYMBOL, CLOCK_COMPONENT_CLASS, CLOCK1_NAME, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYMBOL, Clock1$Timer);
    } else {
      addToFormEnvironment(CLOCK1_TIMER_SYMBOL, Clock1$Timer);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(CLOCK1_NAME, TIMER_SYMBOL);
    } 
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, NOTIFIER_CLASS_NAME, NOTIFIER1_NAME, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN1_SYMBOL, NOTIFIER_COMPONENT_CLASS, NOTIFIER1_NAME, Boolean.FALSE);
    } 
    runtime.initRuntime();
  }
  
  /**
   * Returns the same URL string that the REPL branch of run binds to g$r_url.
   */
  static String googleUrl() {
    return "https://google.com";
  }
  
  /**
   * Applies the form's title, icon, background image, portrait orientation and hidden status bar
   * and title bar; it returns the result of the last setter.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ABOUT_SCREEN_SYMBOL, "www.portal.example <!--", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, APP_NAME_SYMBOL, "ikmanSale", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, APPLICATION_PACKAGE_SYMBOL, "apl.ikmansale202005", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, BACKGROUND_IMAGE_SYMBOL, "ikmansale_logo.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_SYMBOL, "ikmansale_logo.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCREEN_ORIENTATION_SYMBOL, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SHOW_STATUS_BAR_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_SYMBOL, "ikmanSale", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Makes this the runtime's current form first, so that WebViewer1 is resolved against it. Then
   * it loads the same page as the WebViewer's HomeUrl each time the screen starts.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(WEB_VIEWER1_NAME, GO_TO_URL_SYMBOL, LList.list1("https://webshop.example"), GO_TO_URL_ARG_TYPES);
  }
  
  /**
   * If CanGoBack returns anything other than Boolean.FALSE, the WebViewer navigates back one page.
   * Otherwise the close-application primitive ends the app, so Back exits only once the page
   * history is empty.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(WEB_VIEWER1_NAME, CAN_GO_BACK_SYMBOL, LList.Empty, LList.Empty) != Boolean.FALSE) ? runtime.callComponentMethod(WEB_VIEWER1_NAME, GO_BACK_SYMBOL, LList.Empty, LList.Empty) : runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }
  
  /**
   * All four arguments are sanitized, but only the error number is used. It is compared with 1101
   * through the YAIL "=" primitive: 1101 shows the Notifier dialog, and any other number, such as
   * 1103, returns Values.empty with no message.
   */
  public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    Object sanitizedErrorNumber = runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    // A Package value marks a variable that is not bound.
    if (sanitizedErrorNumber instanceof Package) {
      sanitizedErrorNumber = runtime.signalRuntimeError(mstrings.stringAppend("The variable ", runtime.getDisplayRepresentation(ERROR_NUMBER_SYMBOL), " is not bound in the current context"), "Unbound Variable");
    } 
    return (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedErrorNumber, ERROR_WEB_UNABLE_TO_GET), YAIL_EQUAL_ARG_TYPES, "=") != Boolean.FALSE)
        ? runtime.callComponentMethod(NOTIFIER1_NAME, SHOW_MESSAGE_DIALOG_SYMBOL, LList.list4("Your internet conection Lost", "Your internet conection Lost", "Ok", ONE), SHOW_DIALOG_ARG_TYPES)
        : Values.empty;
  }
  
  /**
   * Enables camera and location, disables zoom, leaves SSL errors unignored and sets HomeUrl to
   * the page Screen1$Initialize opens. This setter goes with the REPL component descriptor.
   */
  static Object setWebViewerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ALLOW_CAMERA_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HEIGHT_SYMBOL, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, WIDTH_SYMBOL, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_SYMBOL, "https://webshop.example", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, IGNORE_SSL_ERRORS_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, USES_LOCATION_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ZOOM_ENABLED_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Sets the same seven values as setWebViewerProperties; this one goes with the descriptor queued
   * for $define.
   */
  static Object setWebViewerComponentProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ALLOW_CAMERA_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HEIGHT_SYMBOL, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, WIDTH_SYMBOL, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_SYMBOL, "https://webshop.example", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, IGNORE_SSL_ERRORS_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, USES_LOCATION_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, ZOOM_ENABLED_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Gives Web1 the same starting Url as the initial value of g$r_url.
   */
  static Object setWebProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB1_NAME, URL_SYMBOL, "https://google.com", TEXT_TYPE);
  }
  
  static Object setWebComponentProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB1_NAME, URL_SYMBOL, "https://google.com", TEXT_TYPE);
  }
  
  /**
   * The response values are sanitized but not stored. The result is the value of *the-null-value*,
   * or the runtime's null value when that global is not bound.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(THE_NULL_VALUE_SYMBOL, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * The Url must be set before Get, because Get fetches whatever Url holds. The response later
   * arrives through Web1$GotText.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(WEB1_NAME, URL_SYMBOL, runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_URL_VAR_SYMBOL, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT_TYPE);
    return runtime.callComponentMethod(WEB1_NAME, GET_SYMBOL, LList.Empty, LList.Empty);
  }
  
  /**
   * Has an empty body, so the log strings that callers build are dropped.
   */
  public void androidLogForm(Object message) {}
  
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Example: if the environment is still null, or "Web1" is not yet bound, the given default comes
   * back instead of an error.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Uses Boolean.FALSE as the default, which matches the false value the runtime code tests
   * against.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Unlike lookupInFormEnvironment, this does not check for null, so run must have created
   * form-environment before it is called.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Conses onto the front. After Screen1 Initialize and then Screen1 BackPressed, the list is
   * ((Screen1 . BackPressed) (Screen1 . Initialize)), and $define registers the entries in that
   * reversed order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * The four-element order of container, type, name and thunk must match the car, cadr, caddr and
   * cadddr reads in $define.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Stores a (var thunk) pair; $define reverses the list so globals are created in declaration
   * order.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * $define passes each entry to misc.force, so entries are expected to be Promises.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Hands RetValManager the error's string form, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Gets the message by calling the exception's getMessage as a named part. A YailRuntimeError
   * supplies its own error type as the alert title; any other exception is titled "Runtime Error".
   * Failures inside this method are rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE_SYMBOL));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (exception instanceof YailRuntimeError) ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as a list, for example four values for Web1
          // GotText. A throw is logged and passed to processException, and handled stays false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
        } 
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } 
    return handled;
  }
  
  /**
   * Builds the handler symbol from the two names, so "Clock1" and "Timer" give Clock1$Timer. The
   * result is Boolean.FALSE when no handler is bound under that symbol.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      // Binding the form under "Screen1" must come before component creation, because each
      // component looks up its container by that name.
      Screen1 = this;
      addToFormEnvironment(SCREEN1_SYMBOL, this);
      Pair eventPair;
      // Walks the event queue without reversing it, so events are registered newest first.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, rest);
        } 
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // Added last so that, after the reverse below, the null-value global is created after
        // every global declared in run.
        addToGlobalVars(THE_NULL_VALUE_SYMBOL, NULL_VALUE_THUNK);
        Pair varPair;
        // Each value thunk is called with no arguments, and its result is stored in the global
        // environment under the variable's symbol.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          } 
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        } 
        Pair thunkPair;
        // Property promises are forced in declaration order, once the globals exist.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          misc.force(thunkPair.getCar());
        } 
        // Reversed once and shared by all three passes, so components are handled in declaration
        // order each time.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // First pass: create each component inside its container.
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          } 
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component class with its container as the argument, for example a
          // WebViewer given this form. SlotSet then stores it in the public field with the same
          // name, which is why those fields must match the component names.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.setField.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        // Second pass: apply designer properties.
        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = initPair.getCar();
          // A Boolean.FALSE thunk means there are no properties to apply, as with Clock1 and
          // Notifier1.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          } 
        } 
        // Third pass: let each component finish its initialization.
        Pair callPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Runs only after every component exists and has its properties set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        // A YailRuntimeError from the globals, properties or component passes is reported and ends
        // the setup early. Other throwables are rethrown by the outer catch.
        processException(yailRuntimeError);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Converts each symbol argument to a string, joins the strings with string-append, and returns
   * the symbol for the result. For example, the symbols Clock1 and $Timer give Clock1$Timer. A
   * non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) throws Throwable {
    Object stringAppend = mstrings.class.getField("string-append").get(null);
    LList names = LList.Empty;
    Object rest = LList.makeList(symbolArgs, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      } 
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, car);
      } 
      // Names are collected newest first and then put back in argument order by reverseInPlace
      // before they are joined.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object appended = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, appended);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Returns null, which is a null value for a global variable.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Registers the module and creates the frame with a back-reference to this form. Every handle is
   * then built around that frame.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYMBOL, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
    NULL_VALUE_THUNK = new ModuleMethod(frame, 15, null, 0);
    NULL_VALUE_THUNK.setProperty("source-location", "C:\\Users\\builder\\AppData\\Local\\Temp\\runtime7368366516033788803.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    GOOGLE_URL_THUNK = new ModuleMethod(frame, 17, null, 0);
    FORM_PROPERTIES_THUNK = new ModuleMethod(frame, 18, null, 0);
    this.Screen1$Initialize = new ModuleMethod(frame, 19, SCREEN1_INITIALIZE_SYMBOL, 0);
    this.Screen1$BackPressed = new ModuleMethod(frame, 20, SCREEN1_BACK_PRESSED_SYMBOL, 0);
    this.Screen1$ErrorOccurred = new ModuleMethod(frame, 21, SCREEN1_ERROR_OCCURRED_SYMBOL, 16388);
    WEB_VIEWER_PROPERTIES_THUNK = new ModuleMethod(frame, 22, null, 0);
    WEB_VIEWER_COMPONENT_THUNK = new ModuleMethod(frame, 23, null, 0);
    WEB_PROPERTIES_THUNK = new ModuleMethod(frame, 24, null, 0);
    WEB_COMPONENT_THUNK = new ModuleMethod(frame, 25, null, 0);
    this.Web1$GotText = new ModuleMethod(frame, 26, WEB1_GOT_TEXT_SYMBOL, 16388);
    this.Clock1$Timer = new ModuleMethod(frame, 27, CLOCK1_TIMER_SYMBOL, 0);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable throwable) {
      error = throwable;
    } 
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Always throws. Callers write "throw rethrow(t)" only so the compiler sees a statement that
    // ends the method.
    throw (T) thrown;
  }
}
