/*
 * Removes one collector map from the nested store using the path stored in it, and leaves the
 * registry untouched.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The store without the collector map at its path. */
public final class collectors$delete extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "path");
   public static final Var const__1 = RT.var("clojure.core", "update-in");
   public static final Var const__2 = RT.var("clojure.core", "pop");
   public static final Var const__3 = RT.var("clojure.core", "dissoc");
   public static final Var const__4 = RT.var("clojure.core", "peek");

   public static Object invokeStatic(Object collectors, Object collector) {
      // With path ["app" "" "inserted"], pop gives ["app" ""] as the update-in keys and peek gives
      // "inserted" as the key to dissoc, so an emptied level stays as {}, as in {"app" {"" {}}}.
      Object path = RT.get(collector, const__0);
      return ((IFn)const__1.getRawRoot()).invoke(collectors, ((IFn)const__2.getRawRoot()).invoke(path), const__3.getRawRoot(), ((IFn)const__4.getRawRoot()).invoke(path));
   }

   public Object invoke(Object collectors, Object collector) {
      return invokeStatic(collectors, collector);
   }
}
