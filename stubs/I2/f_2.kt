// Stand-in for a renamed AndroidX Ad Services internal (TopicsManagerImplCommon): asks for topics.
package I2

abstract class f_2 {
    /** Answers the platform's topics response for [request]. */
    abstract suspend fun b(request: a_2): Any?
}
