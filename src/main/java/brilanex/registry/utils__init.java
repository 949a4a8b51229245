/*
 * Creates the brilanex.registry.utils namespace at class initialization. __init0 interns
 * join-subsystem and metric->path and builds their metadata maps. load then enters the namespace
 * and binds both vars, all inside bindings pushed and popped by the static block.
 */
package brilanex.registry;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads brilanex.registry.utils by interning join-subsystem and metric->path, then binding each one
 * to its function along with its arglists and source position.
 */
public class utils__init {
   /**
    * Holds the clojure.core/in-ns var whose root function load calls with const__1.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__15;

   public static void load() {
      // Enter the namespace, then bind each var's root to its function with its metadata.
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      // Runs with brilanex.registry.utils already current, because in-ns was called just before.
      new utils$loading__6737__auto____9804().invoke();
      // The two symbols never match here, so the transaction below always runs; a failure inside
      // it is rethrown unchanged.
      if(!const__1.equals(const__2)) {
         try {
            LockingTransaction.runInTransaction(new utils$fn__9806());
         } catch (Exception e) {
            throw clojure.lang.Util.sneakyThrow(e);
         }
      }

      Var var = const__3;
      var.setMeta((IPersistentMap)const__11);
      // Metadata is set before the root is bound, so the var carries its arglists once the root is
      // set.
      var.bindRoot(new utils$join_subsystem());
      var = const__12;
      var.setMeta((IPersistentMap)const__15);
      var.bindRoot(new utils$metric__GT_path());
   }

   /**
    * Must finish before load, which reads every field set here.
    */
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "brilanex.registry.utils");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("brilanex.registry.utils", "join-subsystem");
      // join-subsystem has one arity taking old-subsystem and subsystem.
      const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "old-subsystem"), Symbol.intern(null, "subsystem"))})), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/utils.clj"});
      const__12 = RT.var("brilanex.registry.utils", "metric->path");
      // metric->path takes metric and a map destructured with {:keys [subsystem]}.
      const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "metric"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "subsystem"))}))})), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/utils.clj"});
   }

   static {
      __init0();
      // The namespace and class-loader bindings pushed here stay in effect for the whole load
      // call.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("brilanex.registry.utils__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs whether load returns or throws, so the pushed bindings never leak onto the
         // initializing thread.
         Var.popThreadBindings();
      }

   }
}
