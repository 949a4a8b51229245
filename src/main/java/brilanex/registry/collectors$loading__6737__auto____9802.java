/*
 * Sets up the collectors namespace before its functions are defined: refers clojure.core names,
 * loads the utils namespace whose metric->path lookup and prepare call, and imports two Prometheus
 * client classes into the current namespace.
 */
package brilanex.registry;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core, requires brilanex.registry.utils and imports
 * CollectorRegistry and Collector, with the compiler's loader bound to this class's.
 */
public final class collectors$loading__6737__auto____9802 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Var const__2 = RT.var("clojure.core", "require");
   public static final AFn const__3 = Symbol.intern(null, "brilanex.registry.utils");

   public static Object invokeStatic() {
      // The loader binding is thread-local, so classes needed during require and import resolve
      // through this class's loader only while this body runs.
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, collectors$loading__6737__auto____9802.class.getClassLoader()}));

      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)const__2.getRawRoot()).invoke(const__3);
         ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("io.prometheus.client.CollectorRegistry"));
         return ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("io.prometheus.client.Collector"));
      } finally {
         // Popping in finally restores the outer bindings even when require or an import throws; a
         // push left unpopped would keep the binding for later code on the thread.
         Var.popThreadBindings();
      }
   }

   public Object invoke() {
      return invokeStatic();
   }
}
