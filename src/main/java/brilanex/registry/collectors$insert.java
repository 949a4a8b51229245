/*
 * Stores a collector map in the nested store at the path prepare computed, without forcing
 * registration, so the instance stays out of the registry until first labelled.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The store with the collector map placed at its path. */
public final class collectors$insert extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "path");
   public static final Var const__1 = RT.var("clojure.core", "assoc-in");

   public static Object invokeStatic(Object collectors, Object collector) {
      // assoc-in creates any missing namespace or subsystem map, and replaces a map already stored
      // at the same path.
      Object path = RT.get(collector, const__0);
      return ((IFn)const__1.getRawRoot()).invoke(collectors, path, collector);
   }

   public Object invoke(Object collectors, Object collector) {
      return invokeStatic(collectors, collector);
   }
}
