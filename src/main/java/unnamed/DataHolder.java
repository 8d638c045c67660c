/*
 * Packs many unrelated helpers into one class: the final kind, set by the constructor, says which
 * role an instance plays, and the two untyped slots primary and secondary hold that role's
 * objects, which each method casts back to the types its constructor stored. The roles include
 * forwarding fragment lifecycle events up a parent chain, saving and restoring bundles for a uh0
 * registry, opening database connections under a thread lock and a file lock, keeping span indexes
 * in an int array that grows and shifts, and collecting details of an installed package. Other
 * roles pick object constructors by reflection and hold gradient color stops. Only applyStyle and
 * toString look at kind, so a method called on an instance built for another role fails at a cast
 * or works on the wrong objects. Instances also chain: the database opener calls lockFile on
 * another instance, and the uh0 role keeps a second one of kind 27.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import com.wt.apkinfo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The overridden a, b, c, f, j and r fill the ch0, vf and dp contracts, each for a different kind,
 * so only the matching role should reach them.
 */
public class DataHolder implements ch0, vf, dp {
    /**
     * applyStyle reads this array by index, 0 for the indeterminate drawable and 1 for the
     * progress drawable, so reordering the entries swaps the two drawables.
     */
    public static final int[] PROGRESS_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable,
    };
    /**
     * Fixed at construction; applyStyle treats 0 as the seek bar role, and toString prints the map
     * only for 17.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a ku, a uh0, an int array, a lock path or a
     * ConnectivityManager; a cast to the wrong type throws ClassCastException.
     */
    public Object primary;
    /**
     * Second slot for the same role; several methods set it lazily (lockFile, enableRecreation,
     * roundDrawable) or clear it (reset), so null can be a normal state.
     */
    public Object secondary;

    /**
     * Kind 19 attaches a jp watcher and a shared editable factory to the EditText; any other kind
     * only wraps the field in a t0 kept in secondary.
     */
    public DataHolder(EditText editText, int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                {
                    primary = editText;
                    jp watcher = new jp(editText);
                    secondary = watcher;
                    editText.addTextChangedListener(watcher);
                    // Checked once without the lock for speed and again inside it, so two threads
                    // racing here create one xo between them.
                    if (xo.b == null) {
                        Object lock = xo.a;
                        synchronized (lock) {
                            if (xo.b == null) {
                                xo factory = new xo();
                                try {
                                    // Passing false loads the class without running its static
                                    // initializers; when the lookup throws, xo.c is left as it was
                                    // and the factory is still published.
                                    xo.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                            xo.class.getClassLoader());
                                } catch (Throwable e) {
                                    // the watcher class is optional
                                }
                                // Published only after xo.c is set, so a thread that sees xo.b
                                // non-null also finds the lookup already tried.
                                xo.b = factory;
                            }
                        }
                    }
                    // Every kind 19 field receives this same xo instance as its factory.
                    editText.setEditableFactory(xo.b);
                    return;
                }
            default:
                primary = editText;
                secondary = new t0(editText);
                return;
        }
    }

    /**
     * The boolean only tells this overload apart from DataHolder(int); both slots stay null.
     */
    public DataHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Note the argument order: the first argument goes to secondary and the last to primary.
     */
    public DataHolder(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Leaves primary null, so a method that reads primary must not be used until something sets
     * it.
     */
    public DataHolder(Object secondary, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * Unlike the three-argument form, the arguments land in the slots in the order given.
     */
    public DataHolder(Object primary, Object secondary, int kind, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 26: tries to load three optional plugins named by class, each with a config flag that
     * decides whether a missing class is logged, then keeps the given plugins.
     */
    public DataHolder(HashSet plugins, fz config, t40 logger) {
        kind = 26;
        // Must be set before the loadPlugin calls, since loadPlugin takes its logger from primary.
        primary = logger;
        loadPlugin("com.bugsnag.android.NdkPlugin", config.c.b);
        bq enabledErrorTypes = config.c;
        loadPlugin("com.bugsnag.android.AnrPlugin", enabledErrorTypes.a);
        loadPlugin("com.bugsnag.android.BugsnagReactNativePlugin", enabledErrorTypes.d);
        // The LinkedHashSet keeps the iteration order of the given set and holds each plugin once
        // before ud.c0 builds the stored value.
        Set allPlugins = new LinkedHashSet<>();
        allPlugins.addAll(plugins);
        secondary = ud.c0(allPlugins);
    }

    /**
     * Kind 11: the w9 in secondary supplies the DateFormat that parseDate falls back to.
     */
    public DataHolder(t40 logger) {
        kind = 11;
        primary = logger;
        secondary = new w9(1);
    }

    /**
     * Kind 28: the saved-state methods (restoreState, saveState, registerProvider,
     * consumeRestoredState, findSavedStateHandles) all read the uh0 from primary; secondary holds
     * a kind 27 instance over the same registry.
     */
    public DataHolder(uh0 registry) {
        kind = 28;
        primary = registry;
        secondary = new DataHolder(27, registry);
    }

    /**
     * Kind 23: the dispatch methods walk this list; a CopyOnWriteArrayList hands out snapshot
     * iterators, so adding or removing entries during a dispatch does not throw.
     */
    public DataHolder(ku fragmentManager) {
        kind = 23;
        primary = fragmentManager;
        secondary = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 9: if the package manager can't be obtained, secondary stays null and loadAppDetails
     * returns its default values.
     */
    public DataHolder(Application application) {
        kind = 9;
        primary = application.getResources();
        PackageManager manager = null;
        // Only this lookup is guarded; application.getResources above is not.
        try {
            manager = application.getApplicationContext().getPackageManager();
        } catch (Exception e) {
            // the details are then left empty
        }
        secondary = manager;
    }

    /**
     * Kind 21: for example the path /x/app.db gives the lock path /x/app.db.lck; secondary holds
     * the FileChannel only while lockFile has it open.
     */
    public DataHolder(String path) {
        kind = 21;
        primary = path.concat(".lck");
    }

    /**
     * Kind 15: a count of holders starting at 0 and a closed flag starting false, used by
     * tryAcquire and unblock; the owner argument is not kept.
     */
    public DataHolder(aa0 owner) {
        kind = 15;
        primary = new AtomicInteger(0);
        secondary = new AtomicBoolean(false);
    }

    /**
     * Generic form used for roles that need only primary, such as kind 27 built by the uh0
     * constructor.
     */
    public DataHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Kind 10: b(fileName) reads the og0 from secondary and opens connections through the ch0 in
     * primary.
     */
    public DataHolder(og0 config, ch0 driver) {
        kind = 10;
        secondary = config;
        primary = driver;
    }

    /**
     * Kind 16: the wf wraps the callback and is registered later by f, not here.
     */
    public DataHolder(ConnectivityManager connectivityManager, jd callback) {
        kind = 16;
        primary = connectivityManager;
        secondary = new wf(callback);
    }

    /**
     * Kind 22 keeps either a view Animation in primary or an AnimatorSet in secondary; the unused
     * slot is null, which shows which form the instance holds.
     */
    public DataHolder(Animation animation) {
        kind = 22;
        primary = animation;
        secondary = null;
    }

    /**
     * Wrapping the single Animator in an AnimatorSet lets this form be driven the same way as a
     * set of several animators.
     */
    public DataHolder(Animator animator) {
        kind = 22;
        primary = null;
        AnimatorSet set = new AnimatorSet();
        secondary = set;
        set.play(animator);
    }

    /**
     * Kind 24 with parallel arrays: colors[i] sits at stop positions[i]; positions needs at least
     * as many entries as colors, and a null entry in either list throws on unboxing.
     */
    public DataHolder(ArrayList colors, ArrayList positions) {
        kind = 24;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) primary)[index] = (Integer) colors.get(index);
            ((float[]) secondary)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Two stops at the ends, for example red to blue gives colors {red, blue} at {0.0, 1.0}.
     */
    public DataHolder(int startColor, int endColor) {
        kind = 24;
        primary = new int[]{startColor, endColor};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 4 gets two scratch Rects, kind 25 two SparseIntArrays, and every other kind the
     * Choreographer and Looper of the calling thread.
     */
    public DataHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                primary = new Rect();
                secondary = new Rect();
                return;
            case 25:
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                return;
            default:
                // Choreographer.getInstance is per thread and needs a Looper on it, and
                // Looper.myLooper returns null on a thread without one, so this branch belongs on
                // a looper thread.
                primary = Choreographer.getInstance();
                secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Three stops, with the center color exactly halfway at 0.5.
     */
    public DataHolder(int startColor, int centerColor, int endColor) {
        kind = 24;
        primary = new int[]{startColor, centerColor, endColor};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 8: the two lists are indexed by areItemsTheSame and areContentsTheSame, old positions
     * into primary and new ones into secondary.
     */
    public DataHolder(List oldItems, List newItems) {
        kind = 8;
        primary = oldItems;
        secondary = newItems;
    }

    // Counts span groups before the position, every item taking one span.
    public static int getSpanGroupIndex(int position, int spanCount) {
        // For spanCount 3 and position 4 the loop runs for items 0 to 3: the third item fills the
        // row, so group becomes 1 and span resets to 0, and item 3 makes span 1, giving 1.
        int span = 0;
        int group = 0;
        for (int index = 0; index < position; index++) {
            if (++span == spanCount) {
                group++;
                span = 0;
            } else if (span > spanCount) {
                group++;
                span = 1;
            }
        }
        // With a positive span count the span is reset before it reaches spanCount, so this test
        // is false and the counted group comes back; only a span count below 1 adds one.
        return span + 1 > spanCount ? group + 1 : group;
    }

    /**
     * Needs exactly 16 characters; anything shorter or longer returns null without parsing.
     */
    public static Long parseHexLong(String hexStrLongText) {
        if (hexStrLongText.length() != 16) {
            return null;
        }
        try {
            // The top byte is parsed apart because parseLong on all 16 digits overflows when the
            // first digit is 8 or more. For ff00000000000001, 255 shifted left by 56 is
            // 0xff00000000000000 and the tail parses to 1, so the OR gives -72057594037927935.
            String head = hexStrLongText.substring(0, 2);
            ad0.h(16);
            long l1 = Long.parseLong(head, 16) << 56;
            String tail = hexStrLongText.substring(2);
            ad0.h(16);
            return Long.parseLong(tail, 16) | l1;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns a message explaining why the type can't be constructed, or null when it is neither
     * an interface nor abstract.
     */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        // Interfaces are tested first because their modifiers also carry the abstract bit, and
        // otherwise they would get the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + type.getName() + "\nSee "
                    + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        return null;
    }

    /**
     * Turns a list of maps into zk0 frames in the same order; each value is kept only when it has
     * the expected type and becomes null otherwise, so a malformed frame gives nulls rather than
     * an exception.
     */
    public static al0 parseStacktrace(List frames) {
        ArrayList stackframes = new ArrayList<>(frames.size());
        // Each element must be a Map, or the loop throws ClassCastException.
        for (Map frame : (List<Map>) frames) {
            zk0 stackframe = new zk0();
            Object method = frame.get("method");
            stackframe.b = method instanceof String ? (String) method : null;
            Object file = frame.get("file");
            stackframe.c = file instanceof String ? (String) file : null;
            stackframe.d = ad0.D(frame.get("lineNumber"));
            Object inProject = frame.get("inProject");
            stackframe.e = inProject instanceof Boolean ? (Boolean) inProject : null;
            Object columnNumber = frame.get("columnNumber");
            stackframe.g = columnNumber instanceof Number ? (Number) columnNumber : null;
            stackframe.h = ad0.D(frame.get("frameAddress"));
            stackframe.i = ad0.D(frame.get("symbolAddress"));
            stackframe.j = ad0.D(frame.get("loadAddress"));
            Object codeIdentifier = frame.get("codeIdentifier");
            stackframe.k = codeIdentifier instanceof String ? (String) codeIdentifier : null;
            Object isPc = frame.get("isPC");
            stackframe.l = isPc instanceof Boolean ? (Boolean) isPc : null;
            Object code = frame.get("code");
            stackframe.f = code instanceof Map ? (Map) code : null;
            Object type = frame.get("type");
            String typeName = type instanceof String ? (String) type : null;
            aq errorType = null;
            // The type string goes through qo.o only when present, so a frame without a type keeps
            // a null error type.
            if (typeName != null) {
                errorType = qo.o(typeName);
            }
            stackframe.m = errorType;
            stackframes.add(stackframe);
        }
        return new al0(stackframes);
    }

    /**
     * Forwards to the parent first and then looks at the first entry of its own list; an empty
     * list makes the local part do nothing.
     */
    public void dispatchOnPreCreate(qt fragment, boolean onlyRecursive) {
        // A non-null z is reached through its j().p instance with the flag set to true, so the
        // call climbs parent by parent until one has no z, and the outermost ancestor handles it
        // before the others.
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnPreCreate(fragment, true);
        }
        // Only the first entry is looked at: a null first entry raises a NullPointerException via
        // throw null whatever the flag, and a non-null one leads to hq0.b().
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Grows the array in primary so that the given position is a valid index; new slots hold -1,
     * meaning no value assigned.
     */
    public void ensureCapacity(int position) {
        int[] data = (int[]) primary;
        // The first array has at least 11 slots, max(position, 10) + 1, so position 3 gives 11
        // slots and position 40 gives 41.
        if (data == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            primary = created;
            Arrays.fill(created, -1);
            return;
        }
        // Doubles the length until it passes the position: length 11 with position 30 goes to 22
        // and then 44, old entries are copied across and slots 11 to 43 get -1.
        if (position >= data.length) {
            int length = data.length;
            while (length <= position) {
                length *= 2;
            }
            int[] grown = new int[length];
            primary = grown;
            System.arraycopy(data, 0, grown, 0, data.length);
            Arrays.fill(grown, data.length, grown.length, -1);
        }
    }

    /**
     * Tries the sources of an instance constructor in a set order and returns the first that fits:
     * registered creators, then EnumSet and EnumMap, then the type's own no-argument constructor,
     * then stock collection and map types, and last allocation without a constructor when
     * allowUnsafe allows it.
     */
    public f90 getConstructor(gs0 typeToken, boolean allowUnsafe) {
        Type type = typeToken.b;
        Class rawType = typeToken.a;
        HashMap instanceCreators = (HashMap) primary;
        // Registered creators are looked up by the full generic type before the raw class, so a
        // creator for List<String> is found ahead of one for List.
        if (instanceCreators.get(type) != null) {
            hq0.b();
            return null;
        }
        if (instanceCreators.get(rawType) != null) {
            hq0.b();
            return null;
        }
        // EnumSet and EnumMap get yg forms that are built from the full type rather than through a
        // no-argument constructor.
        yg specialConstructor;
        if (EnumSet.class.isAssignableFrom(rawType)) {
            specialConstructor = new yg(type, 0);
        } else if (rawType == EnumMap.class) {
            specialConstructor = new yg(type, 1);
        } else {
            specialConstructor = null;
        }
        if (specialConstructor != null) {
            return specialConstructor;
        }
        // hj.m runs on the list in secondary before the no-argument constructor is looked up; its
        // result is not used here.
        hj.m((ArrayList) secondary);
        f90 defaultConstructor = null;
        // Abstract classes, interfaces included, skip this step because their constructors can't
        // produce an instance.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor declaredConstructor = null;
            try {
                declaredConstructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                // no default constructor
            }
            if (declaredConstructor != null) {
                d00 reflection = ye0.a;
                String exceptionMessage;
                try {
                    // If the constructor can't be made accessible, the failure is returned inside
                    // an xg holding the message instead of being thrown from this method.
                    declaredConstructor.setAccessible(true);
                    exceptionMessage = null;
                } catch (Exception e) {
                    exceptionMessage = "Failed making constructor '" + ye0.b(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + ye0.e(e);
                }
                if (exceptionMessage != null) {
                    defaultConstructor = new xg(0, exceptionMessage);
                } else {
                    defaultConstructor = new m7(1, declaredConstructor);
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        hq0 collectionConstructor = null;
        // Reached only when the class has no usable no-argument constructor, so a concrete
        // collection subclass with one still uses its own.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList.class)) {
                collectionConstructor = new hq0(15);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                collectionConstructor = new hq0(16);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                collectionConstructor = new hq0(17);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                collectionConstructor = new hq0(18);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // the linked tree map only fits maps whose keys are strings
            boolean stringKeyed = false;
            // The first map form applies when a c30 fits the requested type and the key type is
            // String, or the type has no type arguments. Map<String, Integer> takes it, while
            // Map<Integer, String> falls through to the LinkedHashMap check.
            if (rawType.isAssignableFrom(c30.class)) {
                stringKeyed = true;
                if (type instanceof ParameterizedType) {
                    Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    // An empty argument array, or a key type that az0.B does not resolve to
                    // String, rules the first map form out.
                    if (typeArguments.length == 0 || az0.B(typeArguments[0]) != String.class) {
                        stringKeyed = false;
                    }
                }
            }
            if (stringKeyed) {
                collectionConstructor = new hq0(10);
            } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                collectionConstructor = new hq0(11);
            } else if (rawType.isAssignableFrom(TreeMap.class)) {
                collectionConstructor = new hq0(12);
            } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                collectionConstructor = new hq0(13);
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                collectionConstructor = new hq0(14);
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor;
        }
        // Checked only after every constructor source failed, so its message names the real
        // reason, an interface or an abstract class.
        String problem = checkInstantiable(rawType);
        if (problem != null) {
            return new xg(1, problem);
        }
        // Without permission to allocate without a constructor, the caller gets an xg with advice
        // instead of an instance.
        if (!allowUnsafe) {
            String message = "Unable to create instance of " + rawType
                    + "; Register an InstanceCreator or a TypeAdapter for this type.";
            return new xg(2, message);
        }
        return new m7(2, rawType);
    }

    /**
     * Fills a w7 with details of the named package; every field gets a default first, so when any
     * lookup throws, the details gathered so far are still returned.
     */
    public w7 loadAppDetails(String packageName) {
        Resources resources = (Resources) primary;
        w7 details = new w7();
        details.a = null;
        details.b = null;
        details.c = null;
        details.d = null;
        details.e = null;
        details.f = 0;
        details.g = 0;
        details.h = 0;
        details.i = 0L;
        details.j = 0L;
        details.k = null;
        details.l = null;
        details.m = null;
        details.n = new ArrayList<>();
        details.o = new ArrayList<>();
        details.p = new ArrayList<>();
        details.q = new ArrayList<>();
        details.r = new ArrayList<>();
        details.s = new ArrayList<>();
        details.t = new ArrayList<>();
        details.u = new ArrayList<>();
        details.v = new ArrayList<>();
        details.w = false;
        details.x = false;
        details.y = false;
        details.z = false;
        details.A = false;
        PackageManager manager = (PackageManager) secondary;
        // With no package manager, the all-default details come back.
        if (manager != null) {
            try {
                PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
                ApplicationInfo applicationInfo = manager.getApplicationInfo(packageName, 0);
                // Each boolean is one bit of the application flags; for example flags 3 sets w and
                // x and leaves the other three false.
                int flags = applicationInfo.flags;
                details.w = (flags & 1) != 0;
                details.x = (flags & 2) != 0;
                details.y = (flags & 0x100000) != 0;
                details.z = (flags & 0x400000) != 0;
                details.A = (flags & 0x20000000) != 0;
                // The label read next comes from the first activity that resolves the launch
                // intent; an empty resolve list throws inside the try and ends the lookup.
                details.k = "app://".concat(packageName);
                Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
                details.l = launchIntent;
                if (launchIntent != null) {
                    List<ResolveInfo> resolved = manager.queryIntentActivities(launchIntent, 0);
                    PackageItemInfo activityInfo = resolved.get(0).activityInfo;
                    details.b = String.valueOf(activityInfo != null ? activityInfo.loadLabel(manager) : null);
                }
                // When both intents exist, the label from the leanback intent replaces the one
                // from the normal launch intent.
                Intent leanbackLaunchIntent = manager.getLeanbackLaunchIntentForPackage(packageName);
                details.m = leanbackLaunchIntent;
                if (leanbackLaunchIntent != null) {
                    List<ResolveInfo> resolved = manager.queryIntentActivities(leanbackLaunchIntent, 0);
                    PackageItemInfo activityInfo = resolved.get(0).activityInfo;
                    details.b = String.valueOf(activityInfo != null ? activityInfo.loadLabel(manager) : null);
                }
                // Minimum SDK is read only from level 24, and below that it stays 0.
                int sdk = Build.VERSION.SDK_INT;
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                if (sdk >= 24) {
                    details.g = appInfo != null ? appInfo.minSdkVersion : 0;
                }
                details.h = appInfo != null ? appInfo.targetSdkVersion : 0;
                details.a = packageName;
                String installer = null;
                try {
                    // From level 30 the installer comes from the install source info, and before
                    // that from the single-value call; a failure counts as no installer.
                    if (sdk >= 30) {
                        installer = manager.getInstallSourceInfo(packageName).getInstallingPackageName();
                    } else {
                        installer = manager.getInstallerPackageName(packageName);
                    }
                } catch (Exception e) {
                    // treated as no installer
                }
                // An empty or missing installer shows the not_set text instead of a blank.
                if (installer == null || installer.length() == 0) {
                    installer = resources.getString(R.string.not_set);
                }
                details.e = installer;
                // The long version code is cut to int from level 28, so any bits above 32 are
                // lost.
                details.f = sdk >= 28 ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
                details.c = packageInfo.versionName;
                byte[] certificate = null;
                // From level 28 the signing info is read; with several signers the APK contents
                // signers are used, otherwise the certificate history, and only the first
                // certificate is hashed.
                if (sdk >= 28) {
                    PackageInfo signingPackageInfo = manager.getPackageInfo(packageName, 134217728);
                    if (signingPackageInfo != null) {
                        SigningInfo signingInfo = signingPackageInfo.signingInfo;
                        if (signingInfo != null) {
                            Signature[] signers = signingInfo.hasMultipleSigners()
                                    ? signingInfo.getApkContentsSigners()
                                    : signingInfo.getSigningCertificateHistory();
                            if (signers != null && signers.length != 0 && signers[0] != null) {
                                certificate = signers[0].toByteArray();
                            }
                        }
                    }
                } else {
                    PackageInfo signingPackageInfo = manager.getPackageInfo(packageName, 64);
                    if (signingPackageInfo != null) {
                        Signature[] signatures = signingPackageInfo.signatures;
                        if (signatures != null && signatures.length != 0 && signatures[0] != null) {
                            certificate = signatures[0].toByteArray();
                        }
                    }
                }
                // Stays null when no certificate was found, so d keeps its null default.
                if (certificate != null) {
                    // colon separated fingerprint of the first signing certificate
                    MessageDigest digest = MessageDigest.getInstance("SHA");
                    digest.update(certificate);
                    StringBuilder builder = new StringBuilder();
                    // Each digest byte becomes two lowercase hex digits with a colon before it;
                    // for bytes 0x0a and 0xff the builder holds :0a:ff.
                    for (byte value : digest.digest()) {
                        builder.append(":");
                        builder.append(String.format("%02x", value));
                    }
                    // Dropping the first character removes the leading colon, leaving 0a:ff.
                    details.d = builder.substring(1);
                }
                details.i = packageInfo.firstInstallTime;
                details.j = packageInfo.lastUpdateTime;
                // Each entry is a label and a path on separate lines; a null ApplicationInfo puts
                // the text null in place of the path.
                details.s.add(resources.getString(R.string.data_directory) + "\n"
                        + (appInfo != null ? appInfo.dataDir : null));
                details.s.add(resources.getString(R.string.native_lib_directory) + "\n"
                        + (appInfo != null ? appInfo.nativeLibraryDir : null));
                if (Build.VERSION.SDK_INT >= 24) {
                    details.s.add(resources.getString(R.string.protected_data_directory) + "\n"
                            + (appInfo != null ? appInfo.deviceProtectedDataDir : null));
                }
                details.s.add(resources.getString(R.string.apk_directory) + "\n"
                        + (appInfo != null ? appInfo.publicSourceDir : null));
                // listFiles returns null when the directory can't be read, which leaves the list
                // empty.
                if (appInfo != null) {
                    String nativeLibraryDir = appInfo.nativeLibraryDir;
                    if (nativeLibraryDir != null && nativeLibraryDir.length() > 0) {
                        File[] files = new File(Objects.requireNonNull(nativeLibraryDir)).listFiles();
                        if (files != null) {
                            for (File file : files) {
                                details.v.add(ad0.r(file.length()) + "\n" + file.getAbsolutePath());
                            }
                        }
                    }
                }
                // Each query passes its own flag value to getPackageInfo and reads only the array
                // that flag fills.
                ApplicationInfo metaDataInfo = manager.getPackageInfo(packageName, 128).applicationInfo;
                if (metaDataInfo != null) {
                    BaseBundle metaData = metaDataInfo.metaData;
                    if (metaData != null) {
                        for (String key : metaData.keySet()) {
                            details.n.add(key + "\n" + metaData.get(key));
                        }
                    }
                }
                // Activities, services, providers and receivers each become one string per
                // component, the class name then its label, with the authority added for
                // providers.
                ActivityInfo[] activities = manager.getPackageInfo(packageName, 1).activities;
                if (activities != null) {
                    for (ActivityInfo info : activities) {
                        details.o.add(info.name + "\n" + info.loadLabel(manager));
                    }
                }
                ServiceInfo[] services = manager.getPackageInfo(packageName, 4).services;
                if (services != null) {
                    for (ServiceInfo info : services) {
                        details.p.add(info.name + "\n" + info.loadLabel(manager));
                    }
                }
                ProviderInfo[] providers = manager.getPackageInfo(packageName, 8).providers;
                if (providers != null) {
                    for (ProviderInfo info : providers) {
                        String name = info.name;
                        CharSequence label = info.loadLabel(manager);
                        String authority = info.authority;
                        details.q.add(name + "\n" + label + "\n" + authority);
                    }
                }
                ActivityInfo[] receivers = manager.getPackageInfo(packageName, 2).receivers;
                if (receivers != null) {
                    for (ActivityInfo info : receivers) {
                        details.r.add(info.name + "\n" + info.loadLabel(manager));
                    }
                }
                // A declared permission whose label matches its name per d00.a is listed once by
                // name, otherwise as label then name.
                PermissionInfo[] permissions = manager.getPackageInfo(packageName, 6144).permissions;
                if (permissions != null) {
                    for (PermissionInfo info : permissions) {
                        String label = info.loadLabel(manager).toString();
                        String name = info.name;
                        if (d00.a(name, label)) {
                            details.t.add(name);
                        } else {
                            details.t.add(label + "\n" + name);
                        }
                    }
                }
                // Requested permissions go into the same list t after the declared ones, name
                // only.
                String[] requestedPermissions = manager.getPackageInfo(packageName, 6144).requestedPermissions;
                if (requestedPermissions != null) {
                    for (String permission : requestedPermissions) {
                        details.t.add(permission);
                    }
                }
                // Each shared library file is listed with its size from ad0.r; a missing file has
                // length 0.
                String[] sharedLibraryFiles = manager.getApplicationInfo(packageName, 1024).sharedLibraryFiles;
                if (sharedLibraryFiles != null) {
                    for (String libraryFile : sharedLibraryFiles) {
                        details.u.add(ad0.r(new File(libraryFile).length()) + "\n" + libraryFile);
                    }
                }
                return details;
            } catch (Exception e) {
                // Any failure is passed to ja0.J and the partly filled details are returned after
                // the try.
                ja0.J(e);
            }
        }
        return details;
    }

    /**
     * Returns the listener to install: an existing cp is kept so it isn't wrapped twice, null
     * stays null, a NumberKeyListener is left as is, and anything else is wrapped in a new cp.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener) && (keyListener instanceof cp)) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        return keyListener instanceof NumberKeyListener ? keyListener : new cp(keyListener);
    }

    /**
     * Looks up the provider registered under the handles key while holding the registry lock, and
     * returns null when no entry matches.
     */
    public sh0 findSavedStateHandles() {
        sh0 handlesProvider = null;
        uh0 registry = (uh0) primary;
        synchronized (registry.c) {
            Iterator iterator = registry.d.entrySet().iterator();
            // The loop ends at the first matching key or when the entries run out.
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                sh0 provider = (sh0) entry.getValue();
                if (d00.a(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    handlesProvider = provider;
                }
            } while (handlesProvider == null);
        }
        return handlesProvider;
    }

    /**
     * Builds the named class through its no-argument constructor; a class that isn't on the
     * classpath is reported only when logMissing is true, and any other throwable is logged as a
     * load failure.
     */
    public void loadPlugin(String className, boolean logMissing) {
        t40 logger = (t40) primary;
        try {
            Class.forName(className).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]).getClass();
            throw new ClassCastException();
        } catch (ClassNotFoundException e) {
            if (logMissing) {
                logger.i("Plugin '" + className + "' is not on the classpath - functionality will not be enabled.");
            }
        } catch (Throwable error) {
            logger.k("Failed to load plugin '" + className + "'", error);
        }
    }

    /**
     * Clears only the first SparseIntArray of a kind 25 instance; the second keeps its entries.
     */
    public void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * Kind 0 rebuilds the seek bar drawables with rounded bitmap tiles; any other kind reads one
     * boolean attribute of the EditText and passes it to setEditMode.
     */
    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        switch (kind) {
            case 0:
                AbsSeekBar seekBar = (AbsSeekBar) primary;
                f7 tintArray = f7.t(seekBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr);
                Drawable drawable = tintArray.n(0);

                // A missing indeterminate drawable leaves the seek bar's current one in place.
                if (drawable != null) {
                    // An animated drawable is copied frame by frame so every frame gets rounded
                    // while keeping its duration and one-shot setting.
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable background = (AnimationDrawable) drawable;
                        int frameNumber = background.getNumberOfFrames();
                        AnimationDrawable newBackground = new AnimationDrawable();
                        newBackground.setOneShot(background.isOneShot());
                        for (int i = 0; i < frameNumber; ++i) {
                            Drawable frame = roundDrawable(background.getFrame(i), true);
                            // Level 10000 is the top of the drawable level range, so a frame
                            // wrapped in a ClipDrawable is shown at full width.
                            frame.setLevel(10000);
                            newBackground.addFrame(frame, background.getDuration(i));
                        }
                        newBackground.setLevel(10000);
                        drawable = newBackground;
                    }
                    seekBar.setIndeterminateDrawable(drawable);
                }

                // Rounded without the repeat flag; inside a layer list, the progress and
                // secondaryProgress layers are clipped anyway by roundDrawable.
                Drawable progressDrawable = tintArray.n(1);
                if (progressDrawable != null) {
                    progressDrawable = roundDrawable(progressDrawable, false);
                    seekBar.setProgressDrawable(progressDrawable);
                }

                tintArray.w();

                break;
            default:
                // Attribute 14 of wc0.i defaults to true when absent, and the TypedArray is
                // recycled in finally even when reading throws.
                Context context = ((EditText) primary).getContext();
                TypedArray array = context.obtainStyledAttributes(attrs, wc0.i, defStyleAttr, 0);
                boolean editMode;
                try {
                    editMode = array.hasValue(14) ? array.getBoolean(14, true) : true;
                } finally {
                    array.recycle();
                }

                setEditMode(editMode);
                break;
        }
    }

    /**
     * Takes an exclusive lock on the lock file at the path in primary; a second call while the
     * channel is open does nothing.
     */
    public void lockFile() throws IOException {
        String filePath = (String) primary;

        if ((FileChannel) secondary == null) {
            try {
                File lockFile = new File(filePath);
                File parentLockFile = lockFile.getParentFile();
                if (parentLockFile != null) {
                    parentLockFile.mkdirs();
                }
                // Opening a FileOutputStream creates the file, with parents made just above, and
                // FileChannel.lock blocks until no other process holds the lock.
                FileChannel lockFileChannel = new FileOutputStream(lockFile).getChannel();
                secondary = lockFileChannel;

                if (lockFileChannel != null) {
                    lockFileChannel.lock();
                }
            } catch (Throwable t) {
                // On failure the channel is closed and cleared, so a later call starts over
                // instead of finding a half-opened channel.
                FileChannel openedFileChannel = (FileChannel) secondary;
                if (openedFileChannel != null) {
                    openedFileChannel.close();
                    secondary = null;
                }

                throw new IllegalStateException(na0.j("Unable to lock file: '", filePath, "'."), t);
            }
        }
    }

    /**
     * Opens count empty slots at position by shifting later entries right, and moves tracked items
     * at or after position by count; no array or a position past its end means nothing to shift.
     */
    public void insertGap(int position, int count) {
        if (((int[]) primary) == null || position >= ((int[]) primary).length) {
            return;
        }
        // Growing first keeps the copy length, length - position - count, from going below zero.
        ensureCapacity(position + count);
        // Entries pushed past the end are dropped; with position 1 and count 2, [5, 6, 7, ...]
        // becomes [5, -1, -1, 6, 7, ...].
        System.arraycopy(((int[]) primary), position, ((int[]) primary), position + count, (((int[]) primary).length - position) - count);
        Arrays.fill(((int[]) primary), position, position + count, -1);
        if (((ArrayList) secondary) == null) {
            return;
        }
        // Walks the dl0 items backwards, and an item at position 4 with position 2 and count 3
        // moves to 7.
        for (int index = ((ArrayList) secondary).size() - 1; index >= 0; index--) {
            dl0 fullSpanItem = (dl0) ((ArrayList) secondary).get(index);
            int itemPosition = fullSpanItem.b;
            if (itemPosition >= position) {
                fullSpanItem.b = itemPosition + count;
            }
        }
    }

    /**
     * Removes count slots at position by shifting later entries left and filling the freed tail
     * with -1; tracked items inside the removed range are deleted and later ones move down.
     */
    public void deleteGap(int position, int count) {
        if (((int[]) primary) == null || position >= ((int[]) primary).length) {
            return;
        }
        // As in insertGap, growing keeps the copy length from going below zero.
        ensureCapacity(position + count);
        System.arraycopy(((int[]) primary), position + count, ((int[]) primary), position, (((int[]) primary).length - position) - count);
        Arrays.fill(((int[]) primary), ((int[]) primary).length - count, ((int[]) primary).length, -1);
        if (((ArrayList) secondary) == null) {
            return;
        }
        // Going backwards lets remove(index) run without skipping the next item; with position 2
        // and count 3, an item at 3 is removed and one at 7 moves to 4.
        for (int index = ((ArrayList) secondary).size() - 1; index >= 0; index--) {
            dl0 fullSpanItem = (dl0) ((ArrayList) secondary).get(index);
            int itemPosition = fullSpanItem.b;
            if (itemPosition >= position) {
                if (itemPosition < position + count) {
                    ((ArrayList) secondary).remove(index);
                } else {
                    fullSpanItem.b = itemPosition - count;
                }
            }
        }
    }

    /**
     * Keeps a connection that is already a zo, passes null through, and otherwise wraps it with
     * the EditText found through the t0's c instance.
     */
    public zo createInputConnection(InputConnection onCreateInputConnection, EditorInfo outAttrs) {
        t0 helper = (t0) secondary;
        zo connection = onCreateInputConnection == null ? null : onCreateInputConnection instanceof zo ? (zo) onCreateInputConnection : new zo((EditText) ((DataHolder) helper.c).primary, onCreateInputConnection, outAttrs);
        return connection;
    }

    /**
     * Hands the end of the action mode to the wrapped callback first, then tidies up the z4
     * delegate.
     */
    public void onDestroyActionMode(v1 mode) {
        jt0 wrapper = (jt0) primary;
        ((ActionMode.Callback) wrapper.b).onDestroyActionMode(wrapper.h(mode));
        z4 delegate = (z4) secondary;
        // The pending x callback is removed from the decor view when w is set.
        if (delegate.w != null) {
            delegate.m.getDecorView().removeCallbacks(delegate.x);
        }
        // The previous lv0 in y gets b() before a new animation toward alpha 0 on v takes its
        // place, with an o4 listener added.
        if (delegate.v != null) {
            lv0 previousAnimator = delegate.y;
            if (previousAnimator != null) {
                previousAnimator.b();
            }
            lv0 fadeOut = uu0.a(delegate.v);
            fadeOut.a(0.0f);
            delegate.y = fadeOut;
            fadeOut.d(new o4(2, this));
        }
        // u is cleared after the callback ran, and J on the delegate is the last step.
        delegate.u = null;
        ViewGroup subDecor = delegate.A;
        WeakHashMap viewProperties = uu0.a;
        ku0.c(subDecor);
        delegate.J();
    }

    /**
     * Lets the wrapped callback prepare the mode with a wrapped menu.
     */
    public boolean onPrepareActionMode(v1 mode, Menu menu) {
        ViewGroup subDecor = ((z4) secondary).A;
        WeakHashMap viewProperties = uu0.a;
        ku0.c(subDecor);
        jt0 wrapper = (jt0) primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.b;
        sm0 actionMode = wrapper.h(mode);
        dk0 menus = (dk0) wrapper.d;
        // The wrapper for each menu is cached in wrapper.d, so later prepares of the same menu get
        // the same j70.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new j70((Context) wrapper.e, (q60) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu);
    }

    /**
     * Moves the font result onto the qf0 executor: status 0 sends the typeface in a p1, and any
     * other status goes to y9 with its code.
     */
    public void onTypefaceResult(xs result) {
        qf0 executor = (qf0) secondary;
        ia0 callback = (ia0) primary;
        int status = result.b;
        if (status == 0) {
            Typeface typeface = result.a;
            executor.execute(new p1(callback, typeface, 4, false));
            return;
        }
        executor.execute(new y9(callback, status));
    }

    /**
     * Restores the registry's saved bundle; this is allowed once, and only while the lifecycle is
     * below STARTED.
     */
    public void restoreState(Bundle savedState) {
        uh0 registry = (uh0) primary;
        l20 lifecycle = registry.a;
        // registry.a runs at most once, guarded by the e flag.
        if (!registry.e) {
            registry.a();
        }
        if (lifecycle.e().c.compareTo(f20.STARTED) < 0) {
            // The nested bundle under the registry key is kept for later consumeRestoredState
            // calls, or null when the saved state lacks that key.
            if (!registry.g) {
                registry.f = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? ja0.z("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState) : null;
                registry.g = true;
                return;
            }
            hq0.o("SavedStateRegistry was already restored.");
            return;
        }
        // Reaching STARTED or later makes restoring too late, and i10.g gets the current state
        // with the message.
        i10.g(lifecycle.e().c, "performRestore cannot be called when owner is ");
    }

    /**
     * Writes one nested bundle under the registry key holding every provider's state; nothing is
     * written when there is nothing to save.
     */
    public void saveState(Bundle outBundle) {
        ua0[] pairs = new ua0[0];
        Bundle bundle = j60.a(Arrays.copyOf(pairs, pairs.length));
        uh0 registry = (uh0) primary;
        Bundle restored = registry.f;
        // Restored entries not yet consumed are copied first so they survive another save; a
        // provider with the same key then overwrites them.
        if (restored != null) {
            bundle.putAll(restored);
        }
        synchronized (registry.c) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.d.entrySet()) {
                String key = (String) entry.getKey();
                Bundle providerState = ((sh0) entry.getValue()).a();
                bundle.putBundle(key, providerState);
            }
        }
        // An empty bundle is not written, so the output carries no empty entry.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    /**
     * Adds a provider under the registry lock; a key that is already taken throws
     * IllegalArgumentException instead of replacing the old provider.
     */
    public void registerProvider(String key, sh0 provider) {
        uh0 registry = (uh0) primary;
        synchronized (registry.c) {
            if (!registry.d.containsKey(key)) {
                registry.d.put(key, provider);
                return;
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    /**
     * Marks b20 for automatic recreation; it must be called while registry.h is true and needs b20
     * to have a no-argument constructor.
     */
    public void enableRecreation() {
        if (!((uh0) primary).h) {
            hq0.o("Can not perform this action after onSaveInstanceState");
            return;
        }
        x3 recreator = (x3) secondary;
        // The x3 is created on first use and kept in secondary, so repeated calls share one.
        if (recreator == null) {
            recreator = new x3(this);
        }
        secondary = recreator;
        try {
            // Throws IllegalArgumentException if b20 has no no-argument constructor, before the
            // name is added.
            b20.class.getDeclaredConstructor(new Class[0]);
            x3 currentRecreator = (x3) secondary;
            if (currentRecreator != null) {
                String name = b20.class.getName();
                ((LinkedHashSet) currentRecreator.b).add(name);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + b20.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
    }

    /**
     * Switches the jp watcher held behind the t0 on or off; a call with its current state returns
     * at once.
     */
    public void setEditMode(boolean editMode) {
        jp watcher = (jp) ((DataHolder) ((t0) secondary).c).secondary;
        if (watcher.d == editMode) {
            return;
        }

        // The watcher's init callback is removed from uo's set under the write lock of compat.a,
        // so readers never see the set while it changes.
        if (watcher.c != null) {
            uo compat = uo.a();
            ip listener = watcher.c;

            compat.getClass();
            ja0.k(listener, "initCallback cannot be null");
            compat.a.writeLock().lock();
            try {
                compat.b.remove(listener);
            } finally {
                compat.a.writeLock().unlock();
            }
        }
        watcher.d = editMode;
        // Only a switch to on calls jp.a again with the watcher's b and the current uo value.
        if (editMode) {
            jp.a(watcher.b, uo.a().b());
        }
    }

    /**
     * Keeps the raw bounds in card.e and passes bounds with card.d's values added side by side to
     * bc.a.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        bc card = (bc) secondary;
        card.e.set(left, top, right, bottom);
        Rect rect = card.d;
        int paddedLeft = left + rect.left;
        int paddedTop = top + rect.top;
        int paddedRight = right + rect.right;
        int paddedBottom = bottom + rect.bottom;
        // For bounds (0, 0, 100, 50) and d = (4, 2, 4, 2) this passes (4, 2, 104, 52).
        bc.a(card, paddedLeft, paddedTop, paddedRight, paddedBottom);
    }

    /**
     * Returns a drawable with rounded corners: layer lists are rebuilt layer by layer, bitmaps
     * become rounded shapes, and other drawables come back unchanged.
     */
    public Drawable roundDrawable(Drawable drawable, boolean repeat) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable inputDrawable = (LayerDrawable) drawable;
            int layerNumber = inputDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[layerNumber];
            for (int l = 0; l < layerNumber; ++l) {
                int id = inputDrawable.getId(l);
                // Only the progress and secondaryProgress layers get the repeat flag, so only they
                // are wrapped for clipping.
                layers[l] = roundDrawable(inputDrawable.getDrawable(l), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newDrawable = new LayerDrawable(layers);
            // Each layer's id, gravity, size and insets are copied so the rebuilt list lays out
            // like the original.
            for (int l = 0; l < layerNumber; ++l) {
                newDrawable.setId(l, inputDrawable.getId(l));
                newDrawable.setLayerGravity(l, inputDrawable.getLayerGravity(l));
                newDrawable.setLayerWidth(l, inputDrawable.getLayerWidth(l));
                newDrawable.setLayerHeight(l, inputDrawable.getLayerHeight(l));
                newDrawable.setLayerInsetLeft(l, inputDrawable.getLayerInsetLeft(l));
                newDrawable.setLayerInsetRight(l, inputDrawable.getLayerInsetRight(l));
                newDrawable.setLayerInsetTop(l, inputDrawable.getLayerInsetTop(l));
                newDrawable.setLayerInsetBottom(l, inputDrawable.getLayerInsetBottom(l));
                newDrawable.setLayerInsetStart(l, inputDrawable.getLayerInsetStart(l));
                newDrawable.setLayerInsetEnd(l, inputDrawable.getLayerInsetEnd(l));
            }
            return newDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable targetDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = targetDrawable.getBitmap();
            // Only the first bitmap met is kept in secondary; later ones do not replace it.
            if (secondary == null) {
                secondary = bitmap;
            }

            RoundRectShape rectShape = new RoundRectShape(new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null);
            ShapeDrawable newDrawable = new ShapeDrawable(rectShape);
            // The bitmap repeats sideways and stretches its edge pixels vertically, so the tile
            // fills any width; the shape has a radius of 5 at each corner.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            newDrawable.getPaint().setShader(bitmapShader);
            newDrawable.getPaint().setColorFilter(targetDrawable.getPaint().getColorFilter());
            // A ClipDrawable anchored left shows only the share of the width set by its level,
            // which is how progress is drawn.
            if (repeat) {
                return new ClipDrawable(newDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }
            return newDrawable;
        }

        return drawable;
    }

    /**
     * Tries three formats in turn: t followed by epoch milliseconds, then fj.a, then the
     * DateFormat from the w9.
     */
    public Date parseDate(String source) throws ParseException {
        // For t1000 this gives the Date for 1000 ms after the epoch; if nm0.i0 can't read the
        // rest, the later parsers are tried.
        if (source.length() > 0 && source.charAt(0) == 't') {
            Number number = nm0.i0(source.substring(1));
            if (number != null) {
                return new Date(number.longValue());
            }
        }

        // fj.a signals a mismatch with IllegalArgumentException, which moves on to the DateFormat.
        try {
            return fj.a(source);
        } catch (IllegalArgumentException iae) {
        }

        // object.getClass() on the next line throws NullPointerException when the w9 yields
        // nothing.
        Object object = ((w9) this.secondary).get();

        object.getClass();

        Date date = ((DateFormat) object).parse(source);
        if (date != null) {
            return date;
        }

        // Reached only when parse returns null; a failed parse throws ParseException before this.
        hq0.g("cannot parse date " + source);
        return null;
    }

    /**
     * Returns the zs0 that c builds, or null before c has made one.
     */
    @Override
    public Object a() {
        return (zs0) primary;
    }

    /**
     * Gives back one hold taken by tryAcquire; the decrement and test run under this object's
     * monitor.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) primary).decrementAndGet();
            // More unblock calls than successful tryAcquire calls throw here, with the count left
            // below zero.
            if (((AtomicInteger) primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Opens a connection through the driver in primary while holding a per-name thread lock and,
     * for file databases, a lock file, then runs the og0 setup on the new connection.
     */
    @Override
    public bh0 b(String fileName) {
        try {
            og0 config = (og0) secondary;
            // The :memory: name is left as is; any other name becomes an absolute path from
            // getDatabasePath.
            if (!fileName.equals(":memory:")) {
                fileName = config.c.a.getDatabasePath(fileName).getAbsolutePath();
            }
            // The lock file is used only when neither config flag is set and the database is not
            // in memory.
            br lock = new br(fileName, !config.a && !config.b && !fileName.equals(":memory:"));
            ReentrantLock threadLock = lock.a;
            // The thread lock is held until the connection is set up and released in finally on
            // every path.
            threadLock.lock();
            try {
                DataHolder fileLock = lock.b;
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable error) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", error);
                    }
                }
                bh0 connection;
                try {
                    // config.b is true only while the setup below runs, so reaching here with it
                    // set means a setup callback tried to open the database again.
                    if (config.b) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((ch0) primary).b(fileName);
                    // Without config.a the full setup runs, with the flag raised and always
                    // lowered in finally; otherwise synchronous is set to NORMAL in write-ahead
                    // mode and FULL in the other modes before og0.a and d.s.
                    if (!config.a) {
                        try {
                            config.b = true;
                            config.b(connection);
                        } finally {
                            config.b = false;
                        }
                    } else {
                        if (config.c.g == rg0.WRITE_AHEAD_LOGGING) {
                            az0.r(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            az0.r(connection, "PRAGMA synchronous = FULL");
                        }
                        og0.a(connection);
                        config.d.s(connection);
                    }
                } catch (Throwable error) {
                    // release the file lock before passing the failure on
                    if (fileLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                    throw error;
                }
                // The lock file is released once setup finishes; closing its channel frees the
                // lock, and secondary is cleared even when close throws.
                if (fileLock != null) {
                    AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                    if (channel != null) {
                        try {
                            channel.close();
                        } finally {
                            fileLock.secondary = null;
                        }
                    }
                }
                return connection;
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Checked throwables leave through rethrowUnchecked, so the method needs no throws
            // clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Drops every trace of the request key from the te: its request code unless d holds the key,
     * its entry in e, and any pending results in f and g, with a warning for each dropped result.
     */
    public void unregisterRequest() {
        te registry = (te) secondary;
        String key = (String) primary;
        Bundle pendingResults = registry.g;
        HashMap parsedPendingResults = registry.f;
        if (!registry.d.contains(key)) {
            Integer requestCode = (Integer) registry.b.remove(key);
            if (requestCode != null) {
                registry.a.remove(requestCode);
            }
        }
        registry.e.remove(key);
        // Both the parsed and the raw pending results are checked, since a result may be kept in
        // either.
        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedPendingResults.get(key));
            parsedPendingResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.getParcelable(key));
            pendingResults.remove(key);
        }
        if (registry.c.get(key) != null) {
            hq0.b();
        }
    }

    /**
     * Puts a span for the emoji over start to end and returns true either way.
     */
    @Override
    public boolean c(CharSequence text, int start, int end, os0 emoji) {
        // An emoji with bit 4 set counts as handled and gets no span.
        if ((emoji.c & 4) > 0) {
            return true;
        }
        // The text is wrapped once: a Spannable is used as it is, and other text is copied into a
        // SpannableString; later calls add spans to the same zs0.
        if ((zs0) primary == null) {
            primary = new zs0(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((qo) secondary).getClass();
        ps0 span = new ps0(emoji);
        ((zs0) primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Items match when their c and their d fields both match per om0.k0; a null item counts as
     * null fields.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        z7 oldItem = (z7) ((List) primary).get(oldPosition);
        z7 newItem = (z7) ((List) secondary).get(newPosition);
        return om0.k0(oldItem != null ? oldItem.c : null, newItem != null ? newItem.c : null, false)
                && om0.k0(oldItem != null ? oldItem.d : null, newItem != null ? newItem.d : null, false);
    }

    /**
     * Only compares presence: true when both items are null or both are non-null, so null against
     * an item gives false.
     */
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        z7 oldItem = (z7) ((List) primary).get(oldPosition);
        z7 newItem = (z7) ((List) secondary).get(newPosition);
        return (oldItem != null || newItem == null) && (oldItem == null || newItem != null);
    }

    /**
     * Registers the wf built in the constructor as the default network callback.
     */
    @Override
    public void f() {
        ((ConnectivityManager) primary).registerDefaultNetworkCallback((wf) secondary);
    }

    /**
     * Refuses once the closed flag in secondary is set; otherwise it adds one hold, which a later
     * unblock must give back.
     */
    public boolean tryAcquire() {
        synchronized (this) {
            if (((AtomicBoolean) secondary).get()) {
                return false;
            }
            ((AtomicInteger) primary).incrementAndGet();
            return true;
        }
    }

    /**
     * Marks every slot as unassigned with -1, keeping the array's length, and drops the tracked
     * item list.
     */
    public void reset() {
        if (((int[]) primary) != null) {
            Arrays.fill(((int[]) primary), -1);
        }
        secondary = null;
    }

    /**
     * True when any network is active, whatever its transport.
     */
    @Override
    public boolean j() {
        return ((ConnectivityManager) primary).getActiveNetwork() != null;
    }

    /**
     * Hands out the restored bundle for the key once; the key is removed, so a second call returns
     * null.
     */
    public Bundle consumeRestoredState(String key) {
        uh0 registry = (uh0) primary;
        if (!registry.g) {
            hq0.o("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle restored = registry.f;
        if (restored == null) {
            return null;
        }
        // For restored keys a and b, consuming a returns a's bundle and leaves b; when the last
        // key goes, f is set to null.
        Bundle state = restored.containsKey(key) ? ja0.z(key, restored) : null;
        restored.remove(key);
        if (restored.isEmpty()) {
            registry.f = null;
        }
        return state;
    }

    /**
     * Same parent-first forwarding and first-entry check as dispatchOnPreCreate, for the
     * post-create event.
     */
    public void dispatchOnPostCreate(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnPostCreate(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Reads x.x of the ku before forwarding; the forwarding and check match dispatchOnPreCreate.
     */
    public void dispatchOnPreAttached(qt fragment, boolean onlyRecursive) {
        ku fragmentManager = (ku) primary;
        z3 hostContext = fragmentManager.x.x;
        qt parent = fragmentManager.z;
        if (parent != null) {
            parent.j().p.dispatchOnPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the view-destroyed event.
     */
    public void dispatchOnViewDestroyed(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the started event.
     */
    public void dispatchOnStarted(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the resumed event.
     */
    public void dispatchOnResumed(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Names the transport of the active network, none when there is no network or its capabilities
     * are missing.
     */
    @Override
    public String r() {
        ConnectivityManager cm = (ConnectivityManager) primary;

        Network n = cm.getActiveNetwork();
        NetworkCapabilities caps = (n != null) ? cm.getNetworkCapabilities(n) : null;
        if (caps == null) return "none";
        // Wi-Fi is tested first, so a network that has both Wi-Fi and cellular transports reports
        // wifi.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular";
        return "unknown";
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the paused event.
     */
    public void dispatchOnPaused(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Like dispatchOnPreAttached, it reads x.x first and then forwards and checks as
     * dispatchOnPreCreate does.
     */
    public void dispatchOnAttached(qt fragment, boolean onlyRecursive) {
        ku fragmentManager = (ku) primary;
        z3 hostContext = fragmentManager.x.x;
        qt parent = fragmentManager.z;
        if (parent != null) {
            parent.j().p.dispatchOnAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Only kind 17 prints its HashMap; every other kind prints the default object text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 17:
                return ((HashMap) primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the stopped event.
     */
    public void dispatchOnStopped(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the save-state event.
     */
    public void dispatchOnSaveInstanceState(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnSaveInstanceState(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Forwards the saved bundle to the parent along with the fragment; otherwise the same as
     * dispatchOnPreCreate.
     */
    public void dispatchOnActivityCreated(qt fragment, Bundle savedInstanceState, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnActivityCreated(fragment, savedInstanceState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the destroyed event.
     */
    public void dispatchOnDestroyed(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Same forwarding and check as dispatchOnPreCreate, for the detached event.
     */
    public void dispatchOnDetached(qt fragment, boolean onlyRecursive) {
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * Also forwards the view to the parent; otherwise the same as dispatchOnPreCreate.
     */
    public void dispatchOnViewCreated(qt fragment, View view, boolean onlyRecursive) {
        // A null view throws NullPointerException here, before anything is forwarded.
        view.getClass();
        qt parent = ((ku) primary).z;
        if (parent != null) {
            parent.j().p.dispatchOnViewCreated(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            hq0.b();
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked ones included, is thrown
     * unchanged; the RuntimeException return type lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
