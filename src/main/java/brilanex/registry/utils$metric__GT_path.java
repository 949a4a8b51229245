/*
 * Builds a metric's store path from its namespace, the :subsystem option and its name, mapping
 * each part through one sanitizing function, so lookup and prepare derive the same key from the
 * same inputs.
 */
package brilanex.registry;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * The path of a metric in the collectors store, [namespace subsystem name]: its Prometheus name in
 * parts, each a string with every character outside [a-zA-Z0-9_:] made "_", and "" where missing.
 */
public final class utils$metric__GT_path extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "mapv");
   public static final Keyword const__1 = RT.keyword(null, "subsystem");
   public static final Var const__2 = RT.var("clojure.core", "namespace");
   public static final Var const__3 = RT.var("clojure.core", "name");
   public static final Var const__4 = RT.var("clojure.string", "replace");
   public static final Var const__5 = RT.var("clojure.core", "str");
   public static final Object const__6 = Pattern.compile("[^a-zA-Z0-9_:]");

   // #(clojure.string/replace (str %) #"[^a-zA-Z0-9_:]" "_")
   static final AFunction sanitize = new AFunction() {
      // str turns nil into "", so a missing namespace or subsystem becomes an empty part instead
      // of nil.
      public Object invoke(Object part) {
         return ((IFn)const__4.getRawRoot()).invoke(((IFn)const__5.getRawRoot()).invoke(part), const__6, "_");
      }
   };

   public static Object invokeStatic(Object metric, Object options) {
      // RT.get on nil options returns nil, so options may be nil as well as {}.
      Object subsystem = RT.get(options, const__1);
      // Only keywords and symbols have a namespace; the string "up" gives ["" "" "up"]. 'a.b/e?f
      // with subsystem "c:d" gives ["a_b" "c:d" "e_f"], since ":" is allowed and "." and "?" are
      // not.
      return ((IFn)const__0.getRawRoot()).invoke(sanitize, Tuple.create(
            metric instanceof Named ? ((IFn)const__2.getRawRoot()).invoke(metric) : null,
            subsystem == null ? null : ((IFn)const__3.getRawRoot()).invoke(subsystem),
            ((IFn)const__3.getRawRoot()).invoke(metric)));
   }

   public Object invoke(Object metric, Object options) {
      return invokeStatic(metric, options);
   }
}
