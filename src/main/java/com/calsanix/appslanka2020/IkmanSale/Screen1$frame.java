/*
 * Turns each call of a Kawa procedure made for Screen1 into a direct Java call: the applyN picked
 * by the argument count switches on the ModuleMethod's selector and calls the matching Screen1
 * method. One selector can appear under two counts, as 3 does for lookupInFormEnvironment with one
 * argument or with two. Targets that return nothing give Values.empty, Java booleans come back
 * boxed as Boolean.TRUE or Boolean.FALSE, and a selector not handled for that count throws
 * WrongArguments carrying the count.
 */
package com.calsanix.appslanka2020.IkmanSale;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongArguments;

// Kawa's frame for Screen1: answers each ModuleMethod that the Screen1 constructor creates, by its selector.
public class Screen1$frame extends ModuleBody {
  /**
   * Screen1 that the instance cases call. It must be set before any selector other than 15, 17, 18
   * and 22 to 25 is applied, since those are the only cases that go to static methods and the rest
   * would throw NullPointerException.
   */
  Screen1 $main;

  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return Screen1.nullValue();
      case 16:
        this.$main.$define();
        return Values.empty;
      case 17:
        return Screen1.googleUrl();
      case 18:
        return Screen1.setFormProperties();
      case 19:
        return this.$main.Screen1$Initialize();
      case 20:
        return this.$main.Screen1$BackPressed();
      case 22:
        return Screen1.setWebViewerProperties();
      case 23:
        return Screen1.setWebViewerComponentProperties();
      case 24:
        return Screen1.setWebProperties();
      case 25:
        return Screen1.setWebComponentProperties();
      case 27:
        return this.$main.Clock1$Timer();
      default:
        throw new WrongArguments(moduleMethod, 0);
    }
  }

  public Object apply1(ModuleMethod moduleMethod, Object arg) {
    switch (moduleMethod.selector) {
      case 1:
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 3:
        // The one-argument form of selector 3; the arg must be a Symbol or the cast throws
        // ClassCastException.
        return this.$main.lookupInFormEnvironment((Symbol) arg);
      case 5:
        return this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11:
        this.$main.sendError(arg);
        return Values.empty;
      case 12:
        this.$main.processException(arg);
        return Values.empty;
      default:
        throw new WrongArguments(moduleMethod, 1);
    }
  }

  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
    switch (moduleMethod.selector) {
      case 2:
        this.$main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.$main.lookupHandler(arg1, arg2);
      default:
        throw new WrongArguments(moduleMethod, 2);
    }
  }

  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // The names arrive as any objects and are turned into Strings with toString, with null
        // kept as null. arg1 must be a Component and arg4 an Object[], or the casts throw
        // ClassCastException.
        return this.$main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 21:
        return this.$main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
      case 26:
        return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
      default:
        throw new WrongArguments(moduleMethod, 4);
    }
  }
}
