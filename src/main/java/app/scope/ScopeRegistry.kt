package app.scope

import java.security.SecureRandom
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.StringQualifier
import org.koin.ext.getFullName
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Registry of factories and type mappings, identified by a random id.
 */
@OptIn(ExperimentalUuidApi::class)
class ScopeRegistry(val createdAtStart: Boolean) {
    /** random version 4 UUID */
    val scopeId: String = run {
        // A UUID holds 128 bits, so 16 random bytes fill it before the version and variant bits
        // are forced.
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // version 4 and IETF variant bits
        bytes[6] = ((bytes[6].toInt() and 0x0f) or 0x40).toByte()
        bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
        Uuid.fromByteArray(bytes).toString()
    }

    /**
     * Insertion order is kept, and registering the same factory again adds nothing.
     */
    val factories = LinkedHashSet<SingleInstanceFactory<*>>()

    /** "<class name>::<qualifier>" -> factory */
    val mappings = LinkedHashMap<String, InstanceFactory<*>>()

    val resolved = LinkedHashSet<Any>()

    val history = ArrayList<Any>()

    fun markEager(instanceFactory: SingleInstanceFactory<*>) { factories += instanceFactory }

    fun register(instanceFactory: InstanceFactory<*>) {
        val definition = instanceFactory.beanDefinition
        // A later factory with the same type name and qualifier replaces the earlier one under
        // this key.
        mappings[definition.primaryType.getFullName() + "::" + definition.qualifier] = instanceFactory
    }

    /**
     * Equality depends only on the scope id, not on the registered contents.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is ScopeRegistry && scopeId == other.scopeId)
    override fun hashCode(): Int = scopeId.hashCode()

    companion object {
        /** The qualifier of Koin's root scope ("_root_"), where every definition of the app lives. */
        val rootScopeQualifier: StringQualifier = StringQualifier("_root_")
    }
}
