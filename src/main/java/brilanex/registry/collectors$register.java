/*
 * Registers eagerly: forces the map's register delay before storing it, so the instance joins the
 * registry at once instead of on the first by call.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Registers the instance in the registry, and inserts the collector map into the store. */
public final class collectors$register extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "register");
   public static final Var const__1 = RT.var("clojure.core", "deref");
   public static final Var const__2 = RT.var("brilanex.registry.collectors", "insert");

   public static Object invokeStatic(Object collectors, Object collector) {
      ((IFn)const__1.getRawRoot()).invoke(RT.get(collector, const__0));
      return ((IFn)const__2.getRawRoot()).invoke(collectors, collector);
   }

   public Object invoke(Object collectors, Object collector) {
      return invokeStatic(collectors, collector);
   }
}
