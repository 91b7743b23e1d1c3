/*
 * Stand-ins for Kotlin's function types under the names ComposeHelpers tests a function's arity
 * with: wf0 marks a function (as kotlin.Function does), kg0 is FunctionBase (which tells its arity), and the others
 * FunctionN of the arity isFunctionOfArity gives them.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

interface wf0 {
}

interface kg0 extends FunctionBase<Object> {
}

@SuppressWarnings("rawtypes")
interface bg0 extends kotlin.jvm.functions.Function3, wf0 {
}

@SuppressWarnings("rawtypes")
interface cg0 extends kotlin.jvm.functions.Function4, wf0 {
}

@SuppressWarnings("rawtypes")
interface dg0 extends kotlin.jvm.functions.Function5, wf0 {
}

@SuppressWarnings("rawtypes")
interface eg0 extends kotlin.jvm.functions.Function6, wf0 {
}

@SuppressWarnings("rawtypes")
interface fg0 extends kotlin.jvm.functions.Function7, wf0 {
}

@SuppressWarnings("rawtypes")
interface gg0 extends kotlin.jvm.functions.Function8, wf0 {
}

@SuppressWarnings("rawtypes")
interface hg0 extends kotlin.jvm.functions.Function9, wf0 {
}

@SuppressWarnings("rawtypes")
interface lf0 extends kotlin.jvm.functions.Function10, wf0 {
}

@SuppressWarnings("rawtypes")
interface nf0 extends kotlin.jvm.functions.Function11, wf0 {
}

@SuppressWarnings("rawtypes")
interface pf0 extends kotlin.jvm.functions.Function13, wf0 {
}

@SuppressWarnings("rawtypes")
interface qf0 extends kotlin.jvm.functions.Function14, wf0 {
}

@SuppressWarnings("rawtypes")
interface rf0 extends kotlin.jvm.functions.Function15, wf0 {
}

@SuppressWarnings("rawtypes")
interface sf0 extends kotlin.jvm.functions.Function16, wf0 {
}

@SuppressWarnings("rawtypes")
interface tf0 extends kotlin.jvm.functions.Function17, wf0 {
}

@SuppressWarnings("rawtypes")
interface uf0 extends kotlin.jvm.functions.Function18, wf0 {
}

@SuppressWarnings("rawtypes")
interface vf0 extends kotlin.jvm.functions.Function19, wf0 {
}

@SuppressWarnings("rawtypes")
interface xf0 extends kotlin.jvm.functions.Function20, wf0 {
}

@SuppressWarnings("rawtypes")
interface yf0 extends kotlin.jvm.functions.Function21, wf0 {
}
