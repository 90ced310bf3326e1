package app.scope

import definition.ClassNames
import instance.DeferredInit
import instance.InstanceFactory
import randomness.SecureRandomHolder
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Registry of factories and type mappings, identified by a random id.
 */
@OptIn(ExperimentalUuidApi::class)
class ScopeRegistry(val isRoot: Boolean) {
    /** random version 4 UUID */
    val scopeId: String = run {
        // A UUID holds 128 bits, so 16 random bytes fill it before the version and variant bits
        // are forced.
        val bytes = ByteArray(16)
        SecureRandomHolder.secureRandom.nextBytes(bytes)
        // version 4 and IETF variant bits
        bytes[6] = ((bytes[6].toInt() and 0x0f) or 0x40).toByte()
        bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
        Uuid.fromByteArray(bytes).toString()
    }

    /**
     * Insertion order is kept, and registering the same factory again adds nothing.
     */
    val factories = LinkedHashSet<DeferredInit>()

    /** "<class name>::<qualifier>" -> factory */
    val mappings = LinkedHashMap<String, InstanceFactory>()

    val resolved = LinkedHashSet<Any>()

    val history = ArrayList<Any>()

    fun registerFactory(instanceFactory: DeferredInit) { factories += instanceFactory }

    fun registerMapping(instanceFactory: InstanceFactory) {
        val definition = instanceFactory.definition
        // A later factory with the same type name and qualifier replaces the earlier one under
        // this key.
        mappings[ClassNames.nameOf(definition.primaryType) + "::" + definition.qualifier] = instanceFactory
    }

    /**
     * Equality depends only on the scope id, not on the registered contents.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is ScopeRegistry && scopeId == other.scopeId)
    override fun hashCode(): Int = scopeId.hashCode()
}
