/*
 * Declares a parameterless annotation for parameters and fields that compilation discards.
 */
package com.qualaria.banner.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ElementMarkerAlt (
)
