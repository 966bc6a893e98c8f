// Stand-in for kawa.lang.Promise, which Kawa 3.1.1 (the Kawa on Maven Central) no longer has:
// a promise whose value its thunk computes when it is first forced.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise extends gnu.mapping.Promise<Object> {
  public Promise(Procedure thunk) {
    super(thunk);
  }
}
