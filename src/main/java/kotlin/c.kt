/*
 * Holds a single suspend function with receiver e<T, R> that maps a T to an R.
 */
package kotlin

@m
@SinceKotlin("1.4")
class c<T,R>(internal val block: suspend e<T, R>.(T) -> R)
