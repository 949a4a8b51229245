/*
 * Creates and fills the brilanex.registry.collectors namespace at class initialization. The static
 * block first runs __init0, which interns every var and builds each metadata map into the public
 * static fields. It then pushes thread bindings and calls load, and pops those bindings even if
 * load throws. load switches into the namespace and runs its setup steps. It then gives each var
 * its metadata and binds its root to a new function object, in a fixed order from initialize to
 * by.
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
 * Loads the brilanex.registry.collectors namespace when this class is initialized, creating its
 * vars and binding each one to its function object. The public static fields hold the vars and
 * metadata maps that load reads, so they must be filled before load runs.
 */
public class collectors__init {
   /**
    * Holds the clojure.core/in-ns var; load calls its root function with const__1 to make the
    * namespace current.
    */
   public static Var const__0;
   /**
    * Namespace symbol for this file; load passes it to in-ns and compares it with const__2.
    */
   public static AFn const__1;
   public static AFn const__2;
   /**
    * The remaining fields come in pairs: a Var, then the AFn map that load casts to IPersistentMap
    * and sets as that var's metadata before binding its root.
    */
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__36;
   public static Var const__37;
   public static AFn const__40;
   public static Var const__41;
   public static AFn const__44;
   public static Var const__45;
   public static AFn const__48;
   public static Var const__49;
   public static AFn const__52;
   public static Var const__53;
   public static AFn const__56;
   public static Var const__57;
   public static AFn const__60;

   /**
    * Every field read here is set by __init0, so calling load first fails with a
    * NullPointerException on const__0.
    */
   public static void load() {
      // Enter the namespace, then bind each var's root to its function with its metadata.
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      // Runs after in-ns, so the new namespace is already current while it executes.
      new collectors$loading__6737__auto____9802().invoke();
      // Symbol equality compares namespace and name; brilanex.registry.collectors never equals
      // clojure.core, so this branch always runs here.
      if(!const__1.equals(const__2)) {
         try {
            // The function runs inside a Clojure STM transaction, and any exception it throws
            // propagates out of runInTransaction.
            LockingTransaction.runInTransaction(new collectors$fn__9813());
         } catch (Exception e) {
            // sneakyThrow rethrows the caught exception unchanged without declaring it; during
            // static initialization the JVM then reports it as an ExceptionInInitializerError.
            throw clojure.lang.Util.sneakyThrow(e);
         }
      }

      // setMeta replaces the var's metadata with the prebuilt map before bindRoot, so the
      // :arglists, :private and source position are in place once the root is set.
      Var var = const__3;
      var.setMeta((IPersistentMap)const__11);
      // bindRoot sets the root value that every thread sees unless it has its own binding; each
      // function object is created fresh here.
      var.bindRoot(new collectors$initialize());
      var = const__12;
      var.setMeta((IPersistentMap)const__16);
      var.bindRoot(new collectors$register_collector_delay());
      var = const__17;
      var.setMeta((IPersistentMap)const__20);
      var.bindRoot(new collectors$unregister_collector_delay());
      var = const__21;
      var.setMeta((IPersistentMap)const__24);
      // const__24 marks this var private, with a single map argument destructured into collector
      // and instance.
      var.bindRoot(new collectors$warn_lazy_deprecation_BANG_());
      var = const__25;
      var.setMeta((IPersistentMap)const__28);
      var.bindRoot(new collectors$prepare());
      var = const__29;
      var.setMeta((IPersistentMap)const__32);
      var.bindRoot(new collectors$insert());
      var = const__33;
      var.setMeta((IPersistentMap)const__36);
      var.bindRoot(new collectors$delete());
      var = const__37;
      var.setMeta((IPersistentMap)const__40);
      var.bindRoot(new collectors$unregister());
      var = const__41;
      var.setMeta((IPersistentMap)const__44);
      var.bindRoot(new collectors$register());
      var = const__45;
      var.setMeta((IPersistentMap)const__48);
      var.bindRoot(new collectors$clear());
      var = const__49;
      var.setMeta((IPersistentMap)const__52);
      var.bindRoot(new collectors$label_collector());
      var = const__53;
      var.setMeta((IPersistentMap)const__56);
      var.bindRoot(new collectors$lookup());
      var = const__57;
      var.setMeta((IPersistentMap)const__60);
      // by is the last var bound, so once this returns every var has its root set.
      var.bindRoot(new collectors$by());
   }

