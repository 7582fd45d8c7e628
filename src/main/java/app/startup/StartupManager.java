/*
 * Creates StartupComponent objects named in a metadata Bundle, creating each component's
 * dependencies first and caching each result by class. getInstance gives one shared manager.
 * discoverComponents collects the classes whose bundle value equals the androidx_startup string
 * and passes each to initializeComponent. initializeComponent recurses through dependencies() with
 * a set of in-progress classes to catch cycles. Reflection and creation failures surface as
 * StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.quameza.gfx.R;

import errors.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import prefs.PrefsHelper;

/**
 * Manages the initialization of {@link StartupComponent} instances.
 *
 * <p>Discovers components listed in a metadata bundle and executes
 * component creation in the correct dependency order.
 */
public final class StartupManager {
    /**
     * Volatile, together with the second null check under LOCK, so first callers that race build
     * only one manager and later calls skip the lock.
     */
    public static volatile StartupManager instance;
    public static final Object LOCK = new Object();
    /**
     * Application context, so the long-lived singleton keeps no Activity alive.
     */
    public final Context appContext;
    public final HashSet<Class<?>> discovered;
    /**
     * Maps each component class to what its create returned; a class present here is never created
     * again by this manager.
     */
    public final HashMap<Class<?>, Object> instances;

    public StartupManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.instances = new HashMap<>();
    }

    /**
     * Returns the singleton instance of {@link StartupManager}.
     *
     * @param context the application context
     * @return the initialized {@link StartupManager}
     */
    public static StartupManager getInstance(Context context) {
        StartupManager result = instance;
        if (result == null) {
            synchronized (LOCK) {
                result = instance;
                if (result == null) {
                    instance = result = new StartupManager(context);
                }
            }
        }
        return result;
    }

    /**
     * Scans a metadata bundle for startup components and initializes them.
     * <p>Keys whose value equals the {@code androidx_startup} string are loaded as class names.</p>
     *
     * @param metadata the {@link Bundle} containing component information
     */
    public final void discoverComponents(Bundle metadata) {
        String targetKey = appContext.getString(R.string.androidx_startup);

        HashSet<Class<?>> visited = new HashSet<>();

        if (metadata == null) {
            return;
        }

        try {
            Set<String> keys = metadata.keySet();
            for (String key : keys) {
                String value = metadata.getString(key, null);
                // Calling equals on the non-null target also covers keys with no string value,
                // since getString then returns the default null.
                if (targetKey.equals(value)) {
                    // One missing class aborts the scan, as StartupException, before any component
                    // is initialized.
                    Class<?> clazz = Class.forName(key);
                    // Classes that do not implement StartupComponent are skipped silently.
                    if (StartupComponent.class.isAssignableFrom(clazz)) {
                        discovered.add(clazz);
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }

        for (Class<?> clazz : discovered) {
            initializeComponent(clazz, visited);
        }
    }

    @SuppressWarnings("unchecked")
    public final Object initializeComponent(Class<?> clazz, HashSet<Class<?>> stack) {
        boolean traceEnabled = PrefsHelper.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(PrefsHelper.sectionLabel(clazz.getSimpleName()));
            }
            // The stack holds classes whose creation is under way on the current path. If A
            // depends on B and B depends on A, this throws at the second A, and the outer call's
            // catch wraps the error in StartupException.
            if (stack.contains(clazz)) {
                String concatenated = "Cannot initialize ";
                concatenated += clazz.getName();
                concatenated += ". Cycle detected.";
                throw new IllegalStateException(concatenated);
            }

            if (!instances.containsKey(clazz)) {
                stack.add(clazz);

                try {
                    // Needs a no-argument constructor; a missing or inaccessible one ends up
                    // wrapped in StartupException.
                    Constructor<?> ctor = clazz.getDeclaredConstructor();
                    StartupComponent component = (StartupComponent) ctor.newInstance();

                    List deps = component.dependencies();
                    if (!deps.isEmpty()) {
                        for (Class<?> depClass : (List<Class<?>>) deps) {
                            if (!instances.containsKey(depClass)) {
                                initializeComponent(depClass, stack);
                            }
                        }
                    }

                    Object result = component.create(appContext);
                    // Reached only on success; the dependencies were created first, so they are
                    // already in instances.
                    stack.remove(clazz);
                    instances.put(clazz, result);
                    return result;
                } catch (Throwable t) {
                    throw new StartupException(t);
                }
            }
            return instances.get(clazz);
        } finally {
            Trace.endSection();
        }
    }
}
