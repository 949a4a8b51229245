/*
 * Prints the lazy-registration warning to standard error through println and passes the collector
 * map back, so prepare can return its result directly.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Warns on *err* that lazy registration is deprecated, and returns the collector map unchanged. */
public final class collectors$warn_lazy_deprecation_BANG_ extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "collector");
   public static final Keyword const__1 = RT.keyword(null, "instance");
   public static final Var const__2 = RT.var("clojure.core", "println");
   public static final Var const__3 = RT.var("clojure.core", "str");

   public static Object invokeStatic(Object collector_map) {
      Object collector = RT.get(collector_map, const__0);
      Object instance = RT.get(collector_map, const__1);
      // Binding *out* to the current *err* sends println to whatever *err* the caller bound, such
      // as the test's StringWriter, and to standard error otherwise.
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{RT.OUT, RT.ERR.deref()}));

      try {
         ((IFn)const__2.getRawRoot()).invoke(((IFn)const__3.getRawRoot()).invoke("WARNING: lazy registration of ", instance, " (from ", collector, ") is deprecated; it is registered by register."));
      } finally {
         // Restores *out* even when printing throws, so later output on the thread is not
         // redirected.
         Var.popThreadBindings();
      }

      return collector_map;
   }

   public Object invoke(Object collector_map) {
      return invokeStatic(collector_map);
   }
}