   /**
    * Must run before load; RT.var interns each var in its namespace, creating the var if it does
    * not exist yet.
    */
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "brilanex.registry.collectors");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("brilanex.registry.collectors", "initialize");
      // The arglists value is a list holding one empty vector, which describes a single
      // zero-argument arity for initialize.
      const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__12 = RT.var("brilanex.registry.collectors", "register-collector-delay");
      // The :private flag and two parameters tagged CollectorRegistry and Collector are read from
      // this map; const__20 repeats the same shape for unregister-collector-delay.
      const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "CollectorRegistry")})), Symbol.intern(null, "instance").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Collector")})))})), RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__17 = RT.var("brilanex.registry.collectors", "unregister-collector-delay");
      const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "CollectorRegistry")})), Symbol.intern(null, "instance").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Collector")})))})), RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__21 = RT.var("brilanex.registry.collectors", "warn-lazy-deprecation!");
      const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "collector"), Symbol.intern(null, "instance")), RT.keyword(null, "as"), Symbol.intern(null, "collector-map")}))})), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__25 = RT.var("brilanex.registry.collectors", "prepare");
      const__28 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "metric"), Symbol.intern(null, "collector"), Symbol.intern(null, "options"))})), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__29 = RT.var("brilanex.registry.collectors", "insert");
      // The second parameter is destructured as {:keys [path] :as collector}; delete's map in
      // const__36 has the identical argument shape.
      const__32 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path")), RT.keyword(null, "as"), Symbol.intern(null, "collector")}))})), RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__33 = RT.var("brilanex.registry.collectors", "delete");
      const__36 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path")), RT.keyword(null, "as"), Symbol.intern(null, "collector")}))})), RT.keyword(null, "line"), Integer.valueOf(52), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__37 = RT.var("brilanex.registry.collectors", "unregister");
      // The collector argument is destructured for both register and unregister keys, while
      // register's map in const__44 destructures only register.
      const__40 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "register"), Symbol.intern(null, "unregister")), RT.keyword(null, "as"), Symbol.intern(null, "collector")}))})), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__41 = RT.var("brilanex.registry.collectors", "register");
      const__44 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "register")), RT.keyword(null, "as"), Symbol.intern(null, "collector")}))})), RT.keyword(null, "line"), Integer.valueOf(65), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__45 = RT.var("brilanex.registry.collectors", "clear");
      const__48 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"))})), RT.keyword(null, "line"), Integer.valueOf(70), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__49 = RT.var("brilanex.registry.collectors", "label-collector");
      // This second argument destructures collector and register with no :as name, and the var is
      // marked private.
      const__52 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "labels"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "collector"), Symbol.intern(null, "register"))}))})), RT.keyword(null, "line"), Integer.valueOf(80), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__53 = RT.var("brilanex.registry.collectors", "lookup");
      // lookup takes collectors, metric and options; by, described in const__60, adds a labels
      // parameter between metric and options.
      const__56 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"), Symbol.intern(null, "metric"), Symbol.intern(null, "options"))})), RT.keyword(null, "line"), Integer.valueOf(84), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
      const__57 = RT.var("brilanex.registry.collectors", "by");
      // Each :line value gives the definition's position in brilanex/registry/collectors.clj, so
      // tools that read this metadata point at the source file.
      const__60 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "collectors"), Symbol.intern(null, "metric"), Symbol.intern(null, "labels"), Symbol.intern(null, "options"))})), RT.keyword(null, "line"), Integer.valueOf(89), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "brilanex/registry/collectors.clj"});
   }

   static {
      // Constants must exist before load reads them, so __init0 runs first.
      __init0();
      // Pushes thread bindings for the current namespace and the class loader of this class; the
      // matching pop below restores the previous values.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("brilanex.registry.collectors__init").getClassLoader());

      try {
         load();
      } finally {
         // Popping in finally keeps the thread's binding stack balanced even when load throws.
         Var.popThreadBindings();
      }

   }
}
