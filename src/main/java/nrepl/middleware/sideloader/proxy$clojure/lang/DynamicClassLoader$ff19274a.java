/*
 * Lets Clojure code replace any of these class-loader behaviours at run time, one method name at a
 * time, while names left unmapped keep the inherited behaviour. A single map from method-name
 * strings to fns is installed by __initClojureFnMappings, extended by __updateClojureFnMappings
 * and read again on every call, so a change applies from the next call onward. Each override looks
 * up its own name and passes this first, then its own parameters. It casts the fn's result to the
 * declared return type. The map must be initialised before the update method runs, since the
 * update reads the current map.
 */
package nrepl.middleware.sideloader.proxy$clojure.lang;

import clojure.lang.DynamicClassLoader;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.util.Enumeration;
import java.util.jar.Manifest;

// Proxy over DynamicClassLoader: each method calls the Clojure fn mapped under its name, or the superclass if none is mapped.
public class DynamicClassLoader$ff19274a extends DynamicClassLoader implements IProxy {
	/**
	 * Holds the name-to-fn map; volatile so a map set by one thread is seen by calls on other
	 * threads. Overloads share one key, so a single fn must accept every arity its name is called
	 * with.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public DynamicClassLoader$ff19274a() {
		super();
	}

	public DynamicClassLoader$ff19274a(ClassLoader parent) {
		super(parent);
	}

	/**
	 * Replaces the whole map, dropping any earlier mappings.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// cons merges the entries of m into the current map, with m's entries winning on equal
		// keys, and the field is then pointed at the new persistent map. Needs the map to have
		// been initialised first.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public Enumeration findResources(String name) throws IOException {
		// Lookup is by the bare method name; a fn mapped here receives this and the name, and must
		// return an Enumeration or the cast throws ClassCastException.
		Object fn = RT.get(__clojureFnMap, "findResources");
		if (fn != null)
			return (Enumeration) ((IFn) fn).invoke(this, name);
		return super.findResources(name);
	}

	public void addURL(URL url) {
		Object fn = RT.get(__clojureFnMap, "addURL");
		// The method is void, so whatever the fn returns is discarded; the inherited addURL runs
		// only when no fn is mapped.
		if (fn != null)
			((IFn) fn).invoke(this, url);
		else
			super.addURL(url);
	}

	public void registerConstants(int id, Object[] constants) {
		Object fn = RT.get(__clojureFnMap, "registerConstants");
		// The int id is boxed to an Integer before reaching the fn.
		if (fn != null)
			((IFn) fn).invoke(this, id, constants);
		else
			super.registerConstants(id, constants);
	}

	public Package definePackage(String name, String specTitle, String specVersion, String specVendor, String implTitle, String implVersion, String implVendor, URL sealBase) {
		Object fn = RT.get(__clojureFnMap, "definePackage");
		// Shares the definePackage key with the three-argument overload further down, so the fn is
		// called with either nine or four arguments and must handle both.
		if (fn != null)
			return (Package) ((IFn) fn).invoke(this, name, specTitle, specVersion, specVendor, implTitle, implVersion, implVendor, sealBase);
		return super.definePackage(name, specTitle, specVersion, specVendor, implTitle, implVersion, implVendor, sealBase);
	}

	public Package[] getPackages() {
		Object fn = RT.get(__clojureFnMap, "getPackages");
		if (fn != null)
			return (Package[]) ((IFn) fn).invoke(this);
		return super.getPackages();
	}

	public Class findClass(String name) throws ClassNotFoundException {
		Object fn = RT.get(__clojureFnMap, "findClass");
		if (fn != null)
			return (Class) ((IFn) fn).invoke(this, name);
		return super.findClass(name);
	}

	public Class defineClass(String name, byte[] bytes, Object srcForm) {
		Object fn = RT.get(__clojureFnMap, "defineClass");
		if (fn != null)
			return (Class) ((IFn) fn).invoke(this, name, bytes, srcForm);
		return super.defineClass(name, bytes, srcForm);
	}

	public Class loadClass(String name) throws ClassNotFoundException {
		Object fn = RT.get(__clojureFnMap, "loadClass");
		if (fn != null)
			return (Class) ((IFn) fn).invoke(this, name);
		return super.loadClass(name);
	}

	public Object clone() throws CloneNotSupportedException {
		// The fn's result is returned uncast, so any object it yields becomes the clone.
		Object fn = RT.get(__clojureFnMap, "clone");
		if (fn != null)
			return ((IFn) fn).invoke(this);
		return super.clone();
	}

	public URL getResource(String name) {
		Object fn = RT.get(__clojureFnMap, "getResource");
		if (fn != null)
			return (URL) ((IFn) fn).invoke(this, name);
		return super.getResource(name);
	}

	public URL[] getURLs() {
		Object fn = RT.get(__clojureFnMap, "getURLs");
		if (fn != null)
			return (URL[]) ((IFn) fn).invoke(this);
		return super.getURLs();
	}

	public void setClassAssertionStatus(String className, boolean enabled) {
		Object fn = RT.get(__clojureFnMap, "setClassAssertionStatus");
		// The flag is passed as Boolean.TRUE or Boolean.FALSE because invoke takes only objects.
		if (fn != null)
			((IFn) fn).invoke(this, className, enabled ? Boolean.TRUE : Boolean.FALSE);
		else
			super.setClassAssertionStatus(className, enabled);
	}

	public void setPackageAssertionStatus(String packageName, boolean enabled) {
		Object fn = RT.get(__clojureFnMap, "setPackageAssertionStatus");
		if (fn != null)
			((IFn) fn).invoke(this, packageName, enabled ? Boolean.TRUE : Boolean.FALSE);
		else
			super.setPackageAssertionStatus(packageName, enabled);
	}

	public Package getPackage(String name) {
		Object fn = RT.get(__clojureFnMap, "getPackage");
		if (fn != null)
			return (Package) ((IFn) fn).invoke(this, name);
		return super.getPackage(name);
	}

	public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Same key as the one-argument loadClass, so one fn sees either (this, name) or (this,
		// name, resolve).
		Object fn = RT.get(__clojureFnMap, "loadClass");
		if (fn != null)
			return (Class) ((IFn) fn).invoke(this, name, resolve ? Boolean.TRUE : Boolean.FALSE);
		return super.loadClass(name, resolve);
	}

	public void clearAssertionStatus() {
		Object fn = RT.get(__clojureFnMap, "clearAssertionStatus");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.clearAssertionStatus();
	}

	public PermissionCollection getPermissions(CodeSource codeSource) {
		Object fn = RT.get(__clojureFnMap, "getPermissions");
		if (fn != null)
			return (PermissionCollection) ((IFn) fn).invoke(this, codeSource);
		return super.getPermissions(codeSource);
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		return super.toString();
	}

	public boolean equals(Object other) {
		Object fn = RT.get(__clojureFnMap, "equals");
		// The fn must return a Boolean: any other type fails the cast, and null fails on unboxing.
		if (fn != null)
			return ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue();
		return super.equals(other);
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// Any Number is accepted and narrowed with intValue, e.g. a Long 4294967297 gives 1
		// because only the low 32 bits are kept.
		if (fn != null)
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		return super.hashCode();
	}

	public Package definePackage(String name, Manifest manifest, URL url) {
		Object fn = RT.get(__clojureFnMap, "definePackage");
		if (fn != null)
			return (Package) ((IFn) fn).invoke(this, name, manifest, url);
		return super.definePackage(name, manifest, url);
	}

	public String findLibrary(String libName) {
		Object fn = RT.get(__clojureFnMap, "findLibrary");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this, libName);
		return super.findLibrary(libName);
	}

	public InputStream getResourceAsStream(String name) {
		Object fn = RT.get(__clojureFnMap, "getResourceAsStream");
		if (fn != null)
			return (InputStream) ((IFn) fn).invoke(this, name);
		return super.getResourceAsStream(name);
	}

	public URL findResource(String name) {
		Object fn = RT.get(__clojureFnMap, "findResource");
		if (fn != null)
			return (URL) ((IFn) fn).invoke(this, name);
		return super.findResource(name);
	}

	public Object getClassLoadingLock(String className) {
		// The fn's result is returned uncast, so whatever object it yields is handed back as the
		// lock for that class name.
		Object fn = RT.get(__clojureFnMap, "getClassLoadingLock");
		if (fn != null)
			return ((IFn) fn).invoke(this, className);
		return super.getClassLoadingLock(className);
	}

	public Object[] getConstants(int id) {
		// The int id reaches the fn as an Integer, and the result must be an Object array.
		Object fn = RT.get(__clojureFnMap, "getConstants");
		if (fn != null)
			return (Object[]) ((IFn) fn).invoke(this, id);
		return super.getConstants(id);
	}

	public void close() throws IOException {
		// When a fn is mapped, the inherited close is never called, so releasing the loader's
		// resources rests with that fn.
		Object fn = RT.get(__clojureFnMap, "close");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.close();
	}

	public Enumeration getResources(String name) throws IOException {
		Object fn = RT.get(__clojureFnMap, "getResources");
		if (fn != null)
			return (Enumeration) ((IFn) fn).invoke(this, name);
		return super.getResources(name);
	}

	public void setDefaultAssertionStatus(boolean enabled) {
		Object fn = RT.get(__clojureFnMap, "setDefaultAssertionStatus");
		// A mapped fn fully replaces the inherited setter and receives the flag as a boxed
		// Boolean.
		if (fn != null)
			((IFn) fn).invoke(this, enabled ? Boolean.TRUE : Boolean.FALSE);
		else
			super.setDefaultAssertionStatus(enabled);
	}
}
