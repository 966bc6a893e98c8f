// Stand-in for App Inventor's YAIL runtime, part of its component runtime (not served anywhere reachable):
// the form environments that a screen's blocks run in, property sets and method calls on components by name,
// the primitives that Screen1 calls, and runtime errors. The live-testing REPL is not part of it.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.util.List;
import java.util.Objects;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);

  // close-application
  public Object apply0(ModuleMethod method) {
    ((Form) $Stthis$Mnform$St).finish();
    return Values.empty;
  }

  // yail-equal?: numbers are equal when their values are.
  public Object apply2(ModuleMethod method, Object x1, Object x2) {
    // Unlike App Inventor's yail-equal?, which also counts a text and a number as equal when the
    // text reads as that number, this stub treats "1" and 1 as different.
    return Objects.equals(x1, x2)
        || x1 instanceof Number && x2 instanceof Number && ((Number) x1).doubleValue() == ((Number) x2).doubleValue();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment formEnvironment(String name) throws ReflectiveOperationException {
    return (Environment) $Stthis$Mnform$St.getClass().getField(name).get($Stthis$Mnform$St);
  }

  private static Object lookupComponent(Object component) throws ReflectiveOperationException {
    return component instanceof Symbol ? formEnvironment("form$Mnenvironment").get((Symbol) component) : component;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws ReflectiveOperationException {
    formEnvironment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws ReflectiveOperationException {
    formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws ReflectiveOperationException {
    Environment environment = formEnvironment("global$Mnvar$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk) {
    throw new UnsupportedOperationException("the live-testing REPL is not part of this runtime");
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value == null ? null : value.toString();
      case "number":
        // A text that does not read as a number throws NumberFormatException here. In App Inventor
        // the call instead signals a runtime error saying the arguments cannot be accepted.
        return value instanceof Number ? value : Double.valueOf(value.toString());
      default:
        return value;
    }
  }

  private static Object[] coerceArgs(Object args, Object types) {
    List<?> argList = (List<?>) args;
    List<?> typeList = (List<?>) types;
    Object[] coerced = new Object[argList.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = coerce(argList.get(i), typeList.get(i));
    }
    return coerced;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookupComponent(component), propName.toString(), coerce(value, type));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    Object[] coerced = coerceArgs(args, types);
    Object[] invokeArgs = new Object[coerced.length + 2];
    invokeArgs[0] = lookupComponent(componentName);
    invokeArgs[1] = methodName.toString();
    System.arraycopy(coerced, 0, invokeArgs, 2, coerced.length);
    return Invoke.invoke.applyN(invokeArgs);
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeBlocksName) throws Throwable {
    return Scheme.apply.apply2(primitive, LList.makeList(coerceArgs(args, types), 0));
  }

  // Makes a component's Java value a blocks value: whole numbers become Kawa integers.
  public static Object sanitizeComponentData(Object data) {
    return data instanceof Integer || data instanceof Long ? IntNum.make(((Number) data).longValue()) : data;
  }

  public static String getDisplayRepresentation(Object object) {
    return String.valueOf(object);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }
}
