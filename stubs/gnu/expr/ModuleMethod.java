// Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa 3.1.1 (the Kawa on Maven Central) no longer has.
// A procedure that a module body answers by its selector: each call goes to the body's
// apply0, apply1, apply2 or apply4(ModuleMethod, ...) by the number of its arguments.
package gnu.expr;

import gnu.mapping.ProcedureN;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ModuleMethod extends ProcedureN {
  public ModuleBody module;
  public int selector;
  protected int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?>[] types = new Class<?>[args.length + 1];
    Arrays.fill(types, Object.class);
    types[0] = ModuleMethod.class;
    Object[] selectorAndArgs = new Object[args.length + 1];
    selectorAndArgs[0] = this;
    System.arraycopy(args, 0, selectorAndArgs, 1, args.length);
    Method method = module.getClass().getMethod("apply" + args.length, types);
    try {
      return method.invoke(module, selectorAndArgs);
    } catch (InvocationTargetException invocationTargetException) {
      throw invocationTargetException.getCause();
    }
  }
}
