package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.compose.runtime.MutableState;

import cn.symelix.smartwell.data.FormatsKt;
import cn.symelix.smartwell.data.OperationLog;
import cn.symelix.smartwell.data.Village;
import cn.symelix.smartwell.data.Well;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;

import sun.misc.Unsafe;

/**
 * Abstract, so only a subclass instance reaches the two instance methods a and b at the end; every
 * other member is static and needs no instance.
 */
public abstract class ComposeHelpers implements xr {
   public static boolean debugEnabled = true;
   public static final x02 defaultCornerShape = x02.CornerFull;
   public static final js headerSpec;
   public static final js footerSpec;
   public static final js itemSpec;
   /**
    * Each iv here is a separate new instance, so code comparing these markers with == sees four
    * distinct objects even though all are built with the same byte argument.
    */
   public static final iv undefinedState;
   public static final iv reusableClaimedState;
   public static final zs1 defaultScheduler;
   public static final fe0 emptyDispatcher;
   public static final ob1 defaultPadding;
   public static final ns defaultInterceptor;
   public static final iv noneState;
   public static final iv pendingState;
   /**
    * One shared zero-length array; resolveType passes it as the lower bounds of a rebuilt
    * extends-wildcard, so no new empty array is allocated on each call.
    */
   public static final Type[] EMPTY_TYPES;

   static {
      // Creation order matters only for defaultScheduler, whose zs1 takes schedulerSource as its
      // first constructor argument, so that fe0 must exist before it.
      ls headerFactory = new ls();
      headerSpec = new js(-1571120048, false, headerFactory);
      ms footerFactory = new ms((byte) 0);
      footerSpec = new js(-1455401925, false, footerFactory);
      qs itemFactory = new qs((byte) 2);
      itemSpec = new js(641200809, false, itemFactory);
      undefinedState = new iv("UNDEFINED", (byte) 1);
      reusableClaimedState = new iv("REUSABLE_CLAIMED", (byte) 1);
      fe0 schedulerSource = new fe0((byte) 8);
      defaultScheduler = new zs1(schedulerSource, (byte) 14);
      emptyDispatcher = new fe0((byte) 10);
      defaultPadding = new ob1((byte) 14);
      defaultInterceptor = new ns((byte) 2);
      noneState = new iv("NONE", (byte) 1);
      pendingState = new iv("PENDING", (byte) 1);
      EMPTY_TYPES = new Type[0];
   }

   public static final boolean valuesEqual(long first, long second) {
      // Exact comparison of two primitives; no boxing, tolerance or sign handling is involved.
      return first == second;
   }

   // Walks the class hierarchy to find the generic form of the requested supertype.
   public static Type genericSupertype(Type context, Class rawType, Class toResolve) {
      // Base case of the recursion: once the class being walked is the target itself, the generic
      // form carried in context is already the answer.
      if (toResolve == rawType) {
         return context;
      }
      // Interfaces are searched one level per call; getInterfaces and getGenericInterfaces list
      // the same interfaces in the same order, which is why the generic form is read at the
      // matching index.
      if (toResolve.isInterface()) {
         Class[] interfaces = rawType.getInterfaces();
         int length = interfaces.length;
         for (int index = 0; index < length; index++) {
            Class candidate = interfaces[index];
            // Example: context HashMap<String,Integer>, rawType HashMap, toResolve Map; Map is a
            // direct interface of HashMap, so HashMap's generic interface Map<K,V> is returned,
            // still written with HashMap's own variables.
            if (candidate == toResolve) {
               return rawType.getGenericInterfaces()[index];
            }
            // An interface that only extends the target is recursed into with its generic form as
            // the new context, so the search continues from that interface.
            if (toResolve.isAssignableFrom(candidate)) {
               return genericSupertype(rawType.getGenericInterfaces()[index], interfaces[index], toResolve);
            }
         }
      }
      // The superclass climb runs only for classes; it stops at Object, and at each step either
      // returns the generic superclass when it is the target or recurses when it merely extends
      // the target.
      if (!rawType.isInterface()) {
         Class superclass;
         for (; rawType != Object.class; rawType = superclass) {
            superclass = rawType.getSuperclass();
            if (superclass == toResolve) {
               return rawType.getGenericSuperclass();
            }
            if (toResolve.isAssignableFrom(superclass)) {
               return genericSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
            }
         }
      }
      // Reached when no path leads to toResolve, for example when it is not a supertype at all;
      // the caller then gets the raw Class and never a ParameterizedType.
      return toResolve;
   }

   public static Type parameterUpperBound(int index, ParameterizedType type) {
      Type[] actualTypeArguments = type.getActualTypeArguments();
      // Index must satisfy 0 <= index < number of arguments; anything else, negative values
      // included, raises IllegalArgumentException whose text carries the count and the type.
      if (index < 0 || index >= actualTypeArguments.length) {
         throw new IllegalArgumentException(ui0.p("Index ", " not in range [0,", index)
               .append(actualTypeArguments.length).append(") for ").append(type).toString());
      }
      Type argument = actualTypeArguments[index];
      // A wildcard is replaced by its first upper bound: List<? extends Number> gives Number, and
      // List<? super Integer> gives Object because a super-wildcard's upper bound is Object.
      return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
   }

   public static Class rawClassOf(Type type) {
      // Null is rejected at once with the message type == null, before any instanceof test.
      Objects.requireNonNull(type, "type == null");
      if (type instanceof Class) {
         return (Class) type;
      }
      if (type instanceof ParameterizedType) {
         Type rawType = ((ParameterizedType) type).getRawType();
         // A parameterized type whose raw type is not a Class goes to vr0.l(); null comes back
         // only if that call returns.
         if (rawType instanceof Class) {
            return (Class) rawType;
         }
         vr0.l();
         return null;
      }
      if (type instanceof GenericArrayType) {
         // The component is reduced recursively and a zero-length array of it is created just to
         // obtain its array class; for example List<String>[] gives List[].class.
         return Array.newInstance(rawClassOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
      }
      if (type instanceof TypeVariable) {
         // Type variables reduce to Object here, whatever bound they declare; a variable declared
         // as T extends Number still yields Object.class.
         return Object.class;
      }
      if (!(type instanceof WildcardType)) {
         throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
               + "> is of type " + type.getClass().getName());
      }
      // Only wildcards reach this line, since every other kind either returned or threw above;
      // they reduce recursively through their first upper bound.
      return rawClassOf(((WildcardType) type).getUpperBounds()[0]);
   }

   public static Type resolveMapType(Type context, Class contextRawType) {
      if (Map.class.isAssignableFrom(contextRawType)) {
         return resolveType(context, contextRawType, genericSupertype(context, contextRawType, Map.class));
      }
      vr0.l();
      return null;
   }

   public static boolean hasUnresolvableType(Type type) {
      // A plain Class has nothing left to resolve, so it never counts as unresolvable.
      if (type instanceof Class) {
         return false;
      }
      // Checked depth-first: one unresolvable argument at any depth is enough, so
      // List<Map<String,T>> returns true through T, while List<String> returns false.
      if (type instanceof ParameterizedType) {
         Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
         for (Type argument : actualTypeArguments) {
            if (hasUnresolvableType(argument)) {
               return true;
            }
         }
         return false;
      }
      if (type instanceof GenericArrayType) {
         return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
      }
      // Type variables and wildcards both count as unresolvable, so List<?> and List<T> return
      // true.
      if (type instanceof TypeVariable) {
         return true;
      }
      if (type instanceof WildcardType) {
         return true;
      }
      // Any other Type kind, or null, goes to bh2.d with the parts of a message naming the type
      // and its class; false is returned only if that call returns.
      bh2.d("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
            type == null ? "null" : type.getClass().getName());
      return false;
   }

   public static final boolean isScopeActive(px scope) {
      // The job is looked up in the scope's context under key xh0.f0; a scope without one is
      // reported as active, otherwise the job's b() result is returned.
      cr0 job = (cr0) scope.g().l(xh0.f0);
      if (job != null) {
         return job.b();
      }
      return true;
   }

