package parcel

/**
 * Marks a bean that is written to and read from a Parcel by hand (its own writeToParcel and CREATOR).
 */
@Target(AnnotationTarget.CLASS)
annotation class ParcelableBean
