/*
 * Declares an empty marker annotation for parameters and fields, kept only in source.
 */
package com.qualaria.banner.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ElementMarker (
)
