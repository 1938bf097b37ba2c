/*
 * Declares another empty source-only annotation that applies to value parameters and fields.
 */
package com.qualaria.banner.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ElementMarkerExtra (
)
