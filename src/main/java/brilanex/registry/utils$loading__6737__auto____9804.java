/*
 * Sets up the utils namespace before its functions are defined by referring clojure.core names
 * into it.
 */
package brilanex.registry;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The body of the ns form: refers clojure.core with the compiler's loader bound to this class's. */
public final class utils$loading__6737__auto____9804 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");

   public static Object invokeStatic() {
      // The loader binding is thread-local and lasts only while refer runs.
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, utils$loading__6737__auto____9804.class.getClassLoader()}));

      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1);
      } finally {
         // Popping in finally restores the outer bindings even when refer throws, so the binding
         // never leaks to later code on the thread.
         Var.popThreadBindings();
      }
   }

   public Object invoke() {
      return invokeStatic();
   }
}
