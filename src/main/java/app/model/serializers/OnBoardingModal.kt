/*
 * Carries a count, an integer image, a title and a description, with hashing and printing
 * overridden.
 */
package app.model.serializers

data class OnBoardingModal(
    val count: Int,
    val image: Int,
    val title: String,
    val description: String
) {
    // Hashing and printing use the order count, title, description, image
    override fun hashCode(): Int {
        // Equality stays the data-class default over all four fields, so equal instances still
        // hash alike.
        var result = count.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        return result * 31 + image.hashCode()
    }

    override fun toString(): String =
        "OnBoardingModal(count=$count, title=$title, description=$description, image=$image)"
}
