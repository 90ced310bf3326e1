/*
 * Holds one translated chat message: sender, source and target text, source and target languages,
 * and creation time. Equality, hashing and the text form use only these seven constructor
 * properties, so chatId and duration, set later, never affect them.
 */
package app.model.serializers

data class ChatMessage2(

    val id: Long,

    val sender: String,
    val sourceText: String,
    val targetText: String,
    val createTime: Long,
    val sourceLang: String,
    val targetLang: String,
)
{

    var cachedHash: Long? = null

    /** The saved history chat this message belongs to; cleared when that chat is gone. */
    var chatId: Long? = null

    /** Playback length of the spoken message, set by LongValueSetter. */
    @JvmField
    var duration: Long = 0L

    /**
     * Builds a message with id 0 and takes createTime last. For example, ("user", "hi", "hola",
     * "en", "es", 5L) yields id 0, createTime 5 and sourceLang en.
     */
    constructor(
        sender: String,
        sourceText: String,
        targetText: String,
        sourceLang: String,
        targetLang: String,
        createTime: Long,
    ) : this(0L, sender, sourceText, targetText, createTime, sourceLang, targetLang)

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ChatMessage2) return false

        if (id != other.id) return false
        if (sender != other.sender) return false
        if (sourceText != other.sourceText) return false
        if (targetText != other.targetText) return false
        if (createTime != other.createTime) return false
        if (sourceLang != other.sourceLang) return false
        if (targetLang != other.targetLang) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Uses the same seven fields as equals, in declaration order, so equal messages hash
        // alike.
        var result = id.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + sourceText.hashCode()
        result = 31 * result + targetText.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + sourceLang.hashCode()
        result = 31 * result + targetLang.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "Chat(id=$id, sender=$sender, sourceText=$sourceText, targetText=$targetText, " +
            "createTime=$createTime, sourceLang=$sourceLang, targetLang=$targetLang)"
    }
}
