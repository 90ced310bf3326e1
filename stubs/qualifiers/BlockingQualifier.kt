// Stand-in for a renamed Firebase annotation (com.google.firebase.annotations.concurrent): qualifies the blocking executor.
package qualifiers

@Retention(AnnotationRetention.RUNTIME)
annotation class BlockingQualifier