   public static boolean isAnnotationPresent(Annotation[] annotations, Class annotationClass) {
      // Matches by isInstance, so any object implementing annotationClass counts; an empty array
      // returns false.
      for (Annotation annotation : annotations) {
         if (annotationClass.isInstance(annotation)) {
            return true;
         }
      }
      return false;
   }

   public static boolean isFunctionOfArity(int arity, Object function) {
      // Non-Function objects fail at once. A FunctionBase reports its arity through getArity; otherwise the
      // arity is fixed by the first listed interface the object implements, tested in order, with
      // -1 when none match, so an object implementing both Function0 and Function1 counts as arity 0.
      return function instanceof Function && (function instanceof FunctionBase ? ((FunctionBase) function).getArity()
            : function instanceof Function0 ? 0
            : function instanceof Function1 ? 1
            : function instanceof Function2 ? 2
            : function instanceof Function3 ? 3
            : function instanceof Function4 ? 4
            : function instanceof Function5 ? 5
            : function instanceof Function6 ? 6
            : function instanceof Function7 ? 7
            : function instanceof Function8 ? 8
            : function instanceof Function9 ? 9
            : function instanceof Function10 ? 10
            : function instanceof Function11 ? 11
            : function instanceof Function13 ? 13
            : function instanceof Function14 ? 14
            : function instanceof Function15 ? 15
            : function instanceof Function16 ? 16
            : function instanceof Function17 ? 17
            : function instanceof Function18 ? 18 : function instanceof Function19 ? 19 : function instanceof Function20 ? 20 : function instanceof Function21 ? 21 : -1)
            == arity;
   }

   public static o42 launchCoroutine(px scope, gx context, Function2 block, int defaults) {
      // defaults is a bit mask: bit value 1 replaces the context argument with k80.e, and bit
      // value 2 selects sx.DEFAULT over sx.UNDISPATCHED; for example 3 gives k80.e with DEFAULT
      // and 0 keeps the given context with UNDISPATCHED.
      if ((defaults & 1) != 0) {
         context = k80.e;
      }
      sx start;
      if ((defaults & 2) != 0) {
         start = sx.DEFAULT;
      } else {
         start = sx.UNDISPATCHED;
      }
      // The scope's context and the given one are merged by iq0.s; m30.a is added only when the
      // merged context is not m30.a itself and holds nothing under xh0.R.
      gx newContext = iq0.s(scope.g(), context, true);
      zz defaultDispatcher = m30.a;
      if (newContext != defaultDispatcher && newContext.l(xh0.R) == null) {
         newContext = newContext.k(defaultDispatcher);
      }
      o42 coroutine;
      if (start == sx.LAZY) {
         coroutine = new zw0(newContext, block);
      } else {
         coroutine = new o42(newContext, true);
      }
      // The coroutine is handed to d0 with the start mode, itself and the block, and is returned
      // right after d0 returns.
      coroutine.d0(start, coroutine, block);
      return coroutine;
   }

   public static IllegalArgumentException methodError(Method method, Exception cause, String format, Object... args) {
      // format follows String.format rules, and the result gains a last line naming the declaring
      // class's simple name and the method, such as for method Api.getUser; cause may be null.
      String message = String.format(format, args);
      return new IllegalArgumentException(new StringBuilder(message).append("\n    for method ")
            .append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString(), cause);
   }

   public static final x31 chainModifier(x31 modifier, float first, float second) {
      // Wraps the two floats in an rb1 and appends it to the modifier through c; the modifier
      // passed in is the receiver of that call.
      return modifier.c(new rb1(first, second));
   }

   public static IllegalArgumentException parameterError(Method method, int index, String format, Object... args) {
      // The parameter label from bj1.b.d(method, index) is appended in parentheses to the format
      // text before formatting, and no cause is attached.
      String parameterName = bj1.b.d(method, index);
      return methodError(method, null, new StringBuilder(format).append(" (").append(parameterName).append(")").toString(), args);
   }

   public static IllegalArgumentException parameterErrorWithCause(Method method, Exception cause, int index, String format, Object... args) {
      // Same as parameterError except that cause is kept on the resulting exception.
      String parameterName = bj1.b.d(method, index);
      return methodError(method, cause, new StringBuilder(format).append(" (").append(parameterName).append(")").toString(), args);
   }

   public static final Object getFromContext(gi1 values, sm1 key) {
      // key.getClass() dereferences key, so a null key fails here before the lookup.
      key.getClass();
      Object value = values.get(key);
      // With no stored value, the key's own b() supplies the fallback; either result is cast to
      // kh2 and a is called with the full values map.
      return ((kh2) (value == null ? key.b() : value)).a(values);
   }

   // Substitutes type variables of toResolve using the generic hierarchy of context.
   public static Type resolveType(Type context, Class contextRawType, Type toResolve) {
      int index;
      // First unwraps type variables: each pass maps a variable declared by a class to the actual
      // argument at its position in the context's view of that class, and loops so a variable that
      // resolves to another variable is followed further.
      while (true) {
         boolean isVariable = toResolve instanceof TypeVariable;
         // index is reset on every pass because it also serves as the counter of the
         // ParameterizedType loop below, which starts from it.
         index = 0;
         if (!isVariable) {
            break;
         }
         TypeVariable variable = (TypeVariable) toResolve;
         GenericDeclaration genericDeclaration = variable.getGenericDeclaration();
         Class declaredBy;
         if (genericDeclaration instanceof Class) {
            declaredBy = (Class) genericDeclaration;
         } else {
            // Variables declared by a method or constructor have no class to look up, so they fall
            // through to the no-progress return below unchanged.
            declaredBy = null;
         }
         Type resolved;
         resolve: {
            if (declaredBy != null) {
               // Example: for Base<T>, Sub<U> extends Base<U> and context Sub<String>, resolving T
               // finds Base<U> here and takes argument 0, U; the next pass resolves U against
               // Sub<String> and gets String.
               Type declaredBySupertype = genericSupertype(context, contextRawType, declaredBy);
               // When the context does not expose the declaring class with arguments, for example
               // through a raw use, the variable is kept as it is.
               if (declaredBySupertype instanceof ParameterizedType) {
                  TypeVariable[] typeParameters = declaredBy.getTypeParameters();
                  for (; index < typeParameters.length; index++) {
                     if (variable.equals(typeParameters[index])) {
                        resolved = ((ParameterizedType) declaredBySupertype).getActualTypeArguments()[index];
                        break resolve;
                     }
                  }
                  // Reached only when the variable is not among its own declaring class's
                  // parameters; null comes back only if bh2.a() returns.
                  bh2.a();
                  return null;
               }
            }
            resolved = variable;
         }
         // No progress ends the loop, which keeps a variable that cannot be resolved from looping
         // forever; any other result is processed again from the top.
         if (resolved == variable) {
            return resolved;
         }
         toResolve = resolved;
      }
      if (toResolve instanceof Class) {
         Class original = (Class) toResolve;
         // Array classes recurse on their component and are rebuilt as an eh2 only when that
         // component comes back as a different object.
         if (original.isArray()) {
            Class componentType = original.getComponentType();
            Type newComponentType = resolveType(context, contextRawType, componentType);
            if (componentType == newComponentType) {
               return original;
            }
            return new eh2(newComponentType);
         }
      }
      // Generic arrays such as T[] resolve their component; with T bound to String the result is a
      // new eh2 around String, otherwise the original array type is returned.
      if (toResolve instanceof GenericArrayType) {
         GenericArrayType original = (GenericArrayType) toResolve;
         Type genericComponentType = original.getGenericComponentType();
         Type newComponentType = resolveType(context, contextRawType, genericComponentType);
         if (genericComponentType == newComponentType) {
            return original;
         }
         return new eh2(newComponentType);
      }
      if (toResolve instanceof ParameterizedType) {
         ParameterizedType original = (ParameterizedType) toResolve;
         Type ownerType = original.getOwnerType();
         // A null owner, as for top-level types, passes every instanceof test, comes back as null,
         // and so counts as unchanged.
         Type newOwnerType = resolveType(context, contextRawType, ownerType);
         int changed;
         if (newOwnerType != ownerType) {
            changed = 1;
         } else {
            changed = 0;
         }
         Type[] actualTypeArguments = original.getActualTypeArguments();
         int length = actualTypeArguments.length;
         // Arguments are resolved left to right; identity comparison with the original decides
         // whether anything changed.
         for (; index < length; index++) {
            Type resolvedArgument = resolveType(context, contextRawType, actualTypeArguments[index]);
            if (resolvedArgument != actualTypeArguments[index]) {
               if (changed == 0) {
                  // The argument array is cloned before its first write, so the original type's
                  // array is never modified, whatever getActualTypeArguments returns.
                  actualTypeArguments = (Type[]) actualTypeArguments.clone();
                  changed = 1;
               }
               actualTypeArguments[index] = resolvedArgument;
            }
         }
         // A new fh2 is built only when the owner or an argument changed; otherwise the same
         // object is returned, which keeps the identity tests of outer calls accurate.
         if (changed != 0) {
            return new fh2(newOwnerType, original.getRawType(), actualTypeArguments);
         }
         return original;
      }
      if (toResolve instanceof WildcardType) {
         WildcardType original = (WildcardType) toResolve;
         toResolve = original;
         Type[] lowerBounds = original.getLowerBounds();
         Type[] upperBounds = original.getUpperBounds();
         // Only a single-bound wildcard is rebuilt: a single lower bound (? super X) is tried
         // first, else a single upper bound (? extends X), and a wildcard whose bound did not
         // change is returned as is.
         if (lowerBounds.length == 1) {
            Type lowerBound = resolveType(context, contextRawType, lowerBounds[0]);
            if (lowerBound != lowerBounds[0]) {
               // A resolved super-wildcard gets Object as its upper bound, keeping getUpperBounds
               // non-empty as rawClassOf and parameterUpperBound expect when they read index 0.
               return new gh2(new Type[]{Object.class}, new Type[]{lowerBound});
            }
         } else if (upperBounds.length == 1) {
            Type upperBound = resolveType(context, contextRawType, upperBounds[0]);
            if (upperBound != upperBounds[0]) {
               return new gh2(new Type[]{upperBound}, EMPTY_TYPES);
            }
         }
      }
      // Plain classes, unchanged wildcards and other kinds leave as the same object they came in
      // as.
      return toResolve;
   }

