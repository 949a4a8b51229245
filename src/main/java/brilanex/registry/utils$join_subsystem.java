/*
 * Combines a parent subsystem with a child one, keeping whichever part is present when the other
 * is empty.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** A subsystem placed under another one: both joined by "_", or the one that is not empty. */
public final class utils$join_subsystem extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "empty?");
   public static final Var const__1 = RT.var("clojure.core", "str");

   public static Object invokeStatic(Object old_subsystem, Object subsystem) {
      // empty? is true for both nil and "", so ("" "b") gives "b" and ("a" nil) gives "a"; when
      // both are empty this branch returns the second argument, which may be nil.
      if (RT.booleanCast(((IFn)const__0.getRawRoot()).invoke(old_subsystem))) {
         return subsystem;
      } else if (RT.booleanCast(((IFn)const__0.getRawRoot()).invoke(subsystem))) {
         return old_subsystem;
      } else {
         // ("a" "b") gives "a_b".
         return ((IFn)const__1.getRawRoot()).invoke(old_subsystem, "_", subsystem);
      }
   }

   public Object invoke(Object old_subsystem, Object subsystem) {
      return invokeStatic(old_subsystem, subsystem);
   }
}
