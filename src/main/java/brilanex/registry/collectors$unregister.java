/*
 * Takes a collector map out of both the registry and the store, touching the registry only when
 * the instance was registered through this map's register delay.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Unregisters the instance from the registry where it was registered, and deletes it from the store. */
public final class collectors$unregister extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "register");
   public static final Keyword const__1 = RT.keyword(null, "unregister");
   public static final Var const__2 = RT.var("clojure.core", "realized?");
   public static final Var const__3 = RT.var("clojure.core", "deref");
   public static final Var const__4 = RT.var("brilanex.registry.collectors", "delete");

   public static Object invokeStatic(Object collectors, Object collector) {
      Object register = RT.get(collector, const__0);
      Object unregister = RT.get(collector, const__1);
      // realized? is true only once register or label-collector forced the delay; :app/never was
      // never forced, so it is only deleted from the store.
      if (RT.booleanCast(((IFn)const__2.getRawRoot()).invoke(register))) {
         ((IFn)const__3.getRawRoot()).invoke(unregister);
      }

      // delete runs whether or not the instance was registered.
      return ((IFn)const__4.getRawRoot()).invoke(collectors, collector);
   }

   public Object invoke(Object collectors, Object collector) {
      return invokeStatic(collectors, collector);
   }
}