   public static final void resumeDirect(gw continuation, Object result) {
      // Only h30 continuations take the dispatch path below; any other continuation gets
      // resumeWith(result) directly at the end.
      if (continuation instanceof h30) {
         h30 dispatched = (h30) continuation;
         ix dispatcher = dispatched.h;
         gw delegate = dispatched.i;
         // yr1.a gives the failure held in result, if any; a failure is carried as a gr built with
         // that exception, and a success as the raw value.
         Throwable exception = yr1.a(result);
         Object state;
         if (exception == null) {
            state = result;
         } else {
            state = new gr(false, exception);
         }
         // When H on the dispatcher returns true for the delegate's context, state and g = 1 are
         // stored on the h30 before G receives it, so the values are in place when the dispatched
         // task reads them.
         if (dispatcher.H(delegate.getContext())) {
            dispatched.j = state;
            dispatched.g = 1;
            dispatcher.G(delegate.getContext(), dispatched);
            return;
         }
         // Otherwise the work runs on the event loop returned by wc2.a() for this thread.
         aa0 eventLoop = wc2.a();
         // An event loop is already running on this thread: queue instead of nesting.
         if (eventLoop.g >= 4294967296L) {
            dispatched.j = state;
            dispatched.g = 1;
            eventLoop.K(dispatched);
         } else {
            // L(true) before the inline run is paired with J(true) afterwards on every exit path,
            // the fatal one included.
            eventLoop.L(true);
            try {
               cr0 job = (cr0) delegate.getContext().l(xh0.f0);
               // When the context has a job whose b() is false, the h30 is resumed with
               // it0.m(job.n()) instead of the result.
               if (job != null && !job.b()) {
                  dispatched.resumeWith(it0.m(job.n()));
               } else {
                  Object countOrElement = dispatched.k;
                  gx context = delegate.getContext();
                  // Context values for the h30's k are swapped in by l21.N, and the old value is
                  // restored by l21.D in the finally block unless an fg2 from iq0.Q exists and its
                  // e0() returns false.
                  Object oldValue = l21.N(context, countOrElement);
                  fg2 undispatchedCompletion;
                  if (oldValue != l21.u) {
                     undispatchedCompletion = iq0.Q(delegate, context, oldValue);
                  } else {
                     undispatchedCompletion = null;
                  }
                  try {
                     delegate.resumeWith(result);
                  } finally {
                     if (undispatchedCompletion == null || undispatchedCompletion.e0()) {
                        l21.D(context, oldValue);
                     }
                  }
               }
               // N() is called until it returns false, so tasks queued on the loop during the
               // resume run before this method returns.
               while (eventLoop.N()) {}
            } catch (Throwable error) {
               // A throwable from the inline run is passed to the h30's g; if that throws too, the
               // loop is released with J(true) and the second throwable propagates.
               try {
                  dispatched.g(error);
               } catch (Throwable fatal) {
                  eventLoop.J(true);
                  throw fatal;
               }
            }
            eventLoop.J(true);
         }
         return;
      }
      continuation.resumeWith(result);
   }

   public static void throwClassCast(Object from, String to) {
      // The message follows the JVM's own wording, with null for a null source; iq0.K receives the
      // exception and this class's name before it is thrown.
      String message = xm.k(from == null ? "null" : from.getClass().getName(), " cannot be cast to ", to);
      ClassCastException exception = new ClassCastException(message);
      iq0.K(exception, ComposeHelpers.class.getName());
      throw exception;
   }

   public static void throwIfFatal(Throwable error) {
      // Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; any other throwable
      // returns normally so the caller can handle it.
      if (error instanceof VirtualMachineError) {
         throw (VirtualMachineError) error;
      }
      if (error instanceof ThreadDeath) {
         throw (ThreadDeath) error;
      }
      if (error instanceof LinkageError) {
         throw (LinkageError) error;
      }
   }

   // The low 6 bits hold an id; ids the running SDK does not support fall back via TaskDispatch's converter.
   public static final long normalizeSpanFlags(long value) {
      // Ids 0 through 15 pass through untouched; only larger ids are compared against the mq
      // entries.
      long id = 0x3fL & value;
      int idValue = (int) id;
      if (idValue <= 15) {
         return value;
      }
      // mq.u always goes to bd1.G; mq.v and mq.w go there only below SDK 34, and mq.x only below
      // SDK 36.
      if (idValue == mq.u.c) {
         return bd1.G(value);
      }
      if (idValue != mq.v.c && idValue != mq.w.c || Build.VERSION.SDK_INT >= 34) {
         if (idValue == mq.x.c && Build.VERSION.SDK_INT < 36) {
            return bd1.G(value);
         }
         // Any other id above 15 is lowered by one in the low six bits while the higher bits stay;
         // for example 0x114 (id 20) becomes 0x113 (id 19) when 20 matches none of the ids tested
         // above.
         return value & ~0x3fL | id - 1L;
      }
      return bd1.G(value);
   }

   public static final long normalizeSpanFlagsAlt(long value) {
      int id = (int) (0x3fL & value);
      // Ids equal to mq.x, mq.s or mq.t are first combined with mq.e through dq.a and then
      // normalized; every other id is normalized directly.
      if (id != mq.x.c && id != mq.s.c && id != mq.t.c) {
         return normalizeSpanFlags(value);
      }
      return normalizeSpanFlags(dq.a(value, mq.e));
   }

   public static String typeName(Type type) {
      // Classes use getName, so nested classes show as Outer$Inner and arrays in descriptor form
      // such as [Ljava.lang.String;; every other Type uses toString.
      if (type instanceof Class) {
         return ((Class) type).getName();
      }
      return type.toString();
   }

