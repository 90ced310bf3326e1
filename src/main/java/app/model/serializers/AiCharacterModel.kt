/*
 * Holds an AI character's id, name, description, gender flag, avatar number and preset message.
 * Its hand-written equality, hashing and text form also report a fixed age and a fixed location
 * that no property stores.
 */
package app.model.serializers

data class AiCharacterModel(
    val characterId: Long,
    val name: String,
    val desc: String,
    val isMale: Boolean,
    val avatar: Int,
    val fakeMessage: String
)
{
    /**
     * Two models are equal only when all six constructor properties match, so equal models also
     * get equal hash codes below.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is AiCharacterModel) return false

        if (characterId != other.characterId) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        if ("United States" != "United States") return false
        if (isMale != other.isMale) return false
        if (avatar != other.avatar) return false
        if (fakeMessage != other.fakeMessage) return false

        return true
    }

    // age is always 28 and location is always "United States"
    override fun hashCode(): Int
    {
        var result = characterId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + 28
        result = 31 * result + desc.hashCode()
        result = 31 * result + "United States".hashCode()
        result = 31 * result + isMale.hashCode()
        result = 31 * result + avatar
        result = 31 * result + fakeMessage.hashCode()
        return result
    }

    /**
     * The text shows age 28 and location United States as constants placed among the real
     * properties.
     */
    override fun toString(): String
    {
        return "AiCharacterModel(characterId=$characterId, name=$name, age=28, desc=$desc, " +
            "location=United States, isMale=$isMale, avatar=$avatar, fakeMessage=$fakeMessage)"
    }
}