   public static final gi1 mergeCompositionLocals(vm1[] inheriteds, gi1 parentValues, gi1 localValues) {
      gi1 empty = gi1.h;
      fi1 builder = new fi1(empty);
      // The result starts from the empty gi1.h, and each inherited entry writes its key when its g
      // flag is set or parentValues lacks the key; the value is key.d of the entry and the current
      // local value, which is null when localValues has none.
      for (vm1 inherited : inheriteds) {
         sm1 key = inherited.a;
         if (inherited.g || !parentValues.containsKey(key)) {
            builder.put(key, key.d(inherited, (kh2) localValues.get(key)));
         }
      }
      // Keys skipped above are absent from the returned map rather than copied from parentValues.
      return builder.a();
   }

   // Adjusts the range in value after the range in other has been removed.
   public static final long coerceRange(long value, long other) {
      // Below, hc2.f, hc2.e and hc2.d are read from value and other; the branches compare the f
      // and e results of the two ranges and move them by other's d result.
      int newStart = hc2.f(value);
      int newEnd = hc2.e(value);
      int otherStart = hc2.f(other);
      int valueEnd = hc2.e(value);
      int zero = 0;
      int removedLength;
      // Overlap test: other's f is below value's e and value's f is below other's e; touching
      // ranges such as 2..5 and 5..8 do not overlap.
      if (((otherStart < valueEnd ? 1 : 0) & (hc2.f(value) < hc2.e(other) ? 1 : 0)) != 0) {
         // value lies wholly inside other, so it collapses to an empty range at other's start; for
         // example value 5..8 inside other 3..10 gives 3..3.
         if (((hc2.f(other) <= hc2.f(value) ? 1 : 0) & (hc2.e(value) <= hc2.e(other) ? 1 : 0)) != 0) {
            newStart = hc2.f(other);
            newEnd = newStart;
         } else if (((hc2.f(value) <= hc2.f(other) ? 1 : 0) & (hc2.e(other) <= hc2.e(value) ? 1 : zero)) != 0) {
            removedLength = hc2.d(other);
            newEnd -= removedLength;
         } else {
            int otherStartAgain = hc2.f(other);
            // Within an overlap the first test is always false, so the choice rests on which range
            // starts first: a value starting before other is cut at other's start (value 2..7 and
            // other 5..9 give 2..5), else it starts at other's start and its end drops by other's
            // length (value 5..12 and other 3..8 give 3..7).
            if (newStart >= hc2.e(other) || otherStartAgain > newStart) {
               newEnd = hc2.f(other);
            } else {
               newStart = hc2.f(other);
               removedLength = hc2.d(other);
               newEnd -= removedLength;
            }
         }
      } else if (newEnd > hc2.f(other)) {
         newStart -= hc2.d(other);
         removedLength = hc2.d(other);
         newEnd -= removedLength;
      }
      // av0.e builds the returned long from the new start and end.
      return av0.e(newStart, newEnd);
   }

   public static final Object runWithContext(gx context, Function2 block, c72 continuation) {
      // Every throwable, checked ones included, leaves through rethrowUnchecked, so none has to be
      // declared.
      try {
         gx oldContext = continuation.getContext();
         Boolean initial = Boolean.FALSE;
         gx newContext;
         // The fold over context starts from FALSE with a qs(11); a false result joins the
         // contexts with k, and a true one merges them through iq0.s.
         if (!(Boolean) context.p(new qs((byte) 11), initial)) {
            newContext = oldContext.k(context);
         } else {
            newContext = iq0.s(oldContext, context, false);
         }
         m5.u(newContext);
         Object result;
         // An unchanged context runs the block in an fw1 on the caller's continuation with no
         // dispatch and no context swap.
         if (newContext == oldContext) {
            fw1 scopeCoroutine = new fw1(continuation, newContext);
            result = ov0.C(scopeCoroutine, scopeCoroutine, block);
         } else {
            xh0 interceptorKey = xh0.R;
            // A changed context whose xh0.R element differs from the old one needs a real dispatch
            // through an i30; the same element lets the block run in place below.
            if (!iq0.e(newContext.l(interceptorKey), oldContext.l(interceptorKey))) {
               i30 dispatchedCoroutine = new i30(continuation, newContext);
               try {
                  // The block is created by um2.r, passed through um2.B and resumed at once with
                  // resumeDirect, so it may already have finished before the decision loop reads
                  // the state.
                  resumeDirect(um2.B(um2.r(dispatchedCoroutine, dispatchedCoroutine, block)), ig2.a);
               } catch (Throwable error) {
                  // If starting throws, the i30 is completed with the failure wrapped in xr1 and
                  // the same throwable is rethrown.
                  dispatchedCoroutine.resumeWith(new xr1(error));
                  throw error;
               }
               // Decision state: 0 undecided, 1 suspended, 2 already resumed.
               Unsafe unsafe;
               long offset;
               do {
                  unsafe = yf.a;
                  offset = i30.i;
                  // The loop reads the decision field by volatile access and retries only when the
                  // compare-and-swap from 0 to 1 loses a race.
                  int decision = unsafe.getIntVolatile(dispatchedCoroutine, offset);
                  if (decision != 0) {
                     // Value 2 means the block finished first: its result is taken from J()
                     // through l21.M, and a gr result is thrown as the exception it holds.
                     if (decision == 2) {
                        result = l21.M(dispatchedCoroutine.J());
                        if (result instanceof gr) {
                           throw ((gr) result).a;
                        }
                        return result;
                     }
                     // Any other non-zero value reaches ef.p with Already suspended; null is
                     // returned only if that call returns.
                     ef.p("Already suspended");
                     return null;
                  }
               } while (!unsafe.compareAndSwapInt(dispatchedCoroutine, offset, 0, 1));
               // The swap to 1 won, so the caller gets COROUTINE_SUSPENDED and the block's
               // completion resumes the continuation later.
               return qx.COROUTINE_SUSPENDED;
            }
            fg2 undispatched = new fg2(newContext, continuation);
            gx undispatchedContext = undispatched.g;
            // The fg2's context values are swapped with null as the element and restored in
            // finally, so they are back even when the block throws.
            Object oldValue = l21.N(undispatchedContext, null);
            try {
               result = ov0.C(undispatched, undispatched, block);
            } finally {
               l21.D(undispatchedContext, oldValue);
            }
         }
         return result;
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   public static final Object withContinuation(gx context, Object value, Object countOrElement, Function2 block, gw continuation) {
      // Context values for countOrElement are installed before the block and restored in finally,
      // so they are back when the block returns, suspends or throws.
      Object oldValue = l21.N(context, countOrElement);
      Object result;
      try {
         m42 wrapped = new m42(continuation, context);
         // block must be a two-argument function; anything else throws ClassCastException before invoke
         // is called.
         checkFunctionArity(2, block);
         result = block.invoke(value, wrapped);
      } finally {
         l21.D(context, oldValue);
      }
      if (result == qx.COROUTINE_SUSPENDED) {
         // Null check on the continuation, done only when the block suspended.
         continuation.getClass();
      }
      return result;
   }

   public static final void SelectionChips(he2 state, x31 modifier, Function1 getId, m3 contentFlow, Function1 getEntry, js colors, wg0 $composer, int $changed) {
      $composer.a0(511725103);
      int dirty;
      // $changed holds three bits per parameter starting at bit 1; when a slot is zero, f on the
      // argument decides between the two values of that slot, 4 or 2 for state, 32 or 16 for
      // modifier, and so on up to 131072 or 65536 for colors.
      if (($changed & 6) == 0) {
         dirty = ($composer.f(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.f(modifier) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.h(getId) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= $composer.f(contentFlow) ? 2048 : 1024;
      }
      if (($changed & 0x6000) == 0) {
         dirty |= $composer.h(getEntry) ? 16384 : 8192;
      }
      if (($changed & 0x30000) == 0) {
         dirty |= $composer.h(colors) ? 131072 : 65536;
      }
      // 0x12493 keeps bit 0 and the lower bit of each of the six slots; the masked value equals
      // 74898 (0x12492) only when every slot holds its lower value (2, 16, 128, 1024, 8192, 65536)
      // and bit 0 is clear, and that comparison goes to R with dirty's bit 0.
      if ($composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object getLabel = $composer.O();
         // getLabel is created once from ua.f while the cached value is rt.a, so the same function
         // object is passed on every later call.
         if (getLabel == rt.a) {
            getLabel = ua.f;
            $composer.j0(getLabel);
         }
         // The mask keeps the first five slots in place, sets getLabel's slot to 0x30000, and
         // moves colors from bits 0x70000 to 0x380000 by a left shift of 3.
         SelectionChipsImpl(state, modifier, getId, contentFlow, getEntry, (Function1) getLabel, colors, $composer,
               0x30000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 3 & 0x380000);
      } else {
         $composer.U();
      }
      RestartScope scope = $composer.t();
      if (scope != null) {
         // The va captures the original $changed, not dirty, together with all six arguments.
         scope.d = new va(state, modifier, getId, contentFlow, getEntry, colors, $changed);
      }
   }

   public static final void SelectionChipsImpl(he2 state, x31 modifier, Function1 getId, m3 contentFlow, Function1 getEntry, Function1 getLabel, js colors, wg0 $composer, int $changed) {
      $composer.a0(1935038908);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.f(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.f(modifier) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.h(getId) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= $composer.f(contentFlow) ? 2048 : 1024;
      }
      if (($changed & 0x6000) == 0) {
         dirty |= $composer.h(getEntry) ? 16384 : 8192;
      }
      if ((0x30000 & $changed) == 0) {
         dirty |= $composer.h(getLabel) ? 131072 : 65536;
      }
      if ((0x180000 & $changed) == 0) {
         dirty |= $composer.h(colors) ? 1048576 : 524288;
      }
      // Same test as in SelectionChips with seven slots: 0x92493 against 599186 (0x92492).
      if ($composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
         jt0 layoutDirection = (jt0) $composer.j(gu.n);
         int stateBits = dirty & 0xe;
         // stateBits is 4 only when state was reported changed; that single check rebuilds both
         // the mb transition scope and the entry list below.
         int stateChanged = stateBits == 4 ? 1 : 0;
         Object cachedScope = $composer.O();
         jf empty = rt.a;
         if (stateChanged != 0 || cachedScope == empty) {
            cachedScope = new mb(state, contentFlow);
            $composer.j0(cachedScope);
         }
         mb transitionScope = (mb) cachedScope;
         int stateChangedAgain = stateBits == 4 ? 1 : 0;
         Object cachedList = $composer.O();
         if (stateChangedAgain != 0 || cachedList == empty) {
            // A new list starts with just the current value of state.a.
            Object[] initial = {state.a.f()};
            m32 created = new m32();
            cachedList = created;
            created.addAll(wf.d0(initial));
            $composer.j0(cachedList);
         }
         m32 entries = (m32) cachedList;
         zg1 overlayState = state.e;
         zg1 targetState = state.d;
         jt currentState = state.a;
         Object overlayValue = overlayState.getValue();
         boolean stateIsNew = stateBits == 4;
         boolean overlayChanged = $composer.f(overlayValue) | stateIsNew;
         Object cachedMap = $composer.O();
         // contentMap is created anew when f reports overlayState's value as changed or state is
         // new, dropping every previously built content entry.
         if (overlayChanged || cachedMap == empty) {
            long[] emptyKeys = zv1.a;
            cachedMap = new g61();
            $composer.j0(cachedMap);
         }
         g61 contentMap = (g61) cachedMap;
         // Keeps the rule that entries always contains state.a's current value; if it is missing,
         // the list is reset to that value alone.
         if (!entries.contains(currentState.f())) {
            entries.clear();
            entries.add(currentState.f());
         }
         // Settled case, current equal to target and no overlay: entries collapses to the current
         // value alone, contentMap is cleared by a() when its e is not 1 or c(current) is true,
         // and transitionScope.b is set to contentFlow.
         if (iq0.e(currentState.f(), targetState.getValue()) && overlayState.getValue() == null) {
            if (entries.size() != 1 || !iq0.e(entries.get(0), currentState.f())) {
               entries.clear();
               entries.add(currentState.f());
            }
            if (contentMap.e != 1 || contentMap.c(currentState.f())) {
               contentMap.a();
            }
            transitionScope.b = contentFlow;
         }
         Object overlay = overlayState.getValue();
         // An overlay that differs from the current value replaces the entry with the same
         // getEntry key, or is appended when no key matches; matching by key lets an updated value
         // take the old entry's place.
         if (overlay != null && !overlay.equals(currentState.f())) {
            ListIterator iterator = entries.listIterator();
            int index = 0;
            while (true) {
               wj0 entryIterator = (wj0) iterator;
               if (!entryIterator.hasNext()) {
                  index = -1;
                  break;
               }
               if (iq0.e(getEntry.invoke(entryIterator.next()), getEntry.invoke(overlay))) {
                  break;
               }
               index++;
            }
            if (index == -1) {
               entries.add(overlay);
            } else if (!iq0.e(entries.get(index), overlay)) {
               entries.set(index, overlay);
            }
         }
         // While current differs from target, the target is moved to the end, replacing the entry
         // with its key: entries [A,B] with target B2 sharing B's key become [A,B2], target A2
         // gives [B,A2], and target C gives [A,B,C].
         if (!iq0.e(currentState.f(), targetState.getValue())) {
            ListIterator iterator = entries.listIterator();
            int index = 0;
            while (true) {
               wj0 entryIterator = (wj0) iterator;
               if (!entryIterator.hasNext()) {
                  index = -1;
                  break;
               }
               if (iq0.e(getEntry.invoke(entryIterator.next()), getEntry.invoke(targetState.getValue()))) {
                  break;
               }
               index++;
            }
            if (index == -1) {
               entries.add(targetState.getValue());
            } else if (!iq0.e(entries.get(index), targetState.getValue()) || index != entries.size() - 1) {
               iq0.e(targetState.getValue(), entries.get(index));
               entries.remove(index);
               entries.add(targetState.getValue());
            }
         }
         Object overlayTarget = overlayState.getValue();
         boolean overlayTargetChanged = $composer.f(overlayTarget);
         Object cachedPair = $composer.O();
         if (overlayTargetChanged || cachedPair == empty) {
            // overlayPair exists only while there is an overlay value; with none it is null and
            // stays null until the overlay changes.
            if (overlayTarget != null) {
               cachedPair = new di1(transitionScope, targetState.getValue(), overlayTarget);
            } else {
               cachedPair = null;
            }
            $composer.j0(cachedPair);
         }
         di1 overlayPair = (di1) cachedPair;
         boolean labelChanged = $composer.f(overlayPair) | (dirty & 0x70000) == 131072;
         Object cachedLabel = $composer.O();
         if (labelChanged || cachedLabel == empty) {
            if (overlayPair != null && getLabel.invoke(overlayPair) != null) {
               bh2.e();
               return;
            }
            $composer.j0(null);
            cachedLabel = null;
         }
         if (cachedLabel != null) {
            bh2.e();
            return;
         }
         // When b holds for the target, the current value and any overlay, nothing is rebuilt;
         // otherwise the map is emptied by a() and one content lambda, built from bb, is stored
         // per entry in list order.
         if (contentMap.b(targetState.getValue()) && contentMap.b(currentState.f()) && (overlayTarget == null || contentMap.b(overlayTarget))) {
            $composer.Z(-297322234);
            $composer.p(false);
         } else {
            $composer.Z(-302069574);
            contentMap.a();
            int size = entries.size();
            int index = 0;
            while (index < size) {
               Object entry = entries.get(index);
               contentMap.n(entry, sj.P(427839334, new bb(entry, state, overlayPair, getId, transitionScope, entries, colors), $composer));
               index++;
            }
            $composer.p(false);
         }
         de2 segment = state.f();
         Object overlaySnapshot = overlayState.getValue();
         boolean scopeChanged = $composer.f(transitionScope);
         boolean specChanged = $composer.f(segment) | scopeChanged | $composer.f(overlaySnapshot);
         Object cachedSpec = $composer.O();
         if (specChanged || cachedSpec == empty) {
            // getId is invoked with transitionScope and the result cast to tv; it is recomputed
            // only when the segment, the scope or the overlay is reported changed.
            cachedSpec = (tv) getId.invoke(transitionScope);
            $composer.j0(cachedSpec);
         }
         tv contentTransform = (tv) cachedSpec;
         he2 scopeState = transitionScope.a;
         boolean scopeChangedAgain = $composer.f(transitionScope);
         Object cachedFlag = $composer.O();
         if (scopeChangedAgain || cachedFlag == empty) {
            cachedFlag = ov0.x(Boolean.FALSE);
            $composer.j0(cachedFlag);
         }
         MutableState animateSize = (MutableState) cachedFlag;
         MutableState sizeTransform = ov0.A(contentTransform.d, $composer);
         // animateSize latches: it turns false when the scope's current value equals its target,
         // turns true once sizeTransform holds a value, and otherwise keeps its last value.
         if (iq0.e(scopeState.a.f(), scopeState.d.getValue())) {
            animateSize.setValue(Boolean.FALSE);
         } else if (sizeTransform.getValue() != null) {
            animateSize.setValue(Boolean.TRUE);
         }
         boolean shouldAnimateSize = (Boolean) animateSize.getValue();
         x31 sizeModifier = u31.a;
         ce2 sizeAnimation;
         if (shouldAnimateSize) {
            $composer.Z(1353077497);
            sizeAnimation = bd1.r(transitionScope.a, uo2.A, null, $composer, 0, 2);
            boolean animationChanged = $composer.f(sizeAnimation);
            Object cachedModifier = $composer.O();
            if (animationChanged || cachedModifier == empty) {
               v12 sizeSpec = (v12) sizeTransform.getValue();
               cachedModifier = vy.E(sizeModifier);
               $composer.j0(cachedModifier);
            }
            sizeModifier = (x31) cachedModifier;
            $composer.p(false);
         } else {
            $composer.Z(1353343539);
            $composer.p(false);
            sizeAnimation = null;
         }
         // The caller's modifier comes first, then the size modifier, then an ib over the
         // animation, the transform and the scope.
         x31 combined = modifier.c(sizeModifier.c(new ib<>(sizeAnimation, sizeTransform, transitionScope)));
         Object cachedPolicy = $composer.O();
         if (cachedPolicy == empty) {
            cachedPolicy = new eb(transitionScope);
            $composer.j0(cachedPolicy);
         }
         eb measurePolicy = (eb) cachedPolicy;
         int compositeKeyHash = Long.hashCode($composer.T);
         gi1 localMap = $composer.l();
         x31 materialized = iq0.D($composer, combined);
         lt.c.getClass();
         $composer.c0();
         if ($composer.S) {
            $composer.k(bu0.W);
         } else {
            $composer.m0();
         }
         gt0.u(xh0.J, $composer, measurePolicy);
         gt0.u(xh0.I, $composer, localMap);
         gt0.j($composer, compositeKeyHash);
         gt0.q($composer);
         gt0.u(xh0.H, $composer, materialized);
         $composer.Z(758586195);
         int size = entries.size();
         // Each entry is emitted under a group keyed by getEntry of that entry; an entry with no
         // stored lambda in contentMap still opens and closes its group but emits nothing.
         for (int index = 0; index < size; index++) {
            Object entry = entries.get(index);
            $composer.V(getEntry.invoke(entry), 1420119555, 0, null);
            Function2 entryContent = (Function2) contentMap.g(entry);
            if (entryContent == null) {
               $composer.Z(1074069702);
            } else {
               $composer.Z(1420120731);
               entryContent.invoke($composer, 0);
            }
            $composer.p(false);
            $composer.p(false);
         }
         $composer.p(false);
         $composer.p(true);
      } else {
         $composer.U();
      }
      RestartScope scope = $composer.t();
      if (scope != null) {
         scope.d = new wa(state, modifier, getId, contentFlow, getEntry, getLabel, colors, $changed);
      }
   }

   public static final fw createBirthday(gx context) {
      return new fw(context.l(xh0.f0) == null ? context.k(new er0(null)) : context);
   }

   public static final void ValveSwitchButton(vb1 connection, m3 isOpen, js modifier, wg0 $composer, int $changed) {
      $composer.a0(-1090171650);
      int dirty;
      if (($changed & 6) == 0) {
         // For the first slot, bit value 8 of $changed selects whether h or f decides between 4
         // and 2; the other two slots use f and h as elsewhere.
         dirty = ((($changed & 8) == 0 ? $composer.f(connection) : $composer.h(connection)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.f(isOpen) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.h(modifier) ? 256 : 128;
      }
      int one = 1;
      if ($composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         // cachedProvider, a zi0 of isOpen and connection, is rebuilt when isOpen's slot is 32,
         // when connection's slot is 4, or when bit 8 is set and f(connection) is true.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.f(connection)) ? 0 : one);
         Object cachedProvider = $composer.O();
         if (invalid != 0 || cachedProvider == rt.a) {
            cachedProvider = new zi0(isOpen, connection);
            $composer.j0(cachedProvider);
         }
         // dirty << 3 & 0x1c00 moves modifier's slot bits (0x380) into the fourth slot of o8.a's
         // mask, with 0x180 set for the third.
         o8.a((zi0) cachedProvider, null, new zk1(false, zx1.Inherit, false, 0), modifier, $composer, dirty << 3 & 0x1c00 | 0x180, 2);
      } else {
         $composer.U();
      }
      RestartScope scope = $composer.t();
      if (scope != null) {
         scope.d = new t8(connection, isOpen, modifier, $changed, (byte) 0);
      }
   }

   public static final void PainterBox(zf1 painter, x31 modifier, m3 alignment, jf contentScale, float alpha, wg0 $composer, int $changed) {
      $composer.a0(1142754848);
      // Only painter and modifier are checked; 0x1b6c00 fills the remaining slots without asking
      // the composer.
      int dirty = ($composer.h(painter) ? 4 : 2) | $changed | ($composer.f(modifier) ? 256 : 128) | 0x1b6c00;
      if ($composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
         // When the body runs, the alignment, contentScale and alpha arguments are replaced by
         // xh0.k, sv.a and 1.0F; when it is skipped, the passed values go to nm0 unchanged.
         alignment = xh0.k;
         $composer.Z(1899222916);
         Object cachedSemantics = $composer.O();
         jf empty = rt.a;
         if (cachedSemantics == empty) {
            cachedSemantics = new dk0((byte) 2);
            $composer.j0(cachedSemantics);
         }
         Function1 semantics = (Function1) cachedSemantics;
         x31 semanticsModifier = lz1.a(u31.a, false, semantics);
         $composer.p(false);
         // The painter is applied at 1.0F on top of the caller's modifier plus a semantics
         // modifier built once from a dk0.
         x31 painted = vy.R(vy.E(modifier.c(semanticsModifier)), painter, 1.0F, null, 2);
         Object cachedPolicy = $composer.O();
         if (cachedPolicy == empty) {
            cachedPolicy = g6.g;
            $composer.j0(cachedPolicy);
         }
         s21 measurePolicy = (s21) cachedPolicy;
         int compositeKeyHash = Long.hashCode($composer.T);
         x31 materialized = iq0.D($composer, painted);
         gi1 localMap = $composer.l();
         lt.c.getClass();
         $composer.c0();
         if ($composer.S) {
            $composer.k(bu0.W);
         } else {
            $composer.m0();
         }
         gt0.u(xh0.J, $composer, measurePolicy);
         gt0.u(xh0.I, $composer, localMap);
         gt0.q($composer);
         gt0.u(xh0.H, $composer, materialized);
         Integer hash = compositeKeyHash;
         gt0.u(xh0.K, $composer, hash);
         $composer.p(true);
         contentScale = sv.a;
         alpha = 1.0F;
      } else {
         $composer.U();
      }
      m3 finalAlignment = alignment;
      jf finalContentScale = contentScale;
      RestartScope scope = $composer.t();
      if (scope != null) {
         scope.d = new nm0(painter, modifier, finalAlignment, finalContentScale, alpha, $changed);
      }
   }

   public static final long packToHighBits(int value) {
      int unused = hs0.O;
      // The int is widened before the shift, so it lands in bits 32 to 63 with sign kept: 1 gives
      // 0x100000000 and -1 gives 0xFFFFFFFF00000000.
      return (long) value << 32;
   }

   public static final x42 boxNullable(Object value) {
      // null is replaced by bd1.M, so the x42 never receives null.
      return new x42(value == null ? bd1.M : value);
   }

   public static final void DirectionalHandle(vb1 state, boolean isStart, gr1 direction, boolean crossed, long handleSize, float lineWidth, x31 modifier, wg0 $composer, int $changed) {
      $composer.a0(-466280168);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? $composer.f(state) : $composer.h(state)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.g(isStart) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.d(direction.ordinal()) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= $composer.g(crossed) ? 2048 : 1024;
      }
      if (($changed & 0x6000) == 0) {
         // handleSize's slot is set to 0x2000 without asking the composer.
         dirty |= 0x2000;
      }
      if ((0x180000 & $changed) == 0) {
         dirty |= $composer.f(modifier) ? 1048576 : 524288;
      }
      long finalSize;
      if ($composer.R(dirty & 1, (0x82493 & dirty) != 533650)) {
         $composer.W();
         int adjusted;
         // When bit 0 of $changed is set and A() returns false, U() is called and the passed
         // handleSize is kept; otherwise handleSize is replaced by the constant, so a caller's
         // value is used only on that first path.
         if (($changed & 1) != 0 && !$composer.A()) {
            $composer.U();
            adjusted = dirty & ~0xe000;
         } else {
            adjusted = dirty & ~0xe000;
            handleSize = 9205357640488583168L;
         }
         $composer.q();
         gr1 rtl = gr1.Rtl;
         gr1 ltr = gr1.Ltr;
         boolean pointsLeft;
         // The start handle sets pointsLeft for Ltr uncrossed or Rtl crossed and the end handle
         // takes the opposite: start with Rtl uncrossed gives false, end with Rtl uncrossed gives
         // true.
         if (isStart) {
            uz1 handles = fz1.a;
            pointsLeft = direction == ltr && !crossed || direction == rtl && crossed;
         } else {
            uz1 handles = fz1.a;
            if (direction == ltr && !crossed || direction == rtl && crossed) {
               pointsLeft = false;
            } else {
               pointsLeft = true;
            }
         }
         vi anchor = pointsLeft ? ql.f : ql.e;
         int stateBits = adjusted & 0xe;
         // The v8 semantics object is rebuilt when state's or isStart's slot reports a change or g
         // reports pointsLeft changed.
         boolean invalid = (stateBits == 4 || (adjusted & 8) != 0 && $composer.h(state)) | (adjusted & 0x70) == 32 | $composer.g(pointsLeft);
         Object cachedSemantics = $composer.O();
         if (invalid || cachedSemantics == rt.a) {
            cachedSemantics = new v8(state, isStart, pointsLeft);
            $composer.j0(cachedSemantics);
         }
         x31 semanticsModifier = lz1.a(modifier, false, (Function1) cachedSemantics);
         aj2 viewConfiguration = (aj2) $composer.j(gu.t);
         finalSize = handleSize;
         // stateBits | 0x180 passes state's slot through to ValveSwitchButton and marks its third
         // slot, whose argument is the w8 lambda.
         ValveSwitchButton(state, anchor, sj.P(1365123137, new w8(viewConfiguration, finalSize, pointsLeft, semanticsModifier, state), $composer), $composer, stateBits | 0x180);
      } else {
         $composer.U();
         finalSize = handleSize;
      }
      RestartScope scope = $composer.t();
      if (scope != null) {
         scope.d = new x8(state, isStart, direction, crossed, finalSize, lineWidth, modifier, $changed);
      }
   }

   public static final void LoadingSpinner(x31 modifier, Function0 messageResId, boolean isCurrentProvider, wg0 $composer, int $changed) {
      $composer.a0(2111672474);
      // modifier's slot is taken from $changed when set; messageResId and isCurrentProvider are
      // always asked of the composer.
      int dirty = (($changed & 6) == 0 ? ($composer.f(modifier) ? 4 : 2) | $changed : $changed) | ($composer.h(messageResId) ? 32 : 16) | ($composer.g(isCurrentProvider) ? 256 : 128);
      if ($composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         uz1 handles = fz1.a;
         // The single node is sized 25 by 25 through t12.j and gets a b9 built from messageResId
         // and isCurrentProvider.
         ut0.d($composer, iq0.n(t12.j(modifier, 25.0F, 25.0F), new b9(messageResId, isCurrentProvider)));
      } else {
         $composer.U();
      }
      RestartScope scope = $composer.t();
      if (scope != null) {
         scope.d = new a9(modifier, messageResId, isCurrentProvider, $changed);
      }
   }

   public static Map asMutableMap(Object value) {
      // A bs0 that is not also a ds0 is rejected with a ClassCastException naming
      // kotlin.collections.MutableMap; null and other values go to the cast below.
      if (value instanceof bs0 && !(value instanceof ds0)) {
         throwClassCast(value, "kotlin.collections.MutableMap");
         throw null;
      }
      try {
         // A failed cast passes through iq0.K with this class's name before the same exception is
         // rethrown.
         return (Map) value;
      } catch (ClassCastException e) {
         iq0.K(e, ComposeHelpers.class.getName());
         throw e;
      }
   }

   // Removes and returns the next expired timeout, or waits until one expires.
   public static cg awaitNextTimeout() throws InterruptedException {
      cg head = cg.l;
      head.getClass();
      cg node = head.f;
      // With no node after the head, the wait lasts up to cg.j milliseconds; cg.l is returned only
      // when the queue is still empty and at least cg.k nanoseconds have passed, otherwise null.
      if (node == null) {
         long startNanos = System.nanoTime();
         cg.i.await(cg.j, TimeUnit.MILLISECONDS);
         cg headAfterWait = cg.l;
         headAfterWait.getClass();
         if (headAfterWait.f == null && System.nanoTime() - startNanos >= cg.k) {
            return cg.l;
         }
         return null;
      }
      long nowNanos = System.nanoTime();
      long waitNanos = node.g - nowNanos;
      // A node not yet due makes the call wait the remaining nanoseconds and return null; a
      // deadline g 5,000,000 ns ahead waits up to 5 ms.
      if (waitNanos > 0L) {
         cg.i.await(waitNanos, TimeUnit.NANOSECONDS);
         return null;
      }
      cg currentHead = cg.l;
      currentHead.getClass();
      // A due node is unlinked from the head and its own next link cleared before it is returned.
      currentHead.f = node.f;
      node.f = null;
      return node;
   }

   public static void checkFunctionArity(int arity, Object function) {
      // null passes unchecked; a non-null value with another arity throws ClassCastException
      // naming kotlin.jvm.functions.FunctionN, for example Function2.
      if (function != null && !isFunctionOfArity(arity, function)) {
         throwClassCast(function, "kotlin.jvm.functions.Function" + arity);
         throw null;
      }
   }

   // Binary search over entries sorted by key; returns the index of the entry covering key.
   public static final int binarySearchIndex(int key, o61 entries) {
      // Searches the first g items of entries.e by their a keys; with g equal to 0, high is -1,
      // the loop never runs and 0 is returned.
      int high = entries.g - 1;
      int low = 0;
      while (low < high) {
         int middle = (high - low) / 2 + low;
         Object[] items = entries.e;
         int middleKey = ((aq0) items[middle]).a;
         if (middleKey == key) {
            return middle;
         }
         if (middleKey >= key) {
            high = middle - 1;
            continue;
         }
         low = middle + 1;
         // When the next key is already above key, middle holds the greatest key below it: keys 0,
         // 10, 20 with key 15 return 1, key 25 returns 2, and key 5 or -5 returns 0.
         if (key < ((aq0) items[low]).a) {
            return middle;
         }
      }
      return low;
   }

   public static final void cancelScope(px scope, b41 cause) {
      cr0 job = (cr0) scope.g().l(xh0.f0);
      // With a job under xh0.f0, c(cause) is called and the method returns; otherwise ef.l
      // receives the scope and a message saying it has no job.
      if (job != null) {
         job.c(cause);
         return;
      }
      ef.l(scope, "Scope cannot be cancelled because it does not have a job: ");
   }

   public static void checkNotPrimitive(Type type) {
      // Only primitive Class objects such as int.class reach vr0.l(); boxed, generic and array
      // types pass.
      if (type instanceof Class && ((Class) type).isPrimitive()) {
         vr0.l();
      }
   }

   public static final MutableState rememberInteractionState(tp0 source, wg0 $composer, int $changed) {
      Object cachedState = $composer.O();
      jf empty = rt.a;
      if (cachedState == empty) {
         cachedState = ov0.x(Boolean.FALSE);
         $composer.j0(cachedState);
      }
      MutableState state = (MutableState) cachedState;
      // The slot value xor 6 exceeds 4 for slot 0 or 8, and then f(source) decides; slot 4 makes
      // invalid true at once, while slots 2 and 6 leave it false.
      int invalid = ($changed & 0xe ^ 6) > 4 && $composer.f(source) || ($changed & 6) == 4 ? 1 : 0;
      Object cachedEffect = $composer.O();
      if (invalid != 0 || cachedEffect == empty) {
         cachedEffect = new k(source, state, null, (byte) 14);
         $composer.j0(cachedEffect);
      }
      // The k effect is passed to vy.o with source as its key and is rebuilt only when invalid is
      // set or no effect exists yet.
      vy.o((Function2) cachedEffect, $composer, source);
      return state;
   }

   public static final Object runInScope(Function2 block, gw continuation) {
      // The block runs in an fw1 built on the caller's continuation and its unchanged context,
      // with no context switch.
      fw1 scopeCoroutine = new fw1(continuation, continuation.getContext());
      return ov0.C(scopeCoroutine, scopeCoroutine, block);
   }

   public static Handler createAsyncHandler(Looper looper) {
      // API 28 and above go through xv.b; older releases reach the hidden three-argument Handler
      // constructor by reflection, passing a null callback and TRUE.
      if (Build.VERSION.SDK_INT >= 28) {
         return xv.b(looper);
      }
      try {
         Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
         return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
         // An unreachable constructor logs a warning and falls back to a plain Handler on the same
         // looper.
         Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
         return new Handler(looper);
      } catch (InvocationTargetException e) {
         // Failures thrown by the constructor itself are unwrapped: RuntimeException and Error are
         // rethrown as they are, anything else is wrapped in RuntimeException.
         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         if (cause instanceof Error) {
            throw (Error) cause;
         }
         throw new RuntimeException(cause);
      }
   }

   // Draws into a shared, lazily grown bitmap and returns it.
   public static final x6 renderMaskBitmap(fm density, float radius) {
      // The side is twice ceil(radius) as an int: radius 10.3 gives ceil 11 and a side of 22.
      int size = (int) (float) Math.ceil(radius) * 2;
      x6 bitmap = bd1.b0;
      c4 canvas = bd1.c0;
      xn drawScope = bd1.d0;
      reuse: {
         // The bitmap and canvas in bd1.b0 and bd1.c0 are reused when both exist and each
         // dimension is at least size; otherwise a square of size replaces them, so the cached
         // side never shrinks.
         if (bitmap != null && canvas != null) {
            Bitmap androidBitmap = bitmap.a;
            if (size <= androidBitmap.getWidth() && size <= androidBitmap.getHeight()) {
               break reuse;
            }
         }
         bitmap = bd1.h(size, size, 1);
         bd1.b0 = bitmap;
         Canvas emptyCanvas = d4.a;
         canvas = new c4();
         canvas.a = new Canvas(hq0.d(bitmap));
         bd1.c0 = canvas;
      }
      if (drawScope == null) {
         drawScope = new xn();
         bd1.d0 = drawScope;
      }
      wn drawParams = drawScope.e;
      jt0 layoutDirection = density.e.getLayoutDirection();
      Bitmap androidBitmap = bitmap.a;
      float width = androidBitmap.getWidth();
      float height = androidBitmap.getHeight();
      // Width goes into the high 32 bits and height into the low 32, each as raw float bits.
      long bitmapSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      // The draw scope's density, direction, canvas and size are saved, replaced for this draw and
      // restored afterwards, so the shared xn is left as it was found.
      e10 previousDensity = drawParams.a;
      jt0 previousDirection = drawParams.b;
      vn previousCanvas = drawParams.c;
      long previousSize = drawParams.d;
      drawParams.a = density;
      drawParams.b = layoutDirection;
      drawParams.c = canvas;
      drawParams.d = bitmapSize;
      canvas.l();
      // dq.b is drawn first over the draw scope's full d() size, then c60.j0 and c60.g0 draw in
      // the same color constant with positions packed from radius as both halves.
      c60.j0(drawScope, dq.b, 0L, drawScope.d(), 58);
      long black = bd1.d(4278190080L);
      long radiusBits = Float.floatToRawIntBits(radius);
      c60.j0(drawScope, black, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 120);
      c60.g0(drawScope, bd1.d(4278190080L), radius,
            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
      canvas.i();
      drawParams.a = previousDensity;
      drawParams.b = previousDirection;
      drawParams.c = previousCanvas;
      drawParams.d = previousSize;
      // The same bitmap object is returned by every call whose size fits, so a caller keeping it
      // sees it redrawn by the next call.
      return bitmap;
   }

   public static final dc0 ensureWrapped(dc0 flow) {
      // v42 and b40 are returned unchanged, and anything else is wrapped once in b40, so repeated
      // calls never nest wrappers.
      if (flow instanceof v42) {
         return flow;
      }
      if (flow instanceof b40) {
         return flow;
      }
      return new b40(flow);
   }

   public static boolean typesEqual(Type first, Type second) {
      if (first == second) {
         return true;
      }
      if (first instanceof Class) {
         // A Class equals only an equal Class; any other kind on the second side gives false.
         return first.equals(second);
      }
      if (first instanceof ParameterizedType) {
         if (!(second instanceof ParameterizedType)) {
            return false;
         }
         ParameterizedType firstParameterized = (ParameterizedType) first;
         ParameterizedType secondParameterized = (ParameterizedType) second;
         Type ownerType = firstParameterized.getOwnerType();
         Type otherOwnerType = secondParameterized.getOwnerType();
         // Owners match when both are the same object or equal by equals, null included; the raw
         // types and argument arrays are compared by equals, not by typesEqual.
         int ownersEqual = ownerType != otherOwnerType && (ownerType == null || !ownerType.equals(otherOwnerType)) ? 0 : 1;
         boolean rawEqual = firstParameterized.getRawType().equals(secondParameterized.getRawType());
         boolean argumentsEqual = Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
         return ownersEqual != 0 && rawEqual && argumentsEqual;
      }
      if (first instanceof GenericArrayType) {
         if (!(second instanceof GenericArrayType)) {
            return false;
         }
         GenericArrayType firstArray = (GenericArrayType) first;
         GenericArrayType secondArray = (GenericArrayType) second;
         // Generic arrays match when their components match by this same method, recursively.
         return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
      }
      if (first instanceof WildcardType) {
         if (!(second instanceof WildcardType)) {
            return false;
         }
         WildcardType firstWildcard = (WildcardType) first;
         WildcardType secondWildcard = (WildcardType) second;
         // Wildcards match only when both upper and lower bound arrays are equal by Arrays.equals.
         return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
               && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
      }
      if (first instanceof TypeVariable) {
         if (!(second instanceof TypeVariable)) {
            return false;
         }
         TypeVariable firstVariable = (TypeVariable) first;
         TypeVariable secondVariable = (TypeVariable) second;
         // Variables match only when declared by the same declaration object and sharing a name;
         // equal names on different declarations give false.
         if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
               && firstVariable.getName().equals(secondVariable.getName())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public Object a(Class type) {
      // c(type) returning null gives null; otherwise the provider's get() result is returned.
      xm1 provider = c(type);
      if (provider == null) {
         return null;
      }
      return provider.get();
   }

   @Override
   public Set b(Class type) {
      // The result of d(type).get() is cast to Set without checking d's result first.
      return (Set) d(type).get();
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
      // RuntimeException return type lets callers write throw rethrowUnchecked(error) as
      // runWithContext does.
      throw (T) thrown;
   }
}
